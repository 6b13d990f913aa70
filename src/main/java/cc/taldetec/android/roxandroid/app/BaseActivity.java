package cc.taldetec.android.roxandroid.app;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.util.IMMLeaksUtil;
import cc.taldetec.android.roxandroid.util.LogUtil;
import cc.taldetec.android.roxandroid.util.ViewUtil;

/**
 * Lifecycle methods forward to capitalized hooks. The final ones guarantee the super call and log
 * line, so subclasses override the hooks instead.
 */
public abstract class BaseActivity<D extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Uses the runtime subclass name, so log lines identify the concrete activity.
     */
    protected final String TAG = getClass().getName();
    protected BaseActivity mThis;
    private boolean mAutoFinish;
    protected D mViewDataBinding;

    @Override
    protected final void onCreate(Bundle savedInstanceState){
        // super.onCreate must run before setContentView or any view access.
        super.onCreate(savedInstanceState);
        mThis = this;
        // A failure in layout binding or in a subclass OnCreate is printed and then rethrown.
        try {
            LogUtil.debug(TAG, "onCreate(Bundle savedInstanceState)");

            //DataBinding
            handleContentView();

            // Runs after the layout is set and before the subclass hook.
            IMMLeaksUtil.fixFocusedViewLeak(getApplication());
            // When the class has @ContentView, mViewDataBinding is already set here.
            OnCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void handleContentView(){
        ContentView contentView = getClass().getAnnotation(ContentView.class);
        if(contentView != null){
            mViewDataBinding = DataBindingUtil.setContentView(this, contentView.value());
        }
    }

    /**
     *  When the activity has been created, it will call onCraete() function.
     */
    protected void OnCreate(Bundle savedInstanceState){

    }

    protected <T extends View> T FindViewById(@IdRes int id){
        return ViewUtil.findViewById(this, id);
    }

    protected Activity getContext(){
        return this;
    }

    /* OnActivityResult handler */
    /**
     *  Called when other activity return result to current.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super must run first so results are still dispatched to fragments.
        super.onActivityResult(requestCode, resultCode, data);
        OnActivityResult(requestCode, resultCode, data);
    }
    /**
     *  Called when other activity return result to current.
     */
    protected void OnActivityResult(int requestCode, int resultCode, Intent data){}


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.debug(TAG, "onStart()");
        // Exceptions from this and the other lifecycle hooks are printed, not rethrown, so the
        // lifecycle continues.
        try {
            OnStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  When current activity send start signal to system, and then the system will send a return signal, then call OnStart()
     *  to get the return signal from system.
     */
    protected void OnStart(){}


    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.debug(TAG, "onRestart()");
        try {
            OnRestart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  After onStop() function has been called, now the system try to re-load the activity, it will call onRestart()
     *  to tell the current, "I'm re-loading you". For example the screen return to home screen without destroying the current activity,
     *  and after that the user return to activity again, the system will call onRestart() to tell current activity that the activity
     *  will be re-loaded again.
     */
    protected void OnRestart(){}


    @Override
    protected final void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "onResume()");
        try {
            OnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  After onPause() function has been called, now the system try to resume the activity, it will call onResume() 
     *  to tell the current, "I'm reloading you". For example the screen return to home screen without destroying the current activity,
     *  and after that the user return to activity again, the system will call onResume() to tell current activity that the activity 
     *  will be re-loaded again.
     */
    protected void OnResume(){}


    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.debug(TAG, "onPause()");
        try {
            OnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  The activity is going to do some heavily operations. For example the user, and now the user press back button to return
     *  to previous activity and will destroy the current activity, so the system will call onPause() to wait for current activity
     *  to finish its job, then onStop() function will be called after OnPause. So if you need do something before onStop(), you can
     *  put your codes in this function.
     */
    protected void OnPause(){}


    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.debug(TAG, "onStop()");
        try {
            OnStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  If the activity has been stopped by system, and then the user return to the activity again, the system call onRestart(). If system can
     *  keep your activity, then call OnStop() to tell the  current activity that it is under control but there is no activity is active to interact
     *  with. For example : wallpaper as background, if an app be started as wallpaper, the system will call onStop() function to keep it as background
     *  to activate other application, when the user go to same app again, the system call onRestart() to continue the activity.
     */
    protected void OnStop(){}


    @Override
    protected final void onDestroy() {
        // OnDestroy runs only after super.onDestroy has returned.
        super.onDestroy();
        LogUtil.debug(TAG, "onDestroy()");
        try {
            OnDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *  Called when the activity is being destroyed.
     */
    protected void OnDestroy(){}


    protected void hideActionBar(){
        // getSupportActionBar returns null when the theme has no action bar, making these calls
        // no-ops then.
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
    }

    protected void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /**
     * Shows the home button and, if enabled, finishes the activity when it is pressed.
     */
    protected void setActionBarAutoFinish(boolean hasMenu) {
        // hasMenu is stored as the auto-finish flag that onOptionsItemSelected reads.
        mAutoFinish = hasMenu;
        setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // With auto-finish on, the home item finishes the activity and OnOptionsItemSelected never
        // sees it. All other items go to the hook.
        if(mAutoFinish && item.getItemId() == android.R.id.home){
            finish();
            result = true;
        }else{
            result = OnOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The default false means the item was not handled.
     */
    protected boolean OnOptionsItemSelected(MenuItem item){
        return false;
    }
}
