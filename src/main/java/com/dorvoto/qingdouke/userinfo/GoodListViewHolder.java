/*
 * Binds a list row whose avatar is always the app launcher icon, center-cropped and rounded at
 * radius 5 pixels. The bound String is never read, so every row looks the same.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.databinding.GoodListItemBinding;

public class GoodListViewHolder extends BaseViewHolder<String, GoodListItemBinding, Void> {
    public GoodListViewHolder(GoodListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(String s) {
        // A resource id is loaded instead of a URL, so Glide decodes the local icon. The
        // placeholder shows only until that decode finishes.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(com.dorvoto.qingdouke.R.mipmap.ic_launcher)
                .asBitmap()
                .centerCrop()
                .placeholder(com.dorvoto.qingdouke.R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    // Replaces the default plain bitmap with a drawable rounded at radius 5
                    // pixels, built from the root view's resources.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(5);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
