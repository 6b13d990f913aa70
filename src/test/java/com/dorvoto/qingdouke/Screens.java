package com.dorvoto.qingdouke;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

/**
 * What the screen tests share: finding a view by the text it shows, and letting the main looper
 * run until the server's answer has arrived.
 */
public final class Screens {

    private Screens() {
    }

    /** The first view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** The first view of this type under root, showing this text unless text is null; or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text that the views under root show on screen, one line per view. */
    public static String visibleText(View root) {
        StringBuilder text = new StringBuilder();
        appendVisibleText(root, text);
        return text.toString();
    }

    private static void appendVisibleText(View view, StringBuilder text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendVisibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Runs the main looper until done holds (replies come on other threads); at most 5 s. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in 5 s");
            }
            Thread.sleep(10);
        }
    }
}
