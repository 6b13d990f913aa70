/*
 * Binds one User to a list row. Glide loads the face URL as a bitmap, center-crops it into the
 * avatar and shows a placeholder while it loads. The custom target wraps each loaded bitmap in a
 * RoundedBitmapDrawable before setting it, and the nickname goes into the name text.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.UserListItemBinding;

 public class UserListViewHolder extends BaseViewHolder<User, UserListItemBinding, Void> {

     public UserListViewHolder(UserListItemBinding viewDataBinding) {
         super(viewDataBinding);
     }

     @Override
     protected void onBind(User item) {
         Glide.with(mViewDataBinding.getRoot().getContext())
                 .load(item.getFaceUrl())
                 .asBitmap()
                 .centerCrop()
                 .placeholder(R.mipmap.place_holder)
                 .into(new BitmapImageViewTarget(this.mViewDataBinding.avatar) {
                     @Override
                     protected void setResource(Bitmap resource) {
                         RoundedBitmapDrawable circularBitmapDrawable =
                                 RoundedBitmapDrawableFactory.create(UserListViewHolder.this.mViewDataBinding.getRoot().getResources(), resource);
                         // The radius is in pixels, not dp, so the rounding looks smaller on
                         // denser screens. Only the corners are rounded by 8; the bitmap does not
                         // become a circle.
                         circularBitmapDrawable.setCornerRadius(8);
                         UserListViewHolder.this.mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                     }
                 });
         this.mViewDataBinding.name.setText(item.getNickName());

     }
 }
