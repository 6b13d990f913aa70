/*
 * Screen for one activity's detail in an MVP pair with ActivityDetail.Presenter. doStart asks the
 * presenter to load the detail from the launching intent, and showActivityDetail fills the header,
 * requests the model list and caches the title, cover URL and id that the share dialog later
 * reads. One vertical list adapter holds either models or supporters; the tab listener asks the
 * presenter for one kind, and the show and clear callbacks replace the list contents. A separate
 * horizontal list shows albums, and scrolling the vertical list fades the top bar in over the
 * height of the cover.
 */
package com.dorvoto.qingdouke.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.ui.viewpager.FragmentViewPagerAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.album.albumlist.LinearLeftAndRightDecoration;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityDetail;
import com.dorvoto.qingdouke.databinding.ActivityActivityDetailBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.util.FocusStateChangedEvent;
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

@ContentView(R.layout.activity_activity_detail)
public class ActivityDetailActivity extends BaseViewByActivity<ActivityDetail.Presenter, ActivityActivityDetailBinding>
        implements ActivityDetail.View {

    /**
     * Each layout becomes a custom tab in this order. onTabSelected maps position 0 to models and
     * position 1 to supporters, so this order must match those positions.
     */
    static final int[] tabViews = {R.layout.tab_trip_shoot_info_girls, R.layout.tab_trip_shoot_info_supporters};

    FragmentViewPagerAdapter mViewPagerAdapter;

    /**
     * Backs the horizontal album strip; showAlbums needs setupAlbumList to have created it first.
     */
    RecyclerViewAdapter mAlbumAdapter;
    /**
     * Shared by the models tab and the supporters tab, with one view type registered for each
     * class, so callers clear it before adding the other kind.
     */
    RecyclerViewAdapter mListAdapter;

    //友盟统计相关
    Map<String,String> statistical = new HashMap<>();
    //分享
    private String detail_title;
    private String detail_img;
    /**
     * -1 marks an id not yet received. showActivityDetail overwrites it only with an id other than
     * -1.
     */
    private int detail_id=-1;
    /**
     * Static, so one instance is shared by every instance of this activity. It is created lazily
     * on the first doShare.
     */
    private static Tencent mTencent;
    /**
     * Holds the current share dialog so each option's click handler can dismiss it. It is replaced
     * on every doShare call.
     */
    private AlertDialog dialog;

    /*---------------------------分享start------------------------------*/
    IUiListener  listener = new IUiListener() {
        // This listener is passed both to shareToQQ and to Tencent.onActivityResultData, so QQ
        // share results end up here. All three callbacks ignore the outcome.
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
     * Resume and pause are both reported to MobclickAgent so that session time is recorded between
     * them.
     */
    @Override
    protected void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Builds both adapters and the tabs before any data arrives. The back2 and share2 buttons
     * exist alongside back and share because the scroll listener crossfades between the two sets.
     */
    @Override public void setupView() {
        setupAlbumList();
        setupList();
        setupViewpagerAndTabs();
        mViewDataBinding.back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();

            }
        });
        mViewDataBinding.share2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    /**
     * A new dialog is built on every call. The options read detail_title, detail_img and detail_id
     * when they are clicked, so they use whatever showActivityDetail last stored; before that,
     * those values are null or -1.
     */
    private void doShare() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ActivityDetailActivity.this);
        }
        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(ActivityDetailActivity.this);
        dialog_builder.setCancelable(true);
        View view = View.inflate(ActivityDetailActivity.this, R.layout.share_dialog, null);
        view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is cleared first so each share event carries only this platform's key.
                statistical.clear();
                statistical.put("weixin_share", detail_title);
                MobclickAgent.onEventValue(ActivityDetailActivity.this,"share",statistical,0);
                LogUtil.i(TAG, "微信分享的title：" + detail_title);
                // This share adds label prefixes to the title and the text, while the circle share
                // below sends them bare. The target URL is built from detail_id.
                new ShareAction(ActivityDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题:" + detail_title)
                        .withText("简介:"+getString(R.string.no_abstract))
                        .withMedia(new UMImage(ActivityDetailActivity.this, detail_img))
                        .withTargetUrl(ShareUrlConfig.getActivityDetailUrl(detail_id))
                        .share();
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statistical.clear();
                statistical.put("pengyouquan_share", detail_title);
                MobclickAgent.onEventValue(ActivityDetailActivity.this,"share",statistical,0);
                LogUtil.i(TAG, "微信朋友圈分享的title：" + detail_title);
                new ShareAction(ActivityDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(detail_title)
                        .withText(getString(R.string.no_abstract))
                        .withMedia(new UMImage(ActivityDetailActivity.this, detail_img))
                        .withTargetUrl(ShareUrlConfig.getActivityDetailUrl(detail_id))
                        .share();
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No share is made for this option; it only shows the Temporary_not_open string
                // and closes the dialog.
                ToastUtil.toastShort(ActivityDetailActivity.this, ActivityDetailActivity.this.getString(R.string.Temporary_not_open));
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statistical.clear();
                statistical.put("qq_share", detail_title);
                MobclickAgent.onEventValue(ActivityDetailActivity.this,"share",statistical,0);

                // QQ sharing uses the Tencent SDK directly with a Bundle of keys instead of
                // ShareAction, and reports back through listener.
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", detail_title);
                params.putString("targetUrl", ShareUrlConfig.getActivityDetailUrl(detail_id));
                params.putString("summary", getString(R.string.no_abstract));
                LogUtil.i(TAG,"QQ分享的截图："+detail_img);
                params.putString("imageUrl", detail_img);
                // A local Tencent instance is created here, separate from the static mTencent set
                // at the top of doShare.
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", ActivityDetailActivity.this);
                mTencent.shareToQQ(ActivityDetailActivity.this, params, listener);

                dialog.dismiss();
            }
        });
        dialog_builder.setView(view);
        // dialog is assigned before show so the option handlers above dismiss this same instance.
        dialog =dialog_builder.create();
        dialog.show();
    }

    private void setupList() {

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());

        mListAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Clicking a model opens its detail, using the current detail id from the presenter
        // together with the model's id.
        mListAdapter.addViewType(Model.class, ActivityModelListViewHolder.class, R.layout.tripshoot_girls_list_item,
                new RecyclerViewAdapter.OnItemClickListener<Model>() {
                    @Override
                    public void onItemClick(Model girl, int position) {
                        ActivityModelDetailActivity.start(mThis, getPresenter().getTripShootDetail().getId(),
                                girl.getModelId());
                    }
                });
        // Supporter rows get no item click listener, only a callback for their follow button. The
        // presenter's outcome comes back through showFocusSuccess, showFocusError or
        // showFocusSelfError.
        mListAdapter.addViewType(Supporter.class, SupporterRankViewHolder.class, R.layout.supporter_list_rank, null,
                new SupporterRankViewHolder.CallBack() {
                    @Override public void onFocus(int position, Supporter supporter) {
                        getPresenter().focus(supporter.getUserId());
                    }
                });

        // The header, which contains the cover, scrolls with the list, and the scroll listener
        // measures its fade against the cover's height.
        mListAdapter.addHeaderView(mViewDataBinding.header);
        mListAdapter.addFooterView(mViewDataBinding.loadMore);

        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas since the listener was added, with downward
            // scrolls adding and upward ones subtracting. It stands in for the list's scroll
            // offset.
            private int totalDy;

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int distance = mViewDataBinding.cover.getHeight();
                totalDy += dy;
                int alpha;
                // alpha grows linearly with scroll up to the cover height, then stays at 255. With
                // a 400 pixel cover and totalDy at 100, alpha is 100 / 400 × 255 = 63.
                if (totalDy > distance) {
                    alpha = 255;
                } else {
                    alpha = (int) ((float) totalDy / distance * 255);
                }

                // As alpha rises, the bar turns opaque white and the title turns opaque black, so
                // the bar appears once the cover has scrolled away.
                mViewDataBinding.top.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mViewDataBinding.actionBarTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
               /*透明控制*/
                mViewDataBinding.shadow.getBackground().setAlpha(alpha);
                // The two button pairs crossfade: back and share fade out at 255 - alpha while
                // back2 and share2 fade in at alpha.
                mViewDataBinding.back.setAlpha(255-alpha);
                mViewDataBinding.back2.setAlpha(alpha);
                mViewDataBinding.share.setAlpha(255-alpha);
                mViewDataBinding.share2.setAlpha(alpha);

            }
        });
    }

    private void setupAlbumList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.albumList.setLayoutManager(layoutManager);
        mAlbumAdapter = new RecyclerViewAdapter(mViewDataBinding.albumList);
        // The decoration receives the adapter and the layout manager together with the eight_dp
        // spacing.
        mViewDataBinding.albumList.addItemDecoration(new LinearLeftAndRightDecoration(getContext(), R.dimen.eight_dp, mAlbumAdapter, layoutManager));
        mAlbumAdapter.addViewType(SimpleAlbum.class, ActivityAlbumListViewHolder.class, R.layout.trip_shoot_album_list_item,
                new RecyclerViewAdapter.OnItemClickListener<SimpleAlbum>() {
                    @Override public void onItemClick(SimpleAlbum album, int position) {
                        // Opens the album detail with the album's id and the album object itself.
                        AlbumDetailActivity.start(mThis, album.getId(), album);
                    }
                });
    }

    private void setupViewpagerAndTabs() {
        mViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), getContext().getApplicationContext());

        mViewDataBinding.tabs.setTabMode(TabLayout.MODE_FIXED);

        // The first tab added is selected automatically, but the listener is attached afterwards,
        // so no tab callback fires for it. Models for that tab are requested in showActivityDetail
        // instead.
        for (int tabView : tabViews) {
            mViewDataBinding.tabs.addTab(mViewDataBinding.tabs.newTab().setCustomView(tabView));
        }

        mViewDataBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    getPresenter().loadModels();
                } else if (tab.getPosition() == 1) {
                    getPresenter().loadSupporters();
                }
            }

            // Unselecting or reselecting a tab does nothing, so tapping the current tab again does
            // not reload it.
            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override protected void doStart() {
        // The presenter reads the activity to load from the launching intent and answers with
        // showActivityDetail or showLoadActivityDetailError.
        getPresenter().loadActivityDetail(getIntent());
    }

    @Override public void showActivityDetail(com.dorvoto.qingdouke.architecture.model.ActivityDetail tripShoot) {

        // This loads the models for the first tab, which is selected when the tabs are built.
        getPresenter().loadModels();
        if (tripShoot != null) {
            LogUtil.i(TAG, "获得数据：" + tripShoot.toString());
        }
        // The cover URL is cached for sharing only when it is present, so a null URL keeps any
        // earlier value.
        if (tripShoot.getCoverFinishedUrl() != null) {
            detail_img = tripShoot.getCoverFinishedUrl();

        }
        Glide.with(this)
                .load(tripShoot.getCoverFinishedUrl())
                .placeholder(R.mipmap.place_holder)
                .crossFade()
                .into(mViewDataBinding.cover);
        if (tripShoot.getId() != -1) {
            detail_id = tripShoot.getId();
            LogUtil.e(TAG, "旅拍详情页id：" + detail_id);
        } else {
            LogUtil.e(TAG, "为空时旅拍详情页id：" + detail_id);
        }
        if (tripShoot.getTitle() != null) {
            detail_title = tripShoot.getTitle();
            LogUtil.e(TAG, "旅拍详情页id：" + detail_title);
        } else {
            LogUtil.e(TAG, "为空时旅拍详情页id：" + detail_title);
        }
       if (!TextUtils.isEmpty(tripShoot.getIntroduce())) {

            // The introduction is HTML and is rendered by RichText only when it is non-empty.
            RichText.fromHtml(tripShoot.getIntroduce())
                    .into(mViewDataBinding.description);
        }
        // Posting defers the check until after layout; before the text has been laid out,
        // getLineCount would not reflect the rendered description.
        mViewDataBinding.getRoot().post(new Runnable() {
            @Override public void run() {
                // Descriptions longer than 15 lines are clamped and get a toggle; shorter ones
                // keep their full height with no toggle.
                if (mViewDataBinding.description.getLineCount() > 15) {
                    mViewDataBinding.description.setMaxLines(15);
                    mViewDataBinding.more.setVisibility(View.VISIBLE);

                    mViewDataBinding.more.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The toggle's state is kept in its label: if the label equals the
                            // text set in the else branch, the description is expanded, so it
                            // collapses back to 15 lines; otherwise it expands to 1000 lines.
                            if ("收起".equals(mViewDataBinding.moreTxt.getText().toString())) {
                                mViewDataBinding.moreIndicator.setImageResource(R.mipmap.ic_check_more);
                                mViewDataBinding.description.setMaxLines(15);
                                mViewDataBinding.moreTxt.setText(R.string.open_more);
                            } else {
                                mViewDataBinding.moreIndicator.setImageResource(R.mipmap.ic_check_more_up);
                                mViewDataBinding.description.setMaxLines(1000);
                                mViewDataBinding.moreTxt.setText("收起");
                            }

                        }
                    });
                }
            }
        });

        mViewDataBinding.title.setText(tripShoot.getTitle());
        // The organizer and photographer fields get fixed text rather than values from tripShoot.
        mViewDataBinding.organizer.setText("示例主办方");
        mViewDataBinding.photographer.setText("摄影师甲、摄影师乙、摄影师丙、摄影师丁");
        // Albums are shown only when the list is non-empty; otherwise the container keeps its
        // visibility from the layout.
        if (tripShoot.getAlbums() != null && tripShoot.getAlbums().size() > 0) {
            showAlbums(tripShoot.getAlbums());
        }

    }

    /**
     * Items are appended to the adapter rather than replacing what it already holds.
     */
    public void showAlbums(List<SimpleAlbum> albums) {
        mViewDataBinding.albumListContainer.setVisibility(View.VISIBLE);
        mAlbumAdapter.addAll(albums);
    }

    /**
     * Each error callback reports the message to MobclickAgent and also shows it as a short toast.
     */
    @Override public void showLoadActivityDetailError(String message) {
        MobclickAgent.reportError(this,message);
        ToastUtil.toastShort(this, message);
    }

    @Override public void showLoadModelsError(String message) {
        MobclickAgent.reportError(this,message);
        ToastUtil.toastShort(this, message);
    }

    /**
     * The list is cleared first because it may still hold supporters. The footer then shows
     * no_more_data because the whole list arrives at once.
     */
    @Override public void showGirls(List<Model> models) {
        mListAdapter.clear();
        mListAdapter.addAll(models);

        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
    }

    /**
     * Only the footer prompt changes; the list contents are left as they are.
     */
    @Override public void showNoGirls() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
    }

    @Override public void showNoSupporters() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
    }

    @Override public void showSupporters(List<Supporter> supporters) {
        mListAdapter.clear();
        mListAdapter.addAll(supporters);

        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
    }

    @Override public void showLoadSupportersError(String message) {
        MobclickAgent.reportError(this,message);
        ToastUtil.toastShort(this, message);
    }

    @Override public void clearList() {
        mListAdapter.clear();
    }

    /**
     * The user id is posted on the default EventBus so that other subscribers to
     * FocusStateChangedEvent can update their follow state.
     */
    @Override public void showFocusSuccess(int userId) {
        ToastUtil.toastShort(this, R.string.focus_success);

        EventBus.getDefault().post(new FocusStateChangedEvent(userId));
    }

    @Override public void showFocusError(String message) {
        MobclickAgent.reportError(this,message);
        ToastUtil.toastShort(this, message);
    }

    @Override public void showFocusSelfError() {
        MobclickAgent.reportError(this,getString(R.string.focus_self_error));
        ToastUtil.toastShort(this, R.string.focus_self_error);
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        super.OnActivityResult(requestCode, resultCode, data);
        // Results are forwarded to both share SDKs. The Tencent SDK is given the same listener
        // that was passed to shareToQQ.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }


    @Override
    protected void OnDestroy() {
        // Releases the list adapter when the screen is destroyed.
        mListAdapter.destroy();
    }
}
