/*
 * Binds a Moment into a feed card: a rounded avatar and nickname from the moment's user, the text,
 * a pinned badge or the time, and its preview pictures. One preview goes into a single image view,
 * two or more go into a three-column grid, and none hides both. The more button opens a bottom
 * popup over the activity's content, which dims the screen behind it and closes when its view is
 * touched.
 */
package com.dorvoto.qingdouke.userinfo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Moment;
import com.dorvoto.qingdouke.databinding.MomentListItemBinding;

public class MomentListViewHolder extends BaseViewHolder<Moment, MomentListItemBinding, Void> {
    public MomentListViewHolder(MomentListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    public MomentListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(final Moment moment) {
        // Placeholder for the single-preview image below; either value of moment.test yields
        // R.mipmap.ic_launcher.
        int resId = moment.test ? R.mipmap.ic_launcher : R.mipmap.ic_launcher;
        // Loads the user's face URL as a centre-cropped bitmap, with place_holder shown until it
        // arrives. The custom target replaces the plain setter so the bitmap is shown with rounded
        // corners.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(moment.user.getFaceUrl())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(
                        new BitmapImageViewTarget(mViewDataBinding.avatar){
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                                // The radius of 16 is in pixels, not dp, so the rounding looks
                                // smaller on denser screens.
                                circularBitmapDrawable.setCornerRadius(16);
                                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                            }
                        });
        mViewDataBinding.name.setText(moment.user.getNickName());
        mViewDataBinding.content.setText(moment.content);
        // Pinned moments show the top badge in place of the time. Both branches set both views, so
        // a state left from an earlier bind is always reset.
        if (moment.top) {
            mViewDataBinding.top.setVisibility(View.VISIBLE);
            mViewDataBinding.time.setVisibility(View.GONE);
        } else {
            mViewDataBinding.top.setVisibility(View.GONE);
            mViewDataBinding.time.setVisibility(View.VISIBLE);
        }
        mViewDataBinding.time.setText(moment.time);
        // Both photo views are hidden first, so a moment with no previews shows neither. For
        // example, three previews skip the first branch and fill one grid row. previews must not
        // be null.
        mViewDataBinding.photoList.setVisibility(View.GONE);
        mViewDataBinding.photo.setVisibility(View.GONE);
        if (moment.previews.size() == 1){
            mViewDataBinding.photo.setVisibility(View.VISIBLE);
            Glide.with(mViewDataBinding.getRoot().getContext()).load(moment.previews.get(0))
                    .placeholder(resId).into(mViewDataBinding.photo);
        } else if (moment.previews.size() > 0){
            mViewDataBinding.photoList.setVisibility(View.VISIBLE);
            // Three columns: five previews lay out as a row of three and a row of two.
            mViewDataBinding.photoList.setLayoutManager(new GridLayoutManager(mViewDataBinding.getRoot().getContext(), 3));
            // A new adapter is created on every bind for photoList, rendering each preview String
            // with PreviewListViewHolder.
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(mViewDataBinding.photoList);
            adapter.addViewType(String.class, PreviewListViewHolder.class, R.layout.preview_list_item);
            adapter.addAll(moment.previews);
        }
        // The listener is set again on each bind, replacing the previous one.
        mViewDataBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMore();
            }
        });


    }

    private void showMore(){
        View view = View.inflate(mViewDataBinding.getRoot().getContext(), R.layout.moment_more, null);
        // The focusable flag lets the popup take touches and the back key, so it can be dismissed.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // The holder's context must be an Activity, or this cast throws.
        Activity activity = ((Activity) mViewDataBinding.getRoot().getContext());
        // Shown at the bottom of the content root, horizontally centred, with no offset. With
        // MATCH_PARENT width it spans the screen.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the screen behind the popup to 0.7. The dim belongs to the popup window and ends with it.
        View popupRoot = popupWindow.getContentView().getRootView();
        // The popup's root view only has WindowManager params after showAtLocation has added its
        // window, so this read must come after showing.
        WindowManager.LayoutParams popupParams = (WindowManager.LayoutParams) popupRoot.getLayoutParams();
        popupParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        popupParams.dimAmount = 0.7f;
        // Pushes the changed flags and dim amount to the popup window, which is already attached.
        activity.getWindowManager().updateViewLayout(popupRoot, popupParams);
        // Touches reach this listener when no child of the popup's view consumes them. While the
        // popup is showing, it is dismissed and the event consumed; otherwise the event passes on.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
