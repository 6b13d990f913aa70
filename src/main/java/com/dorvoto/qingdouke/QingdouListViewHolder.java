/*
 * Binds one QingdouBean to a row showing its title, creation time and signed amount.
 */
package com.dorvoto.qingdouke;

import android.util.Log;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.architecture.model.QingdouBean;
import com.dorvoto.qingdouke.databinding.QingdouListItemBinding;

public class QingdouListViewHolder extends BaseViewHolder<QingdouBean, QingdouListItemBinding, Void> {

    private static final String TAG = "QingdouListViewHolder";

    public QingdouListViewHolder(QingdouListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(QingdouBean sysMsg) {
        mViewDataBinding.tvQingdouTitle.setText(sysMsg.getTitle());
        mViewDataBinding.tvQingdouTime.setText(sysMsg.getCreateTime());
        // A plus sign is added for zero and positive amounts, and negatives keep their own minus:
        // 5 shows "+5", 0 shows "+0", -3 shows "-3".
        mViewDataBinding.tvQingdouCount.setText(
                (sysMsg.getQingdouAmount()>=0 ?"+":"") + sysMsg.getQingdouAmount()
        );
        // Logs the amount at error level on every bind.
        Log.e(TAG, sysMsg.getQingdouAmount() + "");

    }
}
