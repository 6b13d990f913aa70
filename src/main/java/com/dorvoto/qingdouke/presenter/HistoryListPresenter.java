/*
 * Loads the user's album history page by page through the gateway's CollectionAlbum call. It keeps
 * its own copy of the loaded albums so that a row position can be turned back into an album id. A
 * refresh clears both the view and that copy, so the two restart together, and each non-empty page
 * is then shown and appended in the same order. An error whose text contains the phrase checked in
 * the error handler counts as an empty history; other errors go to showLoadHistoryError.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.historylist.HistoryList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HistoryListPresenter extends HistoryList.Presenter {
    /**
     * The list holds Object rather than SimpleAlbum, which is why getAlbumId checks each element's
     * class before casting. It grows across pages until a refresh.
     */
    private List<Object> mAlbumHistory = new ArrayList<Object>();

    public HistoryListPresenter(@NonNull HistoryList.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadHistory(final boolean refresh, int pageNo, int pageSize) {
        getGateway()
                .CollectionAlbum(pageNo, pageSize)
                .compose(SchedulerUtil.<Response<List<SimpleAlbum>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<List<SimpleAlbum>>>doOnNext())
                .subscribe(new Action1<Response<List<SimpleAlbum>>>() {
                    @Override
                    public void call(Response<List<SimpleAlbum>> response) {
                        // The body is copied into a fresh list, and that same list goes to both
                        // the view and mAlbumHistory.
                        ArrayList<SimpleAlbum> histories = new ArrayList<SimpleAlbum>();
                        histories.addAll(response.getBody());
                        if (refresh) {
                            getView().clearAlbums();
                            mAlbumHistory.clear();
                        }
                        if (histories.size() > 0) {
                            Log.e("CLP","histories.size() > 0");
                            getView().showHistory(histories);
                            // Added after the view has dropped the albums it does not list, so
                            // positions match its rows.
                            mAlbumHistory.addAll(histories);
                        } else {
                            Log.e("CLP","histories.size() 《 0");
                            getView().showNoHistory();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("CLP","throwable:"+throwable.toString());
                        if(throwable.toString().contains("你的访问记录不存在")){
                            getView().showNoHistory();
                        }else{
                            getView().showLoadHistoryError(throwable.getMessage());
                        }

                    }
                });
    }

    @Override
    public int getAlbumId(int pos) {
        // Only an element whose exact class is SimpleAlbum yields its id; anything else, including
        // a subclass, gives 0. A pos outside the stored range throws IndexOutOfBoundsException
        // from the list.
        if (mAlbumHistory.get(pos).getClass().equals(SimpleAlbum.class)) {
            SimpleAlbum album = (SimpleAlbum) mAlbumHistory.get(pos);
            return album.getId();
        }
        return 0;
    }
}
