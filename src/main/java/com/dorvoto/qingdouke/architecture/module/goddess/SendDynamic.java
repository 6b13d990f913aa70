/*
 * Contract for posting with images: the presenter's one abstract method takes a description, an
 * address and image files, while the view covers loading, a send error, image display and a back
 * call that carries a refresh flag.
 */
package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.io.File;
import java.util.List;

public class SendDynamic {

    public interface View extends IView {

        void changeState();

        void position();

        void setListener();

        void sendDynamic();

        void showLoading();

        void finishLoading();

        void showSendError();

        void back(boolean refresh);

        void showImages(List<String> images);
    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * The images arrive here as a File array, not as the List of String that showImages takes.
         */
        public abstract void sendImages(String dynamicsDesc, String postAddre, File[] imgFiles);
    }
}
