package com.dorvoto.qingdouke.workslist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.databinding.WorksWorksListItemBinding;

/**
 * Binds one album of the user's personal page to a grid cell: its first picture, title and sales
 * ranking.
 */
public class WorksListViewHolder extends BaseViewHolder<GoddessHome.PhotoalbuminfoLstBean, WorksWorksListItemBinding, Void> {

    public WorksListViewHolder(WorksWorksListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(GoddessHome.PhotoalbuminfoLstBean model) {
        // The cover is rounded inside setResource with an 8-pixel corner radius, which is half the
        // avatar's 16.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(model.getPiclist().isEmpty() ? null : model.getPiclist().get(0).getPicpath()).asBitmap().centerCrop().into(new BitmapImageViewTarget(mViewDataBinding.cover) {

            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
            }
        });

        // A null model would throw here, since getDescription is called unchecked.
        mViewDataBinding.name.setText(model.getDescription());
        mViewDataBinding.salesNum.setText("超过了" + model.getSaleranking() + "的作品");
    }

}
