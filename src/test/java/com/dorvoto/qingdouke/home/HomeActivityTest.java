package com.dorvoto.qingdouke.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @After
    public void stopServer() {
        Server.stop();
    }

    @Before
    public void setUp() throws Exception {
        Server.start();
    }

    @Test
    public void firstStartShowsTheGuide() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("NEXT " + next);
        View root = home.getWindow().getDecorView();
        System.out.println(dump(root));
        android.widget.TabWidget tw = (android.widget.TabWidget) home.findViewById(android.R.id.tabs);
        System.out.println("TW " + tw + " children " + tw.getChildCount() + " tabcount " + tw.getTabCount() + " parent " + tw.getParent() + " vis " + tw.getVisibility());
        for (int i = 0; i < tw.getTabCount(); i++) System.out.println("TAB " + tw.getChildTabViewAt(i) + " parent " + tw.getChildTabViewAt(i).getParent());
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/home.png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
    }

    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, sb, 0);
        return sb.toString();
    }

    static void dump(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        for (int i = 0; i < depth; i++) sb.append(' ');
        sb.append(v.getClass().getSimpleName());
        if (v instanceof android.widget.TextView) sb.append(" '").append(((android.widget.TextView) v).getText()).append("'");
        sb.append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), sb, depth + 1);
    }
}
