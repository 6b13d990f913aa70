/*
 * Receives WeChat SDK callbacks as an IWXAPIEventHandler and passes requests and responses to the
 * WXEntry presenter. The presenter answers through the WXEntry.View methods, which mostly toast a
 * message and close the screen. Share results leave the screen as a WeiXShareEvent posted on the
 * default EventBus. Pay answers are toasted here after the presenter has handled them.
 */
package com.dorvoto.qingdouke.wxapi;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.weixin.WXEntry;
import com.dorvoto.qingdouke.databinding.ActivityWeixinEntryBinding;
import com.dorvoto.qingdouke.util.WeiXShareEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.activity_weixin_entry)
public class WXEntryActivity extends BaseViewByActivity<WXEntry.Presenter, ActivityWeixinEntryBinding>
        implements IWXAPIEventHandler, WXEntry.View {

    @Override
    protected void doStart() {
        // The launching intent and this screen, as the event handler, go to the presenter when the
        // screen starts.
        getPresenter().start(getIntent(), this);
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Nothing registers this screen with EventBus, so this only logs that it was not.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupView() {

    }

    @Override
    public void showGetWeixinAccessTokenError(String errString) {
        // Each error path toasts the given text and then finishes, so a failed token fetch or
        // login closes the screen.
        ToastUtil.toastShort(this, errString);
        finish();
    }

    @Override
    public void showThirdLoginError(String errString) {
        ToastUtil.toastShort(this, errString);
        finish();
    }

    @Override
    public void showThirdLoginSuccess() {
        ToastUtil.toastShort(this, getString(R.string.login_success));
        finish();
    }

    @Override
    public void showCancel() {
        // A cancel closes the screen without any message.
        finish();
    }

    @Override
    public void showAuthDenied(String errString) {
        ToastUtil.toastShort(this, errString);
        finish();
    }

    @Override
    public void showLogging() {

    }

    @Override
    public void showShare(int errCode) {
        // finish only schedules the close, so the event posted next still goes out, carrying the
        // errCode unchanged for subscribers.
        finish();
        EventBus.getDefault().post(new WeiXShareEvent(errCode));
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are handed straight to the presenter.
        getPresenter().onReq(baseReq);
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        // The presenter handles the response first. For a pay answer (type 5) the toast below then
        // chooses its text by errCode, where 0 is success and any other value is failure, and the
        // screen closes.
        getPresenter().onResq(baseResp);
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
                ToastUtil.toastShort(this, "支付成功");
            }else {
                ToastUtil.toastShort(this, "支付失败");
            }
            finish();
        }
    }
}
