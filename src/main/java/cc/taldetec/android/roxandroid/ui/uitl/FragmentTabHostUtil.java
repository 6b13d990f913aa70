/*
 * Builds the tabs of a FragmentTabHost from a list of TabInfo entries. setup first binds the host
 * to its fragment manager and content container. It then turns each entry into one tab: the tag
 * comes from a string resource, the indicator is an inflated layout, and the content is a fragment
 * class.
 */
package cc.taldetec.android.roxandroid.ui.uitl;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.widget.TabHost;

import cc.taldetec.android.roxandroid.ui.TabInfo;

import java.util.List;

public class FragmentTabHostUtil {
    public static void setup(@NonNull Context context,
                             @NonNull FragmentTabHost tabHost,
                             @NonNull FragmentManager fragmentManager,
                             @IdRes int contentResID,
                             @NonNull List<TabInfo> tabInfos,
                             @NonNull LayoutInflater layoutInflater) {
        // This must run before any tab is added, because the host needs the manager and container
        // id to attach each tab's fragment.
        tabHost.setup(context, fragmentManager, contentResID);
        for (TabInfo tabInfo : tabInfos) {
            addTab(context, tabHost, tabInfo, layoutInflater);
        }
        // Zero hides the dividers between the tab indicator views.
        tabHost.getTabWidget().setShowDividers(0);
    }

    private static void addTab(Context context, FragmentTabHost tabHost, TabInfo tabInfo, LayoutInflater layoutInflater) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(context.getString(tabInfo.tag)).
                setIndicator(layoutInflater.inflate(tabInfo.layout, null));
        // The null argument means the tab's fragment is created without a Bundle.
        tabHost.addTab(tabSpec, tabInfo.fragment, null);
    }
}
