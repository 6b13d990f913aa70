/*
 * Feeds a ViewPager from a list of Item descriptors, each giving a fragment class, a title string
 * resource and optional arguments. FragmentPagerAdapter calls getItem only when it holds no
 * fragment for a position yet, and that call builds a new instance from the descriptor. Items can
 * only be appended. Each append takes the list lock and then calls notifyDataSetChanged, so the
 * pager picks up the new count.
 */
package cc.taldetec.android.roxandroid.ui.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * Guarded by synchronizing on the list; nothing here removes or reorders entries, so each item
     * keeps its position once added.
     */
    private final List<Item> mFragments;

    public FragmentViewPagerAdapter(final FragmentManager fm, final Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(final int position) {
        // This builds a new instance from the Item. It throws if instantiation fails.
        return getFragment(position).getFragmentInstance();
    }

    public Item getFragment(int position) {
        synchronized (mFragments) {
            return mFragments.get(position);
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Converts the stored string resource id into the title text for this page.
        return mContext.getString(mFragments.get(position).getTitle());
    }

    @Override
    public int getCount() {
        synchronized (mFragments) {
            return mFragments.size();
        }
    }

    public void addAll(List<Item> items) {
        synchronized (mFragments) {
            mFragments.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void add(Item item) {
        synchronized (mFragments) {
            mFragments.add(item);
        }
        notifyDataSetChanged();
    }

    public static class Item {
        private Class<? extends Fragment> fragmentType;
        private int titleResId;
        private Bundle arguments;

        public Item(Class<? extends Fragment> fragment, int titleResId) {
            this.fragmentType = fragment;
            this.titleResId = titleResId;
        }

        public Item(Class<? extends Fragment> fragment, int titleResId, Bundle arguments) {
            this.fragmentType = fragment;
            this.titleResId = titleResId;
            this.arguments = arguments;
        }

        /**
         * This needs a public no-arg constructor. Failures print a stack trace and throw an
         * unchecked exception.
         */
        public Fragment getFragmentInstance() {
            Fragment fragment = null;
            try {
                fragment = fragmentType.newInstance();
                // The Bundle is null when the two-argument constructor was used, so the fragment
                // then receives no arguments.
                fragment.setArguments(getArguments());
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Unable to instantiate fragment "
                        + fragmentType.getName(), e);
            }
            return fragment;
        }

        public int getTitle() {
            return titleResId;
        }

        public Bundle getArguments() {
            return arguments;
        }
    }
}
