/*
 * Shows the withdrawal explanation layout, opened from the withdrawal screen's clause link, with a
 * back button that finishes it. The presenter type is declared but none of its methods are called
 * here, and doStart does nothing.
 */
package com.dorvoto.qingdouke.me.withdrawals;

import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.withdrawals.Withdrawals;
import com.dorvoto.qingdouke.databinding.ActivityWithdrawalsExplainBinding;

/**
 * 提现说明界面
 */
@ContentView(R.layout.activity_withdrawals_explain)
public class WithdrawalsExplainActivity extends BaseViewByActivity<Withdrawals.Presenter, ActivityWithdrawalsExplainBinding> {
    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void doStart() {

    }
}
