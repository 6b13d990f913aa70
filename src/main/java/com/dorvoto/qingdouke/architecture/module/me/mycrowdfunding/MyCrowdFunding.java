/*
 * Defines the contract for loading the user's crowdfunding entries. The view gets either the full
 * list or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me.mycrowdfunding;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;

import java.util.List;

public class MyCrowdFunding {

    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        //加载我的众筹
        public abstract void loadMyCrowdFundings();
    }

    public interface View extends IView{

        void showMyCrowdFundings(List<CrowdFunding> crowdFundings);

        void showMyCrowdFundingsError(String errMsg);

    }


}
