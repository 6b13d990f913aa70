/*
 * Binds a SimpleAlbum to a list item by loading its cover URL through Glide as a bitmap, with a
 * placeholder and a fade-in animation. A custom bitmap target shows the decoded image with rounded
 * corners instead of the plain square bitmap.
 */
package com.dorvoto.qingdouke.activity;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.databinding.TripShootAlbumListItemBinding;

public class ActivityAlbumListViewHolder extends BaseViewHolder<SimpleAlbum, TripShootAlbumListItemBinding, Void> {
    public ActivityAlbumListViewHolder(TripShootAlbumListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override protected void onBind(SimpleAlbum simpleAlbum) {

        // The Glide request is tied to the item view's context, so the load follows that context's
        // lifecycle.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(simpleAlbum.getCoverUrl())
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .animate(R.anim.fade_in)
                .into(new BitmapImageViewTarget(mViewDataBinding.cover) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setResource is overridden so the decoded bitmap is wrapped in a
                        // RoundedBitmapDrawable with an 8 pixel corner radius before it reaches
                        // the cover view, which replaces the target's default of setting the raw
                        // bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8f);
                        mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
