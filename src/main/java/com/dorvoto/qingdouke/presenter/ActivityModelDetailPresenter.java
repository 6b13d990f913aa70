/*
 * Presenter for one model's detail screen inside an activity. It reads the activity and model ids
 * from the launching Intent, loads the model detail, and serves three paged tabs: rules (type 1),
 * supporters (type 2) and ranked supporters (type 3). Each tab keeps its own LoadState, so
 * returning to a tab replays cached rows instead of fetching again. It also starts a rule payment
 * (order info, then the Alipay client on a worker thread, then a server check) and follows users.
 * Every request and payment reads the ids set by loadModelDetail, so that method must run first.
 */
package com.dorvoto.qingdouke.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.architecture.error.SelfUserError;
import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.RankedSupporter;
import com.dorvoto.qingdouke.architecture.model.RuleChange;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityModelDetail;
import com.dorvoto.qingdouke.architecture.util.PayResult;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;
import com.dorvoto.qingdouke.util.LoadState;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityModelDetailPresenter extends ActivityModelDetail.Presenter {
    /**
     * Per-tab paging and cache state, keyed by the tab type passed to loadDatas. Entries are
     * created lazily and dropped all at once by invalidateData.
     */
    private SparseArray<LoadState<Object>> mLoadStates = new SparseArray<>();
    /**
     * Both ids are 0 until loadModelDetail runs, and -1 if the Intent lacks the extra. They are
     * passed unchanged to every gateway call below.
     */
    private int mActivityId, mModelId;
    /**
     * The tab last passed to loadDatas. It stays 0 until then, so loadMore does nothing before the
     * first tab is chosen.
     */
    private int mType;
    /**
     * Holds only the rules or supporters request, whichever started last. The ranked supporters
     * request is never stored here.
     */
    private Subscription mSubscription;

    public ActivityModelDetailPresenter(@NonNull ActivityModelDetail.View view,
                                        @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadModelDetail(Intent intent) {
        // getIntExtra returns the given -1 when the key is missing, so a bad Intent still sends a
        // request, with id -1.
        mActivityId = intent.getIntExtra("TripShootGirlDetail_KEY_ACTIVITY_ID", -1);
        mModelId = intent.getIntExtra("TripShootGirlDetail_KEY_MODEL_ID", -1);
        getView().showProgress();
        getGateway().loadTripShootGirlDetail(mActivityId, mModelId)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<Model>>() {
                    @Override
                    public void call(Response<Model> response) {
                        // On success the body goes to the view unchanged; the error branch reports
                        // only the throwable's message.
                        getView().showModelDetail(response.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadModelDetailError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void loadDatas(int type) {
        // The first visit to a tab creates and stores an empty LoadState, so isLoaded is false
        // below and that visit always fetches.
        LoadState<Object> loadState = mLoadStates.get(type);
        if (loadState == null) {
            loadState = new LoadState<>();
            mLoadStates.put(type, loadState);
        }
        // loadMoreRewords and loadMoreSupporters store their subscription in mSubscription.
        // Switching tabs therefore cancels a pending rules or supporters request and frees its
        // tab to load again, while ranked supporter requests keep running and still write into
        // their own LoadState.
        if (mSubscription != null) {
            // Only a request still running has its LoadState marked as failed. Its isLoaded stays
            // false, because setLoaded runs only in the callbacks, so coming back to that tab
            // fetches again.
            if (!mSubscription.isUnsubscribed() && mLoadStates.get(mType) != null) {
                mLoadStates.get(mType).getLoadListUtil().loadError();
            }
            mSubscription.unsubscribe();
        }
        // mType is updated only after the cancel step, so the check above still sees the tab being
        // left.
        mType = type;
        // A tab fetches when it has never finished loading or its state is -1; otherwise its
        // cached rows are replayed. Example: open tab 2, which fetches; switch to 1 and back to 2
        // after success; state is now 2, so showSupporters redraws getDatas with no request.
        if (!loadState.isLoaded() || loadState.getState() == -1) {
            if (type == 1) {
                loadMoreRewords(true, loadState, mActivityId, mModelId,
                        loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
            } else if (type == 2) {
                loadMoreSupporters(true, loadState, mActivityId, mModelId,
                        loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
            } else if (type == 3) {
                loadMoreRankedSupporters(true, loadState, mActivityId, mModelId,
                        loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
            }
        } else {
            if (type == 1) {
                showRewords(loadState);
            } else if (type == 2) {
                showSupporters(loadState);
            } else if (type == 3) {
                showRankedSupporters(loadState);
            }
        }
    }

    private void loadMoreRankedSupporters(final boolean refresh, final LoadState loadState,
                                          int activityId, int modelId, int pageNo, int pageSize) {
        // canStart gates every fetch, so a repeated loadMore while a page is in flight starts no
        // second request for this tab.
        if (loadState.getLoadListUtil().canStart()) {
            getGateway().loadSupporters(activityId, modelId, pageNo, pageSize)
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response<List<Supporter>>>() {
                        @Override
                        public void call(Response<List<Supporter>> response) {
                            // Rows are converted once. loadFinish still judges the raw Supporter
                            // page, while the view and the cache get the converted rows.
                            final List<RankedSupporter> rankedSupporters =
                                    RankedSupporter.from(response.getBody());
                            loadState.setLoaded(true);
                            // refresh is true only for a tab's first load from loadDatas, which
                            // replaces the view list; loadMore passes false and appends.
                            if (refresh) {
                                getView().clearList();
                            }
                            // The listener runs inside loadFinish and sees only this page. The
                            // cache grows only after loadFinish returns, at the addAll below.
                            loadState.getLoadListUtil().loadFinish(response.getBody(),
                                    new LoadListUtil.OnLoadFinishListener() {
                                        @Override
                                        public void onData() {
                                            // The state set here (2 data, 0 none, 1 last page) is
                                            // what showRankedSupporters reads later to pick the
                                            // same view call.
                                            loadState.setState(2);
                                            getView().showRankedSupporters(rankedSupporters);
                                        }

                                        @Override
                                        public void onNoData() {
                                            loadState.setState(0);
                                            getView().showNoRankedSupports();
                                        }

                                        @Override
                                        public void onNoMoreData() {
                                            loadState.setState(1);
                                            getView().showNoMoreRankedSupporters(rankedSupporters);
                                        }
                                    });
                            // getDatas accumulates every page received, so a replay shows all
                            // pages, not just the last one.
                            loadState.getDatas().addAll(rankedSupporters);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failure still counts as loaded, so loadDatas refetches this tab
                            // only if its state is -1.
                            loadState.setLoaded(true);
                            loadState.getLoadListUtil().loadError();
                            getView().showLoadRankedSupportersError(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Redraws from the cache only. A state other than 0, 1 or 2 leaves the list cleared and empty.
     */
    private void showRankedSupporters(LoadState loadState) {
        getView().clearList();
        if (loadState.getState() == 0) {
            getView().showNoRankedSupports();
        } else if (loadState.getState() == 1) {
            getView().showNoMoreRankedSupporters(loadState.getDatas());
        } else if (loadState.getState() == 2) {
            getView().showRankedSupporters(loadState.getDatas());
        }
    }

    /**
     * Follows the same steps as loadMoreRankedSupporters, but rows stay as Supporter and the
     * subscription goes into mSubscription so a tab switch can cancel it.
     */
    private void loadMoreSupporters(final boolean refresh, final LoadState loadState, int activityId,
                                    int modelId, int pageNo, int pageSize) {
        if (loadState.getLoadListUtil().canStart()) {
            mSubscription = getGateway().loadSupporters(activityId, modelId, pageNo, pageSize)
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response<List<Supporter>>>() {
                        @Override
                        public void call(Response<List<Supporter>> response) {
                            loadState.setLoaded(true);
                            if (refresh) {
                                getView().clearList();
                            }
                            loadState.getLoadListUtil().loadFinish(response.getBody(),
                                    new LoadListUtil.OnLoadFinishListener() {
                                        @Override
                                        public void onData() {
                                            loadState.setState(2);
                                            // The view gets only this page, while getDatas below
                                            // keeps all pages for showSupporters.
                                            getView().showSupporters(response.getBody());
                                        }

                                        @Override
                                        public void onNoData() {
                                            loadState.setState(0);
                                            getView().showNoSupports();
                                        }

                                        @Override
                                        public void onNoMoreData() {
                                            loadState.setState(1);
                                            getView().showNoMoreSupporters(response.getBody());
                                        }
                                    });
                            loadState.getDatas().addAll(response.getBody());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            loadState.setLoaded(true);
                            // This happens when the request itself fails; a request cancelled by a
                            // tab switch runs neither callback, so loadDatas marks that one as
                            // failed instead.
                            loadState.getLoadListUtil().loadError();
                            getView().showLoadSupportersError(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Replays the cached supporters in the same state-to-view mapping that the load callbacks use.
     */
    private void showSupporters(LoadState loadState) {
        getView().clearList();
        if (loadState.getState() == 0) {
            getView().showNoSupports();
        } else if (loadState.getState() == 1) {
            getView().showNoMoreSupporters(loadState.getDatas());
        } else if (loadState.getState() == 2) {
            getView().showSupporters(loadState.getDatas());
        }
    }

    /**
     * Works like loadMoreSupporters, but pages through the rules list nested in the RuleChange
     * body.
     */
    private void loadMoreRewords(final boolean refresh, final LoadState loadState,
                                 int activityId, int modelId, int pageNo, int pageSize) {
        if (loadState.getLoadListUtil().canStart()) {
            mSubscription = getGateway().loadRules(activityId, modelId, pageNo, pageSize)
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response<RuleChange>>() {
                        @Override
                        public void call(Response<RuleChange> response) {
                            loadState.setLoaded(true);
                            // This is the only fetch that dismisses the detail progress, on
                            // success or failure.
                            getView().dismissProgress();
                            if (refresh) {
                                getView().clearList();
                            }
                            // Every rules step reads getRules() from the same response, so the
                            // paging result, the view and the cache all see one list.
                            loadState.getLoadListUtil().loadFinish(response.getBody().getRules(),
                                    new LoadListUtil.OnLoadFinishListener() {
                                        @Override
                                        public void onData() {
                                            loadState.setState(2);
                                            getView().showRules(response.getBody().getRules());
                                        }

                                        @Override
                                        public void onNoData() {
                                            loadState.setState(0);
                                            getView().showNoRules();
                                        }

                                        @Override
                                        public void onNoMoreData() {
                                            loadState.setState(1);
                                            getView().showNoMoreRules(response.getBody().getRules());
                                        }
                                    });
                            loadState.getDatas().addAll(response.getBody().getRules());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The progress is dismissed on failure too, so a failed rules load
                            // leaves no spinner behind.
                            loadState.setLoaded(true);
                            loadState.getLoadListUtil().loadError();
                            getView().dismissProgress();
                            getView().showLoadRulesError(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Redraws cached rules by state, the same way showSupporters does.
     */
    private void showRewords(LoadState loadState) {
        // The progress shown in loadModelDetail is dismissed only on the rules path, both here and
        // when a rules load ends. The supporter tabs never dismiss it.
        getView().dismissProgress();
        getView().clearList();
        if (loadState.getState() == 0) {
            getView().showNoRules();
        } else if (loadState.getState() == 1) {
            getView().showNoMoreRules(loadState.getDatas());
        } else if (loadState.getState() == 2) {
            getView().showRules(loadState.getDatas());
        }
    }

    @Override
    public void loadMore() {
        // No null check is made here, so this relies on loadDatas having created the entry for
        // mType. With mType 0 no branch matches and nothing loads.
        LoadState<Object> loadState = mLoadStates.get(mType);
        if (mType == 1) {
            // The page number and size come from the tab's LoadListUtil, so paging position is
            // tracked per tab, not here.
            loadMoreRewords(false, loadState, mActivityId, mModelId,
                    loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
        } else if (mType == 2) {
            loadMoreSupporters(false, loadState, mActivityId, mModelId,
                    loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
        } else if (mType == 3) {
            loadMoreRankedSupporters(false, loadState, mActivityId, mModelId,
                    loadState.getLoadListUtil().getPageNo(), loadState.getLoadListUtil().getPageSize());
        }
    }

    @Override
    public void checkLoginAndSupport(final int ruleId, final float money, final Activity activity) {
        // A user who is not logged in gets the login prompt and no order request is made.
        if (getGateway().isLogin()) {
            support(ruleId, money, activity);
        } else {
            getView().showLogin();
        }
    }

    private void support(final int ruleId, float money, final Activity activity) {
        // The model and activity ids from loadModelDetail are sent with the chosen rule and
        // amount. The order string in the response body is handed to the Alipay client.
        getGateway().loadOrderInfo(mActivityId, ruleId, mModelId,
                2, money).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(final Response<String> response) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                        // The checkAlipay result is moved back to the Android schedulers and the
                        // else branch posts its report to the UI thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activity);
                                // The Activity passed in builds the PayTask, and the returned map
                                // is wrapped in PayResult to read its status and result.
                                Map<String, String> result = alipay.payV2(response.getBody(), true);
                                PayResult payResult = new PayResult(result);
                                // Only these result statuses are passed on for server-side verification
                                if ("9000".equals(payResult.getResultStatus()) ||
                                        "8000".equals(payResult.getResultStatus()) ||
                                        "6004".equals(payResult.getResultStatus())) {
                                    // This subscription is made from the worker thread; its
                                    // scheduler transform delivers the view callbacks as the other
                                    // requests here do.
                                    getGateway().checkAlipay(payResult.getResult(),
                                            payResult.getResultStatus())
                                            .compose(SchedulerUtil.applyAndroidSchedulers())
                                            .doOnNext(ResponseUtil.doOnNext())
                                            .subscribe(new Action1<Response<String>>() {
                                                @Override
                                                public void call(Response<String> response) {
                                                    getView().showAlipaySuccess();
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    getView().showAlipayError(throwable.getMessage());
                                                }
                                            });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Statuses outside the set get the view's error
                                            // display with no message and are not sent to the
                                            // server.
                                            getView().showAlipayError();
                                        }
                                    });
                                }
                            }
                        };
                        // A plain thread is started per payment; it is not tracked or cancelled by
                        // this presenter.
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
    public void focusUser() {
        // Follows the model whose id came from the Intent. The success callback reports that same
        // id back to the view.
        getGateway().focusUser(mModelId)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        getView().showFocusSuccess(mModelId);
                    }
                }, handleFocusError);
    }

    @Override
    public void focusUser(final int userId) {
        // Follows any given user, such as a supporter row, and echoes userId to the view so it can
        // update that row.
        getGateway().focusUser(userId)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        getView().showFocusSuccess(userId);
                    }
                }, handleFocusError);
    }

    /**
     * Shared by both focusUser overloads. Field initializers run during construction, so the
     * handler exists before any method can use it, even though it is declared after them.
     */
    private Action1<Throwable> handleFocusError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            // SelfUserError gets its own view message; any other error shows its message text.
            if (throwable instanceof SelfUserError) {
                getView().showFocusSelfError();
            } else {
                getView().showFocusError(throwable.getMessage());
            }
        }
    };

    @Override
    public void invalidateData() {
        // After clearing, the next loadDatas for each tab builds a fresh LoadState and fetches
        // again. A request already in flight still writes into its old LoadState, which the array
        // no longer holds.
        synchronized (mLoadStates) {
            mLoadStates.clear();
        }
    }
}
