/*
 * Binds one SimpleAlbum to a list row: a rounded cover loaded with Glide, publish time, title,
 * price, model and photographer names, sales text and the split of profit between photographer and
 * model. Both shares come from the single photographer profit rate, a fraction that
 * floatRateToString turns into a whole percent; the model's share is its complement. Several
 * fields get a fixed placeholder string instead of album data.
 */
package com.dorvoto.qingdouke.me.myworkslist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.databinding.MyAlbumsListItemBinding;

public class MyAlbumsListViewHolder extends BaseViewHolder<SimpleAlbum, MyAlbumsListItemBinding, Void> {


    public MyAlbumsListViewHolder(MyAlbumsListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SimpleAlbum data) {
        // Same rounded-corner loading as the crowdfunding row, but without a fade-in animation.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(data.getCoverUrl()).asBitmap()
                .placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.cover) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
            }
        });

        mViewDataBinding.time.setText(data.getPublishTime());
        mViewDataBinding.title.setText(data.getTitle());
        mViewDataBinding.impression.setText("缺");
        // String.valueOf keeps setText from reading the number as a resource id; price3 is the
        // only album price shown.
        mViewDataBinding.realPrice.setText(String.valueOf(data.getPrice3()));
        mViewDataBinding.girlName.setText(data.getModelName());
        // Receives the photographer rate and derives the rest: a rate of 0.3 shows 30 for the
        // photographer and 70 here.
        mViewDataBinding.girlBenefit.setText(getGirlBenefit(data.getPhotoGrapherProfitRate()));
        mViewDataBinding.photographerName.setText(data.getPhotoGrapherName());
        mViewDataBinding.photographerBenefit.setText(floatRateToString(data.getPhotoGrapherProfitRate()));
        mViewDataBinding.buyNum.setText(data.getSalesStr());
        mViewDataBinding.buyerNum.setText("缺");
        mViewDataBinding.today.setText("缺");
        mViewDataBinding.yesterday.setText("缺");
        mViewDataBinding.total.setText("缺");
    }


    private String getGirlBenefit(float photoGrapherProfitRate) {
        // Treats the rate as a fraction of the whole, so both shares sum to 1 before rounding; for
        // 0.25 the model gets 1 - 0.25 = 0.75, shown as 75.
        float girlRate = 1 - photoGrapherProfitRate;

        return floatRateToString(girlRate);
    }

    /**
     * Math.round on a float returns an int and rounds halves up, so 0.125 becomes 12.5 and then
     * 13.
     */
    private String floatRateToString(float rate) {
        // Converts a fraction to the nearest whole percent, so 0.256 gives "26", not "25".
        return String.valueOf(Math.round(rate * 100));
    }
}
