/*
 * Shows the detail screen for one model: a header with cover, avatar, rich-text intro, raised
 * money and progress, plus a list below it whose rows depend on the selected tab. doStart asks the
 * presenter for the model detail and the first data set. The presenter answers through the View
 * callbacks, which fill the header or append rows to one shared RecyclerViewAdapter. Tab changes
 * and reaching the list bottom drive further presenter loads, while the no-data and no-more
 * callbacks detach the bottom listener to stop paging. Support, follow and share actions go
 * through the presenter, a payment sheet, or the Umeng and QQ share SDKs, and each records a
 * MobclickAgent event.
 */
package com.dorvoto.qingdouke.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.RankedSupporter;
import com.dorvoto.qingdouke.architecture.model.Rule;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityModelDetail;
import com.dorvoto.qingdouke.databinding.ActivityActivityModelDetailBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.ui.MoneyDialog;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.util.FocusStateChangedEvent;
import com.dorvoto.qingdouke.util.SupportSuccessEvent;
import com.dorvoto.qingdouke.util.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.activity_activity_model_detail)
public class ActivityModelDetailActivity extends BaseViewByActivity<ActivityModelDetail.Presenter, ActivityActivityModelDetailBinding> implements ActivityModelDetail.View {

    /**
     * Holds rows of whichever type was added, placed between a fixed header and a load-more
     * footer; all three tabs share it.
     */
    RecyclerViewAdapter mAdapter;
    /**
     * Stays -1 until showModelDetail stores the model id; every share target URL is built from it.
     */
    private int modelDetail_id = -1;//旅行女神的id
    private String modelDetail_title;//标题
    private String modelDetail_img;//图片
    /**
     * Request code handed to the login screen; its result comes back through OnActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN = 10000;
    /**
     * Reused payload for every analytics event; each handler clears it first, so only that event's
     * single key is sent.
     */
    Map<String, String> statistical = new HashMap<>();
    /**
     * Static, so the instance created on the first doShare is kept across instances of this
     * activity.
     */
    private static Tencent mTencent;
    /**
     * The share dialog on screen; the share buttons dismiss it through this field, which is
     * assigned before the dialog is shown, so it is set whenever they fire.
     */
    private AlertDialog dialog;


    /**
     * Custom views of the three tabs, added in this order, so their indices 0, 1 and 2 are the tab
     * positions handled in onTabSelected.
     */
    static final int[] tabViews = {
            R.layout.tab_tripshoot_girls_info_rewards,
            R.layout.tab_tripshoot_girls_info_supporters,
            R.layout.tab_tripshoot_girls_info_rank
    };

    /**
     * QQ share result listener; it ignores completion, error and cancel, and is also handed to
     * Tencent.onActivityResultData.
     */
    IUiListener listener = new IUiListener() {

        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Pairs with onPause so MobclickAgent can measure time spent on this screen.
     */
    @Override
    protected void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Must stay paired with MobclickAgent.onResume in OnResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Wires the back and share clicks, the list with its three row types, header and footer, the
     * tabs, and the scroll-driven fade of the top bar.
     */
    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        mViewDataBinding.share.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                doShare();
            }
        });
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Rule rows: a support tap either asks for a free amount or offers a fixed-price payment
        // sheet.
        mAdapter.addViewType(Rule.class, RuleListViewHolder.class, R.layout.rewards_list_item, null, new RuleListViewHolder.CallBack() {
            @Override
            public void onSupport(final Rule rule) {
                // A limit of -1 selects the free-amount path through MoneyDialog; any other value
                // pays the rule's own price.
                if(rule.getSuporterLimit() == -1){
                    MoneyDialog mMoneyDialog = new MoneyDialog(ActivityModelDetailActivity.this);
                    mMoneyDialog.setmOnClickListener(new MoneyDialog.OnClickListener() {
                        @Override
                        public void OnClick(float money) {
                            statistical.clear();
                            // The chosen amount is logged as text with a yuan suffix, so 5.0
                            // becomes "5.0元".
                            statistical.put("Support_Money",money+"元");
                            MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"Money",statistical,0);
                            getPresenter().checkLoginAndSupport(rule.getId(), money, mThis);
                        }
                    });
                }else{
                // A sheet with a cancel button and a single other button, the 支付宝 entry at index
                // 0.
                ActionSheet
                        .createBuilder(mThis, getSupportFragmentManager())
                        .setCancelButtonTitle(R.string.cancel)
                        .setCancelableOnTouchOutside(true)
                        .setOtherButtonTitles("支付宝")
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 is the only payment option; cancel and outside taps
                                // reach onDismiss and do nothing.
                                if (index == 0) {
                                    getPresenter().checkLoginAndSupport(rule.getId(),rule.getMoney(), mThis);
                                }
                            }
                        }).show();
                }
            }
        });
        // Supporter rows forward a follow tap to the presenter with that row's user id.
        mAdapter.addViewType(Supporter.class, SupporterListViewHolder.class, R.layout.supporter_list_item, null, new SupporterListViewHolder.CallBack() {
            @Override
            public void onFocus(int position, Supporter support) {
                getPresenter().focusUser(support.getUserId());
            }
        });
        // Ranked rows use the same follow path as plain supporter rows.
        mAdapter.addViewType(RankedSupporter.class, SupporterRankedViewHolder.class, R.layout.supporter_list_rank, null, new SupporterRankedViewHolder.CallBack() {
            @Override
            public void onFocus(int position, RankedSupporter support) {
                getPresenter().focusUser(support.getUserId());
            }
        });

        // The header scrolls with the list as its first item, and loadMore stays last to show the
        // no-data or no-more prompt.
        mAdapter.addHeaderView(mViewDataBinding.header);
        mAdapter.addFooterView(mViewDataBinding.loadMore);


        // Reaching the list bottom calls presenter.loadMore; the no-more and no-data callbacks
        // remove this listener to stop paging.
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, mOnHitTopOrBottomListener);

        setupViewpagerAndTabs();

        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);

        //处理绚丽的状态栏
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset in pixels, kept across callbacks because RecyclerView reports
            // only per-event deltas.
            private int totalDy;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The fade completes after scrolling one cover height.
                int distance = mViewDataBinding.cover.getHeight();
                totalDy += dy;

                int alpha;
                // Past the cover the bar stays fully opaque; before that, alpha grows linearly, so
                // a 600 px cover and totalDy 300 give (300/600)*255 = 127.
                if (totalDy > distance) {
                    alpha = 255;
                } else {
                    alpha = (int) ((float) totalDy / distance * 255);
                }
                // The white bar background, black title and shadow fade in together, while back
                // and share are given the inverse value.
                mViewDataBinding.top.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mViewDataBinding.actionBarTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                mViewDataBinding.shadow.getBackground().setAlpha(alpha);
                mViewDataBinding.back.setAlpha(255 - alpha);
                mViewDataBinding.share.setAlpha(255 - alpha);
            }
        });
    }

    /**
     * Builds and shows a dialog with weixin, pengyouquan, xinlang and qq buttons; each share
     * button logs an event, shares the title, image and model URL, then dismisses the dialog.
     */
    private void doShare() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        android.view.View view = android.view.View.inflate(this, R.layout.share_dialog, null);
        view.findViewById(R.id.weixin).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statistical.clear();
                // These values come from the fields set in showModelDetail; before it runs, title
                // and image are null and the id is -1.
                statistical.put("weixin_share",modelDetail_title);
                MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"share",statistical,0);

                LogUtil.i(TAG,"微信分享的title："+modelDetail_title);
                // The WEIXIN share prefixes title and text with labels, unlike the WEIXIN_CIRCLE
                // share below.
                new ShareAction(ActivityModelDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题：" + modelDetail_title)
                        .withText("简介:" + getString(R.string.no_abstract))
                        .withMedia(new UMImage(ActivityModelDetailActivity.this, modelDetail_img))
                        .withTargetUrl(ShareUrlConfig.getActivityModelDetailUrl(modelDetail_id))
                        .share();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.pengyouquan).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statistical.clear();
                statistical.put("pengyouquan_share",modelDetail_title);
                MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"share",statistical,0);

                LogUtil.i(TAG,"微信朋友圈分享的title："+modelDetail_title);
                new ShareAction(ActivityModelDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(modelDetail_title)
                        .withText(getString(R.string.no_abstract))
                        .withMedia(new UMImage(ActivityModelDetailActivity.this, modelDetail_img))
                        .withTargetUrl(ShareUrlConfig.getActivityModelDetailUrl(modelDetail_id))
                        .share();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.xinlang).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The xinlang button only shows a not-open toast and logs no event.
                ToastUtil.toastShort(ActivityModelDetailActivity.this,getString(R.string.Temporary_not_open));
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.qq).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statistical.clear();
                statistical.put("qq_share",modelDetail_title);
                MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"share",statistical,0);

                //分享给QQ好友
                Bundle params = new Bundle();
                // The title, target URL, summary and image URL are packed into a Bundle for
                // shareToQQ, whose result is reported to listener.
                params.putInt("req_type", 1);
                params.putString("title", modelDetail_title);
                params.putString("targetUrl", ShareUrlConfig.getActivityModelDetailUrl(modelDetail_id));
                params.putString("summary", getString(R.string.no_abstract));
                LogUtil.i(TAG,"QQ分享的图片："+modelDetail_img);
                params.putString("imageUrl", modelDetail_img);
                Tencent.createInstance("YOUR_QQ_APP_ID",ActivityModelDetailActivity.this).shareToQQ(ActivityModelDetailActivity.this, params, listener);
                dialog.dismiss();
            }
        });
        builder.setView(view);

        // Stored in the field before show, so the button handlers above can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds fixed-width tabs from tabViews and reloads the list for whichever tab is selected.
     */
    private void setupViewpagerAndTabs() {
        mViewDataBinding.tabs.setTabMode(TabLayout.MODE_FIXED);

        // One tab per layout, in array order.
        for (int tabView : tabViews) {
            mViewDataBinding.tabs.addTab(mViewDataBinding.tabs.newTab().setCustomView(tabView));
        }

        mViewDataBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets the footer prompt that an earlier no-data or no-more state may have set.
                mViewDataBinding.loadMore.reset();

                // Re-attaches the bottom listener, which those states detach, so the newly
                // selected tab can page again.
                HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
                HitTopOrBottomSupport.setListener(mViewDataBinding.list, mOnHitTopOrBottomListener);

                // Tab positions 0, 1 and 2 map to presenter data sets 1, 2 and 3; reselecting the
                // current tab does not reload.
                if (tab.getPosition() == 0) {
                    getPresenter().loadDatas(1);
                } else if (tab.getPosition() == 1) {
                    getPresenter().loadDatas(2);
                } else if (tab.getPosition() == 2) {
                    getPresenter().loadDatas(3);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private HitTopOrBottomSupport.OnHitTopOrBottomListener mOnHitTopOrBottomListener = new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
        @Override
        public void hitTop() {

        }

        // Called when the list is scrolled to its end; the presenter fetches the next page of the
        // current data set.
        @Override
        public void hitBottom() {
            //loadMore
            getPresenter().loadMore();
        }
    };

    /**
     * Starts with the detail and data set 1, the first tab; showReLoad reruns this after a rules
     * load error.
     */
    @Override
    protected void doStart() {
        getPresenter().loadModelDetail(getIntent());
        getPresenter().loadDatas(1);
    }

    /**
     * Fills the header from the model and stores the id, image and title that sharing and follow
     * events use.
     */
    @Override
    public void showModelDetail(final Model model) {
        if (model != null) LogUtil.i(TAG, "获得数据：" + model.toString());
        mViewDataBinding.actionBarTitle.setText(model.getModelNickName());
        // The cover comes from the model's activity, while the round avatar below uses the model's
        // own cover URL.
        Glide.with(this).load(model.getActivity().getCoverFinishedUrl()).crossFade().placeholder(R.mipmap.place_holder).into(mViewDataBinding.cover);

        // The stored id is getModelId, taken only when getId is not -1; otherwise the field keeps
        // its earlier value.
        if (model.getId() != -1) {
            modelDetail_id = model.getModelId();
            LogUtil.i(TAG, "旅行女神id:" + modelDetail_id);
        } else {
            LogUtil.e(TAG, "旅行女神id为空:");
        }

        if (model.getCoverUrl() != null) {
            modelDetail_img = model.getCoverUrl();
            LogUtil.i(TAG, "旅行女神img:" + modelDetail_img);
        } else {
            LogUtil.e(TAG, "旅行女神img为空:");
        }

        // Loaded as a bitmap so setResource can wrap it in a RoundedBitmapDrawable with 16 px
        // corners before display.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(model.getCoverUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(16);
                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        // The intro is HTML rendered by RichText; an empty or null intro leaves the description
        // untouched.
        if (!TextUtils.isEmpty(model.getModelIntro()))
            RichText.fromHtml(model.getModelIntro()).into(mViewDataBinding.description);

        // Posted so it runs after layout; before layout, TextView.getLineCount returns 0 and the
        // check would never pass.
        mViewDataBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Only descriptions over 15 lines get the toggle; shorter ones are shown in full.
                if (mViewDataBinding.description.getLineCount() > 15) {
                    mViewDataBinding.description.setMaxLines(15);
                    mViewDataBinding.more.setVisibility(android.view.View.VISIBLE);
                    mViewDataBinding.more.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            // The toggle state is read from the label: "收起" means expanded, so the
                            // description collapses back to 15 lines; any other label expands it.
                            if ("收起".equals(mViewDataBinding.moreTxt.getText().toString())) {
                                mViewDataBinding.moreIndicator.setImageResource(R.mipmap.ic_check_more);
                                mViewDataBinding.description.setMaxLines(15);
                                mViewDataBinding.moreTxt.setText(R.string.open_more);
                            } else {
                                mViewDataBinding.moreIndicator.setImageResource(R.mipmap.ic_check_more_up);
                                // 1000 lines serves as the expanded cap.
                                mViewDataBinding.description.setMaxLines(1000);
                                mViewDataBinding.moreTxt.setText("收起");
                            }
                        }
                    });
                }

            }
        });


        // The title also feeds the share dialog and analytics; a null nickname keeps the previous
        // title.
        if (model.getModelNickName() != null) {
            modelDetail_title = model.getModelNickName();
            LogUtil.i(TAG, "旅行女神title:" + modelDetail_title);
        } else {
            LogUtil.e(TAG, "旅行女神title为空");
        }

        mViewDataBinding.nickName.setText(model.getModelNickName());
        mViewDataBinding.currentMoney.setText(String.valueOf(model.getRaised()));
        mViewDataBinding.raisedTarget.setText(String.valueOf(model.getActivity().getRaiseTarget()));
        mViewDataBinding.supporterNum.setText(String.valueOf(model.getSupporterCount()));

        // Progress is also posted; a zero target shows 100, so no division by zero happens.
        mViewDataBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                int progress;
                if (model.getActivity().getRaiseTarget() == 0) {
                    progress = 100;
                } else {
                    // Percentage of the target raised, truncated; raised 250 of a 1000 target
                    // gives 25, and over-raising gives more than 100.
                    progress = (int) (model.getRaised() * 100.0f / model.getActivity().getRaiseTarget());
                }

                mViewDataBinding.progressBar.setProgress(progress);
            }
        });


        // Picks the follow button's behaviour from the current user's follow state.
        if (model.isFocusByCurUser()) {
            showFocused();
        } else {
            showAddFocus();
        }
    }

    /**
     * Not-followed state: a tap logs an event and calls presenter.focusUser with no id; success
     * arrives in showFocusSuccess.
     */
    private void showAddFocus() {
        mViewDataBinding.follow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statistical.clear();
                statistical.put("follow",modelDetail_title);
                MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"Focus",statistical,0);
                getPresenter().focusUser();
            }
        });
    }

    /**
     * Followed state: shows the followed icon and text; a tap only toasts cancel_focus_in_me and
     * does not call the presenter.
     */
    private void showFocused() {
        mViewDataBinding.followImg.setImageResource(R.mipmap.ic_already_follow_red);
        mViewDataBinding.follow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                statistical.clear();
                statistical.put("showFocused",modelDetail_title);
                MobclickAgent.onEventValue(ActivityModelDetailActivity.this,"Focus",statistical,0);

                // Disables the button for 2000 ms, so repeated taps cannot stack toasts and
                // events.
                mViewDataBinding.follow.setEnabled(false);
                ToastUtil.toastShort(mThis, R.string.cancel_focus_in_me);
                mViewDataBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.follow.setEnabled(true);
                    }
                }, 2000);
            }
        });
        mViewDataBinding.followText.setText(R.string.already_follow);
    }

    @Override
    public void showFocusError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
    }

    /**
     * Switches the button to the followed state and broadcasts the user id on EventBus for other
     * subscribers.
     */
    @Override
    public void showFocusSuccess(int userId) {
        showFocused();
        EventBus.getDefault().post(new FocusStateChangedEvent(userId));
    }

    @Override
    public void showFocusSelfError() {
        MobclickAgent.reportError(this, getString(R.string.focus_self_error));
        ToastUtil.toastShort(this, R.string.focus_self_error);
    }

    /**
     * After payment, posts a SupportSuccessEvent, invalidates presenter data, and reloads data set
     * 1 and the model detail so the totals refresh.
     */
    @Override
    public void showAlipaySuccess() {
        EventBus.getDefault().post(new SupportSuccessEvent());
        ToastUtil.toastShort(this, getString(R.string.pay_success));

        //支付成功之后刷新数据，显示是否赞助成功
        getPresenter().invalidateData();
        getPresenter().loadDatas(1);
        getPresenter().loadModelDetail(getIntent());
    }

    /**
     * runOnUiThread puts the toast on the UI thread whichever thread reports the error.
     */
    @Override
    public void showAlipayError(final String message) {
        MobclickAgent.reportError(this, message);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastShort(mThis, message);
            }
        });

    }

    @Override
    public void showAlipayError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.reportError(ActivityModelDetailActivity.this, getString(R.string.pay_error));
                ToastUtil.toastShort(mThis, getString(R.string.pay_error));
            }
        });
    }

    @Override
    public void showLoadOrderInfoError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
    }

    /**
     * Asks the user to log in and opens the login screen for a result under REQUEST_CODE_LOGIN.
     */
    @Override
    public void showLogin() {
        ToastUtil.toastShort(this, getString(R.string.please_login));

        LoginSplashActivity.start(this, REQUEST_CODE_LOGIN);
    }

    @Override
    public void showProgress() {
        mViewDataBinding.progress.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Hiding is posted with zero delay, so it runs on the UI thread after work already queued on
     * the root view.
     */
    @Override
    public void dismissProgress() {
        mViewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.progress.setVisibility(android.view.View.GONE);
            }
        }, 0);
    }

    /**
     * Appends a page; rows already in the adapter stay.
     */
    @Override
    public void showRules(List<Rule> rules) {
        mAdapter.addAll(rules);
    }

    /**
     * Last page: appends it, shows the no-more prompt and stops bottom paging until a tab switch
     * re-attaches the listener.
     */
    @Override
    public void showNoMoreRules(List<Rule> rules) {
        mAdapter.addAll(rules);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    /**
     * Empty rule set: shows no_data and stops paging; rows already in the adapter are left as they
     * are.
     */
    @Override
    public void showNoRules() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    /**
     * Unlike the supporter errors, a rules error also offers the reload view.
     */
    @Override
    public void showLoadRulesError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
        showReLoad();
    }

    /**
     * Reveals the reload view; tapping it reruns doStart, which reloads the detail and data set 1.
     */
    private void showReLoad() {
        mViewDataBinding.reload.setVisibility(android.view.View.VISIBLE);
        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                doStart();
            }
        });
    }


    /**
     * Empty supporter set: shows no_data and detaches bottom paging.
     */
    @Override
    public void showNoSupports() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreSupporters(List<Supporter> supporters) {
        mAdapter.addAll(supporters);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showSupporters(List<Supporter> supporters) {
        mAdapter.addAll(supporters);
    }

    /**
     * Supporter errors empty the list and show the no-data prompt instead of a reload button.
     */
    @Override
    public void showLoadSupportersError(String message) {
        MobclickAgent.reportError(this, message);
        clearList();
        showNoSupports();
        ToastUtil.toastShort(this, message);
    }

    /**
     * Empty ranked set, handled the same way as the other empty states.
     */
    @Override
    public void showNoRankedSupports() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showRankedSupporters(List<RankedSupporter> rankedSupporters) {
        mAdapter.addAll(rankedSupporters);
    }

    @Override
    public void showNoMoreRankedSupporters(List<RankedSupporter> rankedSupporters) {
        mAdapter.addAll(rankedSupporters);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    /**
     * Same handling as supporter errors, applied to the ranked list.
     */
    @Override
    public void showLoadRankedSupportersError(String message) {
        MobclickAgent.reportError(this, message);
        clearList();
        showNoRankedSupports();
        ToastUtil.toastShort(this, message);
    }


    /**
     * A detail error only reports and toasts; the header keeps whatever it already shows.
     */
    @Override
    public void showLoadModelDetailError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
    }

    /**
     * Entry point; both ids travel as intent extras, and doStart passes that intent to
     * loadModelDetail.
     */
    public static void start(Activity activity, int activityId, int modelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TripShootGirlDetail_KEY_ACTIVITY_ID", activityId);
        bundle.putInt("TripShootGirlDetail_KEY_MODEL_ID", modelId);
        ActivityUtil.startActivity(activity, ActivityModelDetailActivity.class, bundle);
    }

    @Override
    public void clearList() {
        // Skips clear when getRealItemCount reports no item rows, such as when only the header and
        // footer are present.
        if (mAdapter.getRealItemCount() > 0) {
            mAdapter.clear();
        }
    }

    /**
     * Forwards activity results to UMShareAPI and the Tencent SDK so their share callbacks,
     * including listener, are delivered.
     */
    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        super.OnActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);

    }

    /**
     * Releases the adapter; the null check covers the case where setupView never created it.
     */
    @Override
    protected void OnDestroy() {
        if (mAdapter != null) {
            mAdapter.destroy();
        }
    }
}
