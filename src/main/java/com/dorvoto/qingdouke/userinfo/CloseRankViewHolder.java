/*
 * Binds one row of a supporter ranking. The row shows the avatar, nickname and money, plus a rank
 * number taken from the holder's adapter position. The first three positions each get their own
 * badge drawable, row background and text colours. Every later position shares one plain colour
 * scheme.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.RankedSupporter;
import com.dorvoto.qingdouke.databinding.CloseRankBinding;

public class CloseRankViewHolder extends BaseViewHolder<RankedSupporter, CloseRankBinding, Void> {
    public CloseRankViewHolder(CloseRankBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(RankedSupporter rankedSupporter) {
        // The supporter's avatar, drawn with 8px rounded corners.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(rankedSupporter.getFaceUrl())
                .asBitmap()
                .centerCrop()
                .placeholder(com.dorvoto.qingdouke.R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Nickname and money are written before the styling below. The money goes through
        // String.valueOf, with no formatting or unit added.
        mViewDataBinding.name.setText(rankedSupporter.getNickName());
        mViewDataBinding.closeValue.setText(String.valueOf(rankedSupporter.getMoney()));
        // The rank shown is one-based, so adapter position 0 displays 1. If getAdapterPosition
        // returns RecyclerView.NO_POSITION (-1), the text becomes 0 and none of the branches below
        // restyles the row.
        mViewDataBinding.rankNum.setText(String.valueOf(getAdapterPosition() + 1));
        // Every branch sets the same five properties: badge background, row background, badge text
        // colour, value colour and label colour. A recycled holder keeps whatever styling its
        // previous row left, so a branch that skipped one would carry, for example, first-place
        // colours into a lower row.
        if (getAdapterPosition() == 0) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_1st);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_1st);
            mViewDataBinding.rankNum.setTextColor(Color.WHITE);
            mViewDataBinding.closeValue.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_1st));
            mViewDataBinding.closeNum.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_1st));
        } else if (getAdapterPosition() == 1) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_2ed);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_2ed);
            mViewDataBinding.rankNum.setTextColor(Color.WHITE);
            mViewDataBinding.closeValue.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_2ed));
            mViewDataBinding.closeNum.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_2ed));

        } else if (getAdapterPosition() == 2) {
            mViewDataBinding.rankNum.setBackgroundResource(R.drawable.close_rank_3rd);
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_3rd);
            mViewDataBinding.rankNum.setTextColor(Color.WHITE);
            mViewDataBinding.closeValue.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_3rd));
            mViewDataBinding.closeNum.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_3rd));
        } else if (getAdapterPosition() >= 3) {
            // From fourth place on, the badge uses the same plain colour as the row background
            // instead of a drawable, and its number is drawn in gray.
            mViewDataBinding.rankNum.setBackgroundResource(R.color.bg_close_rank_4th);
            mViewDataBinding.rankNum.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_gray));
            mViewDataBinding.root.setBackgroundResource(R.color.bg_close_rank_4th);
            mViewDataBinding.closeValue.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_4th));
            mViewDataBinding.closeNum.setTextColor(mViewDataBinding.getRoot().getContext().getResources().getColor(R.color.text_close_rank_4th));
        }
    }
}
