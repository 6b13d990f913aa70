/*
 * Shows recommended albums after an evaluation, lets the user page through them, jump to one, or
 * share one at random. doStart installs the pager adapter and asks the presenter for a first
 * batch. The presenter answers through showRecommend, which drops the album just evaluated and
 * appends the rest to albums. albums is shared by the adapter, the page listener, share() and
 * toAlbum(). Reaching the last page requests another batch. A shake detected by the accelerometer
 * listener is posted to the handler, which moves the pager forward one page.
 */
package com.dorvoto.qingdouke.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.ShareForQD;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.ShareInfo.ShareUrlConfig;
import com.dorvoto.qingdouke.architecture.module.evaluate.EvaluateSuccess;
import com.dorvoto.qingdouke.databinding.ActivityEvaluateSuccessBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@ContentView(R.layout.activity_evaluate_success)
public class EvaluateSuccessActivity extends BaseViewByActivity<EvaluateSuccess.Presenter, ActivityEvaluateSuccessBinding> implements EvaluateSuccess.View {
    /**
     * Result code set by toAlbum, so the calling screen can tell that a recommended album was
     * picked rather than the screen simply being closed.
     */
    public static final int CLIK_ALBUM = 111;
    private static final int SHARE_SUCCESS = 0;
    private String tags;

    Map<String, String> statistical = new HashMap<>();
    private static Tencent mTencent;
    private Album album;
    private String comment;
    private AlertDialog dialog;
    private MyAdapter adapter;
    /**
     * Backs the pager adapter and only grows, through showRecommend; getCount, onPageSelected,
     * share and toAlbum all index into it.
     */
    List<SimpleAlbum> albums = new ArrayList<>();
    private SensorManager sensorManager;
    private Vibrator vibrator;
    /**
     * Compared with the current time in onSensorChanged so that shakes closer than 700 ms apart
     * count once.
     */
    private long oldTime = 0;//上一次震动时间
    /**
     * Album picked at random each time share() opens the dialog; every share button reads it.
     */
    private SimpleAlbum mAlbum;
    /**
     * Message code sent from the sensor listener to the handler.
     */
    private static final int SENSOR_SHAKE = 10;
    /**
     * Preferences key; it becomes true once the user taps the tip's confirm button, and the tip is
     * hidden from then on.
     */
    private static final String ISSHOW_ZHIDAO = "isShow_zhishi";

    @Override
    protected void doStart() {
        adapter = new MyAdapter();
        mViewDataBinding.viewpager.setAdapter(adapter);
        // Requests the first batch; the presenter replies through showRecommend or
        // showRecommendError.
        getPresenter().searchMoreAlbumss(1, 1, 48);
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Loads more once the last loaded page is selected, e.g. with 10 albums, landing
                // on page 9 requests another batch with the same arguments. With an empty list
                // size() - 1 is -1, so this never fires.
                if (i == albums.size() - 1) {
                    getPresenter().searchMoreAlbumss(1, 1, 48);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewDataBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "shareOnclick");
                share();
            }
        });
        // The confirm listener is only attached while the tip is showing; once the flag is saved,
        // later launches skip the whole block.
        boolean tipDismissed = SharedPreferencesUtils.getBoolean(getContext(), ISSHOW_ZHIDAO);
        if (!tipDismissed) {
            mViewDataBinding.tishi.setVisibility(View.VISIBLE);
            mViewDataBinding.zhidaole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewDataBinding.tishi.setVisibility(View.GONE);
                    //保存状态
                    SharedPreferencesUtils.saveBoolean(getContext(), ISSHOW_ZHIDAO, true);
                }
            });
        }


    }


    @Override
    public void setupView() {
        // The launching Intent must carry extras holding "album"; showRecommend uses its id to
        // keep that album out of the recommendations.
        album = (Album) getIntent().getExtras().getSerializable("album");

        // 获取传感器管理员
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 获取震动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    }


    //摇一摇活动
    @Override
    protected void OnResume() {
        // Registered here and unregistered in OnStop, so shakes are only counted while the screen
        // is in use.
        if (sensorManager != null) {
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.OnResume();
    }

    @Override
    protected void OnStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
        super.OnStop();
    }

    /**
     * 显示推荐
     */
    @Override
    public void showRecommend(List<SimpleAlbum> album) {
        // Runs on every batch that arrives: the album just evaluated is no recommendation.
        for (int i = album.size() - 1; i >= 0 && this.album != null; i--) {
            // Walks backward so remove(i) only shifts entries already visited, e.g. [A, B, C] with
            // B evaluated: C kept, B removed, A kept. If this.album is null the loop does not run
            // and nothing is filtered. The caller's list is modified in place.
            if (album.get(i).getId() == this.album.getId()) {
                album.remove(i);
            }
        }
        // The adapter's count reads albums directly, so it must be notified after each append or
        // the pager would keep the old size.
        albums.addAll(album);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendError() {

    }

    @Override
    public void showEvaluateSuccess(EvaluateMsg e) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showComments(List<EvaluateImpressions> datas) {
    }


    @Override
    public void showShareResult(ShareForQD e) {

    }

    @Override
    public void showShareResultError(String message) {

    }


    @Override
    public void showGetQingDou(ShareForQD e) {

    }

    @Override
    public void showGetQingDouError(String message) {

    }

    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Live size of the shared list, not a snapshot.
            return albums.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(getContext(), R.layout.evaluate_item, null);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            // This local shadows the activity's album field; both image views load the same model
            // face.
            ImageView album = (ImageView) view.findViewById(R.id.album);

            TextView title = (TextView) view.findViewById(R.id.title);
            TextView pager = (TextView) view.findViewById(R.id.pager);
            Glide.with(mViewDataBinding.getRoot().getContext()).load(albums.get(position).getModelFace()).asBitmap().placeholder(R.mipmap.place_holder).animate(R.anim.fade_in).into(album);
            Glide.with(mViewDataBinding.getRoot().getContext()).load(albums.get(position).getModelFace()).asBitmap().placeholder(R.mipmap.place_holder).animate(R.anim.fade_in).into(icon);
            title.setText(albums.get(position).getTitle());
            // Shows the page count with a "P" suffix, e.g. 24 becomes "24P".
            pager.setText(albums.get(position).getPages() + "P");
            // The page must be attached to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured per page, so a tap opens the album at that index.
                    toAlbum(position);
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                // Detaches the view that instantiateItem added and returned as the key.
                container.removeView((View) object);
            }
        }

    }


    /**
     * 摇一摇传感器监听
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            int shakeThreshold = 15;
            // Any axis above 15 m/s² counts as a shake; gravity alone is about 9.8, so a phone
            // lying still does not trigger it. For example x = 16 passes.
            if (Math.abs(x) > shakeThreshold || Math.abs(y) > shakeThreshold || Math.abs(z) > shakeThreshold) {
                // 摇晃手机后，你想做的事......
                if (System.currentTimeMillis() - oldTime > 700) {
                    // 记录这次震动时间
                    oldTime = System.currentTimeMillis();
                    // Within the 700 ms window only the first reading acts: with readings at 1000
                    // ms and 1500 ms, the second (500 ms later) is ignored. Each accepted shake
                    // vibrates for 200 ms.
                    vibrator.vibrate(200);
                    // The pager is moved through the handler rather than from the sensor callback
                    // itself, so the change runs on the handler's looper.
                    Message msg = new Message();
                    msg.what = SENSOR_SHAKE;
                    handler.sendMessage(msg);

                }
            }
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SENSOR_SHAKE:
                    int currentItem = mViewDataBinding.viewpager.getCurrentItem();
                    // ViewPager clamps an index past the end to the last page. Arriving at the
                    // last page triggers onPageSelected, which fetches more albums.
                    mViewDataBinding.viewpager.setCurrentItem(currentItem + 1);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "OnActivityResult()");
        // Both sharing SDKs need the activity result to finish their flows; Tencent reports the
        // outcome to listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        super.OnActivityResult(requestCode, resultCode, data);
    }
    /**
     * Share outcomes are received but not acted on.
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

    private void toAlbum(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the id and the album under these two keys; the screen closes right
        // after setting the result.
        bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", albums.get(position).getId());
        bundle.putSerializable("SIMPLE_ALBUM_KEY", albums.get(position));
        intent.putExtras(bundle);
        setResult(CLIK_ALBUM, intent);
        finish();
    }

    //分享弹窗
    private void share() {
        // 推荐列表尚未加载时无可分享的专辑
        if (albums.isEmpty()) {
            return;
        }
        // The early return above matters because nextInt(0) throws IllegalArgumentException;
        // otherwise the index is in 0..size()-1.
        int index = new Random().nextInt(albums.size());
        mAlbum = albums.get(index);
        final Dialog mDialog = new Dialog(getContext(), R.style.Theme_Dialog);
        mDialog.setContentView(R.layout.share_dialog);
        Window window = mDialog.getWindow();
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.Pay_Dialog);
        //获取对话框当前的参数值
        WindowManager.LayoutParams wl = window.getAttributes();

        //设置窗口从哪出来
        window.setGravity(Gravity.CENTER);
        //设置对话框宽度为屏幕宽度
        wl.width = getWindowManager().getDefaultDisplay().getWidth();
        // Dialog placement: x is zero and y is set to the display height.
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        //将属性设置给对话框
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);//点击外部Dialog消失
        mDialog.show();
        //点击微信按钮
        mDialog.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareContent sc = new ShareContent();
                // WeChat share prefixes the title with "标题：" and the description with "简介：",
                // attaches the cover image, and links to the album URL built from its id.
                new ShareAction(getContext()).setShareContent(sc).setPlatform(SHARE_MEDIA.WEIXIN).withTitle("标题：" + mAlbum.getTitle()).withText("简介：" + mAlbum.getDescription()).withMedia(new UMImage(EvaluateSuccessActivity.this.getContext(), mAlbum.getCoverUrl())).withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId())).share();

                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat Moments share uses the bare title, unlike the WeChat button.
                new ShareAction(getContext()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withTitle(mAlbum.getTitle()).withText("简介：" + mAlbum.getDescription())
                        .withMedia(new UMImage(EvaluateSuccessActivity.this.getContext(), mAlbum.getCoverUrl())).withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId())).share();
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新浪
                new ShareAction(getContext()).setPlatform(SHARE_MEDIA.SINA).withTitle(mAlbum.getTitle()).withText("简介：" + mAlbum.getDescription()).withMedia(new UMImage(getContext(), mAlbum.getCoverUrl())).withTargetUrl(ShareUrlConfig.getAlbumUrl(mAlbum.getId())).share();
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //QQ
                Bundle bundle = new Bundle();
                // QQ is shared through the Tencent SDK with a parameter bundle instead of
                // ShareAction. The result comes back via OnActivityResult to listener.
                bundle.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, mAlbum.getTitle());
                LogUtil.e(TAG, "QQ分享获得链接：" + ShareUrlConfig.getAlbumUrl(mAlbum.getId()));
                bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, ShareUrlConfig.getAlbumUrl(mAlbum.getId()));
                LogUtil.i(TAG, "分享的简介：" + mAlbum.getDescription());
                bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, "简介：" + mAlbum.getDescription());
                LogUtil.i(TAG, "分享的图片：" + mAlbum.getCoverUrl());
                bundle.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, mAlbum.getCoverUrl());
                // The dialog closes as soon as the share starts; it does not wait for the result.
                Tencent.createInstance("YOUR_QQ_APP_ID", getContext()).shareToQQ(getContext(), bundle, listener);
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; mAlbum keeps the last pick until share() runs
                // again.
                mDialog.dismiss();
            }
        });

    }

}
