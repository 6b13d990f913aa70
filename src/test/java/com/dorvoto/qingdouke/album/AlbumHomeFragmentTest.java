/*
 * Tests the 相册 tab of the home screen, started from the launcher intent, with the server running
 * around each test through Screens.server(). The tests cover the feed's item count after a pause
 * and resume, the collect toggle with and without a login, the label after a row is bound again,
 * and the share reward on the sign-in screen. login, startHome and started are package-level
 * helpers that AlbumDetailActivityTest also uses.
 */
package com.dorvoto.qingdouke.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.sign.SignInActivity;
import com.dorvoto.qingdouke.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The 相册 tab from the app's start: its feed, and the sign-in screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AlbumHomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule server = Screens.server();

    static void login() {
        // Saves this account's session in the gateway, so later requests from the screens carry
        // it.
        Screens.login("13800000005", "123456");
    }

    /** The launcher activity, started as the system starts it, once the feed shows its rows. */
    static ActivityController<HomeActivity> startHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built with the package's launch intent, as the system starts it. The wait for more than
        // one child means the feed's rows have bound, not just a single first view.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        final RecyclerView list = (RecyclerView) home.get().findViewById(R.id.list);
        Screens.idleUntil(() -> list.getChildCount() > 1);
        return home;
    }

    /** The next activity of this type that the app starts, started as the system would. */
    static <T extends Activity> ActivityController<T> started(final Class<T> type) throws Exception {
        // A one-element array, because the lambda cannot assign a local. Each poll takes one
        // started activity off the queue, and starts of other types are dropped, so the first
        // match is the one built.
        final Intent[] intent = new Intent[1];
        Screens.idleUntil(() -> {
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null && intent[0].getComponent().getClassName().equals(type.getName());
        });
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    private static String collectLabel(RecyclerView list) {
        // Reads the holder at adapter position 0, which is null if that position is not laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collection))
                .getText().toString();
    }

    @Test
    public void feedKeepsItsAlbumsOnARevisitAndACollectTapWithoutLoginKeepsItsLabel() throws Exception {
        ActivityController<HomeActivity> home = startHome();
        final RecyclerView list = (RecyclerView) home.get().findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getItemCount());

        // off to an album and back
        home.pause().resume();
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE);
        // Still 10 after the resume, so revisiting did not append the page again.
        assertEquals(10, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_collection).performClick();
        // Without a login, the label flips on the tap itself, then returns to 收藏 once the server's
        // refusal arrives.
        assertEquals("取消收藏", collectLabel(list));
        Screens.idleUntil(() -> "收藏".equals(collectLabel(list)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCollectedAlbumKeepsItsLabelWhenItsRowIsBoundAgainAndTheNextTapUncollects() throws Exception {
        login();
        final RecyclerView list = (RecyclerView) startHome().get().findViewById(R.id.list);
        // The same holder is kept and bound again on every poll, as a scroll away and back would
        // do. The label then comes from the adapter's data and not only from the tap's change to
        // the view.
        final RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        final RecyclerView.Adapter feed = list.getAdapter();
        row.itemView.findViewById(R.id.ll_collection).performClick();
        // the row bound again (scrolled away and back) once the server has answered
        Screens.idleUntil(() -> {
            feed.bindViewHolder(row, 0);
            return "取消收藏".equals(collectLabel(list));
        });
        row.itemView.findViewById(R.id.ll_collection).performClick();
        // The second tap flips the label at once, and the poll then waits for the rebind to agree
        // with it.
        assertEquals("收藏", collectLabel(list));
        Screens.idleUntil(() -> {
            feed.bindViewHolder(row, 0);
            return "收藏".equals(collectLabel(list));
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterARevisitOfTheTabACollectedRowReadsCollectedWhenBoundAgain() throws Exception {
        login();
        ActivityController<HomeActivity> home = startHome();
        final RecyclerView list = (RecyclerView) home.get().findViewById(R.id.list);
        Screens.openTab(home.get(), "女神圈");
        Screens.openTab(home.get(), "相册");
        // page 1 again from the server, the list hidden until it has arrived
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE && !list.isLayoutRequested());
        final RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.ll_collection).performClick();
        Screens.idleUntil(() -> {
            list.getAdapter().bindViewHolder(row, 1);
            return "取消收藏".equals(((TextView) row.itemView.findViewById(R.id.tv_collection)).getText().toString());
        });
    }

    @Test
    public void signInShareGivesItsQingdouOnce() throws Exception {
        login();
        startHome();
        // With a login, the start opens SignInActivity, and the test takes it from the queue of
        // started activities.
        ActivityController<SignInActivity> signIn = started(SignInActivity.class);
        SignInActivity sign = signIn.get();

        // The share result is queued before the tap, so the WeChat flow receives it.
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_OK, null);
        sign.findViewById(R.id.activity_sign_in_bt).performClick();
        // Builds the WeChat entry activity that the share starts. The test then waits for the
        // dialog announcing 5 qingdou.
        started(WXEntryActivity.class);
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "获取5个青豆") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Advances the looper's clock 2 s. The second tap must still show the wait message, and
        // the server's total of 5 shows the reward was given once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sign.findViewById(R.id.activity_sign_in_bt).performClick();
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "两小时才可以进行一次邀请哦"));
        Gateway gateway = Gateway.getInstance(app);
        assertEquals(5, gateway.loadUserDetail(null).toBlocking().single().getBody().getQingdou());
        // Destroys the sign-in activity before the rule settles the looper and stops the server.
        signIn.destroy();
    }
}
