/*
 * Backs the search screen: hot keywords from the gateway, the stored search history, and the
 * submitted search. A search that is not blank is saved to history before the view navigates to
 * the results, so the next loadHistories call includes it.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Hot;
import com.dorvoto.qingdouke.architecture.model.SearchHistory;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.search.Search;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchPresenter extends Search.Presenter {
	public SearchPresenter(@NonNull Search.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void loadHotSearch() {
		getGateway().loadHotKeywords()
				.compose(SchedulerUtil.<Response<List<String>>>applyAndroidSchedulers())
				.subscribe(new Action1<Response<List<String>>>() {
					@Override
					public void call(Response<List<String>> listResponse) {

						// Each hot keyword string is wrapped in a Hot object, keeping the order
						// the server sent.
						List<Hot> hots = new ArrayList<Hot>();
						for (int i =0;i<listResponse.getBody().size();i++){
							hots.add(new Hot(listResponse.getBody().get(i)));
						}
						getView().showHotKeywords(hots);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						
					}
				});
	}

	@Override
	public void loadHistories() {
		// History is read synchronously from the gateway. The list must not be null, and an empty
		// one selects showNoHistories.
		List<SearchHistory> searchHistories = getGateway().loadSearchHistories();
		if (searchHistories.size() > 0) {
			getView().showHistories(searchHistories);
		} else {
			getView().showNoHistories();
		}
	}

	@Override
	public void clearSearchHistories() {
		getGateway().clearSearchHistories();
		// The view is switched to the empty state directly after clearing, without reading the
		// history again.
		getView().showNoHistories();
	}

	@Override
	public void search(String keyword) {
		// The keyword must be non-null. Trimming makes a whitespace-only entry count as empty,
		// while the history keeps the untrimmed text.
		if (TextUtils.isEmpty(keyword.trim())) {
			getView().showKeywordEmptyError();
		} else {
			getGateway().addSearchHistory(new SearchHistory(keyword));
			getView().goSearchResult(keyword);
		}
	}
}
