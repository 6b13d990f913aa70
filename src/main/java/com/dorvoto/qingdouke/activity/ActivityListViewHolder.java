/*
 * Binds one plain activity row: the finished cover loads through Glide with a placeholder, and a
 * tap on the whole row reports the activity to the CallBack, if one was given.
 */
package com.dorvoto.qingdouke.activity;

import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Activity;
import com.dorvoto.qingdouke.databinding.TripShootListItemBinding;

public class ActivityListViewHolder extends BaseViewHolder<Activity, TripShootListItemBinding, ActivityListViewHolder.CallBack> {
    public ActivityListViewHolder(TripShootListItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    protected void onBind(final Activity tripShot) {
        Glide.with(mViewDataBinding.getRoot().getContext()).load(tripShot.getCoverFinishedUrl()).crossFade().placeholder(R.mipmap.place_holder).into(mViewDataBinding.cover);
        // The listener is replaced on each bind, so a recycled row reports the activity it was
        // bound to last.
        mViewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.onClick(tripShot);
            }
        });
    }

    public interface CallBack {
        void onClick(Activity tripShoot);
    }
}
