package com.dorvoto.qingdouke.workslist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.databinding.WorksWorksListItemBinding;

/**
 * Binds one SimpleAlbum to a grid cell. Only the name comes from the model; the cover and sales
 * count do not.
 */
public class WorksListViewHolder extends BaseViewHolder<SimpleAlbum, WorksWorksListItemBinding, Void> {

    public WorksListViewHolder(WorksWorksListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SimpleAlbum model) {
        // The launcher icon is rounded inside setResource with an 8-pixel corner radius, which is
        // half the avatar's 16.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap().centerCrop().into(new BitmapImageViewTarget(mViewDataBinding.cover) {

            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
            }
        });

        // A null model would throw here, since getModelName is called unchecked.
        mViewDataBinding.name.setText(model.getModelName());
        mViewDataBinding.salesNum.setText("542");
    }

}
