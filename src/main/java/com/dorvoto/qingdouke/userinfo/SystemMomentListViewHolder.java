/*
 * Binds a system moment card: the avatar and cover are loaded with rounded corners, then the name,
 * time, page count, title and photographer name are filled in. Every value shown is fixed in the
 * code: both images come from the app icon resource and the texts are constant strings. The bound
 * SystemMoment's fields are not read, so every card looks the same.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SystemMoment;
import com.dorvoto.qingdouke.databinding.SystemMomentListItemBinding;

public class SystemMomentListViewHolder extends BaseViewHolder<SystemMoment, SystemMomentListItemBinding, Void> {
    public SystemMomentListViewHolder(SystemMomentListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SystemMoment systemMoment) {
        // Avatar: the icon resource, centre-cropped, with place_holder until ready, then drawn
        // with a 16-pixel corner radius by the custom target.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(R.mipmap.ic_launcher)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(
                        new BitmapImageViewTarget(mViewDataBinding.avatar){
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(16);
                                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                            }
                        });
        // The cover uses the same steps but a radius of 8 pixels, half that of the avatar.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(R.mipmap.ic_launcher)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(
                        new BitmapImageViewTarget(mViewDataBinding.cover){
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(8);
                                mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
                            }
                        });
        // Literal texts, so every bound card shows the same name, time, page count, title and
        // photographer name.
        mViewDataBinding.name.setText("王小雨Anna");
        mViewDataBinding.time.setText("3小时前");
        mViewDataBinding.pages.setText("43");
        mViewDataBinding.title.setText("王小雨Anna大理旅拍-第二刊");
        mViewDataBinding.photographerName.setText("张明");
    }
}
