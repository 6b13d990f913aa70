/*
 * Fills the binding on each bind from a Comment. The avatar is loaded by Glide into the avatar
 * view, the name and time are set directly, and the content is set as plain text or as a coloured
 * span depending on toUserName.
 */
package com.dorvoto.qingdouke.album.albumdetail;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.databinding.CommentListItemBinding;

/**
 * One comment under an album: the writer's avatar and nickname, the time, and the text, which
 * starts with a blue "对…说：" when the comment was written to the model or the photographer.
 */
public class CommentListViewHolder extends BaseViewHolder<Comment, CommentListItemBinding, Void> {

    public CommentListViewHolder(CommentListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(Comment comment) {
        // A recycled holder loads into the same avatar view, and Glide drops the earlier request
        // for that view, so an old avatar cannot arrive late.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(comment.getFaceUrl())
                .placeholder(R.mipmap.place_holder)
                .into(mViewDataBinding.avatar);
        mViewDataBinding.name.setText(comment.getNickName());
        mViewDataBinding.time.setText(comment.getCommentTime());
        if (TextUtils.isEmpty(comment.getToUserName())) {
            mViewDataBinding.content.setText(comment.getContent());
        } else {
            String to = "对" + comment.getToUserName() + "说：";
            SpannableStringBuilder builder = new SpannableStringBuilder(to + comment.getContent());
            // For addressee Li the prefix 对Li说： is 5 characters, so indices 0 to 5 take the colour
            // and the content after them keeps the default. The exclusive flags keep text inserted
            // at either edge out of the span.
            builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 121, 198)), 0, to.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mViewDataBinding.content.setText(builder);
        }
    }
}
