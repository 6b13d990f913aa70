/*
 * Binds one CommentMsg to a list row: the sender's avatar and the album cover load through Glide,
 * text fields fill from the comment and the album, and the comment line is coloured in two parts.
 * Clicks on the reply button and on the album area go to the Callback held by the base holder as
 * mCallBack, which may be null. Each onBind replaces both click listeners, so a recycled row
 * always reports the message it was last bound to.
 */
package com.dorvoto.qingdouke;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.databinding.CommentMessageListItemBinding;

public class CommentMessageListViewHolder extends BaseViewHolder<CommentMsg, CommentMessageListItemBinding, CommentMessageListViewHolder.Callback> {
    public CommentMessageListViewHolder(CommentMessageListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(CommentMsg data) {
        // Final local so the anonymous click listeners below can capture the message bound in this
        // call.
        final CommentMsg commentMsg = data;
        Glide.with(mViewDataBinding.getRoot().getContext()).load(commentMsg.getFromUser().getFaceUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                // Glide hands the decoded bitmap here instead of setting it directly, so it can be
                // wrapped in a drawable with rounded corners of 8 pixels.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        Glide.with(mViewDataBinding.getRoot().getContext()).load(commentMsg.getPhotoAlbum().getCoverUrl()).placeholder(R.mipmap.place_holder).into(mViewDataBinding.cover);
        mViewDataBinding.name.setText(commentMsg.getFromUser().getNickName());
        mViewDataBinding.time.setText(commentMsg.getComment().getCommentTime());
        mViewDataBinding.title.setText(commentMsg.getPhotoAlbum().getTitle());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("对").append(commentMsg.getComment().getToUserName()).append("说：").append(commentMsg.getComment().getContent());
        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuilder.toString());
        // The span ends one past the first full-width colon, so the blue run covers the prefix,
        // the recipient name and the colon. For a recipient named AB the text starts 对AB说：, the
        // colon sits at index 4 and length is 5. If the name itself held that colon, the span
        // would stop there.
        int length = stringBuilder.indexOf("：")+1;
//由蓝色字体到黑色字体。
        ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.rgb(0,121,198)); //蓝色
        builder.setSpan(colorBlue, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewDataBinding.content.setText(builder);
        mViewDataBinding.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onReplyClick(commentMsg);
                }
            }
        });
        mViewDataBinding.albumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onAlbumClick(commentMsg.getPhotoAlbum());
                }
            }
        });
    }

    public interface Callback {

        void onAlbumClick(Album album);
        void onReplyClick(CommentMsg commentMsg);
    }
}
