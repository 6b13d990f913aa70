package com.dorvoto.qingdouke.userinfo;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.PreviewListItemBinding;

/**
 * Every cell shows the same image. Each string counts as one cell.
 */
public class PreviewListViewHolder extends BaseViewHolder<String, PreviewListItemBinding, Void> {
    public PreviewListViewHolder(PreviewListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(String string) {
        mViewDataBinding.photo.setImageResource(R.mipmap.ic_launcher);
    }
}
