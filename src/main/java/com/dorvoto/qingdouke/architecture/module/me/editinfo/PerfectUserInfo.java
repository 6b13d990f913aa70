/*
 * Pairs a presenter that has no operations of its own with a view that reports a change as
 * succeeded or as failed with a message.
 */
package com.dorvoto.qingdouke.architecture.module.me.editinfo;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

/**
 * Suppresses the IDE inspection that would suggest narrowing the visibility of these public
 * members.
 */
@SuppressWarnings("WeakerAccess")
public class PerfectUserInfo {

    public abstract static class Presenter extends BasePresenter<View, IGateway>{
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }
    }

    public interface View extends IView {
        // 显示修改成功
        void showChangeInfoSuccess();
        // 显示修改错误
        void showChangeInfoError(String errMsg);

    }


}
