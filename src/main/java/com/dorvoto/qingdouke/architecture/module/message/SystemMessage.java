/*
 * Defines the contract for a system-message list: a View with error, empty, last-batch and
 * normal-list states for SysMsg items. There is also an abstract Presenter, tied to that View and
 * an IGateway, that loads messages and acts on one message by id.
 */
package com.dorvoto.qingdouke.architecture.module.message;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SysMsg;

import java.util.List;

public class SystemMessage {

    public interface View extends IView {

        void showLoadSystemMessageError(String message);

        void showNoMoreSystemMessage(List<SysMsg> list);

        void showSystemMessage(List<SysMsg> list);

        void showNoSystemMessage();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadSystemMessage();

        /**
         * Acts on a single message chosen by its int id, separately from loading the list.
         */
        public abstract void check(int messageId);
    }
}
