/*
 * Defines the contract for a WeChat SDK callback screen used for third-party login and sharing.
 * The View reports logging in, login success or error, cancel, auth denial, token errors and share
 * results. The abstract Presenter starts from the incoming Intent and receives SDK requests and
 * responses.
 */
package com.dorvoto.qingdouke.architecture.module.weixin;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntry {

    /**
     * These match the WeChat SDK's response error codes, so a BaseResp's errCode can be compared
     * with them directly.
     */
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public static final int ERR_AUTH_DENIED = -4;

    public interface View extends IView {

        void showLogging();

        void showThirdLoginError(String message);

        void showThirdLoginSuccess();

        void showCancel();

        void showAuthDenied(String message);

        void showGetWeixinAccessTokenError(String message);

        /**
         * Gets the raw error code, so the View decides how to present the share outcome.
         */
        void showShare(int errCode);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Presenter does not implement IWXAPIEventHandler itself, so the caller passes a handler
         * along with the Intent to route SDK callbacks.
         */
        public abstract void start(Intent intent, IWXAPIEventHandler iwxapiEventHandler);

        public abstract void onReq(BaseReq baseReq);

        /**
         * Receives the SDK's BaseResp; the method is named onResq as declared, not onResp.
         */
        public abstract void onResq(BaseResp baseResp);
    }
}
