/*
 * Pairs a presenter that loads income info for a query date, given as a string, with a view that
 * gets either an IncomeBean through showIncomeInfo or a message through showError.
 */
package com.dorvoto.qingdouke.architecture.module.me.income;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.IncomeBean;

public class Income {

    public interface View extends IView{

        void showIncomeInfo(IncomeBean incomeBean);

        void showError(String errMsg);

    }

    public abstract static class Presenter extends BasePresenter<View, IGateway> {


        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadIncomeInfo(String query_date);
    }


}
