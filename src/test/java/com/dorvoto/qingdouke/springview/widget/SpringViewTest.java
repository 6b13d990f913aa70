/*
 * Drives SpringView in FOLLOW mode with synthetic finger drags under Robolectric, and checks both
 * where it scrolls to and the order of calls it makes. Two Recorder handles, 100 px tall, stand in
 * as header and footer, and each writes its hooks into the shared events list under its own name.
 * The refresh listener writes into the same list, so one string shows the whole sequence. setUp
 * builds, measures and lays out the view at 480x800. pull() then plays a complete gesture and
 * advances the main looper so the release animation settles before the asserts run.
 */
package com.dorvoto.qingdouke.springview.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvoto.qingdouke.springview.container.BaseHeader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpringViewTest {
    /**
     * Height of both the header and footer views; the expected resting scroll offsets of -100 and
     * +100 come from it.
     */
    private static final int HANDLE_HEIGHT = 100;

    /**
     * Shared by both Recorders and the listener, in call order; JUnit makes a new test instance
     * per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private SpringView springView;

    /** Records the hooks SpringView calls, under a name. */
    private class Recorder extends BaseHeader {
        private final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
            View view = new View(viewGroup.getContext());
            // The fixed height is what the handles report to SpringView, and so what the
            // assertions on getScrollY rest on.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HANDLE_HEIGHT));
            return view;
        }

        @Override
        public void onPreDrag(View rootView) {
            events.add(name + " pre");
        }

        /**
         * Left empty so the recorded sequences hold no per-frame entries during a drag.
         */
        @Override
        public void onDropAnim(View rootView, int dy) {
        }

        @Override
        public void onLimitDes(View rootView, boolean upORdown) {
            // upORdown true is recorded as "within", false as "beyond"; a full pull is expected to
            // give "within" then "beyond".
            events.add(name + (upORdown ? " within" : " beyond"));
        }

        @Override
        public void onStartAnim() {
            events.add(name + " start");
        }

        @Override
        public void onFinishAnim() {
            events.add(name + " finish");
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        springView = new SpringView(activity);
        // The ListView is the scrolling content the handles are pulled away from.
        springView.addView(new ListView(activity));
        // Called by hand because a view built in code is never inflated, so the framework would
        // not call it.
        springView.onFinishInflate();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new Recorder("header"));
        springView.setFooter(new Recorder("footer"));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                events.add("refresh");
            }

            @Override
            public void onLoadmore() {
                events.add("load more");
            }
        });
        activity.setContentView(springView);
        // Measuring and laying out explicitly gives every child its size without waiting for a
        // layout pass from the activity.
        springView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        springView.layout(0, 0, 480, 800);
    }

    /** Drags the finger from y 400 by dy pixels in steps, then lifts it. */
    private void pull(int dy) {
        long now = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 400, 0));
        // Ten moves, each 10 ms apart, each adding dy/10; for dy 300 the finger goes 430, 460 …
        // 700, and for dy -300 it goes 370 … 100.
        for (int step = 1; step <= 10; step++) {
            springView.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 240, 400 + dy * step / 10f, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 240, 400 + dy, 0));
        // The main looper's clock is paused under Robolectric; advancing it 500 ms runs the
        // spring-back or settle animation and any posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void pullingDownPastTheHeaderRefreshesUntilFinished() {
        pull(300);
        // A 300 px pull goes past the 100 px header, so the view rests with the header fully
        // shown, refreshing.
        assertEquals(-HANDLE_HEIGHT, springView.getScrollY());
        assertEquals("[header pre, header within, header beyond, header start, refresh]", events.toString());

        // Ending the refresh and letting 500 ms pass returns the view to 0, and the header's
        // finish hook is the last call.
        springView.onFinishFreshAndLoad();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, springView.getScrollY());
        assertEquals("header finish", events.get(events.size() - 1));
    }

    @Test
    public void aShortPullSpringsBackWithoutRefreshing() {
        // This pull records "within" but never "beyond", so no start or refresh follows and the
        // view springs back to 0.
        pull(120);
        assertEquals(0, springView.getScrollY());
        assertEquals("[header pre, header within]", events.toString());
    }

    @Test
    public void pullingUpPastTheFooterLoadsMore() {
        // A negative dy drags upward, which brings in the footer and load-more instead of the
        // header and refresh.
        pull(-300);
        assertEquals(HANDLE_HEIGHT, springView.getScrollY());
        assertEquals("[footer pre, footer within, footer beyond, footer start, load more]", events.toString());
    }
}
