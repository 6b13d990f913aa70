/*
 * Fills each row of a RecyclerView with one SimpleAlbum from the caller's list, loading the model
 * portrait and cover with Glide and showing page count, model name and a collect label. Each row
 * is tagged with its album in onBindViewHolder, and that tag is read back both by the row click
 * handler, which calls the registered OnRecyclerViewItemClickListener, and by collection(), to
 * tell whether a holder still shows the album whose request returned. Tapping the collect area
 * flips the label at once, then collection() sends the request and sets the album flag from the
 * reply text. Tapping the forward area opens a dialog that shares the album to one of four
 * platforms; only the QQ branch reports back, through listener, which asks ShareGetQingdou to load
 * for the album id stored by forwarding(), with results arriving via onActivityResult.
 */
package com.dorvoto.qingdouke.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.gateway.ShareGetQingdou;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @Description 主要从服务器端加载过来的数据并且填充到容器中
 */
public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private static final String TAG = "HomeRecyclerViewAdapter";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter,
     * since getItemCount and onBindViewHolder read it directly.
     */
    private List<SimpleAlbum> albumList;
    /**
     * Created on the first completed QQ share and reused after that.
     */
    private ShareGetQingdou shareGetQingdou;
    /**
     * Id of the album whose share dialog was opened last, -1 until forwarding() runs; the QQ
     * callback reads it because the callback itself carries no album.
     */
    private int albumId = -1;
    /**
     * Shared by all four share buttons; each clears it first, so an event carries only its own
     * platform key with the album title as value.
     */
    Map<String, String> statistical = new HashMap<>();

    //QQ分享回调
    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            LogUtil.e(TAG, "onComplete");
            if (shareGetQingdou == null) {
                shareGetQingdou = ShareGetQingdou.getInstance(mContext);
            }
            // A completed QQ share is credited to the album stored when the dialog opened, not to
            // any row bound now.
            shareGetQingdou.loadShareToGet(getAlbumId());
        }

        @Override
        public void onError(UiError e) {
            LogUtil.e(TAG, "onError");
            ToastUtil.toastShort(mContext, "分享有误");
        }

        @Override
        public void onCancel() {
            LogUtil.e(TAG, "onCancel");
            ToastUtil.toastShort(mContext, "分享取消");
        }
    };

    //新浪微博分享相关
    private SsoHandler mSsoHandler;

    /**
     * The context is used for inflation, Glide, toasts and dialogs; forwarding() and the share
     * calls cast it to Activity, so sharing needs an Activity here.
     */
    public HomeRecyclerViewAdapter(Context contexts, List<SimpleAlbum> albumLists) {
        mContext = contexts;
        mLayoutInflater = LayoutInflater.from(mContext);
        albumList = albumLists;

    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SimpleAlbum simpleAlbum);
    }

    /**
     * Null until setOnItemClickListener is called; until then onClick does nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself becomes the row's click listener once, at creation, so rebinding adds
        // no listeners; which album was clicked comes from the tag set at bind time.
        View view = mLayoutInflater.inflate(R.layout.album_list_item, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SimpleAlbum album = albumList.get(position);
        // The tag is what onClick hands to the item listener and what collection() compares by
        // identity to see whether this holder still shows the album.
        holder.itemView.setTag(albumList.get(position));
        Log.e(TAG, album.getCoverUrl());
        Glide.with(mContext).load(album.getModelFace())
                .asBitmap()
                .centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.place_holder)
                .into(holder.icon);
        Glide.with(mContext).load(album.getCoverUrl())
                .asBitmap()
                .centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.place_holder)
                .into(holder.image);

        //页数
        holder.pager.setText(album.getPages() + "P");
        // Label and icon follow the album's stored flag, so a recycled holder is reset to the
        // state of the album it now shows.
        if (album.isCollection()) {//已收藏
            holder.tv_collection.setText("取消收藏");
            holder.iv_collection.setImageResource(R.mipmap.after_collection_icon);
        } else {//未收藏
            holder.tv_collection.setText("收藏");
            holder.iv_collection.setImageResource(R.mipmap.before_collection_icon);
        }
        //模特的名字
        holder.name.setText(album.getModelName());

        //收藏
        holder.ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view is flipped here, from the current flag; the flag itself changes
                // only when collection() gets a reply.
                if (!album.isCollection()) {//未收藏，显示为已收藏
                    holder.tv_collection.setText("取消收藏");
                    holder.iv_collection.setImageResource(R.mipmap.after_collection_icon);
                } else {//已收藏，显示为未收藏
                    holder.tv_collection.setText("收藏");
                    holder.iv_collection.setImageResource(R.mipmap.before_collection_icon);
                }
                // The holder is passed along so the reply can update this row if it still shows
                // the same album.
                collection(album, holder);
            }
        });

        //转发
        holder.ll_forwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwarding(album);
            }
        });

    }

    /**
     * 分享
     */
    private void forwarding(final SimpleAlbum album) {
        // Stored before any platform is chosen, so the QQ callback can still find the album after
        // the dialog has closed.
        setAlbumId(album.getId());

        final Dialog mDialog = new Dialog(mContext, R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.share_dialog);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Pay_Dialog); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        // The dialog is made as wide as the Activity's display, read through the same Activity
        // cast the share calls use.
        wl.width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        wl.x = 0;
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        mDialog.onWindowAttributesChanged(wl);
        // Tapping outside or the cancel button closes the dialog without sharing or logging an
        // event.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        mDialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        //微信分享
        mDialog.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button logs a "share" event with its platform key and value 0 before
                // sharing, then dismisses the dialog.
                statistical.clear();
                statistical.put("weixin_share", album.getTitle());
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                ShareContent sc = new ShareContent();
                // Unlike the other three branches, this one prefixes title and description with
                // labels and first sets an empty ShareContent.
                new ShareAction((Activity) mContext).setShareContent(sc)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle("标题：" + album.getTitle())  //默认分享标题
                        .withText("简介：" + album.getDescription())//分享内容
                        .withMedia(new UMImage(mContext, album.getCoverUrl()))//分享图片
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))//分享目标链接
                        .share();
                mDialog.dismiss();
            }
        });


        //朋友圈
        mDialog.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("pengyouquan_share", album.getTitle());
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(album.getTitle())  //默认分享标题
                        .withText(album.getDescription())//分享内容
                        .withMedia(new UMImage(mContext, album.getCoverUrl()))//分享图片
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))//分享目标链接
                        .share();
                mDialog.dismiss();
            }
        });

        //新浪微博分享
        mDialog.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statistical.clear();
                statistical.put("xinlang_share", album.getTitle());
                // Logs every field sent to SINA; the share itself sends the same fields as the
                // WEIXIN_CIRCLE branch.
                LogUtil.e(TAG,
                        "setPlatform:" + SHARE_MEDIA.SINA + " |withTitle:" + album.getTitle() + " |withText: " +
                                album.getDescription());
                LogUtil.e(TAG,
                        "withMedia:" + album.getCoverUrl() + " |withTargetUrl:" + ShareUrlConfig.getAlbumUrl(album.getId()));
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withTitle(album.getTitle())
                        .withText(album.getDescription())
                        .withMedia(new UMImage(mContext, album.getCoverUrl()))
                        .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                        .share();
                mDialog.dismiss();
            }
        });

        //QQ分享
        mDialog.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statistical.clear();
                statistical.put("qq_share", album.getTitle());
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                // QQ takes a Bundle of keys rather than a ShareAction; its outcome comes back to
                // listener, the only share path here that leads to loadShareToGet.
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);//分享类型
                bundle.putString("title", album.getTitle());//标题
                LogUtil.e(TAG, "QQ分享获得链接：" + ShareUrlConfig.getAlbumUrl(album.getId()));
                bundle.putString("targetUrl", ShareUrlConfig.getAlbumUrl(album.getId()));
                LogUtil.i(TAG, "分享的简介：" + album.getDescription());
                bundle.putString("summary", album.getDescription());//描述
                LogUtil.i(TAG, "分享的图片：" + album.getCoverUrl());
                bundle.putString("imageUrl", album.getCoverUrl());//图片链接
                Tencent.createInstance("YOUR_QQ_APP_ID", mContext)
                        .shareToQQ((Activity) mContext, bundle, listener);
                mDialog.dismiss();
            }
        });

    }

    /**
     * Sends the collect toggle for the album id and lets the reply text pick the new state: a body
     * containing 已取消收藏 clears the flag, one containing 已收藏 sets it. If the body contains neither,
     * the flag stays and the row keeps whatever the tap showed.
     */
    private void collection(final SimpleAlbum album, final ViewHolder holders) {

        Gateway.getInstance(mContext).albumCollection(album.getId())
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<String>>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        LogUtil.e(TAG, "response:" + response);
                        // the album's flag too, which the next bind and the next tap read
                        boolean bound = holders.itemView.getTag() == album;
                        // The two texts never overlap, since 收藏 in 已取消收藏 follows 消 rather than 已,
                        // so the order of these checks does not change the result.
                        if (response.getBody().toString().contains("已取消收藏")) {
                            album.setCollection(false);
                            if (bound) {
                                holders.tv_collection.setText("收藏");
                                holders.iv_collection.setImageResource(R.mipmap.before_collection_icon);
                            }
                        } else if (response.getBody().toString().contains("已收藏")) {
                            album.setCollection(true);
                            if (bound) {
                                holders.tv_collection.setText("取消收藏");
                                holders.iv_collection.setImageResource(R.mipmap.after_collection_icon);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // A login screen opens only when the error text contains "请登录". On any
                    // failure the row is bound again, so the label shows the album's state again.
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(TAG, "throwable:" + throwable);
                        notifyItemChanged(holders.getAdapterPosition());
                        if (throwable.toString().contains("请登录")) {
                            mContext.startActivity(new Intent(mContext, LoginSplashActivity.class));
                        }
                    }
                });
    }


    @Override
    public int getItemCount() {
        // Counts the shared list as it is at this moment.
        return albumList.size();
    }


    @Override
    public void onClick(View v) {
        // The tag holds the album set in onBindViewHolder, so the listener receives the album
        // shown in the clicked row.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据v.getTag():
            mOnItemClickListener.onItemClick(v, (SimpleAlbum) v.getTag());
        }

    }

    /**
     * Replaces any earlier listener; passing null turns row clicks off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * QQ和新浪微博分享回调方法
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Hands the result to Tencent together with listener, which is how QQ share outcomes reach
        // onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);


        // SSO 授权回调
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Looks up each child view once per created row, so onBindViewHolder does not search the
     * layout on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView iv_collection;
        ImageView icon;
        /**
         * Shows the page count with a P suffix, e.g. an album of 24 pages shows as 24P.
         */
        TextView pager;
        TextView tv_collection;
        TextView name;
        AutoLinearLayout ll_collection;
        AutoLinearLayout ll_forwarding;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            iv_collection = (ImageView) view.findViewById(R.id.iv_collection);
            icon = (ImageView) view.findViewById(R.id.icon);
            pager = (TextView) view.findViewById(R.id.pager);
            tv_collection = (TextView) view.findViewById(R.id.tv_collection);
            name = (TextView) view.findViewById(R.id.name);
            ll_collection = (AutoLinearLayout) view.findViewById(R.id.ll_collection);
            ll_forwarding = (AutoLinearLayout) view.findViewById(R.id.ll_forwarding);
        }
    }
}
