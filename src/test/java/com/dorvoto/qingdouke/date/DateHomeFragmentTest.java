/*
 * Opens the home screen on its 约拍 tab and waits until the server's two girls are listed. It then
 * switches the page's own tab bar to 写真师 and checks that each photographer's row shows that
 * photographer's city.
 */
package com.dorvoto.qingdouke.date;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 约拍 tab of the home screen: the server's girls and photographers. */
@RunWith(RobolectricTestRunner.class)
public class DateHomeFragmentTest {

    @Rule
    public final TestRule server = Screens.server();

    /**
     * The named text view and the location view must be siblings under one row. The helper goes
     * from the name to its parent and reads R.id.location there.
     */
    private static String location(View root, String name) {
        return ((TextView) ((View) Screens.withText(root, name).getParent()).findViewById(R.id.location)).getText().toString();
    }

    @Test
    public void theDateTabListsGirlsAndPhotographersWithTheirOwnFields() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.openTab(home, "约拍");
        final View root = home.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.withText(root, "陈小雅") != null && Screens.withText(root, "林若汐") != null);

        // the 写真师 tab of the page's tab bar
        ((View) Screens.withText(home.findViewById(R.id.tabs), "写真师").getParent().getParent()).performClick();
        // The switched tab loads its list from the server, so the test waits for both names before
        // reading the rows.
        Screens.idleUntil(() -> Screens.withText(root, "阿杰") != null && Screens.withText(root, "摄影师老王") != null);
        assertEquals("北京", location(root, "摄影师老王"));
        assertEquals("成都", location(root, "阿杰"));
    }
}
