/*
 * Binds one CrowdFunding to a list row: a rounded cover loaded by Glide, the creation time, the
 * title and a support summary. onBind fills the shared fields and then calls showSupportOrder.
 * showSupportOrder switches the row to its support layout and fills progress, model name,
 * remaining time, target and supporter count from the entry and its first model. A User is read
 * from shared preferences under KEY_USER when the holder is created and kept in mUser.
 */
package com.dorvoto.qingdouke.me.mycrowdfunding;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.app.App;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.MyCrowdFundingListItemBinding;

public class MyCrowdFundingViewHolder extends BaseViewHolder<CrowdFunding, MyCrowdFundingListItemBinding, Void> {

    /**
     * Loaded once per holder, not once per bind, so a stored user that changes after the holder is
     * created is not picked up here.
     */
    private User mUser;

    public MyCrowdFundingViewHolder(MyCrowdFundingListItemBinding viewDataBinding) {
        super(viewDataBinding);

        this.mUser = SharePreferenceUtil.getInstance(App.getInstance()).getData("KEY_USER", User.class);

    }

    @Override
    protected void onBind(CrowdFunding data) {
        // Loads the cover as a Bitmap so setResource can wrap it; the placeholder shows until
        // loading finishes.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(data.getCoverFinishedUrl()).asBitmap().animate(R.anim.fade_in)
                .placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.cover) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overrides the default image set so the loaded bitmap is drawn with corners
                // rounded by 8 pixels.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
            }
        });

        mViewDataBinding.time.setText(data.getCreatedTime());
        mViewDataBinding.title.setText(data.getTitle());
        showSupportOrder(data);
    }

    private void showSupportOrder(CrowdFunding order) {

        // Holders are recycled, so both the album view and the support view get their visibility
        // set on every bind.
        mViewDataBinding.albumOrderView.setVisibility(View.GONE);
        mViewDataBinding.supportOrderView.setVisibility(View.VISIBLE);


        // Only the first model is shown. With a null or empty model list the row falls back to
        // zero progress and a placeholder name, matching the click handler, which also ignores
        // such rows.
        if (order.getModels() != null && order.getModels().size() > 0) {
            mViewDataBinding.alreadyCrowed.setText(order.getModels().get(0).getProgress());
            mViewDataBinding.girlName.setText(order.getModels().get(0).getModelNickName());
        } else {
            mViewDataBinding.alreadyCrowed.setText("0");
            mViewDataBinding.girlName.setText("无");

        }

        mViewDataBinding.residualTime.setText(order.getRemindTime());
        // The + "" turns the number into text; a bare int passed to setText would be looked up as
        // a string resource id.
        mViewDataBinding.tripshootPlan.setText(order.getRaiseTarget() + "");
        mViewDataBinding.supporterNum.setText(order.getSupportCount() + "");

        // Show the status badge once the crowdfunding has ended
        if ("已结束".equals(order.getRemindTime())) {
            // The literal is the receiver of equals, so a null remaining time simply hides the
            // badge; any text but an exact match hides it too.
            mViewDataBinding.status.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.status.setVisibility(View.GONE);
        }
    }

}
