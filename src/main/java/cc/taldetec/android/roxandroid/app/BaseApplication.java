package cc.taldetec.android.roxandroid.app;

import android.app.Application;

import cc.taldetec.android.roxandroid.util.LogUtil;

public abstract class BaseApplication extends Application {

    /**
     * Final so super.onCreate and the log line always run. Subclasses implement OnCreate instead.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        LogUtil.debug(getClass().getName(), "onCreate()");
        OnCreate();
    }

    /**
     *  When application has been created, it will call onCreate() function.
     */
    protected abstract void OnCreate();

}
