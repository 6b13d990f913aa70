/*
 * Contract for the home screen: the abstract presenter checks the version and can hand a Version
 * to updateVersion, chooses between two splash views, and sets up Weibo, Tencent and Weixin from a
 * Context.
 */
package com.dorvoto.qingdouke.architecture.module.home;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Version;

public class Home {
    public interface View extends IView {
        void updateVersion(Version version);

        void showSplashA();

        void showSplashB();

    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void checkVersion(Context context);

        public abstract void splash();

        /**
         * The view offers two variants for this choice, showSplashA and showSplashB.
         */
        public abstract void chooseSplash();

        public abstract void createWeiboAuthInfo(Context context);

        public abstract void createTencentInstance(Context context);

        /**
         * Counterpart of unRegisterFromWeixin, the only one of these setup calls with an undo and
         * the only one of them taking no Context.
         */
        public abstract void registerToWeixin(Context context);

        public abstract void unRegisterFromWeixin();
    }
}
