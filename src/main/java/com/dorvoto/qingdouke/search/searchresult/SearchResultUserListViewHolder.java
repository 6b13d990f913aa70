/*
 * Binds one User into a search-result row: the avatar is loaded by Glide and drawn with rounded
 * corners, and the nickname is shown with the first occurrence of the search keyword coloured
 * light_blue. Glide's BitmapImageViewTarget is subclassed so the loaded bitmap is wrapped in a
 * RoundedBitmapDrawable before it is set on the avatar, instead of being set as a plain bitmap.
 */
package com.dorvoto.qingdouke.search.searchresult;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.SearchResultUserListItemBinding;

public class SearchResultUserListViewHolder extends BaseViewHolder<User, SearchResultUserListItemBinding, Void> {

    public SearchResultUserListViewHolder(SearchResultUserListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override protected void onBind(final User user) {

        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(user.getFaceUrl())
                .asBitmap()
                .animate(R.anim.fade_in)
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        // setCornerRadius takes pixels, so the rounding is 8 px on every screen
                        // density.
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });

        SpannableStringBuilder builder = new SpannableStringBuilder(user.getNickName());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mViewDataBinding.getRoot().getContext(), R.color.light_blue));
        // indexOf is case-sensitive and finds only the first match: nickname "abcKEYdefKEY" with
        // keyword "KEY" gives start 3 and colours characters 3 to 5, while a keyword not found
        // gives -1 and leaves the name plain.
        int start = user.getNickName().indexOf(user.getKeyWord());
        if (start >= 0) {
            builder.setSpan(redSpan, start, start + user.getKeyWord().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mViewDataBinding.name.setText(builder);
    }
}
