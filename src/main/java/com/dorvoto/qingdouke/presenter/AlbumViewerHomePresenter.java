/*
 * Drives the album viewing screen. It fetches an album's detail through the gateway and keeps it
 * in mAlbum. It uses the album's fields to decide when to prompt a purchase and how much qingdou a
 * payment needs. Each network call is an RxJava observable composed with SchedulerUtil's
 * schedulers and ResponseUtil.doOnNext, and its outcome goes back through view callbacks. Payment
 * takes one of three paths: Alipay (fetch an order string, pay on a new thread, then a server
 * check), WeChat (a signed PayReq sent through IWXAPI) or the qingdou balance (check the balance,
 * then pay). evaluate, showBuyDialog and qingdouPay read mAlbum, which is set only when
 * albumDetail's request succeeds, and the payment methods send mAlbumID, which albumDetail sets.
 */
package com.dorvoto.qingdouke.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.NameValuePair;
import com.dorvoto.qingdouke.architecture.model.SalesAndViewNum;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.AlbumViewerHome;
import com.dorvoto.qingdouke.architecture.util.PayResult;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.sina.weibo.sdk.utils.LogUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.Map;

import rx.functions.Action1;

public class AlbumViewerHomePresenter extends AlbumViewerHome.Presenter {
    private static final String TAG = "AlbumViewerHomePresenter";

    /**
     * Last album returned by albumDetail; it stays null until the first successful response.
     */
    private Album mAlbum;
    /**
     * Album id taken from the arguments in albumDetail; alipay, aliweChat and qingdouPayGO all
     * send it as the order subject.
     */
    private int mAlbumID;

    public AlbumViewerHomePresenter(@NonNull AlbumViewerHome.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadItems(Bundle arguments) {

    }

    @Override
    public void evaluate() {
        // As on the album detail: evaluation is offered for every user level except 3.
        if (mAlbum.getPermission().getUserLevel() != 3) {
            getView().goEvaluate(mAlbum);
        }
    }

    @Override
    public void albumDetail(Bundle arguments) {
        // Without arguments there is no id to request, so the view shows an error and no loading
        // indicator is started.
        if (arguments == null) {
            getView().showNoAlbumIDError();
            return;
        }
        getView().showLoading();
        // Bundle.getInt returns 0 when the key is absent, so a bundle without this entry requests
        // album 0.
        int albumId = arguments.getInt("ALBUMINFO_KEY_ALBUM_ID");
        mAlbumID = albumId;
        Log.e("CLP","mAlbumID:"+mAlbumID);
        SimpleAlbum item = (SimpleAlbum) BundleUtil.getSerializeable(arguments, "SIMPLE_ALBUM_KEY");
        getGateway().albumDetail(albumId)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<Album>>() {
                    @Override
                    public void call(Response<Album> listResponse) {

                        getView().dismissLoading();
                        if (mAlbum != null) {
                            getView().showAlbumDetail(listResponse.getBody());
                        } else {
                            getView().showAlbumDetail(listResponse.getBody());
                        }
                        // The body is stored only after the view has shown it, and saveExchange
                        // then passes its counts to the gateway.
                        mAlbum = listResponse.getBody();
                        saveExchange(mAlbum);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the throwable's message reaches the view, and loading is not
                        // dismissed on this path.
                        getView().showAlbumDetailError(throwable.getMessage());
                    }
                });

    }

    @Override
    public void saveExchange(Album album) {
        // Packs the album's view count, sales and id into a SalesAndViewNum for the gateway; the
        // call's return value is not used here.
        getGateway().saveSalesAndViewNum(new SalesAndViewNum(album.getViewCount(), album.getSales(), album.getId()));

    }

    @Override
    public boolean showBuyDialog(int currentItem) {
        boolean isBuy = false;
        // currentItem is zero-based, so the dialog can first appear at the sixth photo, and only
        // for a non-zero price3. For example, item 4 gives 5, which is not above 5, so the method
        // returns false; item 5 gives 6 and, with a price3 of 9, shows the dialog and returns
        // true.
        if (currentItem + 1 > 5 && mAlbum.getPrice3() != 0) {
            getView().showCommonBuyDialog();
            isBuy = true;
        }
        return isBuy;
    }

    @Override
    public void checkLoginAndBuy(Activity activity) {
        // Logged-in users go straight to the order dialog; everyone else is sent to login first.
        boolean mIsLogin = getGateway().isLogin();
        if (mIsLogin) {
            getView().showOrderDialog();
        }else {
            getView().showLogin();
        }

    }

    @Override
    public boolean checkLogin() {
        return getGateway().isLogin();
    }

    @Override
    public void showBuySelector(Context context, Album album) {
    }

    @Override
    public void alipay(final Activity activity) {
        // Requests the order string for mAlbumID; if it fails, the view shows a load-order error
        // with the message.
        getGateway().loadOrderInfo(mAlbumID, 3, 1).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(final Response<String> response) {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread instead of the subscriber's thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activity);
                                // The SDK returns a result map, which PayResult wraps so its
                                // status and result can be read.
                                Map<String, String> result = alipay.payV2(response.getBody(), true);
                                PayResult payResult = new PayResult(result);
                                // Only these three status strings lead to a server check with the
                                // raw result; any other status shows the Alipay error with no
                                // message.
                                if (("9000".equals(payResult.getResultStatus())) || ("8000".equals(payResult.getResultStatus())) || ("6004".equals(payResult.getResultStatus()))) {
                                    getGateway().checkAlipay(payResult.getResult(), payResult.getResultStatus()).compose(SchedulerUtil.applyAndroidSchedulers())
                                            .doOnNext(ResponseUtil.<String>doOnNext())
                                            .subscribe(new Action1<Response<String>>() {
                                                @Override
                                                public void call(Response<String> response) {
                                                    // A passed check reports success and asks the view
                                                    // to refresh, the same outcome as a qingdou payment.
                                                    getView().showAlipaySuccess();
                                                    getView().refresh();
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    getView().showAlipayError(throwable.getMessage());
                                                }
                                            });

                                } else {
                                    getView().showAlipayError();
                                }

                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadOrderInfoError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void aliweChat(final Activity activity, int id) {
        // Without a WeChat API instance no order is requested; only a log line is written.
        final IWXAPI api = getGateway().getWXAPI();
        if (api == null) {
            LogUtil.e(TAG, "api == null");
        } else {
            getGateway().getWeixinpay(mAlbumID, 1, 3).compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response<NameValuePair>>() {
                        @Override
                        public void call(Response<NameValuePair> userResponse) {
                            NameValuePair user = userResponse.getBody();
                            LogUtil.e(TAG,"call:" + user.toString());
                            // The request fields come from the server's NameValuePair, while
                            // packageValue and extData are fixed strings. api.sendReq hands the
                            // request to WeChat, and this class does not handle the payment's
                            // outcome.
                            PayReq request = new PayReq();
                            request.appId = user.getAppid();
                            request.partnerId = user.getPartnerid();
                            request.prepayId = user.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = user.getNoncestr();
                            request.timeStamp = user.getTimestamp();
                            request.sign = user.getSign();
                            request.extData = "asasa";
                            api.sendReq(request);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showLoadOrderInfoError(throwable.getMessage());

                        }
                    });

        }
    }

    @Override
    public void qingdouPay() {
        // Loads the current user, with a null argument, to read the qingdou balance; the error
        // callback is empty, so a failed lookup leaves the view unchanged.
        getGateway().loadUserDetail(null).compose(SchedulerUtil.applyAndroidSchedulers())
                .subscribe(new Action1<Response<User>>() {
                    @Override
                    public void call(Response<User> userResponse) {
                        int qingdou = userResponse.getBody().getQingdou();
                        // A balance below the album's qingdou price stops here. For example, a
                        // balance of 20 against a price of 30 shows qingdouShort, while 30 against
                        // 30 goes on to pay.
                        if (qingdou < mAlbum.getQingdou()){
                            getView().qingdouShort();
                            return;
                        }
                        qingdouPayGO();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * Runs the qingdou payment for mAlbumID; it is reached only after the balance check in
     * qingdouPay passes.
     */
    private void qingdouPayGO() {
        getGateway().qingdouPay(mAlbumID).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        getView().showAlipaySuccess();
                        getView().refresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showAlipayError(throwable.getMessage());
                    }
                });

    }

}
