/*
 * Builds the date home screen: a search button and a fixed two-tab pager whose pages are the girl
 * list and the photographer list. OnCreate runs setupView, which wires the search click, attaches
 * a child-fragment pager adapter, links the tab bar to the pager, fills the adapter from the
 * shared static items, and then posts a step that swaps each tab for a custom layout. onStart
 * re-applies the status-bar styling every time the fragment starts.
 */
package com.dorvoto.qingdouke.date;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseFragment;
import cc.taldetec.android.roxandroid.ui.viewpager.FragmentViewPagerAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.FragmentDateBinding;
import com.dorvoto.qingdouke.date.girl.GirlListFragment;
import com.dorvoto.qingdouke.date.photographer.PhotographerListFragment;
import com.dorvoto.qingdouke.search.SearchActivity;
import com.dorvoto.qingdouke.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page of "date" module.
 */
@ContentView(R.layout.fragment_date)
public class DateHomeFragment extends BaseFragment<FragmentDateBinding> {
    /**
     * Page list shared by every instance and filled once when the class loads; its order fixes the
     * tab order and must match tabViews.
     */
    static final List<FragmentViewPagerAdapter.Item> items = new ArrayList<>();

    static {
        items.add(new FragmentViewPagerAdapter.Item(
                GirlListFragment.class, R.string.girl));
        items.add(new FragmentViewPagerAdapter.Item(
                PhotographerListFragment.class, R.string.photographer));
    }

    /**
     * Custom tab layouts indexed by tab position, so entry 0 styles the girl tab and entry 1 the
     * photographer tab.
     */
    static final int[] tabViews = {R.layout.date_girls_tab, R.layout.date_photograhper_tab};

    FragmentViewPagerAdapter mViewPagerAdapter;

    @Override
    protected void OnCreate(LayoutInflater inflater, ViewGroup container) {
        setupView();
    }

    private void setupView() {
        mViewDataBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SearchActivity.class);
                // R.anim.in animates the search screen in; 0 gives the screen being left no exit
                // animation.
                getActivity().overridePendingTransition(R.anim.in, 0);
            }
        });
        // The child fragment manager makes the page fragments owned by this fragment rather than
        // by the activity.
        mViewPagerAdapter = new FragmentViewPagerAdapter(
                getChildFragmentManager(), getContext().getApplicationContext());
        mViewDataBinding.viewpager.setAdapter(mViewPagerAdapter);
        // Fixed mode gives both tabs an equal share of the bar's width, with no scrolling.
        mViewDataBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        mViewDataBinding.tabs.setupWithViewPager(mViewDataBinding.viewpager);
        mViewPagerAdapter.addAll(items);
        // Posted so the custom views are applied on a later pass of the main loop, after addAll
        // has filled the adapter and the linked tabs reflect its two pages.
        mViewDataBinding.tabs.post(new Runnable() {
            @Override
            public void run() {
                setupTabsStyle();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Util.transparentStatusBar(getActivity(),
                mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    private void setupTabsStyle() {
        // The same index i reads tabViews, so more tabs than tabViews entries would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mViewDataBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = mViewDataBinding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabViews[i]);
            }
        }
    }
}
