/*
 * Inflates a data-bound layout once and keeps its root and binding for reuse by the fragment that
 * owns it.
 */
package cc.taldetec.android.roxandroid.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHelper<D extends ViewDataBinding> {
    private View mRootView;
    private D mViewDataBinding;

    public View onCreateView(LayoutInflater inflater, int layout, ViewGroup container, boolean attachToRoot, @Nullable OnCreateViewListener listener){
        // Inflation and the listener happen only on the first call; later calls return the same
        // root and ignore the arguments.
        if(mRootView == null){
            mViewDataBinding = DataBindingUtil.inflate(inflater, layout, container, attachToRoot);
            mRootView = mViewDataBinding.getRoot();
            if(listener != null){
                listener.onCreateView(mRootView);
            }
            return mRootView;
        }else{
            return mRootView;
        }
    }

    public void post(Runnable run){
        // Requires onCreateView to have run first, since mRootView is null until then.
        mRootView.post(run);
    }

    public View getRootView(){
        return mRootView;
    }

    public D getViewDataBinding(){
        return mViewDataBinding;
    }

    public interface OnCreateViewListener{
        void onCreateView(View rootView);
    }
}
