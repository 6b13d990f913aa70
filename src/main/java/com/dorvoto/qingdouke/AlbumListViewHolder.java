/*
 * Binds one album to a list row: it loads the cover and model face as rounded bitmaps, shows the
 * model name, and sets the collect label and icon from the album's flag. Tapping collect flips the
 * label at once, then collection() sends the request and either sets the final state from the
 * reply text or flips back on error. Tapping forward opens a dialog whose four buttons each record
 * an analytics event and share the album link to one platform. mBoundAlbumId is the shared state
 * that lets late replies tell whether the row still shows their album.
 */
package com.dorvoto.qingdouke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.databinding.AlbumListItemBinding;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class AlbumListViewHolder extends BaseViewHolder<SimpleAlbum, AlbumListItemBinding, Void> {

    /**
     * Tag for every LogUtil entry written by this class.
     */
    private static String TAG = "AlbumListViewHolder";
    /**
     * Static, so one instance is shared by all holders; forwarding() creates it on the first share
     * using the context of that row's view. The QQ click handler calls Tencent.createInstance
     * itself rather than reading this field.
     */
    private static Tencent mTencent;

    /**
     * Id of the album this holder shows now. Reply handlers compare it with the id they captured:
     * if album 5 was tapped and the row was rebound to album 9 before the reply came, 5 != 9 and
     * the views are left alone.
     */
    private int mBoundAlbumId;
    /**
     * Reused by every share button; each handler clears it before putting its one key, so each
     * analytics event carries exactly one pair.
     */
    Map<String, String> statistical = new HashMap<>();

    public AlbumListViewHolder(AlbumListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(final SimpleAlbum album) {
        // Set before anything else so that any reply already in flight sees the new id once this
        // row is reused.
        mBoundAlbumId = album.getId();

        // TextUtils.isEmpty treats both null and "" as empty. In that case no Glide request is
        // made and the image view is reset to the placeholder.
        if (!TextUtils.isEmpty(album.getCoverUrl())) {

            // The placeholder shows while the download runs; the bitmap arrives later through
            // setResource below.
            Glide.with(mViewDataBinding.getRoot().getContext())
                    .load(album.getCoverUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.place_holder)
                    .into(new BitmapImageViewTarget(mViewDataBinding.image) {
                        // Overriding setResource replaces the target's plain bitmap display with a
                        // rounded drawable; setCornerRadius takes pixels, so the radius is 8px
                        // whatever the screen density.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            mViewDataBinding.image.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // Clearing cancels a load started by an earlier bind of this recycled view, so an old
            // cover cannot land on top of the placeholder afterwards.
            Glide.clear(mViewDataBinding.image);
            mViewDataBinding.image.setImageResource(R.mipmap.place_holder);
        }
        if (!TextUtils.isEmpty(album.getModelFace())) {

            Glide.with(mViewDataBinding.getRoot().getContext())
                    .load(album.getModelFace())
                    .asBitmap()
                    .placeholder(R.mipmap.place_holder)
                    .into(new BitmapImageViewTarget(mViewDataBinding.icon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            mViewDataBinding.icon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // flipCollection() later compares the shown text with exactly "收藏", so these labels must
        // stay the same strings used there.
        if (album.isCollection()) {
            mViewDataBinding.tvCollection.setText("取消收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            mViewDataBinding.tvCollection.setText("收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
        }
        mViewDataBinding.name.setText(album.getModelName());
        // Listeners are set again on every bind, so each click uses the album bound last, not one
        // from an earlier bind.
        mViewDataBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label flips at once from the one shown. The server response handled in
                // collection() then sets the final label from its wording.
                flipCollection();
                collection(album);

            }
        });
        mViewDataBinding.llForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the share dialog for this album.
                forwarding(album);

            }
        });
    }

    private void forwarding(final SimpleAlbum album) {

        if (mTencent == null) {
            // Later calls reuse the existing instance even when a different row's context is
            // current.
            mTencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", mViewDataBinding.getRoot().getContext());
        }
        /**
         * 点击分享的box
         */
        final Dialog mDialog = new Dialog(mViewDataBinding.getRoot().getContext(), R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.share_dialog);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Pay_Dialog);
        WindowManager.LayoutParams wl = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        // The cast needs the row's context to be an Activity; any other context throws
        // ClassCastException. The width is the display width in pixels.
        wl.width = ((Activity) mViewDataBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();
        wl.x = 0;
        wl.y = ((Activity) mViewDataBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getHeight();
        // Pushes the changed width and offsets onto the dialog window after show setup.
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // Cancel only dismisses; it records no analytics event.
        mDialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // WeChat: records a "share" event with value 0 keyed weixin_share to the title, prefixes
        // the title and description with labels, and links to the album URL that ShareUrlConfig
        // builds from the id.
        mDialog.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("weixin_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                LogUtil.e(TAG, "withTargetUrl:" + ShareUrlConfig.getAlbumUrl(album.getId()));
                ShareContent sc = new ShareContent();
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext())
                        .setShareContent(sc)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题：" + album.getTitle())
                        .withText("简介：" + album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                mDialog.dismiss();
            }
        });
        // WeChat Moments: same event pattern with key pengyouquan_share, but the title and
        // description go out without labels.
        mDialog.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("pengyouquan_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(album.getTitle())
                        .withText(album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                mDialog.dismiss();
            }
        });
        // Weibo: shares like Moments, then also shows the Temporary_not_open toast before
        // dismissing.
        mDialog.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("xinlang_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext())
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withTitle(album.getTitle())
                        .withText(album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                ToastUtil.toastShort(mViewDataBinding.getRoot().getContext(),
                        mViewDataBinding.getRoot().getContext().getString(R.string.Temporary_not_open));
                mDialog.dismiss();
            }
        });
        // QQ: the share goes through a Bundle whose keys are req_type, title, targetUrl, summary
        // and imageUrl, and listener receives the outcome.
        mDialog.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("qq_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", album.getTitle());
                LogUtil.e(TAG,"QQ分享获得链接："+ShareUrlConfig.getAlbumUrl(album.getId()));
                bundle.putString("targetUrl", ShareUrlConfig.getAlbumUrl(album.getId()));
                LogUtil.i(TAG,"分享的简介："+album.getDescription());
                bundle.putString("summary", album.getDescription());
                LogUtil.i(TAG,"分享的图片："+album.getCoverUrl());
                bundle.putString("imageUrl", album.getCoverUrl());
                // shareToQQ needs the Activity to start the QQ flow, so the same Activity cast
                // rule applies here.
                Tencent.createInstance("YOUR_TENCENT_APP_ID", mViewDataBinding.getRoot().getContext()).shareToQQ((Activity) mViewDataBinding.getRoot().getContext(), bundle, listener);
                mDialog.dismiss();
            }
        });
    }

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
     * Sends a collection request for this album, and the server decides which way it toggles.
     * Results arrive on the schedulers from applyAndroidSchedulers, so the handlers update views
     * directly.
     */
    private void collection(final SimpleAlbum album) {
        // Captured when the request is sent, so the reply handlers can compare it with
        // mBoundAlbumId when they run later.
        final int id = album.getId();
        Gateway.getInstance(mViewDataBinding.getRoot().getContext())
                .albumCollection(id)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        LogUtil.e(TAG, "response:" + response);
                        // The state is read from the response text and kept on the album, so a
                        // rebind shows it. If neither phrase appears, the label stays as the click
                        // left it. A reply for an album this holder no longer shows leaves the
                        // label alone.
                        if (response.getBody().toString().contains("已取消收藏")) {
                            // The album model is updated even when the row was rebound, so a later
                            // bind of this album shows the server's state. Example: a body
                            // containing "已取消收藏" sets the flag to false and the label to "收藏".
                            album.setCollection(false);
                            if (id != mBoundAlbumId) return;
                            mViewDataBinding.tvCollection.setText("收藏");
                            mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
                        } else if (response.getBody().toString().contains("已收藏")) {
                            // Example: a body containing "已收藏" sets the flag to true and the label
                            // to "取消收藏".
                            album.setCollection(true);
                            if (id != mBoundAlbumId) return;
                            mViewDataBinding.tvCollection.setText("取消收藏");
                            mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(TAG, "throwable:" + throwable);
                        // Only an error whose text asks for login opens the login screen. Every
                        // failure turns the optimistic label and icon back while this album is bound.
                        if (throwable.toString().contains("请登录")) {
                            // This only starts the login screen; the request is not sent again
                            // after login.
                            mViewDataBinding.getRoot().getContext().startActivity(new Intent(mViewDataBinding.getRoot().getContext(), LoginSplashActivity.class));
                        }
                        if (id != mBoundAlbumId) return;
                        // Undoes the flip done on click: a row showing "收藏" went to "取消收藏" when
                        // tapped and returns to "收藏" here.
                        flipCollection();
                    }
                });
    }



    /** Flips the shown collect label and icon to the other state. */
    private void flipCollection() {
        // Only the exact text "收藏" leads to the collected state; any other text, "取消收藏" included,
        // leads to the not collected state. Example: with "收藏" shown, one call sets "取消收藏" and the
        // after icon, and a second call restores both.
        if ("收藏".equals(mViewDataBinding.tvCollection.getText().toString())) {
            mViewDataBinding.tvCollection.setText("取消收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            mViewDataBinding.tvCollection.setText("收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
        }
    }
}
