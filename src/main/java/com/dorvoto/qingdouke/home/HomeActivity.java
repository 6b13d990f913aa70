/*
 * Hosts the app's main screen: a bottom bar of seven fragment tabs, a splash phase shown either as
 * a separate advert screen or as an in-place animation, an update prompt, and an unread-message
 * badge on the third tab. setupView registers a broadcast receiver and builds the tabs. doStart
 * starts MessageService, asks the presenter to set up the sharing SDKs and choose a splash, and
 * subscribes to EventBus, and OnDestroy undoes each of these. The badge is driven from two sides,
 * the "message_changed" broadcast through setRedTab and EventBus Boolean events through
 * showMessage. Back presses go first to the splash, then to the visible follow or message
 * fragment, and finally to a two-press exit guard.
 */
package com.dorvoto.qingdouke.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.TabInfo;
import cc.taldetec.android.roxandroid.ui.uitl.FragmentTabHostUtil;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.GoddessFragment;
import com.dorvoto.qingdouke.MessageFragment;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.activity.ActivityHomeFragment;
import com.dorvoto.qingdouke.album.AlbumHomeFragment;
import com.dorvoto.qingdouke.app.MessageService;
import com.dorvoto.qingdouke.architecture.model.Version;
import com.dorvoto.qingdouke.architecture.module.home.Home;
import com.dorvoto.qingdouke.databinding.ActivityHomeTmpBinding;
import com.dorvoto.qingdouke.date.DateHomeFragment;
import com.dorvoto.qingdouke.me.MeFragment;
import com.dorvoto.qingdouke.tools.NotificationUtil;
import com.dorvoto.qingdouke.tools.UpdateApk;
import com.dorvoto.qingdouke.userinfo.TimeLineFragment;
import com.dorvoto.qingdouke.util.SplashAnimationHelper;
import com.dorvoto.qingdouke.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.activity_home_tmp)
public class HomeActivity extends BaseViewByActivity<Home.Presenter,ActivityHomeTmpBinding> implements Home.View{

    /**
     * Built once when the class loads and shared by every instance; the order here is the order
     * handed to FragmentTabHostUtil, and the third entry (index 2) is the message tab, the same
     * index the badge code looks up in the tab widget.
     */
    static final List<TabInfo> tabInfos = new ArrayList<>();

    static {
        tabInfos.add(new TabInfo(R.string.album, R.layout.home_tab_photo, AlbumHomeFragment.class));
        tabInfos.add(new TabInfo(R.string.goddess_circle, R.layout.home_tab_message, GoddessFragment.class));
        tabInfos.add(new TabInfo(R.string.message, R.layout.home_tab_news, MessageFragment.class));
        tabInfos.add(new TabInfo(R.string.follow, R.layout.home_tab_follow, TimeLineFragment.class));
        tabInfos.add(new TabInfo(R.string.date, R.layout.home_tab_date, DateHomeFragment.class));
        tabInfos.add(new TabInfo(R.string.activity, R.layout.home_tab_activity, ActivityHomeFragment.class));
        tabInfos.add(new TabInfo(R.string.me, R.layout.home_tab_me, MeFragment.class));
    }


    private MessageRec messageRec;
    public NotificationUtil notify;
    /**
     * Read only by OnActivityResult, which forwards results to a fragment just when this is 0;
     * starting at -1 means nothing is forwarded until other code sets it.
     */
    public static int  index = -1;
    private Intent intent;

    //再按一次返回键退出的标识
    private volatile boolean canExit = false;
    private SplashAnimationHelper mSplashAnimationHelper;

    @Override
    public void setupView() {

        messageRec=new MessageRec();
        IntentFilter intentFilter=new IntentFilter();
        // Only broadcasts with this action reach MessageRec; OnDestroy unregisters the receiver.
        intentFilter.addAction("message_changed");

        registerReceiver(messageRec,intentFilter);

        setupTabHost();

        // Umeng counts a return within 30000 ms (30 s) of leaving as the same session.
        MobclickAgent.setSessionContinueMillis(30000);

        getPresenter().checkVersion(getApplicationContext());
    }

    @Override
    protected void doStart() {
        // The intent is kept in a field so OnDestroy can stop the same service.
        intent = new Intent(HomeActivity.this, MessageService.class);
        startService(intent);
        getPresenter().registerToWeixin(getApplicationContext());
        getPresenter().createTencentInstance(getApplicationContext());
        getPresenter().createWeiboAuthInfo(getApplicationContext());
        getPresenter().chooseSplash();
        //订阅事件
        EventBus.getDefault().register(this);

    }

    @Override
    protected void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(this);
        // The canonical class name is the page key, matching onPageEnd in onPause so each visit is
        // recorded as a pair.
        MobclickAgent.onPageStart(getClass().getCanonicalName());//统计页面
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getCanonicalName());
    }

    /**
     * 设置底部按钮
     */
    private void setupTabHost() {
        FragmentTabHostUtil.setup(this, mViewDataBinding.tabHost, getSupportFragmentManager(),
                R.id.fragment_container, tabInfos, getLayoutInflater());
    }

    /**
     * 收到消息事件
     * @param isShow 是否显示消息小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  showMessage(Boolean isShow){
        if (isShow){
            // Only turns the badge on; a false event leaves it as it is, and hiding goes through
            // setRedTab.
            mViewDataBinding.tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
        }

    }

    /**
     * 有启动广告
     */
    @Override
    public void showSplashA()
    {
        // homeContent is shown at once, so the home tabs are already visible when the user leaves
        // AdvertActivity.
        mViewDataBinding.homeContent.setVisibility(View.VISIBLE);
        ActivityUtil.startActivity(this, AdvertActivity.class);
    }

    /**
     * 没有 启动广告
     */
    @Override
    public void showSplashB()
    {
        //启动页logo
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher)
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(mViewDataBinding.logo) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        // Rounds the launcher icon's corners by 16 pixels once Glide has decoded
                        // it; until then the placeholder shows.
                        circularBitmapDrawable.setCornerRadius(16f);
                        mViewDataBinding.logo.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mViewDataBinding.logo.setVisibility(View.VISIBLE);

        //动画
        mViewDataBinding.splashImgA.setVisibility(View.VISIBLE);
        mViewDataBinding.splashImgB.setVisibility(View.VISIBLE);
        // splashImgB being visible is also what onBackPressed checks to treat a back press as
        // leaving the splash.
        mViewDataBinding.splashImgB.setImageResource(R.mipmap.bg_splash_1);

        mSplashAnimationHelper = new SplashAnimationHelper(
                (ViewGroup) mViewDataBinding.getRoot(),
                mViewDataBinding.splashImgA,
                mViewDataBinding.logo,
                mViewDataBinding.splashTimer,
                mViewDataBinding.time,
                mViewDataBinding.homeContent,
                mViewDataBinding.splashImgB);
        // The helper is kept so OnDestroy can call destroy on it; it stays null when showSplashA
        // ran instead.
        mSplashAnimationHelper.start();
    }

    //版本比较和更新
    @Override
    public void updateVersion(final Version version) {
        PackageManager pm = getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(getPackageName(), 0);

                // Compares the installed integer versionCode with the server's version number
                // parsed as an int, e.g. installed 12 and server "13" shows the dialog, while 13
                // and "13" shows nothing.
                if (info.versionCode < Integer.parseInt(version.getVersionNumber())) {//判断版本是否需要更新
                    Log.e(TAG, "" + info.versionCode);
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                    builder.setTitle("有新的版本");
                    builder.setMessage("当前版本：" + info.versionName + "\n最新版本:" + version.getVersionName());
                    builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final UpdateApk updateApk = new UpdateApk();//创建工具对象
                            // The download runs on a new thread so the dialog's click handler on
                            // the main thread returns at once; the notification with id 1 is
                            // posted before the file transfer starts.
                            Thread thread = new Thread() {//创建线程
                                @Override
                                public void run() {
                                    notify = new NotificationUtil(HomeActivity.this);
                                    notify.showNotification(1);
                                    updateApk.downLoadFile(HomeActivity.this, version.getDownloadLink());
                                }
                            };
                            thread.start();
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // While the splash image is on screen, one press finishes the activity without the
        // two-press guard.
        if (mViewDataBinding.splashImgB.isShown()){//启动页广告
            finish();
        }else if(!onFragmentBackPressed()){//Fragment 响应 back 事件
            //退出前需要两次按下back键
            if (!canExit) {
                // Example: a press at 0 s shows the toast, a second press at 1.5 s reaches
                // super.onBackPressed and exits, but a second press at 2.5 s finds canExit reset
                // and starts over.
                canExit = true;

                Toast.makeText(this, R.string.one_more_backpress_to_exit, Toast.LENGTH_SHORT).show();
                // 两秒之后复原
                mViewDataBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the root view's queue, so this runs on the main thread 2000 ms
                        // after the first press.
                        canExit = false;
                    }
                }, 2000);

            } else {//两次则正常退出
                super.onBackPressed();
            }
        }

    }

    /**
     * fragment 响应返回键操作
     *
     * @return fragment 是否已处理返回键
     */
    private boolean onFragmentBackPressed() {
        boolean handled = false;
        // only the fragment of the tab shown answers; the others stay in the manager once visited
        String tabTag = mViewDataBinding.tabHost.getCurrentTabTag();

        // The follow fragment is checked first; findFragmentByTag gives null when no fragment has
        // that tag, and then the message fragment is tried instead.
        TimeLineFragment timeLineFragment = (TimeLineFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.follow));
        if (timeLineFragment != null && getString(R.string.follow).equals(tabTag)) {
            handled = timeLineFragment.onBackPressed();

        } else {
            MessageFragment messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.message));
            if (messageFragment != null && getString(R.string.message).equals(tabTag)) {
                handled = messageFragment.onBackPressed();
            }
        }

        // Returning false lets onBackPressed fall through to the exit guard.
        return handled;
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Stops the service started in doStart through the same intent; unregisterReceiver pairs
        // with the registration in setupView.
        stopService(intent);
        unregisterReceiver(messageRec);
        getPresenter().unRegisterFromWeixin();
        if (mSplashAnimationHelper != null){
            mSplashAnimationHelper.destroy();
        }
        //解除订阅
        EventBus.getDefault().unregister(this);
    }

    public class MessageRec extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data=intent.getStringExtra("data");
            // "no_me" and "no_sys" both ask for the badge and "off" clears it; a missing or other
            // value is ignored, since calling equals on the literal handles null.
            if("no_me".equals(data)){
                setRedTab(true);
            }else if("no_sys".equals(data)){
                setRedTab(true);
            }else if("off".equals(data)){
                setRedTab(false);
            }
        }
    }

    public void setRedTab(boolean isShow){

        //需要判断时候是消息界面,同时用来判断小红点是设置可见和隐藏
        String tabTag = mViewDataBinding.tabHost.getCurrentTabTag();
        // The badge is shown only when asked and the current tab tag differs from "消息"; every
        // other case hides it, so a show request while on that tab clears it.
        if (isShow && !("消息".equals(tabTag))){
            mViewDataBinding.tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
        }else {
            mViewDataBinding.tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.message_badge).setVisibility(View.GONE);
        }
    }


    @Override
    protected void OnActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if(index==0)
        {
            FragmentManager fm = getSupportFragmentManager();
            // With index 0 this forwards to the first fragment in the manager's list at that
            // moment.
            Fragment frag = fm.getFragments().get(index);
            if (frag != null) {
                // Masking with 0xffff keeps the low 16 bits, e.g. 0x00010005 becomes 5; the
                // support library puts a fragment index in the high bits of request codes that
                // fragments start.
                int localrequestcode=requestCode & 0xffff;
                frag.onActivityResult(localrequestcode,resultCode,data);
            }
        }




    }
}
