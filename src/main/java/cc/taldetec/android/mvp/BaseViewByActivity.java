/*
 * Joins the BaseActivity lifecycle to the view contract: after the base class binds the layout,
 * OnCreate calls setupView then doStart. The presenter comes from the shared factory on first
 * request and is cached once non-null.
 */
package cc.taldetec.android.mvp;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cc.taldetec.android.roxandroid.app.BaseActivity;

public abstract class BaseViewByActivity<P, D extends ViewDataBinding> extends BaseActivity<D> implements IView {

    private P mPresenter;

    protected P getPresenter(){
        if(mPresenter == null){
            mPresenter = MVPFactory.getInstance().getPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void OnCreate(Bundle savedInstanceState){
        setupView();
        doStart();
    }

    protected abstract void doStart();

}
