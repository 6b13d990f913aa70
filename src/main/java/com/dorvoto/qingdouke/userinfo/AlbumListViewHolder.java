/*
 * Shows an album's cover in a list row. Glide loads the path of the album's first picture as a
 * center-cropped bitmap and shows a placeholder until it arrives. A custom target then wraps the
 * bitmap in a rounded drawable before setting it on the cover view.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.databinding.WorksListItemBinding;

/**
 * Binds one album of the user's personal page: its first picture as the cover.
 */
public class AlbumListViewHolder extends BaseViewHolder<GoddessHome.PhotoalbuminfoLstBean, WorksListItemBinding, Void> {
    public AlbumListViewHolder(WorksListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(GoddessHome.PhotoalbuminfoLstBean album) {
        // An empty picture list loads null, so no picture is requested for that album.
        // getPiclist() is called twice and must not return null.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(album.getPiclist().isEmpty() ? null : album.getPiclist().get(0).getPicpath())
                .asBitmap()
                .centerCrop()
                .placeholder(com.dorvoto.qingdouke.R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.cover) {
                    // Overrides the default target, which would set the plain bitmap, so the cover
                    // is drawn with corners rounded at radius 4 pixels, built with the root view's
                    // resources.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(4);
                        mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }
}
