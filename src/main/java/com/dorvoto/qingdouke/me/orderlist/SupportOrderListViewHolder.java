/*
 * Binds one support order to a list row. It loads the rounded cover the same way the album row
 * does and fills in the date, price, title and model name. It also shows a raised percentage, the
 * remaining time, the target and the supporter count, and picks the button text and status icon
 * from getActivitySuccess.
 */
package com.dorvoto.qingdouke.me.orderlist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SupportOrder;
import com.dorvoto.qingdouke.databinding.SupportOrderListItemBinding;

import java.text.DecimalFormat;

public class SupportOrderListViewHolder extends BaseViewHolder<SupportOrder, SupportOrderListItemBinding, Void> {
    public SupportOrderListViewHolder(SupportOrderListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SupportOrder data) {
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(data.getActivityModelCover())
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .animate(R.anim.fade_in)
                .into(new BitmapImageViewTarget(mViewDataBinding.cover) {
                    @Override
                    protected void setResource(Bitmap res) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), res);
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.time.setText(data.getOrderDate());
        mViewDataBinding.realPrice.setText(String.valueOf(data.getTotalMount()));
        mViewDataBinding.title.setText(data.getActivityTitle());
        mViewDataBinding.girlName.setText(data.getActivityModelName());
        // The pattern prints at most two decimals, drops trailing zeros and uses no grouping:
        // 1234.5 prints as 1234.5 and 66.666… as 66.67.
        DecimalFormat   df=new DecimalFormat("###.##");
        if (data.getActivityTarget() != 0) {
            // The percentage is raised*100/target, computed in at least float because of 100.0F.
            // For example, raised 50 and target 75 give 66.666…, shown as 66.67. It goes above 100
            // once raised passes the target.
            mViewDataBinding.alreadyCrowed.setText(String.valueOf((df.format(data.getActivityModelRaised() * 100.0F / data.getActivityTarget()) )));
        } else {
            // A zero target would give Infinity or NaN in floating-point division, so that case is
            // shown as 100.
            mViewDataBinding.alreadyCrowed.setText(String.valueOf(100));
        }
        mViewDataBinding.residualTime.setText(data.getActivityRemainingTime());
        // The target uses the same two-decimal pattern, without the percent scaling.
        mViewDataBinding.tripshootPlan.setText(df.format(data.getActivityTarget()));
        mViewDataBinding.supporterNum.setText(String.valueOf(data.getActivityModelSupporters()));
        // The icon is made visible on every bind. For success values other than 0, 1 or 2, the
        // button text and icon keep whatever an earlier bind of this reused row set.
        mViewDataBinding.status.setVisibility(View.VISIBLE);
        if (data.getActivitySuccess() == 0) {
            mViewDataBinding.button.setText(R.string.supporting);
            mViewDataBinding.status.setImageResource(R.mipmap.ic_support_ing);
        } else if (data.getActivitySuccess() == 1) {
            mViewDataBinding.button.setText(R.string.support_success);
            mViewDataBinding.status.setImageResource(R.mipmap.ic_support_success);
        } else if (data.getActivitySuccess() == 2) {
            mViewDataBinding.button.setText(R.string.support_fail);
            mViewDataBinding.status.setImageResource(R.mipmap.ic_support_fail);
        }
    }
}
