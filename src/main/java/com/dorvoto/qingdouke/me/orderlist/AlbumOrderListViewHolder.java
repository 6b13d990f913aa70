/*
 * Binds one album order to a list row. It loads the cover through Glide as a bitmap, wraps it in a
 * rounded drawable and fills in the date, price and title. The button label is then chosen from
 * the album level, and the layout's label is kept so reused rows can get it back.
 */
package com.dorvoto.qingdouke.me.orderlist;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.AlbumOrder;
import com.dorvoto.qingdouke.databinding.AlbumOrderListItemBinding;

public class AlbumOrderListViewHolder extends BaseViewHolder<AlbumOrder, AlbumOrderListItemBinding, Void> {

    /**
     * Read once in the constructor, before any bind, so it holds the label from the layout rather
     * than one set for an earlier row.
     */
    private final CharSequence mDefaultButtonText;

    public AlbumOrderListViewHolder(AlbumOrderListItemBinding viewDataBinding) {
        super(viewDataBinding);
        mDefaultButtonText = mViewDataBinding.button.getText();
    }

    @Override
    protected void onBind(AlbumOrder data) {
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(data.getPhotoAlbumModelCover())
                .asBitmap()
                .animate(R.anim.fade_in)
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.cover) {
                    @Override
                    protected void setResource(Bitmap res) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), res);
                        // The radius is in pixels, not dp, so the corners look smaller on denser
                        // screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.cover.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.time.setText(data.getOrderDate());
        // The total is shown in its raw String.valueOf form, with no currency sign or fixed number
        // of decimals.
        mViewDataBinding.realPrice.setText(String.valueOf(data.getTotalMount()));
        mViewDataBinding.title.setText(data.getPhotoAlbumTitle());
        // Only level 1 changes the button text. Other levels show the layout's original button text.
        if (data.getAlbumLevel() == 1) {
            mViewDataBinding.button.setText(R.string.extra_buy);
        } else {
            mViewDataBinding.button.setText(mDefaultButtonText);
        }
    }
}
