/*
 * Tests the album detail screen: a purchase through its paywall dialog, its comment list, and a
 * swipe past the last photo. The server starts in @Before and stops in @After rather than through
 * Screens.server(), because teardown must destroy the activity between settling the looper and
 * stopping the server. The first test posts a comment as one account, then buys as the account
 * from AlbumHomeFragmentTest.login. It checks that the comment is counted once after the purchase
 * and that the swipe starts EvaluateActivity. The second test runs without a login and expects the
 * follow button to keep its label.
 */
package com.dorvoto.qingdouke.album;

import static com.dorvoto.qingdouke.album.AlbumHomeFragmentTest.login;
import static com.dorvoto.qingdouke.album.AlbumHomeFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.evaluate.EvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import server.Server;

/** The album detail: buying it there, its comments, and the evaluation past its last photo. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test must assign it, since teardown destroys it.
     */
    private ActivityController<AlbumDetailActivity> mDetail;

    @Before
    public void startServer() throws Exception {
        Server.start();
    }

    @After
    public void stopServer() throws Exception {
        // Settling first delivers pending replies while the activity is still alive. Stopping the
        // server comes last.
        Screens.settle();
        mDetail.destroy();
        Server.stop();
    }

    /** The comments that the detail's list holds with this text. */
    private int shown(String content) {
        // Counts the adapter's items rather than attached rows, so a comment appended twice shows
        // as 2 even when it is off screen. Every item is cast to Comment, so the list may hold
        // only comments.
        RecyclerView list = (RecyclerView) mDetail.get().findViewById(R.id.comment_list);
        int count = 0;
        for (Object row : ((RecyclerViewAdapter) list.getAdapter()).getItems()) {
            count += content.equals(((Comment) row).getContent()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void afterBuyingEachCommentShowsOnceAndASwipePastTheLastPhotoOpensTheEvaluation() throws Exception {
        // Posted and awaited as another account before the buyer logs in, so the comment exists
        // when the detail first loads.
        Screens.login("13800000001", "123456").addComment(null, 1, 1, "光线真好", null).toBlocking().single();
        login();
        mDetail = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent(app, AlbumDetailActivity.class).putExtra("ALBUMINFO_KEY_ALBUM_ID", 1)).setup();
        final AlbumDetailActivity detail = mDetail.get();
        Screens.idleUntil(() -> shown("光线真好") == 1);

        // the first walled photo's paywall, paid by Alipay
        final ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
        // Moving to page 5 brings up the paywall dialog that the next lines read through
        // getLatestDialog.
        pager.setCurrentItem(5);
        PayTask.answerNext("9000", null);
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝").performClick();
        // Waits for both the success toast and the buy button's 已购买 label, so the purchase has
        // reached the screen.
        Screens.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())
                && "已购买".equals(((TextView) detail.findViewById(R.id.buy_button)).getText().toString()));
        // time for the comments of the bind again to come, were they asked for
        Thread.sleep(300);
        // Delivers anything that arrived during the sleep before the count is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("光线真好"));

        // now every photo shows: a finger's swipe on past the last one
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Window coordinates, because the events go to the activity's dispatchTouchEvent and not
        // to the pager.
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float y = at[1] + pager.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        detail.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + pager.getWidth() * 0.9f, y, 0));
        // The finger goes down at 90% of the width, moves to 70%, 50%, 30% and 10% in 20 ms steps
        // (0.9 - 0.2 * step), and lifts at 10%. That is a right-to-left drag over 80% of the
        // pager.
        for (int step = 1; step <= 4; step++) {
            float x = at[0] + pager.getWidth() * (0.9f - 0.2f * step);
            detail.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        detail.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, at[0] + pager.getWidth() * 0.1f, y, 0));
        // Fails unless an EvaluateActivity start shows up within 5 s.
        started(EvaluateActivity.class);
    }

    @Test
    public void aFollowThatTheServerRefusesForWantOfALoginLeavesTheButtonUnfollowed() throws Exception {
        // No login in this test, so the server refuses the follow.
        mDetail = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent(app, AlbumDetailActivity.class).putExtra("ALBUMINFO_KEY_ALBUM_ID", 1)).setup();
        final TextView name = (TextView) mDetail.get().findViewById(R.id.name);
        // Waits until the album has loaded, so the follow button acts on a shown album.
        Screens.idleUntil(() -> name.getText().toString().startsWith("女神："));
        TextView follow = (TextView) mDetail.get().findViewById(R.id.focus_girl);
        follow.performClick();
        // Lets the refusal arrive and be handled before the label is read.
        Screens.settle();
        assertEquals("+关注", follow.getText().toString());
    }
}
