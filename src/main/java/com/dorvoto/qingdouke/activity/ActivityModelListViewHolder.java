/*
 * Binds one model row of an activity's crowdfunding: the model's cover, nickname, the activity's
 * raise target, the amount raised and the supporter count. It also sets a progress bar and an icon
 * showing whether the activity's end time has passed. The progress is set in a Runnable posted to
 * the row's root, and the end time is parsed by timeFormat.
 */
package com.dorvoto.qingdouke.activity;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.databinding.TripshootGirlsListItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityModelListViewHolder extends BaseViewHolder<Model, TripshootGirlsListItemBinding,Void> {
    public ActivityModelListViewHolder(TripshootGirlsListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(final Model girl) {
        Glide.with(mViewDataBinding.getRoot().getContext()).load(girl.getCoverUrl()).crossFade().placeholder(R.mipmap.place_holder).into(mViewDataBinding.cover);
        mViewDataBinding.name.setText(girl.getModelNickName());
        mViewDataBinding.goal.setText(String.valueOf(girl.getActivity().getRaiseTarget()));
        mViewDataBinding.alreadyCrowed.setText(String.valueOf(girl.getRaised()));
        mViewDataBinding.supporter.setText(String.valueOf(girl.getSupporters()));

        mViewDataBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                int progress;
                // A zero target shows as full instead of dividing by zero; otherwise 30 raised
                // against a target of 120 gives (30*100)/120 = 25.
                if(girl.getActivity().getRaiseTarget() == 0) {
                    progress = 100;
                } else {
                    progress = (int)((girl.getRaised()*100f)/(girl.getActivity().getRaiseTarget()));
                }
                mViewDataBinding.progress.setProgress(progress);
            }
        });
        long sysTime = System.currentTimeMillis();
        long serviceTime = timeFormat(girl.getActivity().getEndTime());
        String progress = girl.getProgress().substring(0, girl.getProgress().length() - 1);
        // The ongoing icon shows only while the device clock is before the end time. An unparsable
        // end time gives 0, so the finished icon shows.
        if(sysTime<serviceTime){
            mViewDataBinding.crowedState.setImageResource(R.mipmap.ic_crowd_funding);
        }else {
            mViewDataBinding.crowedState.setImageResource(R.mipmap.ic_crowd_funding_finish);
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss in the device's default time zone into epoch milliseconds. After
     * logging a parse failure it returns 0.
     */
    private long timeFormat(String time){
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0 ;
        try {
          Date date = dateFormat.parse(time);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
}
