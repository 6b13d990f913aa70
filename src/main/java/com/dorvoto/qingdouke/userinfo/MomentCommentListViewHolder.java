/*
 * Binds one comment row. The avatar is the launcher icon, center-cropped and rounded at radius 8
 * pixels. The comment's content and sender name fill their text views, while the time label gets
 * the same fixed string on every row.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.architecture.model.CommentTest;
import com.dorvoto.qingdouke.databinding.MomentCommentListItemBinding;

public class MomentCommentListViewHolder extends BaseViewHolder<CommentTest, MomentCommentListItemBinding, Void> {
    public MomentCommentListViewHolder(MomentCommentListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(CommentTest comment) {
        // Every row loads the same launcher icon resource; nothing in the comment decides the
        // avatar.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(com.dorvoto.qingdouke.R.mipmap.ic_launcher)
                .asBitmap()
                .centerCrop()
                .placeholder(com.dorvoto.qingdouke.R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    // Overrides the default target so the bitmap is set as a drawable with corners
                    // rounded at 8 pixels, built from the root view's resources.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // The comment's public fields are read directly. A null content or sender name leaves that
        // TextView empty.
        mViewDataBinding.content.setText(comment.content);
        mViewDataBinding.name.setText(comment.senderName);
        // A constant string, identical for every comment, rather than a time derived from the
        // comment.
        mViewDataBinding.time.setText("3分钟前");
    }
}
