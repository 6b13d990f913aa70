package com.dorvoto.qingdouke.architecture.module.sign;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;

public class Sign {

    public interface View extends IView {

        void startDownTime(String countTime);

        void showProgress(int progress);

        void showDialog(int type);

        void showShareError(String message);

        void showShareSuccess(int adType);

        void totalDialog();

        void noQingdouDialog();

    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Pass the same adType that later comes back through showShareSuccess(adType).
         */
        public abstract void commitQingdou(int shareType, int adType);

        /**
         * Context is passed on each call rather than held by the presenter.
         */
        public abstract void startShareWeiXin(Context context, String title, String content,
                String URL, SignNextNumAndInvite invite);
    }

    /**
     * One countdown total shared by every Sign implementation, so changing it changes all of them
     * at once.
     */
    public static final int TOTAL_TIME = 7200;

}
