/*
 * Binds one album to a list row: it loads the cover and model-face images through Glide with
 * rounded corners, shows the collect label and icon from the album's flag, and wires the collect
 * and share buttons. A collect click flips the label at once, then sends a request through
 * Gateway. The reply, or an error, settles the label, but only while mBoundAlbumId still equals
 * the album the request was sent for, since recycled holders get rebound. A share click builds a
 * dialog with four targets. Each target logs an analytics event through the shared statistical
 * map, starts the share and dismisses the dialog held in the dialog field.
 */
package com.dorvoto.qingdouke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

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

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class CollectionListViewHolder extends BaseViewHolder<SimpleAlbum, AlbumListItemBinding, Void> {

    /**
     * Tag passed to every LogUtil call in this holder.
     */
    private static String TAG = "AlbumListViewHolder";

    /**
     * The dialog built by the latest forwarding call; each share button's handler dismisses it
     * after starting its share.
     */
    private AlertDialog dialog;

    /**
     * Id of the album bound most recently. Async callbacks compare the id they captured against
     * it. For example, if a request for album 7 returns after the row was rebound to album 9, the
     * views are left alone, and only album 7's object is updated.
     */
    private int mBoundAlbumId;

    /**
     * Static, so one instance is shared by all holders; forwarding creates it on first use only.
     */
    private static Tencent mTencent;
    /**
     * One map reused for every analytics event; each handler clears it first so an event carries
     * only its own key.
     */
    Map<String, String> statistical = new HashMap<>();

    public CollectionListViewHolder(AlbumListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(SimpleAlbum album) {
        LogUtil.e(TAG, "album.getModelFace():" + album.getModelFace());
        LogUtil.e(TAG, "album.collection:" + album.isCollection());
        // Recorded before any async work starts so later callbacks can tell whether this row still
        // shows the same album.
        mBoundAlbumId = album.getId();

        // An empty cover URL makes no request, and the image view is reset to the placeholder.
        if (!TextUtils.isEmpty(album.getCoverUrl())) {
            Glide.with(mViewDataBinding.getRoot().getContext())
                    .load(album.getCoverUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.place_holder)
                    .into(new BitmapImageViewTarget(mViewDataBinding.image) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);

                            // RoundedBitmapDrawable takes the radius in pixels, so the rounding is
                            // 8 px whatever the screen density.
                            circularBitmapDrawable.setCornerRadius(8);

                            mViewDataBinding.image.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // Cancels any pending load on this recycled view so an earlier album's cover cannot
            // arrive after the placeholder is set.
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
                            // Same rounding as the cover so the face icon matches it.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);

                            circularBitmapDrawable.setCornerRadius(8);

                            mViewDataBinding.icon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        // The label text written here is the state that flipCollection later reads back, so these
        // two strings must match the ones it compares.
        if (album.isCollection() == true) {
            mViewDataBinding.tvCollection.setText("取消收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            mViewDataBinding.tvCollection.setText("收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
        }
        mViewDataBinding.name.setText(album.getModelName());
        // Set again on every bind so the click uses the album currently shown, not one from an
        // earlier bind.
        mViewDataBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the shown label at once; the server response sets the final state.
                flipCollection();
                collection(album);
            }
        });

        mViewDataBinding.llForwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwarding(album);
            }
        });
    }

    /**
     * Builds a fresh share dialog on each click; the context is cast to Activity in every share
     * handler, so the row must live in an Activity.
     */
    private void forwarding(final SimpleAlbum album) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mViewDataBinding.getRoot().getContext());
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(mViewDataBinding.getRoot().getContext());
        builder.setCancelable(true);
        View shareView = View.inflate(mViewDataBinding.getRoot().getContext(), R.layout.share_dialog, null);
        shareView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("weixin_share", album.getTitle());
                // Logs the "share" event with the platform key and the album title, with a value
                // of 0.
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                LogUtil.e(TAG, "withTargetUrl:" + ShareUrlConfig.getAlbumUrl(album.getId()));
                ShareContent shareContent = new ShareContent();
                // The Weixin share adds "标题：" and "简介：" prefixes to the title and text; the other
                // platforms send them bare.
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext()).setShareContent(shareContent)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题：" + album.getTitle())
                        .withText("简介：" + album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                dialog.dismiss();
            }
        });
        shareView.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("pengyouquan_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(album.getTitle())
                        .withText(album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                dialog.dismiss();
            }
        });
        shareView.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("xinlang_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                new ShareAction((Activity) mViewDataBinding.getRoot().getContext()).setPlatform(SHARE_MEDIA.SINA)
                        .withTitle(album.getTitle())
                        .withText(album.getDescription())
                        .withMedia(new UMImage(mViewDataBinding.getRoot().getContext(), album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                // After starting the Sina share, this handler also shows the Temporary_not_open
                // toast.
                ToastUtil.toastShort(mViewDataBinding.getRoot().getContext(), mViewDataBinding.getRoot().getContext().getString(R.string.Temporary_not_open));
                dialog.dismiss();
            }
        });
        shareView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("qq_share", album.getTitle());
                MobclickAgent.onEventValue(mViewDataBinding.getRoot().getContext(), "share", statistical, 0);
                // Parameter bundle for shareToQQ: title, link, summary and image all come from the
                // album, with the link built by ShareUrlConfig from the album id.
                final Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", album.getTitle());
                LogUtil.e(TAG, "QQ分享获得链接：" + ShareUrlConfig.getAlbumUrl(album.getId()));
                params.putString("targetUrl", ShareUrlConfig.getAlbumUrl(album.getId()));
                LogUtil.i(TAG, "分享的简介：" + album.getDescription());
                params.putString("summary", album.getDescription());
                LogUtil.i(TAG, "分享的图片：" + album.getCoverUrl());
                params.putString("imageUrl", album.getCoverUrl());
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mViewDataBinding.getRoot().getContext());
                mTencent.shareToQQ((Activity) mViewDataBinding.getRoot().getContext(), params, listener);
                dialog.dismiss();
            }
        });
        builder.setView(shareView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Passed to shareToQQ; all three callbacks are empty, so the share result is ignored.
     */
    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object object) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Sends a collect request for the album. The reply text, not the local flag, decides the
     * final label. A reply with neither phrase leaves the label as the click set it.
     */
    private void collection(final SimpleAlbum album) {
        // Captured so the callbacks can check, against mBoundAlbumId, whether the row still shows
        // this album.
        final int id = album.getId();
        // The request passes through SchedulerUtil and ResponseUtil before either Action1 below
        // receives the reply or the error.
        Gateway.getInstance(mViewDataBinding.getRoot().getContext())
                .albumCollection(id)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        LogUtil.e(TAG, "response:" + response);
                        // The album keeps the state that the response names, so a rebind shows it.
                        if (response.getBody().toString().contains("已取消收藏")) {
                            album.setCollection(false);
                            if (id == mBoundAlbumId) {
                                mViewDataBinding.tvCollection.setText("收藏");
                                mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
                            }
                            // Posts a plain string event on the default EventBus, only when the
                            // album was uncollected, so subscribers elsewhere can refresh.
                            EventBus.getDefault().post("更新收藏");
                        } else if (response.getBody().toString().contains("已收藏")) {
                            album.setCollection(true);
                            if (id == mBoundAlbumId) {
                                mViewDataBinding.tvCollection.setText("取消收藏");
                                mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Runs for any failure of the request chain.
                        LogUtil.e(TAG, "throwable:" + throwable);
                        // Only an error whose text contains the login prompt opens the login
                        // screen. Every error turns the optimistic label back while this album is
                        // bound.
                        if (throwable.toString().contains("请登录")) {
                            mViewDataBinding.getRoot().getContext().startActivity(new Intent(mViewDataBinding.getRoot().getContext(), LoginSplashActivity.class));
                        }
                        if (id != mBoundAlbumId) return;
                        // Undoes the flip made on click. For example, a label showing "收藏" becomes
                        // "取消收藏" on click; if the request then fails, this call turns it back to
                        // "收藏".
                        flipCollection();
                    }
                });
    }

    /** Flips the shown collect label and icon to the other state. */
    private void flipCollection() {
        // The current state is read from the label text by exact match; any other text is treated
        // as collected and flipped to "收藏".
        if ("收藏".equals(mViewDataBinding.tvCollection.getText().toString())) {
            mViewDataBinding.tvCollection.setText("取消收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            mViewDataBinding.tvCollection.setText("收藏");
            mViewDataBinding.ivCollection.setImageResource(R.mipmap.before_collection_icon);
        }
    }
}
