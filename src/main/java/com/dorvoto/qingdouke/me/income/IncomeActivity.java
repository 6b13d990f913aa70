/*
 * Shows the signed-in user's income summary and sends the screen's buttons to the trade list, to
 * the withdrawal explanation, or to a toast. setupView reads the stored user and wires the click
 * handlers. Each OnResume asks the presenter to load income for that user's passport id, and the
 * presenter answers through showIncomeInfo or showError. showIncomeInfo fills the balance and
 * breakdown fields, then shows either a pending withdrawal record or the withdraw button.
 */
package com.dorvoto.qingdouke.me.income;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.IncomeBean;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.income.Income;
import com.dorvoto.qingdouke.databinding.ActivityIncomeBinding;
import com.dorvoto.qingdouke.me.tradelist.TradeListActivity;
import com.dorvoto.qingdouke.me.withdrawals.WithdrawalsExplainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@ContentView(R.layout.activity_income)
public class IncomeActivity extends BaseViewByActivity<Income.Presenter, ActivityIncomeBinding>
        implements Income.View {


    private User mUser;
    private Bundle bundle;

    @Override
    public void setupView() {
        // Read once during setup; OnResume uses this user's passport id for every income load.
        mUser = SharePreferenceUtil.getInstance(getContext()).getData("KEY_USER", User.class);
        bundle = getIntent().getExtras();
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewDataBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(mThis, TradeListActivity.class);
            }
        });

        mViewDataBinding.withdrawalsExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(mThis, WithdrawalsExplainActivity.class);
            }
        });


        // The withdraw button only records a "withdrawals" analytics event and shows a toast, so
        // no withdrawal request is sent from this screen.
        mViewDataBinding.withdrawals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(IncomeActivity.this, "withdrawals");
                Toast.makeText(mThis,"请到PC端提现",Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    protected void doStart() {

    }

    @Override
    public void showIncomeInfo(IncomeBean income) {
        // Each number becomes text by concatenation with an empty string, so it is shown in its
        // default string form.
        mViewDataBinding.nowBalance.setText(income.getNowBalance()+"");
        mViewDataBinding.amount.setText(income.getAccount()+"");
        mViewDataBinding.totalCount.setText(income.getTotalCashout()+"");
        List<IncomeBean.Incom> incomes = income.getIncomes();
        // Each entry's type picks the field it fills and other types are ignored. A repeated type
        // leaves the last entry's value showing. For example, entries of type 1 then 3 fill
        // saleValue and redMoney, and dashang keeps its previous text.
        if (incomes!=null) for (int i=0; i<incomes.size(); i++){
            switch (incomes.get(i).getType()){

                case 1://分销收益
                    mViewDataBinding.saleValue.setText(incomes.get(i).getIncome()+"");
                    break;
                case 3://红包收益
                    mViewDataBinding.redMoney.setText(incomes.get(i).getIncome()+"");
                    break;
                case 4://打赏收益
                    mViewDataBinding.dashang.setText(incomes.get(i).getIncome()+"");
                    break;
            }
        }
        List<IncomeBean.ApplyCashout> applyCashout = income.getApplyCashout();
        // The first cashout with payStatus 0 wins: the record row shows its amount and the
        // withdraw button is hidden. The early return keeps the lines below from undoing this. For
        // example, statuses [1, 0, 0] show the second entry's amount.
        if (applyCashout!=null&&applyCashout.size()!=0){
            for (int i=0; i<applyCashout.size(); i++) {
                if (applyCashout.get(i).getPayStatus() == 0) {
                    mViewDataBinding.withdrawalsRecord.setVisibility(View.VISIBLE);
                    mViewDataBinding.withdrawals.setVisibility(View.GONE);
                    mViewDataBinding.withdrawalsValue.setText(income.getApplyCashout().get(i).getCashout() + "");
                    return;
                }
            }
        }
        // Reached when the list is null, empty, or holds no status-0 entry; INVISIBLE hides the
        // record row but keeps its space in the layout.
        mViewDataBinding.withdrawalsRecord.setVisibility(View.INVISIBLE);
        mViewDataBinding.withdrawals.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(),"访问网络失败！"+message,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the analytics resume call in OnResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void OnResume() {
        MobclickAgent.onResume(this);
        // Income is reloaded on every resume, so coming back from the trade list or the
        // explanation screen refreshes the figures.
        getPresenter().loadIncomeInfo(mUser.getPassportId());
        super.OnResume();
    }
}
