/*
 * Decides whose moments to show, picks a layout for that user, and pages through their moments.
 * loadUserDetail takes the user from the intent's "KEY_USER" extra, or else from the gateway's
 * stored user. A stored user without a passport id sends the view to login. Either way, mUser is
 * set and showUser chooses a layout from the group id. loadUserMoments requests pages for whatever
 * mUser holds at call time, so it relies on loadUserDetail having run first. mPageNo, mLoading and
 * mMomentsSubscription are the paging state shared between calls and their callbacks.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.PagedData;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.timeline.TimeLine;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter for UserMoment
 */
public class UserMomentPresenter extends TimeLine.Presenter {

    /**
     * Set on both paths of loadUserDetail; stays null until then, and also when loading the stored
     * user fails.
     */
    private User mUser;

    /** Moments come 10 a page; the next page to ask for, and whether one is on its way. */
    private static final int PAGE_SIZE = 10;
    private int mPageNo = 1;
    private boolean mLoading;
    /**
     * Kept so that a refresh can unsubscribe the request still in flight before starting a new
     * one.
     */
    private Subscription mMomentsSubscription;

    public UserMomentPresenter(@NonNull TimeLine.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadUserDetail(Intent intent) {
        final Bundle extras = intent.getExtras();
        // A missing bundle or a missing "KEY_USER" entry both fall back to the user stored by the
        // gateway.
        if (extras == null || BundleUtil.getSerializeable(extras, "KEY_USER") == null) {
            getGateway().loadUser()
                    .compose(SchedulerUtil.<User>applyAndroidSchedulers())
                    .doOnNext(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // a stored user without passport id counts as not logged in
                            if (TextUtils.isEmpty(user.getPassportId())) {
                                // Throwing inside doOnNext turns the emitted user into an error,
                                // so the error action below shows login instead of the user.
                                throw new RuntimeException();
                            }
                        }
                    })
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            mUser = user;
                            showUser(user);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showLogin();
                        }
                    });
        } else {
            // The same extra is read again here and cast to User for the non-null case found
            // above.
            mUser = (User) BundleUtil.getSerializeable(extras, "KEY_USER");
            showUser(mUser);
        }
    }

    private void showUser(User user) {
        // Group id 1 selects the girl layout, 2 the photographer layout, and every other value the
        // common layout.
        if (user.getGroupId() == 1) {
            getView().showGirl();
        } else if (user.getGroupId() == 2) {
            getView().showPhotographer();
        } else {
            getView().showCommon();
        }
    }

    @Override
    public User getUser() {
        // Returns null if loadUserDetail has not set a user yet.
        return mUser;
    }

    @Override
    public void loadUserMoments(final boolean clear) {
        // a refresh starts again from the first page; the next page is asked for once at a time
        if (clear) {
            // The refresh path ignores mLoading. After unsubscribing, the older request's
            // callbacks no longer run, so its page cannot arrive after the refreshed one.
            mPageNo = 1;
            if (mMomentsSubscription != null) {
                mMomentsSubscription.unsubscribe();
            }
        } else if (mLoading) {
            // A non-refresh call made while a page is pending returns without a request.
            return;
        }
        mLoading = true;
        // The subscription is stored so the next refresh can cancel it.
        mMomentsSubscription = getGateway().loadUserMoments(mUser, mPageNo, PAGE_SIZE)
                .compose(SchedulerUtil.<PagedData<Object>>applyAndroidSchedulers())
                .subscribe(new Action1<PagedData<Object>>() {
                    @Override
                    public void call(PagedData<Object> pagedData) {
                        // Cleared first, so a view callback that asks for the next page is not
                        // blocked.
                        mLoading = false;
                        if (clear) {
                            // The old list is cleared only when the new first page arrives, so
                            // earlier items stay visible during the request.
                            getView().clearUserMomentList();
                        }
                        // An empty page does not advance mPageNo, so the next call asks for the
                        // same page again.
                        if (pagedData.datas.size() == 0) {
                            getView().showNoUserMoments();
                        } else {
                            getView().showUserMoments(pagedData.datas);
                            // Example: a full page of 10 moves mPageNo from 1 to 2 with nothing
                            // else shown; a page of 4 moves it to 3 and then also reports no
                            // moments.
                            mPageNo++;
                            // a short page is the last one for now
                            if (pagedData.datas.size() < PAGE_SIZE) {
                                getView().showNoUserMoments();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the page number is unchanged, so the next call retries the
                        // same page.
                        mLoading = false;
                        getView().showNoUserMoments();
                    }
                });
    }
}
