/*
 * Shows an album as full-screen swipeable photo pages and holds back pages behind a purchase
 * dialog, with payment, sharing and favouriting actions. The launch extras go to the presenter's
 * albumDetail; when an album arrives in showAlbumDetail, that method works out isBuy and
 * isOldUser, and showItems then rebuilds the pager's fragments from the photo list. Two listeners
 * run on each page change: mPageListener fills the camera fields and steps back one page when the
 * presenter's showBuyDialog returns true for an album that is not bought, and mItemsListener
 * updates the progress bars. pagecount carries the viewed page across reloads: it is read once
 * from the extras, saved when a payment is chosen, reset to 0 after swiping past the last page,
 * and applied again on each resume and refresh. Results come back through the presenter's View
 * callbacks, OnActivityResult, the QQ IUiListener and an EventBus subscription that is registered
 * in setupView and removed in OnDestroy.
 */
package com.dorvoto.qingdouke.album.albumviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import cc.taldetec.android.roxandroid.ui.viewpager.FragmentStateViewPagerAdapter;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.module.album.albumviewerhome.AlbumViewerHome;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.databinding.ActivityAlbumViewerHomeBinding;
import com.dorvoto.qingdouke.evaluate.EvaluateActivity;
import com.dorvoto.qingdouke.evaluate.EvaluateSuccessActivity;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.gateway.ShareGetQingdou;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.ui.LisRelativeLayou;
import com.dorvoto.qingdouke.ui.MyToggle;
import com.dorvoto.qingdouke.ui.RoxViewpager;
import com.dorvoto.qingdouke.util.Util;
import com.dorvoto.qingdouke.util.WeiXShareEvent;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * The layout comes from the ContentView annotation and is reached as mViewDataBinding; the
 * presenter is reached through getPresenter() and talks back through the AlbumViewerHome.View
 * methods implemented below.
 */
@ContentView(R.layout.activity_album_viewer_home)
public class AlbumViewerHomeActivity extends BaseViewByActivity<AlbumViewerHome.Presenter, ActivityAlbumViewerHomeBinding> implements AlbumViewerHome.View {

    /**
     * The buy dialog subtracts this page count from the album's photo count to fill its shenyu
     * field.
     */
    public static final int XIANZHI_PAGES = 5;
    /**
     * The album last delivered to showAlbumDetail; the page listener, both dialogs, sharing and
     * favouriting all read it, so they rely on an album having arrived first.
     */
    private Album mAlbum;
    FragmentStateViewPagerAdapter mAdapter;
    private SsoHandler mSsoHandler;
    /**
     * The buy dialog; showBuySelector dismisses it before it opens the payment choice.
     */
    private AlertDialog mDialog;
    private User mUser;
    /**
     * True when the album needs no purchase: a 'type' extra is present, price3 is 0, or the permit
     * type is 5. It suppresses the buy dialog and the step-back in mPageListener, and each page
     * fragment gets a copy of it in its bundle.
     */
    private boolean isBuy = false;
    /**
     * Request code for the login screen; when that screen returns, OnActivityResult reloads the
     * album.
     */
    private static final int REQUEST_CODE_LOGIN = 10000;
    /**
     * Set when a logged-in user's album reports a userHavebuy other than 0; it hides the second
     * price in the buy dialog.
     */
    private boolean isOldUser = false;
    /**
     * Created on first use by the QQ callback or the WeChat event handler, then reused by both.
     */
    private ShareGetQingdou shareGetQingdou;
    /**
     * Page to show after reloads: read once from the extras, saved from the current item when a
     * payment is confirmed, and set back to 0 after swiping out at the end.
     */
    private int pagecount = 0;
    /**
     * Guards the one-time read of the starting page, so later reloads keep pagecount instead of
     * going back to the launch position.
     */
    private boolean startPageRead = false;
    /**
     * The progress listener from the last showItems call, kept so that the next call can remove it
     * before it adds a new one.
     */
    private ViewPager.OnPageChangeListener mItemsListener;

    @Override
    protected void doStart() {
        // Loads the album from the launch extras; the result arrives in showAlbumDetail, or in
        // showAlbumDetailError on failure.
        getPresenter()
                .albumDetail(getIntent().getExtras());
    }

    @Override
    public void setupView() {
        // This registration is paired with the unregister call in OnDestroy; it lets
        // onSupportSuccess receive WeChat share events.
        EventBus.getDefault().register(this);
        // FLAG_SECURE makes Android block screenshots and screen recording of this window's
        // contents.
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // An empty listener still makes the view clickable, so taps on it are consumed there
        // instead of reaching the views behind it.
        mViewDataBinding.infoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Both back buttons finish the screen at once; only the system back key first closes the
        // info panel.
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping either the info panel or the parameter button fades the panel in or out.
        mViewDataBinding.infoParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumViewerHomeActivity.this.toggleInfoButton();
            }
        });
        mViewDataBinding.parameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumViewerHomeActivity.this.toggleInfoButton();
            }
        });
        // Favouriting uses mAlbum's id, so it needs an album to have been loaded.
        mViewDataBinding.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(TAG, "收藏");
                collection(mAlbum.getId());
            }
        });
        mViewDataBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(TAG, "分享");
                share();
            }
        });
        mViewDataBinding.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registers mPageListener and the swipe-out listener before the adapter exists. The page
        // listener reads mAlbum, so it relies on pages being selected only after showAlbumDetail
        // has set it.
        setupViewPager();
        // The adapter starts empty; showItems fills it each time an album arrives.
        mAdapter = new FragmentStateViewPagerAdapter(getSupportFragmentManager(), getApplicationContext());
        // Keeps two pages alive on each side of the current one, so neighbouring photos are ready
        // when the user swipes.
        mViewDataBinding.viewpager
                .setOffscreenPageLimit(2);
        mViewDataBinding.viewpager
                .setAdapter(mAdapter);
        // The root layout's down callback opens the buy dialog, and that dialog does nothing once
        // isBuy is true.
        mViewDataBinding.root.setOnWindowDown(new LisRelativeLayou.OnWindowDown() {
            @Override
            public void down() {
                AlbumViewerHomeActivity.this.showCommonBuyDialog();
            }
        });
    }
    /**
     * Allows one evaluate() call per swipe-out. It is cleared after the call and for 'type'
     * albums, and set again on each resume and refresh.
     */
    private boolean canGoEvaluate = true;
    @Override
    public void goEvaluate(Album album) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(
                "album", album);
        ActivityUtil.startActivity(this, EvaluateActivity.class, bundle);
    }

    @Override
    public void showLoading() {
        // The loading view and the content are swapped, so only one of them is visible at a time.
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
        mViewDataBinding.root.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        mViewDataBinding.loading.setVisibility(View.GONE);
        mViewDataBinding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlbumDetail(Album album) {
        // Both flags are worked out from scratch on every delivery, so the purchase state of an
        // earlier load never carries over.
        isBuy = false;
        isOldUser = false;
        isBuy = false;
        /**判断活动专辑的类型  */
        if (getIntent().getExtras()
                .getString("type") != null) {
            isBuy = true;
            mViewDataBinding.arcProgress.setVisibility(View.GONE);
            mViewDataBinding.progress.setVisibility(View.GONE);
            mViewDataBinding.userIcon.setVisibility(View.GONE);
            mViewDataBinding.seekbar.setVisibility(View.GONE);
            mViewDataBinding.seekbarNor.setVisibility(View.GONE);
            mViewDataBinding.info.setVisibility(View.GONE);
            canGoEvaluate = false;

        }
        if (!startPageRead) {
            Bundle extras = getIntent().getExtras();
            // The 'position' extra takes priority. Without it, the key written by start() is used,
            // and with neither key the page is 0.
            pagecount = extras.getInt("position", extras.getInt("ALBUMVIEWERHOME_KEY_CURRENT_ITEM"));
            startPageRead = true;
        }
        // This is applied before the adapter is rebuilt; showItems applies pagecount again once
        // the pages exist.
        mViewDataBinding.viewpager.setCurrentItem(pagecount);
        mAlbum = album;
        // The cached user is read fresh each time, so a purchase saved by showAlipaySuccess is
        // seen on the next reload.
        mUser = SharePreferenceUtil.getInstance(this)
                .getData("KEY_USER", User.class);
        if (getPresenter()
                .checkLogin() && mUser != null) {
            // For a logged-in user who has not bought, price2 is overwritten with price3, so the
            // dialog's second price equals the normal one: a price3 of 20 sets price2 to 20. A
            // price3 of 0 leaves price2 unchanged.
            if (mAlbum.getUserHavebuy()!=0) {
                isOldUser = true;
            } else if (mAlbum.getPrice3() != 0) {
                mAlbum.setPrice2(mAlbum.getPrice3());

            }
        }
        // Free albums (price3 of 0) and permit type 5 skip the purchase gate, even for users who
        // are not logged in.
        if (mAlbum.getPrice3() == 0 || mAlbum.getPermission().getPermitType() == 5) {
            isBuy = true;
        }
        mViewDataBinding.shareText.setText(album.getShareNums() + "");
        // Starts at position 0 and passes the full photo count as visiblePages; the page finally
        // shown comes from pagecount.
        showItems(0, album.getPhotos(), album.getPhotos()
                .size());

    }

    @Override
    public void showBuyButton(String permitDesp, boolean operEnabled) {

    }

    @Override
    public void showAlbumDetailError(String message) {
        ToastUtil.toastShort(this, message);
    }

    @Override
    public void showCommonBuyDialog() {
        // Once isBuy is true nothing opens, so further down events on an album that needs no
        // purchase are ignored.
        if (!isBuy) {
            // The dialog is kept in the mDialog field so that showBuySelector can dismiss it
            // before it opens the payment choice.
            mDialog = new AlertDialog.Builder(getContext(), R.style.Theme_Dialog).setView(R.layout.dialog_buy)
                    .show();
            TextView shenyu = (TextView) mDialog.findViewById(R.id.shenyu);
            TextView price = (TextView) mDialog.findViewById(R.id.price);
            TextView new_user_price = (TextView) mDialog.findViewById(R.id.new_user_price);
            ImageView icon = (ImageView) mDialog.findViewById(R.id.icon);
            TextView name = (TextView) mDialog.findViewById(R.id.name);
            Glide.with(this)
                    .load(mAlbum.getModelFaceUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.place_holder)
                    .into(icon);
            name.setText(mAlbum.getModelName());
            // The second price appears only to logged-in users who are not old users; when the
            // user is not logged in the check fails and the price is hidden.
            if (!isOldUser && getPresenter()
                    .checkLogin()) {
                new_user_price.setVisibility(View.VISIBLE);
                new_user_price.setText("￥" + mAlbum.getPrice2());
            } else {
                new_user_price.setVisibility(View.GONE);

            }
            price.setText("￥" + mAlbum.getPrice3());
            // The remaining count is the photo count minus XIANZHI_PAGES: an album of 12 photos
            // shows 7.
            shenyu.setText(String.valueOf(mAlbum.getPhotos()
                    .size() - XIANZHI_PAGES));
            mDialog.findViewById(R.id.buy_right)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            getPresenter()
                                    .checkLoginAndBuy(AlbumViewerHomeActivity.this);
                        }
                    });
            mDialog.findViewById(R.id.close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public void showLogin() {
        ToastUtil.toastShort(this, getString(R.string.please_login));
        // The login screen is started for a result with REQUEST_CODE_LOGIN, so returning from it
        // reloads the album.
        LoginSplashActivity.start(this, REQUEST_CODE_LOGIN);
    }

    @Override
    public void showOrderDialog() {
        // Payment is chosen in the selector dialog, which also closes any buy dialog that is still
        // open.
        showBuySelector();
    }

    @Override
    public void showAlipayError(final String message) {
        // runOnUiThread lets this be called from any thread; the toast itself is always shown on
        // the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastShort(mThis, message);
            }
        });

    }

    @Override
    public void showAlipayError() {
        // Same as the one-argument form, but it shows the fixed pay_error string.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastShort(mThis, getString(R.string.pay_error));
            }
        });

    }

    @Override
    public void showAlipaySuccess() {
        ToastUtil.toastShort(this, getString(R.string.pay_success));
        // Marks the cached user as having bought and saves it under KEY_USER, the same key that
        // showAlbumDetail reads on the next load.
        mUser.setHavebuy(1);
        SharePreferenceUtil.getInstance(this)
                .saveData("KEY_USER", mUser);
    }

    @Override
    public void showLoadOrderInfoError(String message) {
        ToastUtil.toastShort(this, message);

    }

    @Override
    public void qingdouShort() {
        ToastUtil.toastShort(this, "青豆不够了");
    }

    @Override
    public void refresh() {
        // Does the same as OnResume: it allows a new evaluation, returns to pagecount, reloads the
        // album and resets the status bar colour.
        canGoEvaluate = true;
        if (mViewDataBinding.viewpager != null) {
            mViewDataBinding.viewpager.setCurrentItem(pagecount);
        }
        getPresenter()
                .albumDetail(getIntent().getExtras());
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void OnResume() {
        super.OnResume();
        // Every resume reloads the album, so returning from another screen shows the current
        // purchase state. pagecount is applied first so the pager stays on the saved page.
        canGoEvaluate = true;
        if (mViewDataBinding.viewpager != null) {
            mViewDataBinding.viewpager.setCurrentItem(pagecount);
        }
        getPresenter()
                .albumDetail(getIntent().getExtras());
        Util.setWindowStatusBarColor(this, R.color.height_blue);

    }

    @Override
    protected void OnPause() {
        super.OnPause();
        Log.e(TAG, pagecount + "");
    }

    private void toggleInfoButton() {
        // The visibility becomes GONE only when the fade-out ends, so a tap during the 300 ms fade
        // takes the dismiss branch again.
        if (mViewDataBinding.infoParent.getVisibility() == View.GONE) {
            showInfoButton();
        } else {

            dismissInfoButton();
        }

    }

    private void dismissInfoButton() {
        // Fades the panel to transparent and only then removes it from the layout.
        ViewCompat.animate(mViewDataBinding.infoParent)
                .alpha(0)
                .setDuration(300)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        mViewDataBinding.infoParent.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    private void showInfoButton() {
        // The panel is made visible when the fade-in starts; a GONE view would otherwise animate
        // without being seen.
        ViewCompat.animate(mViewDataBinding.infoParent)
                .alpha(1)
                .setDuration(300)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        mViewDataBinding.infoParent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();

    }

    public void toggleButtons() {
        // Decides from the top bar being INVISIBLE, which dismissButtons sets at the end of its
        // slide; the info bar follows the top bar in both directions.
        if (mViewDataBinding.top.getVisibility() == View.INVISIBLE) {
            showButtons();
        } else {

            dismissButtons();
        }

    }

    private void dismissButtons() {
        // Slides the top bar up by its own height and the info bar down by its own height over 200
        // ms, and enters fullscreen as the slide starts.
        ViewCompat.animate(mViewDataBinding.top)
                .translationY(-mViewDataBinding.top.getHeight())
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        getWindow()
                                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // INVISIBLE rather than GONE keeps the bar's height, so showButtons can
                        // slide it back from the same offset and toggleButtons can read the state.
                        mViewDataBinding.top.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
        // The null listener clears any listener left on this view's animator from an earlier call.
        ViewCompat.animate(mViewDataBinding.info)
                .translationY(mViewDataBinding.info.getHeight())
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .setListener(null)
                .start();
    }

    @Override
    public void showItems(int position, List<Album.Photo> items, final int visiblePages) {

        if (mItemsListener != null) {
            // Without this removal, each reload would add one more listener to the pager.
            mViewDataBinding.viewpager.removeOnPageChangeListener(mItemsListener);
        }
        mViewDataBinding.viewpager.addOnPageChangeListener(mItemsListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Progress is one-based: page index 0 shows 1, and the last of 12 pages shows 12,
                // matching setMax(items.size()).
                mViewDataBinding.seekbar.setProgress(position + 1);
                mViewDataBinding.arcProgress.setProgress(position + 1);
                if (position >= visiblePages) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<FragmentStateViewPagerAdapter.Item> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page gets its photo, its index and the isBuy value of this load; a later
            // purchase reaches the fragments only through the next showItems call.
            bundle.putSerializable("com.dorvoto.qingdouke.architecture.model.Album.Photo", items.get(i));
            bundle.putInt("com.dorvoto.qingdouke.architecture.model.Album.Photo.post", i);
            bundle.putBoolean("com.dorvoto.qingdouke.architecture.model.Album.Photo.buy", isBuy);
            itemList.add(new FragmentStateViewPagerAdapter.Item(AlbumViewerFragment.class, R.string.empty, bundle));
        }
        // Clearing the adapter before adding replaces every page, so a reload never leaves pages
        // from an earlier album behind.
        mAdapter.removeAll();
        mAdapter.addAll(itemList);
        /** 添加设置当前页面 */
        mViewDataBinding.viewpager.setCurrentItem(position);
        mViewDataBinding.seekbar.setMax(items.size());
        mViewDataBinding.seekbar.setProgress(1);
        mViewDataBinding.arcProgress.setMax(items.size());
        mViewDataBinding.arcProgress.setProgress(1);
        // items.get(0) needs at least one photo; on an empty list it throws
        // IndexOutOfBoundsException.
        Glide.with(mViewDataBinding.getRoot()
                .getContext())
                .load(items.get(0)
                        .getFullPath())
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .into(mViewDataBinding.icon);
        // The favourite count and icon show the album as loaded; collection() changes them locally
        // after each request.
        mViewDataBinding.collectionText.setText(mAlbum.getCollectionNums()+"");
        if (mAlbum.isCollection()) {
            mViewDataBinding.collectionImg.setImageResource(R.mipmap.after_collection_icon);
        } else {
            mViewDataBinding.collectionImg.setImageResource(R.mipmap.before_collection_icon);
        }


        Log.e(TAG, pagecount + "");
        mViewDataBinding.viewpager.setCurrentItem(pagecount);
        // the page shown first gets its camera info too
        mPageListener.onPageSelected(mViewDataBinding.viewpager.getCurrentItem());


    }

    @Override
    public void showNoAlbumIDError() {

    }

    /**
     * Listener that fills the camera fields and applies the purchase gate; showItems also calls it
     * directly.
     */
    private ViewPager.OnPageChangeListener mPageListener;

    private void setupViewPager() {
        //手势滑动最后一页
        mViewDataBinding.viewpager.addOnPageChangeListener(mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mViewDataBinding.arcProgress.setProgress(position + 1);
                mViewDataBinding.seekbar.setProgress(position + 1);
                // Every camera field is read from mAlbum.getPhotos() at the page index, so the
                // pager's pages must match the album's photo list one for one.
                mViewDataBinding.brand.setText(mAlbum.getPhotos()
                        .get(position)
                        .getMake());
                mViewDataBinding.model.setText(mAlbum.getPhotos()
                        .get(position)
                        .getModel());
                mViewDataBinding.focalLength.setText(mAlbum.getPhotos()
                        .get(position)
                        .getFocalLength());
                mViewDataBinding.aperture.setText(mAlbum.getPhotos()
                        .get(position)
                        .getfNumber());
                mViewDataBinding.shutterSpeed.setText(mAlbum.getPhotos()
                        .get(position)
                        .getShutterSpeed());
                mViewDataBinding.iso.setText(mAlbum.getPhotos()
                        .get(position)
                        .getiSOSpeedRatings());
                Log.e(TAG, "iso" + mAlbum.getPhotos()
                        .get(position)
                        .getiSOSpeedRatings());
                mViewDataBinding.cameraLens.setText(mAlbum.getPhotos()
                        .get(position)
                        .getLensSerial());
                // When showBuyDialog returns true for this page and the album is not bought, the
                // pager is pushed back one page. That setCurrentItem call fires this listener
                // again for the previous page: swiping to page 5 lands on 4.
                if (getPresenter().showBuyDialog(position) && !isBuy) {
                    mViewDataBinding.viewpager.setCurrentItem(position - 1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // RoxViewpager reports swipes past either end of the pager; only the end is handled.
        mViewDataBinding.viewpager.setOnSwipeOutListener(new RoxViewpager.OnSwipeOutListener() {
            @Override
            public void onSwipeOutAtStart() {

            }

            @Override
            public void onSwipeOutAtEnd() {
                // Only albums launched without a 'type' extra react to a swipe past the last page.
                if ( getIntent().getExtras()
                        .getString("type") == null){
                    // canGoEvaluate limits this to one evaluate() call until the next resume or
                    // refresh.
                    if (canGoEvaluate) {
                        getPresenter()
                                .evaluate();
                        canGoEvaluate = false;

                    }
                    // evaluate() opens the evaluation form for every level but 3; the success page
                    // only where it opened none, so it never covers the form
                    if (mAlbum.getPermission().getUserLevel() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("album",
                                mAlbum);
                        // Started for a result with request code 1. Its result reaches
                        // OnActivityResult like any other, and only a result code of 111 there
                        // reloads with the returned extras.
                        ActivityUtil.startActivityForResult(AlbumViewerHomeActivity.this, EvaluateSuccessActivity.class,1, bundle);
                    }
                    // Resetting the saved page means the next resume reloads at the first photo.
                    pagecount = 0;
                }
            }
        });
    }

    private void showButtons() {
        // Reverses dismissButtons: both bars slide back to a translation of 0 over 200 ms.
        ViewCompat.animate(mViewDataBinding.top)
                .translationY(0)
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // Fullscreen is cleared and the bar is made visible at the start of the
                        // slide, so it can be seen while it slides in.
                        getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mViewDataBinding.top.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
        ViewCompat.animate(mViewDataBinding.info)
                .translationY(0)
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .setListener(null)
                .start();
    }

    /**
     * Launches this screen for a result. showAlbumDetail reads the starting page from
     * ALBUMVIEWERHOME_KEY_CURRENT_ITEM when there is no 'position' extra, and the whole bundle
     * goes to the presenter's albumDetail.
     */
    public static void start(Activity activity, int position, int visiblePages, Album album, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("ALBUMVIEWERHOME_KEY_CURRENT_ITEM", position);
        bundle.putInt("ALBUMVIEWERHOME_KEY_VISIBLE_PAGES", visiblePages);
        bundle.putSerializable("com.dorvoto.qingdouke.architecture.model.Album", album);
        ActivityUtil.startActivityForResult(activity, AlbumViewerHomeActivity.class, requestCode, bundle);

    }

    /**
     * Opens the payment selector. Three MyToggle switches act as a single choice, and the confirm
     * button calls the presenter payment method that matches the switch that is on.
     */
    public void showBuySelector() {
        // Closes the buy dialog held in the field. The local mDialog below hides that field, so
        // the selector itself is never stored in it.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        final Dialog mDialog = new Dialog(getContext(), R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.dialog_buy_selector);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Pay_Dialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        //设置宽
        wl.width = getWindowManager().getDefaultDisplay()
                .getWidth();
        // With CENTER gravity, x and y are offsets from the centred position, so an x of 0 keeps
        // the dialog centred across a window as wide as the display.
        wl.x = 0;
        //屏幕距离底部的距离
        wl.y = getWindowManager().getDefaultDisplay()
                .getHeight();
        //设置属性
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        ImageView icon = (ImageView) mDialog.findViewById(R.id.icon);
        TextView name = (TextView) mDialog.findViewById(R.id.name);
        TextView price = (TextView) mDialog.findViewById(R.id.price);
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(mAlbum.getModelFaceUrl())
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .animate(R.anim.fade_in)
                .into(icon);
        name.setText(mAlbum.getModelName());

        // The price shown here is price3, not the price2 used for the second price in the buy
        // dialog.
        price.setText("打赏" + mAlbum.getPrice3() + "￥");
        mDialog.findViewById(R.id.pay_qingdou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                // Tapping a row turns its switch on and the other two off, or turns it off if it
                // was already on; the toggle listeners below apply the same rule when a switch
                // itself is flipped.
                if (!check_qingdou.getToggleState()) {
                    check_qingdou.setToggleState(true);
                    check_wechat_pay.setToggleState(false);
                    check_zhifubao.setToggleState(false);
                } else {
                    check_qingdou.setToggleState(false);
                }
            }
        });
        mDialog.findViewById(R.id.pay_zhifubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                if (!check_zhifubao.getToggleState()) {
                    check_zhifubao.setToggleState(true);
                    check_qingdou.setToggleState(false);
                    check_wechat_pay.setToggleState(false);
                } else {
                    check_zhifubao.setToggleState(false);
                }
            }
        });
        mDialog.findViewById(R.id.pay_wechat_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                if (!check_wechat_pay.getToggleState()) {
                    check_zhifubao.setToggleState(false);
                    check_qingdou.setToggleState(false);
                    check_wechat_pay.setToggleState(true);
                } else {
                    check_wechat_pay.setToggleState(false);
                }
            }
        });
        mDialog.findViewById(R.id.buy_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                // Exactly one switch must be on, so each branch checks that the other two are off.
                // The current page is saved in pagecount before the dialog closes, so the next
                // reload returns to the page being viewed.
                if (check_qingdou.getToggleState() && !check_zhifubao.getToggleState() && !check_wechat_pay.getToggleState()) {
                    getPresenter().qingdouPay();
                    pagecount = mViewDataBinding.viewpager.getCurrentItem();
                    mDialog.dismiss();
                } else if (check_zhifubao.getToggleState() && !check_wechat_pay.getToggleState() && !check_qingdou.getToggleState()) {
                    getPresenter().alipay(mThis);
                    pagecount = mViewDataBinding.viewpager.getCurrentItem();
                    mDialog.dismiss();

                } else if (check_wechat_pay.getToggleState() && !check_zhifubao.getToggleState() && !check_qingdou.getToggleState()) {
                    getPresenter().aliweChat(mThis, 0);
                    pagecount = mViewDataBinding.viewpager.getCurrentItem();
                    mDialog.dismiss();

                } else {
                    // With no switch on, or with more than one on, the dialog stays open and a
                    // toast asks for a payment method.
                    ToastUtil.toastShort(getContext(), "请选择支付方式");
                }
            }
        });
        final MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
        final MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
        final MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
        // Turning a switch on turns the other two off; turning it off changes nothing else, so all
        // three may end up off.
        check_qingdou.setOnToggleStateListener(new MyToggle.OnToggleStateListener() {
            @Override
            public void onToggleState(boolean isOpen) {
                if (isOpen) {
                    MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                    MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                    check_zhifubao.setToggleState(false);
                    check_wechat_pay.setToggleState(false);
                }
            }
        });
        check_zhifubao.setOnToggleStateListener(new MyToggle.OnToggleStateListener() {
            @Override
            public void onToggleState(boolean isOpen) {
                if (isOpen) {
                    MyToggle check_wechat_pay = (MyToggle) mDialog.findViewById(R.id.check_wechat_pay);
                    MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                    check_qingdou.setToggleState(false);
                    check_wechat_pay.setToggleState(false);
                }
            }
        });
        check_wechat_pay.setOnToggleStateListener(new MyToggle.OnToggleStateListener() {
            @Override
            public void onToggleState(boolean isOpen) {
                if (isOpen) {
                    MyToggle check_qingdou = (MyToggle) mDialog.findViewById(R.id.check_qingdou);
                    MyToggle check_zhifubao = (MyToggle) mDialog.findViewById(R.id.check_zhifubao);
                    check_qingdou.setToggleState(false);
                    check_zhifubao.setToggleState(false);
                }
            }
        });
        mDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Callback used only by the Sina share; every outcome is logged and nothing else changes.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.e(TAG, "onResult");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.e(TAG, "onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.e(TAG, "onCancel");
        }
    };

    private void share() {
        // The same centred, full-width dialog setup as in showBuySelector, with one button for
        // each share target.
        final Dialog mDialog = new Dialog(getContext(), R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.share_dialog);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Pay_Dialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        //设置宽
        wl.width = getWindowManager().getDefaultDisplay()
                .getWidth();
        wl.x = 0;
        //屏幕距离底部的距离
        wl.y = getWindowManager().getDefaultDisplay()
                .getHeight();
        //设置属性
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareContent sc = new ShareContent();
                //设置分享内容
                new ShareAction(getContext())
                        .setShareContent(sc)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题：" + mAlbum.getTitle())
                        .withText("简介：" + mAlbum.getDescription())
                        //设置需要分享的图片
                        .withMedia(new UMImage(getContext(), mAlbum.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId()))
                        .share();
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Sina share registers umShareListener; the two WeChat shares set no
                // callback here.
                new ShareAction(getContext())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(mAlbum.getTitle())
                        .withText("简介：" + mAlbum.getDescription())
                        .withMedia(new UMImage(getContext(), mAlbum.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId()))
                        .share();
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(getContext())
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withTitle(mAlbum.getTitle())
                        .withText("简介：" + mAlbum.getDescription())
                        .withMedia(new UMImage(getContext(), mAlbum.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId()))
                        .setCallback(umShareListener)
                        .share();
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShare makes OnActivityResult pass the next result to the Tencent SDK, which
                // then reports to listener.
                isShare = true;
                final Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", mAlbum.getTitle());
                LogUtil.e(TAG, "QQ分享获得链接：" + ShareUrlConfig.getAlbumUrl(mAlbum.getId()));
                bundle.putString("targetUrl", ShareUrlConfig.getAlbumUrl(mAlbum.getId()));
                LogUtil.i(TAG, "分享的简介：" + mAlbum.getDescription());
                bundle.putString("summary", "简介：" + mAlbum.getDescription());
                LogUtil.i(TAG, "分享的图片：" + mAlbum.getCoverUrl());
                bundle.putString("imageUrl", mAlbum.getCoverUrl());
                Tencent.createInstance("YOUR_QQ_APP_ID", getContext()).shareToQQ(getContext(), bundle, listener);
                mDialog.dismiss();
            }
        });

        mDialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


    }

    /**
     * QQ share callback: on completion it creates the ShareGetQingdou instance on first use and
     * calls loadShareToGet with the album id; errors and cancels only show a toast.
     */
    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            LogUtil.e(TAG, "onComplete");
            if (shareGetQingdou == null) {
                shareGetQingdou = ShareGetQingdou.getInstance(AlbumViewerHomeActivity.this);
            }
            shareGetQingdou.loadShareToGet(mAlbum.getId());
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.e(TAG, "onError");
            ToastUtil.toastShort(AlbumViewerHomeActivity.this, "分享有误");
        }

        @Override
        public void onCancel() {
            LogUtil.e(TAG, "onCancel");
            ToastUtil.toastShort(AlbumViewerHomeActivity.this, "分享取消");
        }
    };

    private void collection(int id) {
        // Sends the favourite request for this album id; the reply updates the count and icon on
        // the main screen.
        Gateway.getInstance(mViewDataBinding.getRoot().getContext())
                .albumCollection(id)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        LogUtil.e(TAG, "response:" + stringResponse);
                        int i = mAlbum.getCollectionNums();
                        // A reply body containing '取消' is treated as a removal and lowers the
                        // count by one, from 8 to 7; any other body raises it, from 8 to 9. Only
                        // the local album copy changes, and the next reload replaces it.
                        if (stringResponse.getBody().toString().contains("取消")){
                            mAlbum.setCollectionNums(i-1);
                            mViewDataBinding.collectionImg.setImageResource(R.mipmap.before_collection_icon);
                        }else {
                            mAlbum.setCollectionNums(i + 1);
                            mViewDataBinding.collectionImg.setImageResource(R.mipmap.after_collection_icon);
                        }
                        mViewDataBinding.collectionText.setText(mAlbum.getCollectionNums()+"");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; the count and icon stay as they were.
                        LogUtil.e(TAG, "throwable:" + throwable);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // While the info panel is showing, back fades it out instead of leaving the screen.
        if (mViewDataBinding.infoParent.getVisibility()==View.VISIBLE){
            toggleInfoButton();
        }else {
            super.onBackPressed();
        }

    }

    /**
     * Set by the QQ share button and cleared in OnActivityResult once the Tencent SDK has received
     * the result.
     */
    private boolean isShare = false;

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {

        // The Tencent SDK gets the result only after a QQ share, and the flag is cleared so later
        // results are not passed on.
        if (isShare) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
            isShare = false;
        }
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        // Returning from login reloads the album, so it reflects the logged-in user.
        if (requestCode == REQUEST_CODE_LOGIN) {

            getPresenter()
                    .albumDetail(getIntent().getExtras());

        }
        // Result code 111 merges the returned extras into the launch intent before loading, so
        // later reloads in OnResume and refresh use them too; it needs a non-null data intent.
        if (resultCode == 111) {
            getIntent().putExtras(data.getExtras());
            getPresenter()
                    .albumDetail(data.getExtras());

        }
        super.OnActivityResult(requestCode, resultCode, data);

    }

    /**
     * Subscribed to Object, so every event posted on the default bus arrives here. Only
     * WeiXShareEvent is acted on, in the same way as the QQ onComplete.
     */
    @Subscribe
    public void onSupportSuccess(Object object) {
        if (object instanceof WeiXShareEvent) {
            if (shareGetQingdou == null) {
                shareGetQingdou = ShareGetQingdou.getInstance(this);
            }
            shareGetQingdou.loadShareToGet(mAlbum.getId());
        }
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Removes the subscription made in setupView, so the bus no longer delivers events to this
        // finished activity.
        EventBus.getDefault()
                .unregister(this);
    }
}
