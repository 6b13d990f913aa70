/*
 * Fragment counterpart: once the base fragment has inflated its root and wired click handlers,
 * OnCreate runs setupView then doStart. getPresenter asks the shared factory and caches any
 * non-null result, retrying while it is null.
 */
package cc.taldetec.android.mvp;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.taldetec.android.roxandroid.app.BaseFragment;

public abstract class BaseViewByFragment<P, D extends ViewDataBinding> extends BaseFragment<D> implements IView {

    private P mPresenter;

    protected P getPresenter(){
        if(mPresenter == null){
            mPresenter = MVPFactory.getInstance().getPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void OnCreate(LayoutInflater inflater, ViewGroup container){
        setupView();
        doStart();
    }

    protected abstract void doStart();

}
