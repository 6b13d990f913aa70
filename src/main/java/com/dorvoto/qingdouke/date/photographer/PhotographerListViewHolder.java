/*
 * Binds one User into a photographer grid cell: the city and nickname, fixed works and heart
 * counts, and an avatar that Glide loads as a bitmap with a fade-in and a placeholder. When the
 * bitmap arrives, it is wrapped in a rounded-corner drawable. The avatar is made square from its
 * current width before the drawable is set.
 */
package com.dorvoto.qingdouke.date.photographer;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.PhotographerListItemBinding;

/**
 * ViewHolder for photographer list item
 */

public class PhotographerListViewHolder
        extends BaseViewHolder<User, PhotographerListItemBinding, Void> {
    public PhotographerListViewHolder(PhotographerListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(User photographer) {
        mViewDataBinding.location.setText(photographer.getCity());
        mViewDataBinding.name.setText(photographer.getNickName());
        Glide.with(mViewDataBinding.getRoot().getContext()).load(photographer.getFaceUrl()).asBitmap()
                .animate(R.anim.fade_in).placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The drawable draws the bitmap with clipped corners; the radius of 8 is
                        // in pixels, so the rounding looks smaller on denser screens.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                        mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        // Makes a square frame: a cell 500 px wide gets an avatar 500 px tall.
                        mViewDataBinding.avatar.getLayoutParams().height =
                                mViewDataBinding.avatar.getWidth();
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.worksNum.setText("245");
        mViewDataBinding.heartNum.setText("123");
    }
}
