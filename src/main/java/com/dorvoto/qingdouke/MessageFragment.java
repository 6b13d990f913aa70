package com.dorvoto.qingdouke;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseFragment;
import cc.taldetec.android.roxandroid.ui.viewpager.FragmentViewPagerAdapter;
import cc.taldetec.android.roxandroid.util.SoftKeyboardUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.databinding.FragmentMessageBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts two message tabs (comments and system) plus one shared comment editor, whose text is sent
 * through the comment list child fragment.
 */
@ContentView(R.layout.fragment_message)
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    private static String TAG = "MessageFragment";

    public int mFlag = 0;

    private MessageRec messageRec;

    Map<String, String> statistical = new HashMap<>();

    FragmentViewPagerAdapter mViewPagerAdapter;

    /**
     * Custom tab layouts indexed by tab position. Keep the same order as items, and at least as
     * many entries as there are tabs, because setupTabsStyle reads tabViews[i] for each tab.
     */
    static int[] tabViews = new int[]{
            R.layout.message_tab_comment,
            R.layout.message_tab_system
    };

    /**
     * Static, so it is filled once per class load and shared by every instance. Index 0 is the
     * comment list and index 1 the system list, and MessageRec's badge handling depends on that
     * order.
     */
    public static final List<FragmentViewPagerAdapter.Item> items = new ArrayList<>();

    static {
        items.add(new FragmentViewPagerAdapter.Item(CommentMessageListFragment.class, R.string.comment_about_me));
        items.add(new FragmentViewPagerAdapter.Item(SystemMessageFragment.class, R.string.all_chinese));
    }

    @Override
    protected void OnCreate(LayoutInflater inflater, ViewGroup container) {
        setupView();
        doStart();
    }

    protected void doStart() {
        Util.transparentStatusBar(getActivity(), null, null);
    }

    public void setupView() {
        setupViewpagerAndTabs();
        setupCommentEditor();
    }

    private void setupViewpagerAndTabs() {
        mViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), getContext().getApplicationContext());
        mViewDataBinding.viewpager.setAdapter(mViewPagerAdapter);
        mViewDataBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        mViewDataBinding.tabs.setupWithViewPager(mViewDataBinding.viewpager);
        mViewPagerAdapter.addAll(items);
        // Custom tab views are applied in a posted runnable, after the tabs have been created.
        // setCustomView replaces each tab's default view with its tabViews layout.
        mViewDataBinding.tabs.post(new Runnable() {
            @Override
            public void run() {
                setupTabsStyle();
            }
        });

        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Selecting a page hides that tab's badge. This relies on the custom view from
            // setupTabsStyle, which holds message_badge.
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(position);
                tab.getCustomView().findViewById(R.id.message_badge).setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTabsStyle() {
        for (int i = 0; i < mViewDataBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(i);
            if (tab != null)
                tab.setCustomView(tabViews[i]);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Util.transparentStatusBar(getActivity(), mViewDataBinding.top, mViewDataBinding.statusBarBackground);
        // The keyboard resize helper is installed only above KitKat (API 19).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            new AndroidBug5497Workaround(getActivity());
        // Whenever the fragment starts, any open editor is closed and its text cleared.
        dismissComment(true);
    }

    /**
     * Send stays disabled while a comment is in flight, so it cannot be sent twice.
     */
    public void showCommentSending() {
        mViewDataBinding.commentSend.setText(R.string.sending);
        mViewDataBinding.commentSend.setEnabled(false);
    }

    public void showCommentSuccess() {
        mViewDataBinding.commentSend.setText(R.string.send);
        mViewDataBinding.commentSend.setEnabled(true);
        dismissComment(true);
    }

    /**
     * The typed text is kept so the user can retry; only the button is reset.
     */
    public void showCommentError(String message) {
        MobclickAgent.reportError(getActivity(), message);
        mViewDataBinding.commentSend.setText(R.string.send);
        mViewDataBinding.commentSend.setEnabled(true);
        ToastUtil.toastShort(getContext(), message);
    }

    private void setupCommentEditor() {
        mViewDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled only while the editor holds at least one character.
                if (TextUtils.isEmpty(editable))
                    mViewDataBinding.commentSend.setEnabled(false);
                else
                    mViewDataBinding.commentSend.setEnabled(true);
            }
        });
        // Tapping outside hides the editor at once and keeps the typed text. Cancel clears the
        // text and hides after a delay.
        mViewDataBinding.commentOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewDataBinding.commentContainer.setVisibility(View.GONE);
                SoftKeyboardUtil.hide(getActivity());
            }
        });
        mViewDataBinding.commentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissComment(true);
            }
        });
        mViewDataBinding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment list tab must be attached, because the lookup returns null when no
                // such child exists.
                getCommentMessageFragment().comment(mViewDataBinding.commentEditText.getText().toString());
                // The map is reused across sends, so it is cleared first and the event carries
                // only this send's text.
                statistical.clear();
                statistical.put("commentSend", mViewDataBinding.commentEditText.getText().toString());
                MobclickAgent.onEventValue(getActivity(), "send", statistical, 0);
            }
        });
    }

    public interface IMessage {
        void execute();
    }

    /**
     * Resizes the activity content view when the soft keyboard opens or closes, by comparing the
     * visible window frame with the root view height.
     */
    public class AndroidBug5497Workaround {

        private View mChildOfContent;
        private int usableHeightPrevious;
        private FrameLayout.LayoutParams frameLayoutParams;

        private AndroidBug5497Workaround(Activity activity) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }

        /**
         * Runs on every global layout but acts only when the visible height changed. The keyboard
         * counts as shown when more than a quarter of the root height is hidden. Example: root
         * 1920 and visible 1100 give a difference of 820, which is above 480. The height becomes
         * 1100 + status bar + nav bar, e.g. 1100 + 72 + 0 = 1172.
         */
        private void possiblyResizeChildOfContent() {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    int navbarHeight = 0;
                    if (Util.hasNavBar(getContext()))
                        navbarHeight = Util.getNavigationBarHeight(getContext());
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + (Util.getStatusBarHeight(getContext()) + navbarHeight);
                } else {
                    // Otherwise the content takes the full root height.
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                // Stored so that later layouts with the same height skip requestLayout; otherwise
                // every layout would trigger another one.
                usableHeightPrevious = usableHeightNow;
            }
        }

        private int computeUsableHeight() {
            Rect r = new Rect();
            mChildOfContent.getWindowVisibleDisplayFrame(r);
            return (r.bottom - r.top);
        }
    }

    /**
     * Returns the first child fragment that is the comment list, or null.
     */
    private CommentMessageListFragment getCommentMessageFragment() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {

            if (fragment instanceof CommentMessageListFragment) {
                return (CommentMessageListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * clear=false keeps the typed text (used on back press). The keyboard hides at once, while the
     * container hides after 300 ms.
     */
    private void dismissComment(boolean clear) {
        if (clear)
            mViewDataBinding.commentEditText.setText("");
        mViewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.commentContainer.setVisibility(View.GONE);
            }
        }, 300);
        SoftKeyboardUtil.hide(getActivity());
    }

    /**
     * Shows the editor with the given title, focuses the input and opens the keyboard.
     */
    public void showCommentEditor(String title) {
        mViewDataBinding.commentTo.setText(title);
        mViewDataBinding.commentContainer.setVisibility(View.VISIBLE);
        mViewDataBinding.commentEditText.requestFocus();
        SoftKeyboardUtil.show(getActivity());
    }

    /**
     * Returns true when the back press was consumed by closing the editor; the typed text is kept.
     */
    public boolean onBackPressed() {
        if (mViewDataBinding.commentContainer.getVisibility() == View.VISIBLE) {
            dismissComment(false);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "onDestroy()");
        getActivity().unregisterReceiver(messageRec);
        super.onDestroy();
    }

    @Override
    public void OnResume() {
        MobclickAgent.onPageStart("Message");
        // The receiver is registered 200 ms later on the UI thread, while the "off" broadcast
        // below is sent immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                asynRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageRec = new MessageRec();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("message_changed");
                        getActivity().registerReceiver(messageRec, intentFilter);
                    }
                });
            }
        }, 200);
        Intent intent = new Intent("message_changed");
        intent.putExtra("data", "off");
        getActivity().sendBroadcast(intent);
        super.OnResume();
    }

    @Override
    public void OnPause() {
        super.OnPause();
        MobclickAgent.onPageEnd("Message");
    }

    /**
     * Updates tab badges from the "data" extra. "no" shows both badges, "no_me" only tab 0,
     * "no_sys" only tab 1, and "off" hides the current page's badge. Any other value, or none, is
     * ignored.
     */
    public class MessageRec extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            if ("no".equals(data)) {
                TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(0);
                tab.getCustomView().findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
                TabLayout.Tab tab2 = mViewDataBinding.tabs.getTabAt(1);
                tab2.getCustomView().findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
            } else if ("no_me".equals(data)) {
                TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(0);
                tab.getCustomView().findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
            } else if ("no_sys".equals(data)) {
                TabLayout.Tab tab2 = mViewDataBinding.tabs.getTabAt(1);
                tab2.getCustomView().findViewById(R.id.message_badge).setVisibility(View.VISIBLE);
            } else if ("off".equals(data)) {
                int i = mViewDataBinding.viewpager.getCurrentItem();
                TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(i);
                tab.getCustomView().findViewById(R.id.message_badge).setVisibility(View.GONE);
            }
        }
    }
}
