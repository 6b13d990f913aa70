/*
 * Shows the user's collected albums, one row each, with cover, icon, page count, model name, a
 * collect toggle and a forward button. A collect tap flips the row's label and icon at once, then
 * asks the server through Gateway. The reply text decides what happens: a cancel message removes
 * the row from the list, and an error turns the label back. A forward tap opens a share dialog
 * with WeChat, Moments, Weibo and QQ buttons, and a QQ success credits the album through
 * ShareGetQingdou. The host Activity must forward onActivityResult here so QQ results reach the
 * listener, and the context must be an Activity because several paths cast it.
 */
package com.dorvoto.qingdouke.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * Implements View.OnClickListener so one instance serves as the whole-row listener of every
 * inflated row; onClick learns the album from the row's tag.
 */
public class CollectionRecyclerViewAdapter extends RecyclerView.Adapter<CollectionRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "HomeRecyclerViewAdapter";
    /**
     * Used for inflating, Glide, toasts and dialogs, and cast to Activity for the dialog width,
     * ShareAction and QQ sharing, so a non-Activity context fails with ClassCastException on
     * forwarding.
     */
    private Context mContext;
    /**
     * Held by reference, not copied: removals in collection() change the caller's list too, and
     * getItemCount reads its size, so it must not be null.
     */
    private List<SimpleAlbum> albumList;
    /**
     * Stays -1 until a share dialog opens. forwarding sets it, and the QQ listener reads it on
     * success. All dialogs share this one field, so the most recently opened dialog decides which
     * album gets credited.
     */
    private int albumId = -1;


    public CollectionRecyclerViewAdapter(Context mContext, List<SimpleAlbum> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    /**
     * 设置点击事件的监听器
     */
    //第一步 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SimpleAlbum album);
    }

    /**
     * Null until setOnItemClickListener is called; until then row clicks do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView iv_collection;
        ImageView icon;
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

    @Override
    public CollectionRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.album_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Whole-row clicks come to this adapter's onClick; the collect and forward areas get their
        // own listeners in onBindViewHolder, so taps on them do not reach it.
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Reused by every share button: each listener clears it before putting its single platform
     * key, so each Umeng event carries one entry naming the platform and the album title.
     */
    Map<String, String> statistical = new HashMap<>();

    @Override
    public void onBindViewHolder(final CollectionRecyclerViewAdapter.ViewHolder holder, final int position) {
        final SimpleAlbum album = albumList.get(position);
        // The tag is how onClick and the collection() callbacks later tell which album a recycled
        // row currently shows.
        holder.itemView.setTag(albumList.get(position));
        Glide.with(mContext).load(album.getCover()).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).error(R.mipmap.ic_launcher).into(holder.image);
        Glide.with(mContext).load(album.getIcon()).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).error(R.mipmap.ic_launcher).into(holder.icon);

        // For example, 24 pages shows as "24P".
        holder.pager.setText(album.getPages() + "P");
        /****判断是否已经收藏部分***********/
        if (album.isCollection()) {
            holder.tv_collection.setText("取消收藏");
            holder.iv_collection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            holder.tv_collection.setText("收藏");
            holder.iv_collection.setImageResource(R.mipmap.before_collection_icon);
        }
        holder.name.setText(album.getModelName());
        holder.ll_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label flips before the request so the change shows at once; collection()
                // confirms it, removes the row, or flips it back when the reply or error arrives.
                flipCollection(holder);
                collection(album.getAlbumId(), holder, position);

            }
        });

        holder.ll_forwarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwarding(album);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Records the album id, then builds and shows a share dialog for this album. Each platform
     * button shares and dismisses only when the album has a cover. With an empty cover, WeChat,
     * Moments and Weibo still log their event but the dialog stays open; QQ logs nothing.
     */
    private void forwarding(final SimpleAlbum album) {
        setAlbumId(album.getId());
        final Dialog mDialog = new Dialog(mContext, R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.share_dialog);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Pay_Dialog);
        // 设置宽度
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        // 此处可以设置dialog的显示位置
        window.setGravity(Gravity.CENTER);
        // Makes the dialog as wide as the screen; the y offset is set to the display height, and
        // gravity is centered.
        wl.width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        wl.x = 0;
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        mDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        /**************点击微信分享出的listener******************************/
        mDialog.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("weixin_share", album.getTitle());
                // Value 0 with the "share" event id records one computed event whose map names the
                // platform and the album title.
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                LogUtil.e(TAG, "withTargetUrl:" + ShareUrlConfig.getAlbumUrl(album.getAlbumId()) + " |album.getCover():" + album.getCover());
                if (!TextUtils.isEmpty(album.getCover())) {
                    ShareContent sc = new ShareContent();
                    new ShareAction((Activity) mContext)
                            .setShareContent(sc)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withTitle("标题：" + album.getTitle())
                            .withText("简介：" + album.getDescription())
                            .withMedia(new UMImage(mContext, album.getCover()))
                            .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getId()))
                            .share();
                    mDialog.dismiss();
                }
            }
        });
        /**************点击微信朋友圈分享出的listener******************************/
        mDialog.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statistical.clear();
                statistical.put("pengyouquan_share", album.getTitle());
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                if (!TextUtils.isEmpty(album.getCover())) {
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withTitle(album.getTitle())
                            .withText(album.getDescription())
                            .withMedia(new UMImage(mContext, album.getCover()))
                            .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getAlbumId()))
                            .share();
                    mDialog.dismiss();
                }
            }
        });

        /**************点击新浪微博分享出的listener******************************/
        mDialog.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistical.clear();
                statistical.put("xinlang_share", album.getTitle());
                MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                if (!TextUtils.isEmpty(album.getCover())) {
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withTitle(album.getTitle())
                            .withText(album.getDescription())
                            .withMedia(new UMImage(mContext, album.getCover()))
                            .withTargetUrl(ShareUrlConfig.getAlbumUrl(album.getAlbumId()))
                            .share();
                    ToastUtil.toastShort(mContext, mContext.getString(R.string.Temporary_not_open));
                    mDialog.dismiss();
                }
            }
        });
        /**************点击QQ分享出的listener******************************/
        mDialog.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(album.getCover())) {
                    statistical.clear();
                    statistical.put("qq_share", album.getTitle());
                    MobclickAgent.onEventValue(mContext, "share", statistical, 0);
                    Bundle bundle = new Bundle();
                    // A req_type of 1 with title, targetUrl, summary and imageUrl is the QQ SDK's
                    // default image-and-text share.
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", album.getTitle());

                    LogUtil.e(TAG, "QQ分享获得链接：" + ShareUrlConfig.getAlbumUrl(album.getId()));
                    // 这条分享消息被好友点击后的跳转URL。
                    bundle.putString("targetUrl", ShareUrlConfig.getAlbumUrl(album.getAlbumId()));
                    LogUtil.i(TAG, "分享的简介：" + album.getDescription());
                    // 分享的消息摘要
                    bundle.putString("summary", album.getDescription());
                    LogUtil.i(TAG, "分享的图片：" + album.getCoverUrl());
                    // 分享的图片地址
                    bundle.putString("imageUrl", album.getCover());
                    // Creates a new Tencent instance on each tap. The outcome comes back to
                    // listener, which needs the host to forward onActivityResult to this adapter.
                    Tencent.createInstance("YOUR_QQ_APP_ID", mContext).shareToQQ(((Activity) mContext), bundle, listener);
                    mDialog.dismiss();
                }

            }
        });
    }

    /**
     * One listener serves every QQ share and onActivityResult. onComplete creates ShareGetQingdou
     * on first success and reuses it afterwards. onError and onCancel only log and show a toast.
     */
    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //分享成功
            if (shareGetQingdou == null) {
                shareGetQingdou = ShareGetQingdou.getInstance(mContext);
            }
            shareGetQingdou.loadShareToGet(getAlbumId());
        }

        @Override
        public void onError(UiError uiError) {
            //分享出错
            LogUtil.e(TAG, "onError");
            ToastUtil.toastShort(mContext, "分享有误");
        }

        @Override
        public void onCancel() {
            //分享取消
            LogUtil.e(TAG, "onCancel");
            ToastUtil.toastShort(mContext, "分享取消");
        }

    };
    private ShareGetQingdou shareGetQingdou;

    /**
     * Toggles the album's collected state on the server for id. The reply's body text, not a flag,
     * decides the outcome. Because the row may have been recycled before the reply arrives, the
     * collected and error branches check the row's tag against id.
     */
    private void collection(final int id, final CollectionRecyclerViewAdapter.ViewHolder holders, final int position) {
        Gateway.getInstance(mContext).albumCollection(id)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        LogUtil.e(TAG, "response:" + response);
                        // A body containing the cancel text means the album left the collection,
                        // so its row is removed from this list.
                        if (response.getBody().toString().contains("已取消收藏")) {
                            LogUtil.e(TAG, "已取消收藏" + "|  postion:" + position + "|  getItme:" + getItemCount());
                            holders.tv_collection.setText("收藏");
                            holders.iv_collection.setImageResource(R.mipmap.before_collection_icon);
                            // Removes the row whose album id matches, looked up when the reply
                            // arrives.
                            int index = -1;
                            for (int i = 0; i < albumList.size(); i++) {
                                if (albumList.get(i).getAlbumId() == id) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index < 0) {
                                return;
                            }
                            albumList.remove(index);
                            // Example: removing index 2 of 5 rows leaves 4. The range-changed call
                            // rebinds the shifted rows so the position each click listener
                            // captured is refreshed, and notifyDataSetChanged then rebinds all
                            // rows.
                            notifyItemRemoved(index);
                            notifyItemRangeChanged(index, getItemCount());
                            notifyDataSetChanged();
                        } else if (response.getBody().toString().contains("已收藏") && ((SimpleAlbum) holders.itemView.getTag()).getAlbumId() == id) {
                            LogUtil.e(TAG, "已收藏");
                            holders.tv_collection.setText("取消收藏");
                            holders.iv_collection.setImageResource(R.mipmap.after_collection_icon);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(TAG, "throwable:" + throwable);
                        // Only an error whose text contains "请登录" (please log in) opens the login
                        // screen. Every error turns the optimistic label and icon back while the row
                        // still shows this album.
                        if (throwable.toString().contains("请登录")) {
                            mContext.startActivity(new Intent(mContext, LoginSplashActivity.class));
                        }
                        if (((SimpleAlbum) holders.itemView.getTag()).getAlbumId() != id) {
                            return;
                        }
                        flipCollection(holders);
                    }
                });
    }

    /** Flips the row's shown collect label and icon to the other state. */
    private void flipCollection(CollectionRecyclerViewAdapter.ViewHolder holder) {
        // The state is read from the label text alone: exactly "收藏" becomes collected, and any
        // other text becomes "收藏".
        if ("收藏".equals(holder.tv_collection.getText().toString())) {
            holder.tv_collection.setText("取消收藏");
            holder.iv_collection.setImageResource(R.mipmap.after_collection_icon);
        } else {
            holder.tv_collection.setText("收藏");
            holder.iv_collection.setImageResource(R.mipmap.before_collection_icon);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the SimpleAlbum set in the last onBindViewHolder for this row.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (SimpleAlbum) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private SsoHandler mSsoHandler;

    /**
     * The host Activity must call this from its own onActivityResult. Tencent.onActivityResultData
     * routes QQ share results to listener, and the Weibo handler is called only when mSsoHandler
     * is non-null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

}
