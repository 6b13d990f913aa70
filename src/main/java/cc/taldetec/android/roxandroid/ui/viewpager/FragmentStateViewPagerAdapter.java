/*
 * Feeds a ViewPager from a list of Item descriptors, each naming a fragment class, a title string
 * resource and optional arguments. The pager asks getCount and getItem, and getItem builds a fresh
 * fragment from the descriptor at that position. The add and remove methods change the list under
 * its lock and then call notifyDataSetChanged. Because getItemPosition reports every page as gone,
 * each change makes the pager discard its current fragments and rebuild them from the list.
 */
package cc.taldetec.android.roxandroid.ui.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentStateViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    /**
     * Access is guarded by synchronizing on the list itself; each notifyDataSetChanged call runs
     * after the lock is released.
     */
    private final List<Item> mFragments;

    public FragmentStateViewPagerAdapter(final FragmentManager fm, final Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(final int position) {
        // The pager cannot accept null, so a fragment class that cannot be instantiated is reported here.
        Fragment fragment = getFragment(position).getFragmentInstance();
        if (fragment == null) {
            throw new IllegalStateException("Cannot instantiate fragment at position " + position);
        }
        return fragment;
    }

    public Item getFragment(int position) {
        synchronized (mFragments) {
            return mFragments.get(position);
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and recreate each page
        // after notifyDataSetChanged, so a removal does not leave an old fragment showing at a
        // shifted position.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Resolves the Item's title resource id to text; an id that is not a string resource makes
        // getString throw.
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


    public void remove(int position) {
        synchronized (mFragments) {
            // A position outside the list throws IndexOutOfBoundsException before any notification
            // is sent.
            mFragments.remove(position);
        }
        notifyDataSetChanged();
    }

    public void removeAll() {
        synchronized (mFragments) {
            mFragments.clear();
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
         * Instantiates the class through its public no-argument constructor by reflection. Any
         * failure is printed and null is returned, and getItem turns that null into an
         * IllegalStateException.
         */
        public Fragment getFragmentInstance() {
            Fragment fragment = null;
            try {
                fragment = fragmentType.newInstance();
                fragment.setArguments(getArguments());
            } catch (Exception e) {
                e.printStackTrace();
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
