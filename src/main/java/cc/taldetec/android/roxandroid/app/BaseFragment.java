package cc.taldetec.android.roxandroid.app;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.inject.view.OnClick;
import cc.taldetec.android.roxandroid.util.LogUtil;
import cc.taldetec.android.roxandroid.util.ViewUtil;

import java.lang.reflect.Method;

public abstract class BaseFragment<D extends ViewDataBinding> extends Fragment {
    protected BaseFragment mThis;
    protected D mViewDataBinding;
    private FragmentHelper<D> mFragmentHelper;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mThis = this;
        LogUtil.debug(getClass().getName(), "onCreate(Bundle savedInstanceState)");
        // Created once per fragment instance. It caches the root view across repeated onCreateView
        // calls, such as a return from the back stack.
        mFragmentHelper = new FragmentHelper<>();
    }

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContentView gives 0 without the annotation. attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        return mFragmentHelper.onCreateView(inflater, getContentView(), container, false, new FragmentHelper.OnCreateViewListener() {
            @Override
            public void onCreateView(View root) {
                // Runs only on the first inflation. A cached root view skips binding, click wiring
                // and OnCreate.
                mViewDataBinding = mFragmentHelper.getViewDataBinding();
                // Click wiring must follow inflation because it looks views up in the root.
                handleOnClickAnnotation();
                OnCreate(inflater, container);
            }
        });
    }

    private void handleOnClickAnnotation(){
        // Only methods declared on the concrete class are scanned. Inherited annotated methods are
        // ignored.
        Method[] methods = getClass().getDeclaredMethods();
        for (final Method method : methods) {
            OnClick onClickAnnotation = method.getAnnotation(OnClick.class);
            if(onClickAnnotation != null) {
                // Only methods with zero or one parameter are wired; others are skipped without
                // notice. A one-parameter method receives the clicked View.
                if (method.getParameterTypes().length < 2) {
                    int viewId = onClickAnnotation.value();
                    // Every @OnClick id must exist in this fragment's layout, because the result
                    // is used without a null check.
                    View view = FindViewById(viewId);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Allows private handler methods.
                                method.setAccessible(true);
                                if(method.getParameterTypes().length == 1){
                                    method.invoke(BaseFragment.this, view);
                                }else{
                                    method.invoke(BaseFragment.this);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                }
            }
        }
    }

    private int getContentView(){
        ContentView contentView = getClass().getAnnotation(ContentView.class);
        // 0 stands for no annotation.
        return contentView != null ? contentView.value() : 0;
    }

    /**
     *  When the Fragment has been created, it will call onCreate() function.
     */
    protected void OnCreate(LayoutInflater inflater, @Nullable ViewGroup container){

    }

    /* OnActivityResult handler */
    /**
     *  Called when other activity return result to current.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug(getClass().getName(), "onActivityResult(int requestCode = +" + requestCode + ", int resultCode = +" + resultCode + ", Intent data)");
        OnActivityResult(requestCode, resultCode, data);
    }


    /**
     *  Called when other activity return result to current.
     */
    protected void OnActivityResult(int requestCode, int resultCode, Intent data){

    }

    protected  <T extends View> T FindViewById(int id){
        // Searches the fragment's root view, so it works only after onCreateView has inflated it.
        return ViewUtil.findViewById(getRootView(), id);
    }

    private View getRootView(){
        return mFragmentHelper.getRootView();
    }

    protected void asynRunOnUiThread(Runnable runnable){
        // Runs the runnable later on the UI thread. The root view must already exist.
        getRootView().post(runnable);
    }

    protected void runOnUiThreadByActivity(Runnable runnable){
        // getActivity returns null once the fragment is detached.
        getActivity().runOnUiThread(runnable);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only this hook's exceptions are caught; OnResume and OnPause run unguarded.
        try {
            OnActivityCreated(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  When the Activity has been created, it will call onActivityCreated() function.
     */
    protected void OnActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        OnResume();
    }

    /**
     *  After onPause() function has been called, now the Fragment try to resume the fragment, it will call onResume()
     *  to tell the current, "I'm reloading you". For example the screen return to home screen without destroying the current fragment,
     *  and after that the user return to fragment again, the system will call onResume() to tell current fragment that the fragment
     *  will be re-loaded again.
     */
    public void OnResume(){

    }

    @Override
    public final void onPause() {
        super.onPause();
        OnPause();
    }

    /**
     *  The Fragment has been paused by system, for example another activity is started but the activity hasn't finished. The system is something busying and it calls this function.
     *  Note: This function must finish executing in a very short time, otherwise it causes slow response.
     */
    public void OnPause(){

    }
}
