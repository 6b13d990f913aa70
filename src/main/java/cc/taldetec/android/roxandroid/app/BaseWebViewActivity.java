/*
 * Hosts a WebView found by the id R.id.webview in the bound layout, loading the title and URL
 * passed in the intent extras as a serialized WebViewActivityArguments. The WebView is set up
 * lazily by getWebView, which turns JavaScript on, copies page titles into the activity title and
 * keeps followed links inside the view. The back button and the home item walk back through web
 * history before finishing. On destroy the view is blanked and released.
 */
package cc.taldetec.android.roxandroid.app;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.taldetec.android.roxandroid.R;
import cc.taldetec.android.roxandroid.util.BundleUtil;

import java.io.Serializable;

public class BaseWebViewActivity<V extends ViewDataBinding> extends BaseActivity<V> {
    protected WebView mWebView;
    /**
     * Read by onCreateOptionsMenu; changed only through setShareEnabled.
     */
    private boolean mShareEnabled = false;

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        setDisplayHomeAsUpEnabled(true);
        // Without extras, or when no arguments are found under KEY, the title is left as is and
        // nothing loads.
        if(super.getIntent().getExtras() != null){
            WebViewActivityArguments arguments = BundleUtil.getSerializeable(super.getIntent().getExtras(), WebViewActivityArguments.KEY);
            if(arguments != null){
                setTitle(arguments.getTitle());
                getWebView().loadUrl(arguments.getUrl());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_webview, menu);
        if(!mShareEnabled){
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     *  Shows or hides the share menu item.
     */
    public void setShareEnabled(boolean enabled){
        if(mShareEnabled != enabled){
            mShareEnabled = enabled;
            // Rebuilds the options menu so onCreateOptionsMenu reapplies the share item's
            // visibility; skipped when the flag is unchanged.
            getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }

    @Override
    protected boolean OnOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Home reaches here only when auto finish is off, as with this class's own setup, so it
        // walks back through web history instead of closing.
        if(item.getItemId() == android.R.id.home){
            onWebViewBackPressed();
        }else if(item.getItemId() == R.id.action_close){
            finish();
        }else if(item.getItemId() == R.id.action_refresh){
            getWebView().reload();
        }else{
            // Share runs the hook but still returns the base result, which is false in
            // BaseActivity.
            if(item.getItemId() == R.id.action_share){
                share();
            }
            result = super.OnOptionsItemSelected(item);
        }
        return result;
    }

    private void share(){
        try {
            onShare();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If use setShareEnabled(true), then override this function.
     */
    protected void onShare() throws Throwable{

    }

    @Override
    public void onBackPressed() {
        onWebViewBackPressed();
    }

    private void onWebViewBackPressed(){
        if(getWebView().canGoBack()){
            getWebView().goBack();
        }else{
            finish();
        }
    }

    public WebView getWebView(){
        // Built lazily; if the layout has no R.id.webview, init returns null and the next call
        // tries again.
        return mWebView == null ? init() : mWebView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView init(){
        mWebView = FindViewById(R.id.webview);
        if(mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            mWebView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    setTitle(title);
                }
            });
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads every followed link in this same view and reports it handled.
                    view.loadUrl(url);
                    return true;
                }
            });
        }
        return mWebView;
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        if(mWebView != null){
            // Turns off scripts and loads a blank page before destroy, then clears the field so a
            // later getWebView would rebuild.
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Serializable so it can ride in the intent extras under KEY; either field may be null.
     */
    public static class WebViewActivityArguments implements Serializable {
        public static final String KEY = "SERIALIZABLE_KEY_WEBVIEWACTIVITYARGUMENTS";
        private String title;
        private String url;

        public WebViewActivityArguments(String title, String url){
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

}
