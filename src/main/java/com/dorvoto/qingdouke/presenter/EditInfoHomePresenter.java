/*
 * Drives the edit-profile home screen: it loads the user, and changes city, birthday and avatar
 * through the gateway, reporting each outcome to the view. Every chain except the loadUser one
 * composes SchedulerUtil's Android schedulers and runs ResponseUtil's doOnNext before the success
 * action, so anything thrown along the chain reaches the error action instead. Requests that
 * change data show progress before they run and dismiss it on both the success and error paths.
 * The avatar change needs two calls in order: the image upload, then the avatar change with the
 * string the upload returned.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfoHome;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

public class EditInfoHomePresenter extends EditInfoHome.Presenter {

    public EditInfoHomePresenter(@NonNull EditInfoHome.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * Subscribes to two sources in turn. The user from loadUser goes straight to the view. The
     * body of loadUserDetail(null) is saved through saveUser and then shown. The view can
     * therefore receive showUserDetail twice, once from each source.
     */
    @Override
    public void loadUserDetail() {


        // No scheduler is composed on this chain, and a failure here is dropped; the second
        // request below is subscribed either way.
        getGateway()
                .loadUser()
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {

                        getView().showUserDetail(user);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // The detail request passes null as its argument. Each response goes through
        // ResponseUtil.doOnNext first, and a throwable from there or from upstream reaches the
        // error action instead of the save.
        getGateway()
                .loadUserDetail(null)
                .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<User>doOnNext())
                .subscribe(new Action1<Response<User>>() {
                    @Override
                    public void call(Response<User> userResponse) {
                        // The body is stored through the gateway and then given to the view; the
                        // same object is used for both.
                        getGateway().saveUser(userResponse.getBody());
                        getView().showUserDetail(userResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadUserDetailError(throwable.getMessage());
                    }
                });
    }

    /**
     * Shows progress, then sends the new city. On success the view gets the city string that was
     * passed in, captured as final, not a value read from the response. Both outcomes dismiss
     * progress.
     */
    @Override
    public void changeCity(final String city) {
        getView().showProgress();
        getGateway()
                .changeCity(city)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        getView().showChangeCitySuccess(city);
                        getView().dismissProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().dismissProgress();
                        getView().showChangeInfoError(throwable.getMessage());
                    }
                });
    }

    /**
     * Formats the date as a yyyyMMdd string in the default locale before sending, so 5 March 1990
     * becomes 19900305. On success the view gets the original Date, not the string.
     */
    @Override
    public void changeBirthDay(final Date date) {
        getView().showProgress();
        // A fresh SimpleDateFormat is made on each call. The class is not thread-safe, so it is
        // not kept in a shared field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        getGateway()
                .changeBirthDay(simpleDateFormat.format(date))
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        getView().showChangeBirthdaySuccess(date);
                        getView().dismissProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().dismissProgress();
                        getView().showChangeInfoError(throwable.getMessage());
                    }
                });
    }

    /**
     * Makes two requests in sequence. uploadImage sends the file, and only when that succeeds is
     * its body string passed to changeAvatar. Progress is shown at the start of the second
     * request, so the upload's error action shows the error with no progress to dismiss.
     */
    @Override
    public void changeAvatar(File file) {
        getGateway()
                .uploadImage(file)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        getView().showProgress();
                        // The nested chain starts inside the upload's success callback, which
                        // fixes the order: upload, then change. Its own failures dismiss progress
                        // and go to showChangeAvatarError.
                        getGateway()
                                .changeAvatar(stringResponse.getBody())
                                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                                .doOnNext(ResponseUtil.doOnNext())
                                .subscribe(new Action1<Response>() {
                                    @Override
                                    public void call(Response response) {
                                        getView().dismissProgress();
                                        getView().showChangeAvatarSuccess();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        getView().dismissProgress();
                                        getView().showChangeAvatarError(throwable.getMessage());
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showChangeAvatarError(throwable.getMessage());
                    }
                });
    }
}
