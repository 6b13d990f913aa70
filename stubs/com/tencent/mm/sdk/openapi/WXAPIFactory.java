/*
 * Stand-in for the old WeChat SDK's WXAPIFactory and its IWXAPI (com.tencent.mm.sdk; Maven
 * Central serves only the later com.tencent.mm.opensdk). No WeChat app and no network: sendReq
 * answers at once, as WeChat would, by starting the app's wxapi.WXEntryActivity with the answer
 * in the intent, and handleIntent hands that answer to the IWXAPIEventHandler. By default the
 * user cancels (so a payment stays unpaid); only a test's own call of answerNext sets another
 * answer (an auth code, or ERR_OK for a paid order) for the next request. A payment answered paid
 * is first told to the app's server as WeChat's payment notice would tell it: its prepay id, posted
 * to the address of the app's weixin_pay_notify_url setting.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WXAPIFactory {
    static final String KEY_TYPE = "_wxapi_command_type";
    static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";
    static final String KEY_AUTH_CODE = "_wxapi_sendauth_resp_token";

    private static int sNextErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static String sNextAuthCode;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandIn(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Sets the answer to the next request only: its error code and, for an auth request, the
     * code that the app exchanges for a token.
     */
    public static synchronized void answerNext(int errCode, String authCode) {
        sNextErrCode = errCode;
        sNextAuthCode = authCode;
    }

    private static class StandIn implements IWXAPI {
        private final Context mContext;

        StandIn(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean sendReq(BaseReq req) {
            final Intent intent = new Intent()
                    .setClassName(mContext, mContext.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(KEY_TYPE, req.getType());
            synchronized (WXAPIFactory.class) {
                intent.putExtra(KEY_ERR_CODE, sNextErrCode).putExtra(KEY_AUTH_CODE, sNextAuthCode);
                sNextErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                sNextAuthCode = null;
            }
            if (req instanceof PayReq && intent.getIntExtra(KEY_ERR_CODE, 0) == BaseResp.ErrCode.ERR_OK) {
                final String prepayId = ((PayReq) req).prepayId;
                new Thread(() -> {
                    notifyPaid(prepayId);
                    new Handler(Looper.getMainLooper()).post(() -> answer(intent));
                }).start();
                return true;
            }
            return answer(intent);
        }

        /** WeChat's payment notice to the app's server; one that fails is not sent again. */
        private void notifyPaid(String prepayId) {
            int setting = mContext.getResources().getIdentifier("weixin_pay_notify_url", "string",
                    mContext.getPackageName());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mContext.getString(setting)).openConnection();
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(("prepay_id=" + URLEncoder.encode(prepayId, "UTF-8") + "&result_code=SUCCESS")
                            .getBytes("UTF-8"));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** Starts the app's entry activity with the answer, as WeChat does. */
        private boolean answer(Intent intent) {
            try {
                mContext.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(KEY_TYPE)) {
                return false;
            }
            final int type = intent.getIntExtra(KEY_TYPE, 0);
            BaseResp resp;
            if (type == SendAuth.TYPE) {
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.code = intent.getStringExtra(KEY_AUTH_CODE);
                resp = authResp;
            } else {
                resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
            }
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.errStr = intent.getStringExtra(KEY_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
