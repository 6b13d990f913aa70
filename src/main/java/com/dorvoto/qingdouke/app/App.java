/*
 * Application start-up: it sets up the map SDK and the device-size layout scaling in every
 * process. It then returns early in the leak-analysis process. In any other process it records the
 * singleton, installs the MVP factory and configures the sharing platforms.
 */
package com.dorvoto.qingdouke.app;

import android.support.multidex.MultiDexApplication;

import cc.taldetec.android.mvp.MVPFactory;

import com.baidu.mapapi.SDKInitializer;
import com.dorvoto.qingdouke.factory.Factory;
import com.squareup.leakcanary.LeakCanary;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.config.AutoLayoutConifg;

public class App extends MultiDexApplication {

    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    @Override
    public void onCreate() {
        super.onCreate();
        // These two run before the analyzer check, so they also run in the leak-analysis process.
        SDKInitializer.initialize(this);
        AutoLayoutConifg.getInstance().useDeviceSize().init(this);
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // After this early return, getInstance returns null in that process.
            return; // This process is dedicated to LeakCanary for heap analysis. You should not init your app in this process.
        }

        app = this;
        // Presenters are built by this Factory from here on, so no MVP screen can be created
        // before this line has run.
        MVPFactory.setInstance(new Factory(this));
        // The platform keys are set before UMShareAPI.get initialises sharing with them.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY", "YOUR_SINA_WEIBO_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMShareAPI.get(this);
    }


    public static App getInstance() {
        return app;
    }

    private static final String TAG = "APP";
    private static App app;
}
