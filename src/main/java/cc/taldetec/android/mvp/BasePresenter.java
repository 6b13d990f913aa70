/*
 * Holds a view and an optional gateway for subclasses; with the one-argument constructor the
 * gateway stays null.
 */
package cc.taldetec.android.mvp;

import android.support.annotation.NonNull;

public class BasePresenter<V extends IView, G> {
    private V mView;
    private G mGateway;

    public BasePresenter(@NonNull V view){
        mView = view;
    }

    public BasePresenter(@NonNull V view, @NonNull G gateway){
        this(view);
        mGateway = gateway;
    }

    protected V getView(){
        return mView;
    }

    protected G getGateway(){
        return mGateway;
    }

}
