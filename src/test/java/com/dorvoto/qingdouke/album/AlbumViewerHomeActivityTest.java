package com.dorvoto.qingdouke.album;

import static com.dorvoto.qingdouke.album.AlbumHomeFragmentTest.login;
import static com.dorvoto.qingdouke.album.AlbumHomeFragmentTest.startHome;
import static com.dorvoto.qingdouke.album.AlbumHomeFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.evaluate.EvaluateActivity;
import com.dorvoto.qingdouke.evaluate.EvaluateSuccessActivity;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** The album viewer opened from the 相册 feed: its paywall, payments and the evaluation at its end. */
@RunWith(RobolectricTestRunner.class)
public class AlbumViewerHomeActivityTest {
    private ActivityController<AlbumViewerHomeActivity> mViewer;
    private ViewPager mPager;

    @Before
    public void startServer() throws Exception {
        Server.start();
    }

    @After
    public void stopServer() throws Exception {
        Screens.settle();
        // a viewer left open would still take the EventBus events of later tests
        mViewer.destroy();
        Server.stop();
    }

    /** Taps the feed's row and waits for the viewer to show the album the server sent. */
    private void openAlbum(int row) throws Exception {
        RecyclerView list = (RecyclerView) startHome().get().findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        mViewer = started(AlbumViewerHomeActivity.class);
        mPager = (ViewPager) mViewer.get().findViewById(R.id.viewpager);
        waitForAlbum();
    }

    /** Waits until the viewer has shown the album of its last request (one of start, one of resume). */
    private void waitForAlbum() throws Exception {
        Screens.idleUntil(() -> mPager.getAdapter().getCount() == 6
                && mViewer.get().findViewById(R.id.loading).getVisibility() == View.GONE);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pages to the first walled page and, from its paywall, to the payment screen. */
    private Dialog payFromPaywall(int payment) {
        mPager.setCurrentItem(5);
        View paywall = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("￥9.9", text(paywall, R.id.price));
        paywall.findViewById(R.id.buy_right).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("打赏9.9￥", text(pay.getWindow().getDecorView(), R.id.price));
        pay.findViewById(payment).performClick();
        return pay;
    }

    private void assertUnlocked() {
        mPager.setCurrentItem(5);
        assertEquals(5, mPager.getCurrentItem());
    }

    @Test
    public void paywallComesAfterTheFreePagesThatTheServerServes() throws Exception {
        openAlbum(1);
        assertEquals("Canon", text(mViewer.get().getWindow().getDecorView(), R.id.brand));

        mPager.setCurrentItem(4);
        assertNull(ShadowDialog.getLatestDialog());
        mPager.setCurrentItem(5);
        assertEquals(4, mPager.getCurrentItem());
        assertEquals("1", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.shenyu));

        // the page that the viewer shows last before its wall is served, the next one not
        Gateway gateway = Gateway.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(200, gateway.loadPhotoInfo(11, 5).toBlocking().single().getCode());
        assertEquals("购买后才能查看", gateway.loadPhotoInfo(11, 6).toBlocking().single().getMsg());
    }

    @Test
    public void alipayPurchaseUnlocksTheOpenViewer() throws Exception {
        login();
        openAlbum(1);
        Dialog pay = payFromPaywall(R.id.pay_zhifubao);
        PayTask.answerNext("9000", null);
        pay.findViewById(R.id.buy_right).performClick();

        Screens.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForAlbum();
        assertUnlocked();
    }

    @Test
    public void weChatPayAnsweredPaidUnlocksTheOpenViewer() throws Exception {
        login();
        openAlbum(1);
        Dialog pay = payFromPaywall(R.id.pay_wechat_pay);
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_OK, null);
        pay.findViewById(R.id.buy_right).performClick();

        // WeChat's answer comes to the entry screen over the viewer, which closes with the toast
        mViewer.pause();
        ActivityController<WXEntryActivity> entry = started(WXEntryActivity.class);
        assertTrue(entry.get().isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        mViewer.resume();
        waitForAlbum();
        assertUnlocked();
    }

    /** A swipe on, past the last page, as the pager's own touch handling sees it over its page. */
    private void swipePastTheLastPage() {
        mPager.setCurrentItem(5, false);
        long now = SystemClock.uptimeMillis();
        float y = mPager.getHeight() / 2f;
        mPager.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, mPager.getWidth() * 0.9f, y, 0));
        mPager.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, mPager.getWidth() * 0.1f, y, 0));
    }

    @Test
    public void evaluationAtTheEndStoresTheChosenTagsAndRecommendsOtherAlbums() throws Exception {
        login();
        openAlbum(0); // 花园午后, free
        swipePastTheLastPage();

        // the form is the last screen started, on top: no success page over it
        assertEquals(EvaluateActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        ActivityController<EvaluateActivity> evaluate = started(EvaluateActivity.class);
        final RecyclerView tags = (RecyclerView) evaluate.get().findViewById(R.id.evaluate_impression);
        Screens.idleUntil(() -> tags.getChildCount() > 2);
        String chosen = tap(tags, 0) + "," + tap(tags, 2);
        ((RatingBar) evaluate.get().findViewById(R.id.impression_now)).setRating(4);
        evaluate.get().findViewById(R.id.comment_impression).performClick();
        Screens.idleUntil(() -> evaluate.get().isFinishing());

        Gateway gateway = Gateway.getInstance(RuntimeEnvironment.getApplication());
        Album evaluated = gateway.albumDetail(12).toBlocking().single().getBody();
        assertEquals(chosen, evaluated.getUserAlbumLog().getTags());

        final ViewPager recommended = (ViewPager) started(EvaluateSuccessActivity.class).get().findViewById(R.id.viewpager);
        Screens.idleUntil(() -> recommended.getAdapter().getCount() > 0);
        assertEquals(11, recommended.getAdapter().getCount()); // the server's albums but this one
    }

    @Test
    public void evaluationAndFollowRejectedForAnExpiredLoginShowFailureAndNoSuccess() throws Exception {
        login();
        openAlbum(0);
        swipePastTheLastPage();
        ActivityController<EvaluateActivity> evaluate = started(EvaluateActivity.class);

        Server.reset(); // the server forgets the session, so the submit is answered 401
        ((RatingBar) evaluate.get().findViewById(R.id.impression_now)).setRating(4);
        evaluate.get().findViewById(R.id.comment_impression).performClick();

        Screens.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(EvaluateSuccessActivity.class.getName(), next.getComponent().getClassName());
        }
        assertFalse(evaluate.get().isFinishing());
        // a follow of her, refused alike, leaves the button as it was
        TextView follow = (TextView) evaluate.get().findViewById(R.id.focus_girl);
        String before = follow.getText().toString();
        follow.performClick();
        Screens.settle();
        assertEquals(before, follow.getText().toString());
    }

    /** Taps the tag at this position, as a finger does, and gives its name. */
    private static String tap(RecyclerView list, int position) {
        View tag = list.getChildAt(position);
        float x = tag.getLeft() + tag.getWidth() / 2f;
        float y = tag.getTop() + tag.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return text(tag, R.id.upEffectList);
    }
}
