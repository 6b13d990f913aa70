/*
 * Binds one Trade to a list row: its amount, a title and cover picked by trade type, and its
 * record time split into a day and a clock time. Types 1 and 4 use the album title and cover and
 * show the album cover container. Types 3 and 5 use the activity title and cover and show the
 * avatar container. Any other type leaves the title and containers unchanged and skips image
 * loading. The cover is loaded with Glide as a center-cropped bitmap with a placeholder and
 * fade-in, then drawn with rounded corners.
 */
package com.dorvoto.qingdouke.me.tradelist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.util.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.databinding.TradeListItemBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TradeListViewHolder extends BaseViewHolder<Trade,TradeListItemBinding,Void>{
    public TradeListViewHolder(TradeListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(Trade data) {
        // A null coverImg marks a trade type with no cover; the check before the image load relies
        // on it.
        ImageView coverImg = null;
        String cover = "";
        mViewDataBinding.amount.setText(String.valueOf(data.getAmount()));
        // Only these four type values pick a title, cover and container; everything else falls
        // through both branches.
        if(data.getTradeType() == 1||data.getTradeType()==4){
            //相册交易
            mViewDataBinding.title.setText(data.getOrderDetail().getPhotoAlbumTitle());
            cover = data.getOrderDetail().getPhotoAlbumModelCover();
            coverImg = mViewDataBinding.coverAlbum;
            mViewDataBinding.albumCoverContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.avatarCoverContainer.setVisibility(View.GONE);
        }else if(data.getTradeType() == 3||data.getTradeType()==5){
            //头像交易
            mViewDataBinding.title.setText(data.getOrderDetail().getActivityTitle());
            cover = data.getOrderDetail().getActivityModelCover();
            coverImg = mViewDataBinding.coverAvatar;
            mViewDataBinding.albumCoverContainer.setVisibility(View.GONE);
            mViewDataBinding.avatarCoverContainer.setVisibility(View.VISIBLE);
        }

        // The record time must match yyyy-MM-dd HH:mm:ss. The parsed value is then written as a
        // month-day label and as HH:mm, so a time part of 14:05:00 shows as 14:05.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try{
            Date date = df.parse(data.getRecordTime());
            mViewDataBinding.date.setText(DateUtil.format(date,"MM月dd日"));
            mViewDataBinding.time.setText(DateUtil.format(date,"HH:mm"));
        }catch (ParseException e){
            e.printStackTrace();
        }

        if(coverImg == null) return;
        // A final copy is needed because the anonymous Glide target below refers to the image
        // view.
        final ImageView finalCoverImg = coverImg;
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(cover)
                .asBitmap()
                .animate(R.anim.fade_in)
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(finalCoverImg) {
                    // Overriding setResource replaces the plain bitmap Glide would set with a
                    // rounded drawable built from the same bitmap.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        // RoundedBitmapDrawable takes the corner radius in pixels, so the rounding
                        // does not scale with screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        finalCoverImg.setImageDrawable(circularBitmapDrawable);
                    }
                });


    }


}
