/*
 * Binds one Hot keyword into a hot-search grid cell by setting the cell's content text;
 * SearchActivity registers it with hot_list_item for its four-column grid.
 */
package com.dorvoto.qingdouke.search;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.architecture.model.Hot;
import com.dorvoto.qingdouke.databinding.HotListItemBinding;

public class HotListViewHolder extends BaseViewHolder<Hot, HotListItemBinding, Void> {

    public HotListViewHolder(HotListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(Hot data) {
        mViewDataBinding.content.setText(data.content);
    }
}
