/*
 * Binds one User into a girl list row: the nickname, a fixed heart count, and a cover image that
 * Glide loads as a bitmap with a fade-in and a placeholder. When the bitmap arrives, the cover's
 * height is set to half its width before the image is shown.
 */
package com.dorvoto.qingdouke.date.girl;

import android.graphics.Bitmap;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.GirlListItemBinding;

/**
 * ViewHolder for girl list item.
 */

public class GirlListViewHolder extends BaseViewHolder<User, GirlListItemBinding, Void> {
    public GirlListViewHolder(GirlListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(User girl) {
        mViewDataBinding.heartNum.setText("888");
        mViewDataBinding.name.setText(girl.getNickName());
        Glide.with(mViewDataBinding.getRoot().getContext()).load(girl.getFaceUrl()).asBitmap()
                .animate(R.anim.fade_in).placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.cover) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Gives a 2:1 frame based on the view's current width; for example, 1080
                        // px wide gives 540 px high.
                        mViewDataBinding.cover.getLayoutParams().height =
                                mViewDataBinding.cover.getWidth() / 2;
                        mViewDataBinding.cover.setImageBitmap(resource);
                    }
                });
    }
}
