/*
 * Binds an activity row that shows the location, a process cover, the end time and up to three
 * model slots. onBind walks the three slots and calls bindGirl for each index. bindGirl picks that
 * slot's views by position, fills the texts, loads the model cover, and sets a progress bar and a
 * click listener. Taps on the destination area and on a model slot go to the CallBack, which may
 * be null.
 */
package com.dorvoto.qingdouke.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.ActivityDetail;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.databinding.TripShootWithGirlsListItemBinding;
import com.dorvoto.qingdouke.ui.ProgressBar;

/**
 * Row for one activity with three fixed model slots. A slot with no model is hidden and loses its
 * click listener during bind.
 */
public class ActivityWithModelListViewHolder extends BaseViewHolder<ActivityDetail, TripShootWithGirlsListItemBinding, ActivityWithModelListViewHolder.CallBack> {
    @Override
    protected void onBind(final ActivityDetail tripShoot) {
        mViewDataBinding.location.setText(tripShoot.getLocation());
        // There are always three slots. With fewer models, each missing index throws inside get
        // and that slot is hidden.
        for (int i = 0; i < 3; i++) {
            // Indexes 0, 1 and 2 map to girl1, girl2 and girl3.
            View slot = i == 0 ? mViewDataBinding.girl1 : i == 1 ? mViewDataBinding.girl2 : mViewDataBinding.girl3;
            try {
                Model girl = tripShoot.getModels().get(i);
                // Any exception thrown by bindGirl also lands in the catch, so a slot that fails
                // to bind is hidden as well.
                bindGirl(tripShoot, girl, i);
                slot.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                //活动的模特可能少于三个，取数据时可能会越界
                slot.setOnClickListener(null);
                // INVISIBLE keeps the slot's space, so the remaining slots stay where they are.
                slot.setVisibility(View.INVISIBLE);
            }
        }
        Glide.with(mViewDataBinding.getRoot().getContext()).load(tripShoot.getCoverProcessUrl()).placeholder(R.mipmap.place_holder).crossFade().into(mViewDataBinding.destinationCover);
        // Replaced on each bind, so the tap reports the activity bound last.
        mViewDataBinding.destination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onTripShootClick(tripShoot);
                }
            }
        });

        mViewDataBinding.endTime.setText(tripShoot.getEndTime());
    }

    /**
     * Views are chosen by position; onBind only passes 0 to 2, which are the branches covered
     * here.
     */
    private void bindGirl(final ActivityDetail tripShoot, final Model girl, int position) {
        ImageView cover = null;
        TextView name = null;
        TextView alreadyCrowed = null;
        TextView raiseTarget = null;
        TextView supporter = null;
        ProgressBar progressBar = null;
        View view = null;
        View coverContainer = null;
        if (position == 0) {
            cover = mViewDataBinding.girlCover1;
            name = mViewDataBinding.name1;
            raiseTarget=mViewDataBinding.raiseTarget1;
            alreadyCrowed = mViewDataBinding.alreadyCrowed1;
            supporter = mViewDataBinding.supporter1;
            progressBar = mViewDataBinding.progress1;
            view = mViewDataBinding.girl1;
            coverContainer = mViewDataBinding.coverContainer1;
        } else if (position == 1) {
            raiseTarget=mViewDataBinding.raiseTarget2;
            cover = mViewDataBinding.girlCover2;
            name = mViewDataBinding.name2;
            alreadyCrowed = mViewDataBinding.alreadyCrowed2;
            supporter = mViewDataBinding.supporter2;
            progressBar = mViewDataBinding.progress2;
            view = mViewDataBinding.girl2;
            coverContainer = mViewDataBinding.coverContainer2;
        } else if (position == 2) {
            raiseTarget=mViewDataBinding.raiseTarget3;
            cover = mViewDataBinding.girlCover3;
            name = mViewDataBinding.name3;
            alreadyCrowed = mViewDataBinding.alreadyCrowed3;
            supporter = mViewDataBinding.supporter3;
            progressBar = mViewDataBinding.progress3;
            view = mViewDataBinding.girl3;
            coverContainer = mViewDataBinding.coverContainer3;
        }
        // The target label comes from the activity, while the raised amount and supporter count
        // come from the model.
        raiseTarget.setText("目标金额:"+tripShoot.getRaiseTarget());
        name.setText(girl.getModelNickName());
        alreadyCrowed.setText(String.valueOf(girl.getRaised()));
        supporter.setText(String.valueOf(girl.getSupporters()));
        final View finalCoverContainer = coverContainer;
        final ImageView finalCover = cover;
        // The cover loads as a bitmap into a custom target. setResource posts to the root, so the
        // bitmap and the container height are set in a later UI-thread pass. There the container
        // takes placeHolder's height, so each loaded cover matches it.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(girl.getCoverUrl()).asBitmap().into(new ImageViewTarget<Bitmap>(cover) {
            @Override
            protected void setResource(final Bitmap resource) {
                mViewDataBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        finalCover.setImageBitmap(resource);
                        finalCoverContainer.getLayoutParams().height = mViewDataBinding.placeHolder.getHeight();
                    }
                });
            }
        });

        final ProgressBar finalProgressBar = progressBar;
        // The percentage of the activity's target that this model raised, truncated: 250 raised
        // against 1000 gives 25.
        mViewDataBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                int progress = (int)((girl.getRaised()*100f)/(tripShoot.getRaiseTarget()));
                finalProgressBar.setProgress(progress);
            }
        });
        // Reports the activity together with this slot's model.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onGirlClick(tripShoot, girl);
                }
            }
        });
    }

    public ActivityWithModelListViewHolder(TripShootWithGirlsListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    public interface CallBack {
        void onTripShootClick(ActivityDetail tripShoot);

        void onGirlClick(ActivityDetail tripShoot, Model girl);
    }
}
