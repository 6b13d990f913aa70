/*
 * Defines the contract for a sign-in reward screen. The View shows a countdown, a progress value,
 * typed dialogs and the result of a share. The abstract Presenter commits a qingdou amount and
 * starts a WeChat share. The class also holds a public TOTAL_TIME constant.
 */
package com.dorvoto.qingdouke.architecture.module.sign;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;

public class Sign {

    public interface View extends IView {

        /**
         * The countdown arrives as a String, already formatted by the caller.
         */
        void startDownTime(String countTime);

        void showProgress(int progress);

        /**
         * The int chooses which dialog to show; no type values are defined in this contract.
         */
        void showDialog(int type);

        void showShareError(String message);

        void showShareSuccess(int qingdou);

        void totalDialog();

        void noQingdouDialog();

    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Pass the same qingdou that later comes back through showShareSuccess(qingdou).
         */
        public abstract void commitQingdou(int nextNum, int qingdou);

        /**
         * Needs an Android Context to start the share, plus the url, title and content to share
         * and the SignNextNumAndInvite data to go with it.
         */
        public abstract void startShareWeiXin(Context context, String url, String title,
                String content, SignNextNumAndInvite invite);
    }

    /**
     * Public constant set to 7200, kept outside the nested types.
     */
    public static final int TOTAL_TIME = 7200;

}
