/*
 * Handles the edit-info screen: it checks and sends nickname, sex and receiver-address changes
 * through the gateway and loads the user for display. The nickname and sex changes share the
 * onNext and onError actions held in fields, which send success to showChangeInfoSuccess and
 * failure messages to showChangeInfoError. Each change chain composes SchedulerUtil's schedulers
 * and ResponseUtil's doOnNext before subscribing. Empty input is rejected on the client, and then
 * no request is made.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cc.taldetec.android.roxandroid.util.StringUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfo;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class EditInfoPresenter extends EditInfo.Presenter {

    /**
     * Shared success action. It calls getView() each time it runs, so it uses the presenter's view
     * at call time, not at field initialisation.
     */
    private Action1<Response> onNext = new Action1<Response>() {
        @Override
        public void call(Response response) {
            getView().showChangeInfoSuccess();
        }
    };

    /**
     * Shared error action. It passes only the throwable's message to the view, and that message
     * may be null.
     */
    private Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            getView().showChangeInfoError(throwable.getMessage());
        }
    };

    public EditInfoPresenter(@NonNull EditInfo.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so both show
     * showEmptyNickNameError and no request is sent; a string of spaces is sent as is.
     */
    @Override
    public void changeNickName(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            getView().showEmptyNickNameError();
        } else {
            getGateway()
                    .changeNickName(nickName)
                    .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(onNext, onError);
        }
    }

    /**
     * Sends the sex value unchecked, so any string, including null or empty, goes to the gateway.
     */
    @Override
    public void changeSex(String sex) {
        getGateway()
                .changeSex(sex)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(onNext, onError);
    }

    @Override
    public void loadUserInfo() {

        // No scheduler is composed, as in the home presenter. Errors are passed to the view.
        getGateway()
                .loadUser()
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        getView().showUserInfo(user);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showChangeInfoError(throwable.getMessage());
                    }
                });
    }

    /**
     * All five receiver fields must pass StringUtil.isEmpty as non-empty; if any one fails,
     * showReceiverInfoError is shown and nothing is sent. The fields go to the gateway in the
     * order name, city, address, post code, mobile. The results reach the same two view methods as
     * the shared actions.
     */
    @Override
    public void changeAddress(String receiverName, String receiverCity, String receiverAddress, String receiverPostCode, String receiverMobile) {
        if (StringUtil.isEmpty(receiverName) || StringUtil.isEmpty(receiverCity) || StringUtil.isEmpty(receiverAddress)
                || StringUtil.isEmpty(receiverPostCode) || StringUtil.isEmpty(receiverMobile)) {
            getView().showReceiverInfoError();
        } else {
            getGateway()
                    .changeReceiverInfo(receiverName,receiverCity,receiverAddress,receiverPostCode,receiverMobile)
                    .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            getView().showChangeInfoSuccess();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showChangeInfoError(throwable.getMessage());
                        }
                    });
        }
    }
}
