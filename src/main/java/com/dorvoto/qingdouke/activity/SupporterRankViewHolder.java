/*
 * Binds one Supporter row of a ranking list. The row shows a 1-based rank number, with its own
 * styling for the first three places and one shared style for the rest, plus the avatar, the
 * nickname and the amount. Follow handling matches the plain list row. onBind chooses between
 * showAddFocus, which restores the layout's original icon and text and forwards clicks to the
 * CallBack, and showFocused, which shows the followed icon and only toasts on click. The holder
 * registers on the default EventBus in its constructor, so a FocusStateChangedEvent for the bound
 * supporter marks the row followed without a rebind. destroy must be called to unregister it.
 */
package com.dorvoto.qingdouke.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.databinding.SupporterListRankBinding;
import com.dorvoto.qingdouke.util.FocusStateChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupporterRankViewHolder extends BaseViewHolder<Supporter,
        SupporterListRankBinding, SupporterRankViewHolder.CallBack> {
    public interface CallBack {
        void onFocus(int position, Supporter user);
    }
    // The follow button's look as inflated from the layout, restored for unfollowed supporters.
    private final Drawable mAddFocusImg;
    /**
     * Read together with the drawable before any bind runs, because showFocused later overwrites
     * the same views.
     */
    private final CharSequence mAddFocusText;

    public SupporterRankViewHolder(SupporterListRankBinding ViewDataBinding) {
        super(ViewDataBinding);
        mAddFocusImg = ViewDataBinding.followImg.getDrawable();
        mAddFocusText = ViewDataBinding.followText.getText();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onBind(final Supporter supporter) {
        // Every branch sets the icon, the text and the listener, so a recycled holder shows only
        // this supporter's follow state.
        if (supporter.isFocusByCurUser()) {
            showFocused();
        } else {
            showAddFocus(mPosition, supporter);
        }

        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(supporter.getFaceUrl()).asBitmap()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // This replaces Glide's default bitmap handling so the avatar is drawn
                        // with 8-pixel rounded corners; the placeholder stays until the load
                        // completes.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create
                                (mViewDataBinding.getRoot().getResources(), resource);
                        //设置圆角弧度
                        circularBitmapDrawable.setCornerRadius(8f);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.name.setText(supporter.getNickName());


        // 前三名
        mViewDataBinding.rankNum.setText(String.valueOf(mPosition + 1));
        // The rank comes from the holder's position, not from the supporter. For example,
        // mPosition 0 displays "1" and mPosition 3 displays "4".
        mViewDataBinding.supportedNum.setText(String.valueOf(supporter.getMoney()));
        // Each branch sets the same five properties: the rank background, the row background, the
        // rank text colour, and the two amount text colours. A recycled holder moving between a
        // top-three position and a lower one is therefore fully restyled. A negative position
        // matches no branch and would keep the previous styling.
        if (mPosition == 0) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_1st);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_1st);
            // 0xFFFFFFFF is opaque white in ARGB; the first three places all use it over their
            // rank drawables.
            mViewDataBinding.rankNum.setTextColor(0xFFFFFFFF);
            mViewDataBinding.alreadySupported.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_1st));
            mViewDataBinding.supportedNum.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_1st));
        } else if (mPosition == 1) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_2ed);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_2ed);
            mViewDataBinding.rankNum.setTextColor(0xFFFFFFFF);
            mViewDataBinding.alreadySupported.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_2ed));
            mViewDataBinding.supportedNum.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_2ed));
        } else if (mPosition == 2) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_3rd);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_3rd);
            mViewDataBinding.rankNum.setTextColor(0xFFFFFFFF);
            mViewDataBinding.alreadySupported.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_3rd));
            mViewDataBinding.supportedNum.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_3rd));
        } else if (mPosition >= 3) {
            // From the fourth place on, the rank number gets a plain colour background instead of
            // a drawable, and the same colour is used for the whole row.
            mViewDataBinding.rankNum.setBackgroundResource(R.color.bg_close_rank_4th);
            mViewDataBinding.rankNum.setTextColor(mViewDataBinding.getRoot().getContext()
                    .getResources().getColor(R.color.text_gray));
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_4th);
            mViewDataBinding.alreadySupported.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_4th));
            mViewDataBinding.supportedNum.setTextColor(mViewDataBinding
                    .getRoot().getContext().getResources()
                    .getColor(R.color.text_close_rank_4th));
        }
    }

    private void showAddFocus(final int position, final Supporter supporter) {
        mViewDataBinding.followImg.setImageDrawable(mAddFocusImg);
        mViewDataBinding.followText.setText(mAddFocusText);
        mViewDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and supporter were captured at bind time, so the callback gets the
                // values from when the row was last bound.
                mCallBack.onFocus(position, supporter);
            }
        });
    }

    private void showFocused() {
        mViewDataBinding.followImg.setImageResource(R.mipmap.ic_already_follow_red);
        mViewDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback is made here; the click only shows a toast. The button is disabled
                // for 2000 ms so taps inside that window do nothing.
                mViewDataBinding.follow.setEnabled(false);
                ToastUtil.toastShort(mViewDataBinding.getRoot().getContext(), R.string.cancel_focus_in_me);
                mViewDataBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.follow.setEnabled(true);
                    }
                }, 2000);

            }
        });
        mViewDataBinding.followText.setText(R.string.already_follow);
    }

    @Subscribe
    public void onFocusStateChanged(FocusStateChangedEvent event) {
        // This only matches the supporter currently bound, so holders showing other users ignore
        // the event. The change is one-way, to followed.
        if (event.userId == mData.getUserId()) {
            showFocused();
        }
    }

    @Override
    public void destroy() {
        // This undoes the constructor's registration; without it the holder stays subscribed after
        // it is no longer used.
        EventBus.getDefault().unregister(this);
    }
}
