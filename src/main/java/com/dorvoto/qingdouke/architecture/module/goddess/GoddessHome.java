package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.io.File;

public class GoddessHome {

    /**
     * showHead and showList take the model class that has this contract's simple name, so it is
     * written fully qualified to avoid the clash.
     */
    public interface View extends IView {
        void showHead(com.dorvoto.qingdouke.architecture.model.GoddessHome goddessHome);

        void showList(com.dorvoto.qingdouke.architecture.model.GoddessHome goddessHome);

        void back();

        void sendDynamic();

        void showLoading();

        /**
         * A page or the header upload failed: ends the loading states and says why.
         */
        void showLoadError(String message);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * girlId is a String and pageNo an int, with no page size argument.
         */
        public abstract void getHomeList(String girlId, int pageNo);

        public abstract void uploadHomeImage(File file);

        public abstract void like(String albumId, String type);
    }
}
