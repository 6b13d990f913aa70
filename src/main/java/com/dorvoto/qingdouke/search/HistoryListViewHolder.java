/*
 * Binds one SearchHistory item into a history list row by copying its content string into the
 * row's content text view; SearchActivity registers it for history_list_item rows.
 */
package com.dorvoto.qingdouke.search;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.architecture.model.SearchHistory;
import com.dorvoto.qingdouke.databinding.HistoryListItemBinding;

public class HistoryListViewHolder extends BaseViewHolder<SearchHistory, HistoryListItemBinding, Void> {

    public HistoryListViewHolder(HistoryListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SearchHistory data) {
        mViewDataBinding.content.setText(data.content);
    }
}
