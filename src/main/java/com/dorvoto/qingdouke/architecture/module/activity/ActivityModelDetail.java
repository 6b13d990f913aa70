/*
 * MVP contract for one model within an activity. The Presenter loads the model, three lists chosen
 * by a type code and further pages of them, follow requests, and a support payment that first
 * checks login. The View shows each result and has a progress indicator.
 */
package com.dorvoto.qingdouke.architecture.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.RankedSupporter;
import com.dorvoto.qingdouke.architecture.model.Rule;
import com.dorvoto.qingdouke.architecture.model.Supporter;

import java.util.List;

public class ActivityModelDetail {
    /**
     * Two separate keys let one launching Intent carry both the model id and the activity id that
     * loadModelDetail receives.
     */
    public static final String KEY_MODEL_ID = "TripShootGirlDetail_KEY_MODEL_ID";
    public static final String KEY_ACTIVITY_ID = "TripShootGirlDetail_KEY_ACTIVITY_ID";
    /**
     * Distinct int codes for the type argument of loadDatas. The View has one group of show
     * methods for each of rules, supporters and ranked supporters.
     */
    public static final int TYPE_REWARDS = 1;
    public static final int TYPE_SUPPORTERS = 2;
    public static final int TYPE_RANK = 3;

    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadModelDetail(Intent intent);

        /**
         * Takes the Android Activity together with the rule id and amount. The View offers
         * showLogin for a user who must sign in, and showAlipaySuccess or either showAlipayError
         * form for the payment result.
         */
        public abstract void checkLoginAndSupport(int ruleId, float money, Activity activity);

        public abstract void loadDatas(int type);

        public abstract void focusUser();

        /**
         * Overload that takes an explicit user id, next to the no-argument form above.
         */
        public abstract void focusUser(int focusId);

        public abstract void loadMore();

        public abstract void invalidateData();
    }

    public interface View extends IView {
        void showModelDetail(Model model);

        void showLoadModelDetailError(String errorMessage);


        void showLogin();

        void showLoadOrderInfoError(String errorMessage);


        void showProgress();
        void dismissProgress();

        void showAlipayError(String errorMessage);

        /**
         * Variant with no message, beside the one that takes error text.
         */
        void showAlipayError();

        void showAlipaySuccess();


        void showLoadRulesError(String errorMessage);
        void showNoRules();
        void clearList();
        void showRules(List<Rule> rules);
        /**
         * Each list group has a call for a page, a separate call for the last page, and empty and
         * error calls.
         */
        void showNoMoreRules(List<Rule> rules);


        void showLoadSupportersError(String errorMessage);
        void showNoSupports();
        void showSupporters(List<Supporter> supporters);
        void showNoMoreSupporters(List<Supporter> supporters);

        void showLoadRankedSupportersError(String errorMessage);
        void showNoRankedSupports();
        void showRankedSupporters(List<RankedSupporter> rankedSupporters);
        void showNoMoreRankedSupporters(List<RankedSupporter> rankedSupporters);


        void showFocusError(String errorMessage);

        void showFocusSuccess(int userId);

        void showFocusSelfError();

    }
}
