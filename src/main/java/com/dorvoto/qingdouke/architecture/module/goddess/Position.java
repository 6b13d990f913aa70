package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Address;

import java.util.List;

/**
 * Contract for this screen; the presenter type is spelled Prensenter, and implementations must
 * extend that name.
 */
public class Position {
    public interface View extends IView {
        void showPositionList(List<Address> addresses);

        void showLoading();

        void finishLoading();
    }

    public static abstract class Prensenter extends BasePresenter<View, IGateway> {

        public Prensenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }


        /**
         * Neither lookup takes arguments, so any query or location must come from the presenter's
         * own state.
         */
        public abstract void getLocation();


        public abstract void searchLocation();
    }
}
