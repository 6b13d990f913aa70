/*
 * Binds one image path in the post editor's grid. Glide loads the path into the thumbnail and
 * shows a placeholder until it is ready, with no cropping or rounding applied here.
 */
package com.dorvoto.qingdouke.userinfo;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.LayoutEditTimeLineListItemBinding;

public class EditTimeLineViewHolder extends BaseViewHolder<String, LayoutEditTimeLineListItemBinding, Void> {
    public EditTimeLineViewHolder(LayoutEditTimeLineListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(String imagePath) {
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(imagePath)
                .placeholder(R.mipmap.place_holder)
                .into(mViewDataBinding.thumb);
    }
}
