package com.dorvoto.qingdouke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.gateway.Gateway;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.Server;

/**
 * What the screen tests share: the server stand-in around each test, finding a view by the text it
 * shows, and letting the main looper run until the server's answer has arrived.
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

    /**
     * Runs the main looper until it has had nothing to do for 300 ms (at most 3 s), so that answers
     * still on their way when a test ends don't reach the next test's setup, where a layout of the
     * old screen fails for want of an application.
     */
    public static void settle() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        for (long end = quiet + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 300) {
                return;
            }
        }
    }

    /**
     * Runs each test against the server stand-in, which it stops only once the main looper has
     * settled.
     */
    public static TestRule server() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                Server.start();
                try {
                    test.evaluate();
                } finally {
                    settle();
                    Server.stop();
                }
            }
        };
    }

    /** The row of a list that holds this view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps this row of a list as a finger does, the way the list's click support reads taps. */
    public static void tap(View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Clicks the home screen's tab that shows this label. */
    public static void openTab(Activity home, String label) {
        TabWidget tabs = ((TabHost) home.findViewById(R.id.tab_host)).getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (withText(tabs.getChildTabViewAt(i), label) != null) {
                tabs.getChildTabViewAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** Drags a finger from the middle of the view by dy pixels in steps, lifts it and lets it settle. */
    public static void pull(View view, int dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Logs the user in as the login screen does, keeping the server's answer as the session. */
    public static Gateway login(String mobile, String password) {
        Gateway gateway = Gateway.getInstance(RuntimeEnvironment.getApplication());
        gateway.saveUser(gateway.loginMobile(mobile, password)
                .doOnNext(ResponseUtil.<Response<User>>doOnNext()).toBlocking().single().getBody());
        return gateway;
    }
}
