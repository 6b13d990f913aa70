package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.AccountSecurity;

/**
 * Presenter for account security. It only reports the customer type from the gateway.
 */
public class IsEmailPresenter extends AccountSecurity.Presenter {
    /**
     * Base Constructor.
     *
     * @param view    the view operating interface.
     * @param gateway the gateway of data source.
     */
    public IsEmailPresenter(@NonNull AccountSecurity.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public int typeCustomer() {
        // Delegates on every call, so the result is never cached here.
        return getGateway().typeCustomer();
    }
}
