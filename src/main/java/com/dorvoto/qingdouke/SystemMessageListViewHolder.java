/*
 * Binds one SysMsg to a row with its content and publish time, showing read messages in light gray
 * and unread ones in dark gray.
 */
package com.dorvoto.qingdouke;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.architecture.model.SysMsg;
import com.dorvoto.qingdouke.databinding.SystemMessageListItemBinding;

public class SystemMessageListViewHolder extends BaseViewHolder<SysMsg, SystemMessageListItemBinding, Void> {

    public SystemMessageListViewHolder(SystemMessageListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SysMsg sysMsg) {
        mViewDataBinding.content.setText(sysMsg.getContent());
        mViewDataBinding.time.setText(sysMsg.getPublishTime());
        // Both branches set a color so a recycled row never keeps the previous message's read
        // state.
        if (sysMsg.isCheck())
            mViewDataBinding.content.setTextColor(mViewDataBinding.getRoot().getResources().getColor(R.color.text_light_gray));
        else
            mViewDataBinding.content.setTextColor(mViewDataBinding.getRoot().getResources().getColor(R.color.text_dark_gray));
    }
}
