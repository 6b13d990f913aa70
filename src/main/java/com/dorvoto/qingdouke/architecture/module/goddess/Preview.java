/*
 * Declares the callbacks of a preview screen, which shows buttons, a pager count, a picture, a
 * choice and a size and can commit or exit; its Presenter declares no abstract methods and only
 * forwards view and gateway to BasePresenter.
 */
package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class Preview {

    public interface View extends IView {

        void showButtons();

        /**
         * current is the pager position to display.
         */
        void showPagerCount(int current);

        void showPic();

        void showChoose();

        void showSize();

        void commit();

        void exit();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }
    }
}
