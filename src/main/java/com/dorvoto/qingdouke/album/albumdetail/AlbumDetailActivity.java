/*
 * Shows one album: a photo pager, its metadata, a paged comment list, and buy, like, follow,
 * comment and evaluate actions. Every decision goes to the AlbumDetail presenter, and results come
 * back through the AlbumDetail.View callbacks below. setupView asks for the detail from the intent
 * extras and wires the listeners; showAlbumDetail then builds the pager and asks for the first
 * comment page, and reaching the list bottom asks for more until a no-more callback removes that
 * listener. One buy dialog is created lazily and reused, and each show*BuyDialog variant reshows
 * it before reconfiguring its buttons. Login, the viewer and evaluation return through
 * OnActivityResult, which reloads the detail or restores the page.
 */
package com.dorvoto.qingdouke.album.albumdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.SoftKeyboardUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.andexert.library.RippleView;
import com.baoyz.actionsheet.ActionSheet;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.album.albumdetail.AlbumDetail;
import com.dorvoto.qingdouke.databinding.ActivityAlbumDetailBinding;
import com.dorvoto.qingdouke.evaluate.EvaluateActivity;
import com.dorvoto.qingdouke.evaluate.EvaluateSuccessActivity;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.ui.RoxViewpager;
import com.dorvoto.qingdouke.util.Util;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.activity_album_detail)
public class AlbumDetailActivity extends BaseViewByActivity<AlbumDetail.Presenter, ActivityAlbumDetailBinding> implements AlbumDetail.View {
    public static final int ALBUMDETAIL = 10002;
    /**
     * Request codes matched in OnActivityResult: login reloads only on RESULT_OK, the viewer
     * restores the chosen page only on RESULT_OK, and PINJIA_RESULT (evaluation) reloads whatever
     * the result code is.
     */
    private static final int REQUEST_CODE_LOGIN = 10000;
    private static final int REQUEST_CODE_VIEW_ALBUM = 10001;
    private static final int PINJIA_RESULT = 10003;
    private static Tencent mTencent;
    RecyclerViewAdapter mAdapter;
    PhotoPagerAdapter mPageAdapter;
    /**
     * Written on each ACTION_DOWN and ACTION_UP in onTouchEvent.
     */
    private long mTouchDownTime;
    private long mTouchUpTime;
    /**
     * The single buy dialog, built on the first showBuyDialog call and shown again on later calls,
     * so button visibility and text set by one variant stay on the same views.
     */
    private AlertDialog mDialog;
    /**
     * Set by the comment list's onScrolled whenever dy is non-zero; cleared when the list goes
     * idle after a fling, or when a touch lands outside the app bar.
     */
    private volatile boolean listScrolled = false;
    /**
     * True while the photo pager is being dragged or settling, and false once it reaches the idle
     * state; onTouchEvent reads it to decide who gets touches over the photos.
     */
    private volatile boolean pageScrolled = false;
    /**
     * Raised by the list's fling listener and consumed by its idle-state check, so listScrolled is
     * reset only after a fling ends.
     */
    private volatile boolean fling = false;
    /**
     * Makes the pager's first onPageScrolled callback skip setting pageScrolled.
     */
    private boolean firstShow = true;
    private AlertDialog dialog;
    /**
     * Filled in showAlbumDetail; album_title is the value attached to the buy, like and cancel-buy
     * analytics events.
     */
    private String album_title, album_img, album_summary;
    /**
     * Stays -1 until an album with a non-zero id is shown; a zero id leaves the earlier value in
     * place.
     */
    private int album_id = -1;
    /**
     * One shared analytics map; each event clears it first, so it carries only its own key.
     */
    Map<String, String> statistical = new HashMap<String, String>();
    /**
     * Lets a swipe past the last photo call evaluate once; OnResume sets it again, so another
     * swipe-out works after coming back.
     */
    private boolean canGoEvaluate = true;

    @Override
    public void setupView() {
        // The extras are the ones start() builds: ALBUMINFO_KEY_ALBUM_ID and, when given,
        // SIMPLE_ALBUM_KEY. The outcome arrives later through showLoading, showAlbumDetail or
        // showAlbumDetailError.
        getPresenter().albumDetail(getIntent().getExtras());
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while this
        // screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setupCommentEditor();
        setupCommentList();
        setupViewPager();
        (mViewDataBinding.buy).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                statistical.clear();
                statistical.put("Buy", album_title);
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "Buy", statistical, 0);
                getPresenter().checkLoginAndBuy(mThis, AlbumDetail.BUY_TYPE_ALL);
            }
        });

        mViewDataBinding.likeBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                statistical.clear();
                statistical.put("LikeBtn", album_title);
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "LikeBtn", statistical, 0);
                // If the user is not logged in, the presenter is expected to call showLogin, which
                // turns the heart back off.
                getPresenter().checkLoginAndLike();
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking only logs an event (under the "LikeBtn" event name); no presenter call
                // is made.
                statistical.clear();
                statistical.put("cancle_likebtn", album_title);
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "LikeBtn", statistical, 0);
            }
        });

        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                getPresenter().albumDetail(getIntent().getExtras());
            }
        });


        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
        // From Lollipop on, the status bar is transparent over the content, so the indicator
        // spacer is given the status bar height to push the page indicator below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewDataBinding.pageIndicatorSpace.getLayoutParams().height = Util.getStatusBarHeight(this);
            mViewDataBinding.pageIndicatorSpace.setVisibility(View.VISIBLE);
        }

        // do it later
        mViewDataBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Run through post so it happens after layout, when getWidth holds the real width.
                // The height is width / (2/3), i.e. width × 1.5, so 1080 px wide gives 1620 px.
                // The header gets the same top padding, so the first list row starts under the
                // photo area.
                int parentWidth = mViewDataBinding.getRoot().getWidth();
                int height = (int) (parentWidth / (2f / 3f));
                mViewDataBinding.smoothAppBarLayout.getLayoutParams().height = height;
                mViewDataBinding.header.setPadding(0, height, 0, 0);
            }
        });


    }

    private void setupViewPager() {

        // Two page listeners are added: this one keeps the page counter and the purchase limit,
        // the next one tracks pageScrolled.
        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 and the label starts at 1, so position 2 shows "3".
                mViewDataBinding.currentNum.setText(String.valueOf(position + 1));
                // When the presenter answers true for this page (it then shows the buy prompt),
                // the pager is pushed back one page, so a locked page is never left selected.
                if (getPresenter().showBuyDialog(position)) {
                    mViewDataBinding.viewpager.setCurrentItem(position - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first onPageScrolled callback only clears firstShow, so pageScrolled starts
                // false.
                if (firstShow) {
                    firstShow = false;
                } else {
                    pageScrolled = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE.
                if (state == 0) {
                    pageScrolled = false;
                }
            }
        });

        mViewDataBinding.viewpager.setOnSwipeOutListener(new RoxViewpager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {

            }

            @Override
            public void onSwipeOutAtEnd() {
                // The flag stops repeated swipe-out callbacks from starting evaluate again before
                // the user leaves and comes back.
                if (canGoEvaluate) {
                    getPresenter().evaluate();
                    canGoEvaluate = false;
                }
            }
        });
    }

    @Override
    protected void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(this);
        // Allows one more evaluate trigger after returning, for example from the evaluation
        // screen.
        canGoEvaluate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void setupCommentList() {
        mViewDataBinding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Returning false lets RecyclerView run its own fling; the listener only notes that a
        // fling began.
        mViewDataBinding.commentList.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                fling = true;
                return false;
            }
        });

        // The adapter puts the header (photo and info area) above the Comment rows and the
        // loadMore view below them. showCommentSuccess depends on the header count.
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.commentList);

        mAdapter.addViewType(Comment.class, CommentListViewHolder.class, R.layout.comment_list_item);
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        mAdapter.addHeaderView(mViewDataBinding.header);

        // Each time the list hits bottom, the presenter fetches the next comment page;
        // showNoComments and showNoMoreComments remove this listener to stop paging.
        HitTopOrBottomSupport.setListener(mViewDataBinding.commentList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().commentList();
            }
        });


        mViewDataBinding.commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0) {
                    listScrolled = true;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                System.err.println(newState);
                // listScrolled is reset here only when the idle state follows a fling. A slow drag
                // that stops without flinging leaves it true until a touch outside the app bar.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && fling) {
                    listScrolled = false;
                    fling = false;
                }
            }
        });
    }


    private void setupCommentEditor() {
        mViewDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled only while the field holds text, so an empty draft cannot be
                // sent from the button.
                if (TextUtils.isEmpty(editable)) {
                    mViewDataBinding.commentSend.setEnabled(false);
                } else {
                    mViewDataBinding.commentSend.setEnabled(true);
                }
            }
        });
        // Tapping outside hides the editor at once and keeps the draft. Cancel instead clears the
        // text and hides the editor after a delay.
        mViewDataBinding.commentOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewDataBinding.commentContainer.setVisibility(View.GONE);
                SoftKeyboardUtil.hide(mThis);
            }
        });

        mViewDataBinding.commentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissComment(true);
            }
        });
        mViewDataBinding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recipient comes from the label showCommentEditor put in commentTo: the girl
                // label gives 0, the photographer label gives 1, and any other label (the
                // comment-to-all one) gives -1.
                int to = -1;
                if (getString(R.string.comment_to_girl).equals(mViewDataBinding.commentTo.getText().toString())) {
                    to = 0;
                } else if (getString(R.string.comment_to_photographer).equals(mViewDataBinding.commentTo.getText().toString())) {
                    to = 1;
                }

                // The presenter drives the send button through showCommentSending, then
                // showCommentSuccess or showCommentError.
                getPresenter().comment(mViewDataBinding.commentEditText.getText().toString(), to);
                statistical.clear();
                statistical.put("commentSend", mViewDataBinding.commentEditText.getText().toString());
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "comment", statistical, 0);
            }
        });

        mViewDataBinding.commentToAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndCommentToAll();
            }
        });

        // The comment button and the to-all chip start the same login-checked flow.
        mViewDataBinding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndCommentToAll();
            }
        });

        mViewDataBinding.commentToGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndCommentToGirl();
            }
        });

        mViewDataBinding.commentToPhotographer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndCommentToPhotographer();
            }
        });
        mViewDataBinding.focusGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statistical.clear();
                statistical.put("focusGirl", mViewDataBinding.focusGirl.getText().toString());
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "Focus", statistical, 0);
                // Compares against the same literal that showGirl writes. An already-followed
                // person gets a toast and no unfollow request; otherwise fellowPerson(true)
                // follows the girl.
                if ("已关注".equals(mViewDataBinding.focusGirl.getText())) {
                    ToastUtil.toastShort(mThis, R.string.cancel_focus_in_me);
                } else {
                    getPresenter().fellowPerson(true);
                }
            }
        });

        mViewDataBinding.focusPhotographer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statistical.clear();
                statistical.put("focusGirl", mViewDataBinding.focusPhotographer.getText().toString());
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "Focus", statistical, 0);
                // Same check for the photographer; fellowPerson(false) picks the photographer. The
                // analytics entry reuses the focusGirl key.
                if ("已关注".equals(mViewDataBinding.focusPhotographer.getText())) {
                    ToastUtil.toastShort(mThis, R.string.cancel_focus_in_me);
                } else {
                    getPresenter().fellowPerson(false);
                }
            }
        });
    }

    @Override
    protected void doStart() {
        LogUtil.i(TAG, "获得上个页面的数据：" + getIntent().getExtras());
    }


    @Override
    public void showBuyDialog() {
        statistical.clear();
        statistical.put("Buy", album_title);
        MobclickAgent.onEventValue(AlbumDetailActivity.this, "Buy", statistical, 0);
        // The dialog's views are looked up only after show(), because an AlertDialog builds its
        // content on show. The close listener is attached again on every call.
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = new AlertDialog.Builder(getContext(), R.style.Theme_Dialog)
                    .setView(R.layout.dialog_buy)
                    .show();
        }

        mDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("Cancle_Buy", album_title);
                MobclickAgent.onEventValue(AlbumDetailActivity.this, "Buy", statistical, 0);
                mDialog.dismiss();
            }
        });

    }


    @Override
    public void showCommonBuyDialog(float price, int visiblePages, int pages) {
        // Shows the shared dialog first, because the lookups below need mDialog to exist and be
        // shown.
        showBuyDialog();
        Button buy = (Button) mDialog.findViewById(R.id.buy_right);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndBuy(mThis, AlbumDetail.BUY_TYPE_ALL);
            }
        });

        Button buyLittle = (Button) mDialog.findViewById(R.id.buy_left);
        // The partial-buy button appears only when the price is above 10: 10.0 hides it, 12.5
        // shows it.
        if (price <= 10) {
            buyLittle.setVisibility(View.GONE);
        } else {
            buyLittle.setVisibility(View.VISIBLE);
        }

        buyLittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkLoginAndBuy(mThis, AlbumDetail.BUY_TYPE_LITTLE);
            }
        });

        setBuyDialogCommon(price, visiblePages, pages);
    }

    @Override
    public void resetViewpager(int visiblePages) {
        // Updates how many pages the adapter unlocks, then redraws the pager so newly bought pages
        // open.
        mPageAdapter.setVisiblePages(visiblePages);
        mPageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBuyDialogCommon(float price, int visiblePages, int pages) {
        // Without a dialog this does nothing. The pages label shows locked pages, pages −
        // visiblePages, so 30 pages with 5 visible gives "25".
        if (mDialog != null) {
            TextView pagesTxt = (TextView) mDialog.findViewById(R.id.pages);
            pagesTxt.setText(String.valueOf(pages - visiblePages));
            TextView priceTxt = (TextView) mDialog.findViewById(R.id.price);
            priceTxt.setText(String.valueOf(price));
        }
    }


    @Override
    public void dismissBuyDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showExtraBuyDialog(float price, int visiblePages, int pages, String permitDesp) {
        showBuyDialog();
        setExtraBuyDialogCommon(price, visiblePages, pages, permitDesp);
    }

    @Override
    public void setExtraBuyDialogCommon(float price, int visiblePages, int pages, String permitDesp) {
        if (mDialog != null) {
            mDialog.findViewById(R.id.buy_left).setVisibility(View.GONE);
            TextView pagesTxt = (TextView) mDialog.findViewById(R.id.pages);
            pagesTxt.setText(String.valueOf(pages - visiblePages));
            TextView priceTxt = (TextView) mDialog.findViewById(R.id.price);
            priceTxt.setText(String.valueOf(price));
            Button buy = (Button) mDialog.findViewById(R.id.buy_right);
            buy.setText(permitDesp);
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPresenter().checkLoginAndBuy(mThis, AlbumDetail.BUY_TYPE_EXTRA);
                }
            });
        }
    }

    @Override
    public void showGetBuyDialog(int userDownLimit, int userTotalDownlimit, String permitDesp) {
        showBuyDialog();
        setGetBuyDialogCommon(userDownLimit, userTotalDownlimit, permitDesp);
    }

    @Override
    public void setGetBuyDialogCommon(int userDownLimit, int userTotalDownlimit, String permitDesp) {
        mDialog.findViewById(R.id.buy_left).setVisibility(View.GONE);
        mDialog.findViewById(R.id.buy_container).setVisibility(View.GONE);
        mDialog.findViewById(R.id.get_container).setVisibility(View.VISIBLE);
        TextView last = (TextView) mDialog.findViewById(R.id.last_count);
        last.setText(String.valueOf(userDownLimit));
        TextView total = (TextView) mDialog.findViewById(R.id.total_count);
        total.setText(String.valueOf(userTotalDownlimit));
        Button buy = (Button) mDialog.findViewById(R.id.buy_right);
        buy.setText(permitDesp);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().buyByDownLimit();
            }
        });
    }


    @Override
    public void showLogin() {
        // Turns the heart back off, because the like that started this was not sent. The login
        // result comes back as REQUEST_CODE_LOGIN.
        mViewDataBinding.likeBtn.setLiked(false);
        ToastUtil.toastShort(this, getString(R.string.please_login));
        LoginSplashActivity.start(this, REQUEST_CODE_LOGIN);
    }


    /**
     * Watches global layout of the content view's first child and resizes it to the visible window
     * frame, so its height follows the soft keyboard.
     */
    public class AndroidBug5497Workaround {

        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        /**
         * Expects android.R.id.content to be a FrameLayout with at least one child; the listener
         * runs on every global layout pass.
         */
        private AndroidBug5497Workaround(Activity activity) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        private void possiblyResizeChildOfContent() {
            // Acts only when the visible height changed since the last pass. If more than a
            // quarter of the root height is hidden, the keyboard counts as open: with a 1920 root
            // and 1000 visible, the difference 920 > 480, so the height becomes 1000 plus the
            // status bar and any nav bar. Otherwise the child gets the full root height.
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    int navbarHeight = 0;
                    if (Util.hasNavBar(mThis)) {
                        navbarHeight = Util.getNavigationBarHeight(mThis);
                    }
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + (Util.getStatusBarHeight(mThis) + navbarHeight);
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            // The visible display frame leaves out the area the soft keyboard covers, so its
            // height drops while the keyboard is up.
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            return (r.bottom - r.top);
        }

    }

    @Override
    public void showBuySelector(final String... buttons) {

        // The buy dialog is closed first, so the payment choice sheet is not stacked over it.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        ActionSheet.createBuilder(mThis, getSupportFragmentManager())
                .setCancelButtonTitle(R.string.cancel)
                .setCancelableOnTouchOutside(true)
                .setOtherButtonTitles(buttons)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Choices are matched by label: one exact label starts the external
                        // payment, and any label containing the given text pays with the in-app
                        // balance. Other labels do nothing.
                        if ("支付宝".equals(buttons[index])) {
                            getPresenter().alipay(mThis);
                        } else if (buttons[index].contains("青豆购买")) {
                            getPresenter().qingdouPay();

                        }
                    }
                }).show();

    }

    @Override
    public void showAlipayError(final String message) {
        // The error is reported on the calling thread, and the toast is sent to the UI thread
        // through runOnUiThread, so the method can be called from a payment callback thread.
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
                MobclickAgent.reportError(AlbumDetailActivity.this, getString(R.string.pay_error));
                ToastUtil.toastShort(mThis, getString(R.string.pay_error));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open comment editor and keeps the draft (clear is false) instead of
        // leaving the screen.
        if (mViewDataBinding.commentContainer.getVisibility() == View.VISIBLE) {
            dismissComment(false);
        } else {
            super.onBackPressed();
        }
    }

    private void dismissComment(boolean clear) {
        // The keyboard hide is requested at once, and the container is hidden 300 ms later on the
        // root view's handler.
        if (clear) {
            mViewDataBinding.commentEditText.setText("");
        }
        mViewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.commentContainer.setVisibility(View.GONE);
            }
        }, 300);

        SoftKeyboardUtil.hide(mThis);
    }

    @Override
    public void showAlipaySuccess() {
        ToastUtil.toastShort(this, getString(R.string.pay_success));
        // Reloading the detail refreshes the visible page count and the buy button after payment.
        getPresenter().albumDetail(getIntent().getExtras());
    }

    @Override
    public void commentToAll() {
        showCommentEditor(R.string.comment_to_all, R.color.black);
    }

    @Override
    public void commentToGirl() {
        showCommentEditor(R.string.comment_to_girl, R.color.red);

    }

    @Override
    public void commentToPhotographer() {
        showCommentEditor(R.string.comment_to_photographer, R.color.blue);
    }

    @Override
    public void showBuyBeforeComment() {
        // Opens the buy flow through the presenter, then shows the buy-before-comment toast.
        getPresenter().showBuyDialog();
        ToastUtil.toastShort(this, R.string.buy_before_comment);
    }

    private void showCommentEditor(@StringRes int titleResId, @ColorRes int colorResId) {
        // The label set here is what the send handler later reads to choose the recipient code.
        mViewDataBinding.commentTo.setText(titleResId);
        mViewDataBinding.commentTo.setTextColor(getResources().getColor(colorResId));
        mViewDataBinding.commentContainer.setVisibility(View.VISIBLE);
        mViewDataBinding.commentEditText.requestFocus();
        SoftKeyboardUtil.show(mThis);
    }

    @Override
    public void showEmptyCommentError() {
        MobclickAgent.reportError(this, getString(R.string.comment_empty_error));
        ToastUtil.toastShort(this, R.string.comment_empty_error);
    }

    @Override
    public void showCommentSuccess(Comment comment) {
        // Restores the send button that showCommentSending disabled before closing and clearing
        // the editor.
        mViewDataBinding.commentSend.setText(R.string.send);
        mViewDataBinding.commentSend.setEnabled(true);
        ToastUtil.toastShort(this, R.string.comment_success);
        dismissComment(true);
        // The insert position is the header count minus one, which is 0 with the single header
        // added in setupCommentList.
        mAdapter.insert(comment, mAdapter.getHeaderCount() - 1);
    }

    @Override
    public void showCommentError(String message) {
        MobclickAgent.reportError(this, message);
        mViewDataBinding.commentSend.setText(R.string.send);
        mViewDataBinding.commentSend.setEnabled(true);
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showCommentSending() {
        mViewDataBinding.commentSend.setText(R.string.sending);
        mViewDataBinding.commentSend.setEnabled(false);
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "OnActivityResult()");
        // Every result is passed to UMShareAPI first, for its own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // This check comes before the RESULT_OK check, so the detail reloads and the counter
        // returns to 1 even when evaluation was cancelled.
        if (requestCode == PINJIA_RESULT) {

            getPresenter().albumDetail(getIntent().getExtras());
            mViewDataBinding.currentNum.setText(String.valueOf(1));

        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN) {
                getPresenter().albumDetail(getIntent().getExtras());
            } else if (requestCode == REQUEST_CODE_VIEW_ALBUM) {
                // The viewer returns the page it ended on. The presenter may then show the buy
                // prompt for it, and the pager jumps there without animation. A missing extra
                // gives -1, which ViewPager clamps to 0.
                int position = data.getIntExtra("ALBUMVIEWERHOME_KEY_CURRENT_ITEM", -1);
                getPresenter().showBuyDialog(position);
                mViewDataBinding.viewpager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * Only four tag slots exist; index 4 and above are ignored, and slots not reached here keep
     * their current visibility.
     */
    private void setTag(Album.Tag tag, int index) {
        TextView[] textViews = {
                mViewDataBinding.impressionOne,
                mViewDataBinding.impressionTwo,
                mViewDataBinding.impressionThree,
                mViewDataBinding.impressionFour
        };

        if (index < textViews.length) {
            TextView textView = textViews[index];
            textView.setText(tag.getTagName());
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoAlbumIDError() {
        MobclickAgent.reportError(this, getString(R.string.album_info_no_id_error));
        ToastUtil.toastShort(mThis, getString(R.string.album_info_no_id_error));
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch always runs first. Every event is then also passed to onTouchEvent,
        // whose result is returned instead, even if a child already used the event.
        super.dispatchTouchEvent(ev);
        return onTouchEvent(ev);
    }

    /**
     * x and y are the event's coordinates in the window, which is what the coordinator bounds
     * check below receives.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean ok = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchDownTime = System.currentTimeMillis();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            mTouchUpTime = System.currentTimeMillis();
        }

        // Outside the app bar, touches get default handling and listScrolled is reset. Over the
        // photos, touches go to the comment list so a vertical drag scrolls it, unless the pager
        // is mid-swipe, in which case default handling keeps the horizontal swipe.
        if (!mViewDataBinding.coordinatorlayout.isPointInChildBounds(mViewDataBinding.smoothAppBarLayout, x, y)) {
            listScrolled = false;
            ok = super.onTouchEvent(ev);
        } else {
            if (!pageScrolled) {
                ok = mViewDataBinding.commentList.onTouchEvent(ev);
            } else {
                ok = super.onTouchEvent(ev);
            }
        }

        return ok;
    }

    @Override
    public void showAlbumDetail(Album album) {

        if (album != null) {
            LogUtil.i(TAG, "获得数据：" + album.toString());
        }

        // The pager gets one full path per photo, in album order. The first photo's path is kept
        // as the album image when it exists.
        ArrayList<String> photoPaths = new ArrayList<>();
        for (Album.Photo photo : album.getPhotos()) {
            photoPaths.add(photo.getFullPath());
        }
        if ((album.getPhotos().size() > 0) && (album.getPhotos().get(0).getFullPath() != null)) {
            album_img = album.getPhotos().get(0).getFullPath();
        }
        if (album.getId() != 0) {
            album_id = album.getId();
            LogUtil.i(TAG, "专精详情的ID:" + album_id);
        } else {
            LogUtil.i(TAG, "为空时专精详情的ID:" + album_id);
        }
        // price3 is the displayed price. When it differs from realPrice, the real price is also
        // shown struck through.
        mViewDataBinding.price.setText(String.valueOf(album.getPrice3()));

        // An album the user already liked shows as liked and is locked, so it cannot be unliked
        // here.
        if (album.isLikedByCurUser()) {
            mViewDataBinding.likeBtn.setLiked(true);
            mViewDataBinding.likeBtn.setEnabled(false);
        }

        // A new pager adapter is built on every bind, unlocking only the permission's visible
        // pages.
        mPageAdapter = new PhotoPagerAdapter(photoPaths, mThis, album.getPermission().getVisiblePages());

        if (album.getPrice3() != album.getRealPrice()) {
            mViewDataBinding.realPrice.setText(getString(R.string.real_price_1) + album.getRealPrice() + getString(R.string.yuan));
            mViewDataBinding.realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mViewDataBinding.viewpager.setAdapter(mPageAdapter);
        mViewDataBinding.totalNum.setText(String.valueOf(album.getPages()));
        mViewDataBinding.titleTotalNum.setText(String.valueOf(album.getPages()));
        if (album.getTitle() != null) {
            album_title = album.getTitle();
            LogUtil.e(TAG, "专精详情的Title:" + album_title);
        } else {
            album_title = album.getTitle();
            LogUtil.e(TAG, "专精详情的Title:" + album_title);
        }
        mViewDataBinding.title.setText(album.getTitle());

        mViewDataBinding.name.setText("女神：" + album.getModelName());
        mViewDataBinding.photographerName.setText("写真师：" + album.getPhotoGrapherName());
        mViewDataBinding.salesNum.setText(String.valueOf(album.getSales()));
        mViewDataBinding.viewsNum.setText(String.valueOf(album.getViewCount()));
        mViewDataBinding.currentNum.setText(String.valueOf(1));
        // Tags are sent to setTag in order, so the first four fill the four impression slots.
        for (int i = 0; i < album.getTags().size(); i++) {
            setTag(album.getTags().get(i), i);

        }
        // A missing description falls back to the no-abstract string, so the label never shows
        // "null".
        if (album.getDescription() != null) {
            album_summary = album.getDescription();
            LogUtil.i(TAG, "专辑简介：" + album_summary);
        } else {
            album_summary = getString(R.string.no_abstract);
            LogUtil.e(TAG, "专辑简介为空");
        }
        mViewDataBinding.description.setText(getString(R.string.description_1) + album_summary);

        // Comments are requested only after the album has been bound, and only while none are
        // shown: a bind again (after buying, evaluating) keeps the rows already there.
        if (mAdapter.getRealItemCount() == 0) {
            getPresenter().commentList(album);
        }

    }

    @Override
    public void startAlbumViewer(int pages, Album album) {
        // The viewer opens at the pager's current page, and its result comes back as
        // REQUEST_CODE_VIEW_ALBUM.
        AlbumViewerHomeActivity.start(mThis,
                mViewDataBinding.viewpager.getCurrentItem(), pages, album, REQUEST_CODE_VIEW_ALBUM);

    }

    @Override
    public void goEvaluate(Album album) {
        Bundle bundle = new Bundle();
        // A user who already rated the album gets the success screen with the earlier star count,
        // tags and text. The int cast drops any fraction, so 4.5 becomes 4. Others get the rating
        // form. Both return as PINJIA_RESULT.
        if (album.isCommentByCurUser()) {
            int start = (int) album.getUserAlbumLog().getStar();
            bundle.putSerializable("album", album);
            bundle.putInt("startNum", start);
            bundle.putString("tags", album.getUserAlbumLog().getTags());
            bundle.putString("comment", album.getUserAlbumLog().getComment());
            LogUtil.i(TAG, "图集信息：" + album.toString());
            LogUtil.i(TAG, "星级：" + start);
            LogUtil.i(TAG, "选择标签：" + album.getUserAlbumLog().getTags());
            LogUtil.i(TAG, "标签：" + album.getUserAlbumLog().getComment());
            ActivityUtil.startActivityForResult(this, EvaluateSuccessActivity.class, PINJIA_RESULT, bundle);

        } else {
            bundle.putSerializable("album", album);
            ActivityUtil.startActivityForResult(this, EvaluateActivity.class, PINJIA_RESULT, bundle);
        }
    }

    @Override
    public void goEvaluteSuccess() {

    }

    @Override
    public void showBuyButton(String permitDesp, boolean operEnabled) {
        mViewDataBinding.buyButton.setText(permitDesp);
        // The ripple wrapper and the button inside it are enabled or disabled together, so a
        // disabled state blocks both tap paths.
        mViewDataBinding.buy.setEnabled(operEnabled);
        mViewDataBinding.buyButton.setEnabled(operEnabled);
        mViewDataBinding.buyButton.setBackgroundResource(R.drawable.bg_buy_album);
        mViewDataBinding.buyButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void dismissLoading() {
        defaultView();
    }

    @Override
    public void showAlbumDetailError(String message) {
        // Shows the reload panel, whose listener asks for the same detail again.
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(getContext(), R.string.no_net);
        error();
    }

    @Override
    public void showNoComments() {
        // Removing the hit-bottom listener stops further page requests.
        mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_data));
        HitTopOrBottomSupport.removeListener(mViewDataBinding.commentList);
    }

    @Override
    public void showComments(List<Comment> comments) {
        mAdapter.addAll(comments);
    }

    @Override
    public void commentListError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showNoMoreComments(List<Comment> comments) {
        // The last page is still added before paging stops.
        mAdapter.addAll(comments);
        mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_more_data));
        HitTopOrBottomSupport.removeListener(mViewDataBinding.commentList);
    }

    @Override
    public void showLoadOrderInfoError(String message) {
        MobclickAgent.reportError(this, message);
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showLikeError(String message) {
        MobclickAgent.reportError(this, message);
        mViewDataBinding.likeBtn.setLiked(false);
        mViewDataBinding.likeBtn.setEnabled(true);
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showLikeSuccess() {
        mViewDataBinding.likeBtn.setEnabled(false);
    }

    /**
     * Sets the extras read back in setupView; the SimpleAlbum is added only when not null.
     */
    public static void start(Activity activity, int id, SimpleAlbum album) {
        Bundle bundle = new Bundle();
        bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", id);
        if (album != null) {
            bundle.putSerializable("SIMPLE_ALBUM_KEY", album);
        }
        ActivityUtil.startActivity(activity, AlbumDetailActivity.class, bundle);
    }

    @Override
    protected void OnDestroy() {
        // Both adapters are detached before release, so neither view keeps drawing from a cleared
        // adapter.
        mViewDataBinding.viewpager.setAdapter(null);
        if (mPageAdapter != null) {
            mPageAdapter.destroy();
        }
        mViewDataBinding.commentList.setAdapter(null);
        if (mAdapter != null) {
            mAdapter.clear();
        }

        mViewDataBinding.commentList.removeAllViews();
    }

    @Override
    public void qingdouShort() {
        ToastUtil.toastShort(this, "青豆不够了");
    }

    @Override
    public void showGirl(boolean isFocus) {
        // Only a followed state changes the label; false leaves the current text as it is.
        if (isFocus) {
            mViewDataBinding.focusGirl.setText("已关注");
        }
    }

    @Override
    public void showPhotographer(boolean isFocus) {
        if (isFocus) {
            mViewDataBinding.focusPhotographer.setText("已关注");
        }
    }

    /**
     * loading, error and defaultView each set the same four views: a loading overlay with a
     * spinner or a reload panel, or the main content on its own.
     */
    private void loading() {
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
        mViewDataBinding.loadingNow.setVisibility(View.VISIBLE);
        mViewDataBinding.reload.setVisibility(View.GONE);
        mViewDataBinding.root.setVisibility(View.GONE);
    }

    private void error() {
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
        mViewDataBinding.loadingNow.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.VISIBLE);
        mViewDataBinding.root.setVisibility(View.GONE);
    }

    private void defaultView() {
        mViewDataBinding.loading.setVisibility(View.GONE);
        mViewDataBinding.loadingNow.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.GONE);
        mViewDataBinding.root.setVisibility(View.VISIBLE);
    }
}
