/*
 * Fills one cell of a moment's preview grid by loading the bound String into the photo view,
 * showing place_holder until the load finishes.
 */
package com.dorvoto.qingdouke.userinfo;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.PreviewListItemBinding;

/**
 * One cell a picture address.
 */
public class PreviewListViewHolder extends BaseViewHolder<String, PreviewListItemBinding, Void> {
    public PreviewListViewHolder(PreviewListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(String string) {
        // The string goes to Glide as is, so it must be a source Glide can load, such as a URL.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(string)
                .placeholder(R.mipmap.place_holder).into(mViewDataBinding.photo);
    }
}
