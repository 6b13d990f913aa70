/*
 * Handles WeChat SDK results for the entry screen. start passes the incoming intent and a handler
 * to the gateway's IWXAPI.handleIntent. onResq receives a BaseResp and reports a successful share
 * to the view. For a successful SendAuth response it runs a three-step chain: exchange the auth
 * code for an access token, fetch user info with that token and openid, then call the gateway's
 * thirdLogin and save the returned user. Each step starts inside the previous step's success
 * action, so a step runs only if the one before it succeeded. The cancel and denied codes get
 * their own view callbacks.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.model.http.WeiXinAccessTokenResponse;
import com.dorvoto.qingdouke.architecture.model.http.WeiXinUserInfoResponse;
import com.dorvoto.qingdouke.architecture.module.weixin.WXEntry;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import rx.functions.Action1;

/**
 * Presenter for WXEntry
 */
public class WXEntryPresenter extends WXEntry.Presenter {

    public WXEntryPresenter(@NonNull WXEntry.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        // Incoming requests are only logged; nothing else is done with them.
        Log.e("CLP", "baseReq");

    }

    @Override
    public void onResq(BaseResp baseResp) {
        // Every response is logged before it is examined.
        Log.e("CLP", "onResq");

        // response type 2: message sent to WeChat
        if (baseResp.getType() == 2) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                // Only a successful share reaches showShare; a failed share falls through to the
                // error-code checks below.
                getView().showShare(0);
            }
        }


        // The share check above does not return, so a cancelled share response also reaches
        // showCancel below. A successful share response that is not a SendAuth.Resp matches none
        // of these branches. Error codes other than cancel and denied get no view callback.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            // The auth code from the login response is what the access-token request is made with.
            final String code = ((SendAuth.Resp) baseResp).code;
            // The logging state is shown once, before the first network step.
            getView().showLogging();
            getGateway().getWeixinAccessToken(code)
                    .compose(SchedulerUtil.<WeiXinAccessTokenResponse>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<WeiXinAccessTokenResponse>doOnNextWexin())
                    .subscribe(new Action1<WeiXinAccessTokenResponse>() {
                        @Override
                        public void call(WeiXinAccessTokenResponse accessTokenResponse) {
                            // The token and openid both come from the first step's response.
                            getGateway().getWeixinUserInfo(accessTokenResponse.getAccess_token(), accessTokenResponse.getOpenid())
                                    .compose(SchedulerUtil.<WeiXinUserInfoResponse>applyAndroidSchedulers())
                                    .doOnNext(ResponseUtil.<WeiXinUserInfoResponse>doOnNextWexin())
                                    .subscribe(new Action1<WeiXinUserInfoResponse>() {
                                        @Override
                                        public void call(WeiXinUserInfoResponse wechatUserInfoResponse) {
                                            // app type 2: WeChat
                                            getGateway().thirdLogin(wechatUserInfoResponse.getOpenid(), 2,
                                                    wechatUserInfoResponse.getHeadimgurl(), wechatUserInfoResponse.getNickname())
                                                    .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                                                    .doOnNext(ResponseUtil.<User>doOnNext())
                                                    .subscribe(new Action1<Response<User>>() {
                                                        @Override
                                                        public void call(Response<User> response) {
                                                            // The user returned by thirdLogin is saved before
                                                            // the view is told the login succeeded.
                                                            getGateway().saveUser(response.getBody());
                                                            getView().showThirdLoginSuccess();
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            getView().showThirdLoginError(throwable.getMessage());
                                                            // The stack trace is also printed after the view is
                                                            // given the message.
                                                            throwable.printStackTrace();
                                                        }
                                                    });
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // A failure while fetching user info is reported
                                            // through the same access-token error callback as the
                                            // first step, so the view sees both failures the same
                                            // way.
                                            getView().showGetWeixinAccessTokenError(throwable.getMessage());
                                        }
                                    });
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Reports a failure of the access-token step itself.
                            getView().showGetWeixinAccessTokenError(throwable.getMessage());
                        }
                    });
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // get cancel
            getView().showCancel();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            // deny
            getView().showAuthDenied(baseResp.errStr);
        }
    }

    @Override
    public void start(Intent intent, IWXAPIEventHandler baseEntry) {
        // If the gateway has no API object, the intent is ignored and no callback follows.
        IWXAPI api = getGateway().getWXAPI();
        if (api != null) {
            api.handleIntent(intent, baseEntry);
        }

    }
}
