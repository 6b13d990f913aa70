/*
 * Binds one Supporter row of a plain list: a follow button, an avatar loaded through Glide, and
 * the nickname, amount and support time. onBind picks one of two follow-button states.
 * showAddFocus restores the layout's original icon and text and sends clicks to the CallBack with
 * the bound position. showFocused shows the followed icon and answers clicks only with a toast.
 * The constructor registers the holder on the default EventBus, so a FocusStateChangedEvent for
 * the bound supporter switches the row to followed without a rebind; destroy has to run to
 * unregister it.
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
import com.dorvoto.qingdouke.databinding.SupporterListItemBinding;
import com.dorvoto.qingdouke.util.FocusStateChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupporterListViewHolder extends BaseViewHolder<Supporter, SupporterListItemBinding, SupporterListViewHolder.CallBack> {
    public interface CallBack {
        void onFocus(int position, Supporter user);
    }

    /**
     * Captured from the freshly inflated layout before any bind changes it, so showAddFocus can
     * bring back the unfollowed look on a reused holder that last showed a followed supporter.
     */
    private final Drawable mAddFocusImg;
    private final CharSequence mAddFocusText;

    public SupporterListViewHolder(SupporterListItemBinding ViewDataBinding) {
        super(ViewDataBinding);
        mAddFocusImg = mViewDataBinding.followImg.getDrawable();
        mAddFocusText = mViewDataBinding.followText.getText();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onBind(final Supporter supporter) {
        // Both branches set the icon, the text and the click listener, so a reused holder does not
        // carry the previous supporter's follow state into this bind.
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
                        // This override replaces the target's default bitmap handling, so the
                        // loaded avatar is shown with 8-pixel rounded corners instead of as a
                        // plain bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create
                                (mViewDataBinding.getRoot().getResources(), resource);
                        //设置圆角弧度
                        circularBitmapDrawable.setCornerRadius(8f);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.name.setText(supporter.getNickName());
        mViewDataBinding.supportedMoney.setText(String.valueOf(supporter.getMoney()));
        mViewDataBinding.time.setText(supporter.getSuportTime());
    }

    private void showAddFocus(final int position, final Supporter supporter) {
        mViewDataBinding.followImg.setImageDrawable(mAddFocusImg);
        mViewDataBinding.followText.setText(mAddFocusText);
        mViewDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and supporter are the values captured when the row was bound; they
                // are not read again at click time.
                mCallBack.onFocus(position, supporter);
            }
        });
    }

    private void showFocused() {
        mViewDataBinding.followImg.setImageResource(R.mipmap.ic_already_follow_red);
        mViewDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only shows a toast and never reaches the CallBack; the button stays
                // disabled for 2000 ms, so repeated taps in that window are ignored.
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
        // A match only ever moves the row to the followed state; no event here switches it back to
        // the add-follow state.
        if (event.userId == mData.getUserId()) {
            showFocused();
        }
    }

    @Override
    public void destroy() {
        // This pairs with the registration in the constructor; until it runs, the holder keeps
        // receiving focus events.
        EventBus.getDefault().unregister(this);
    }
}
