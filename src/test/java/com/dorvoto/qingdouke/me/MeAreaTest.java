/*
 * Exercises the screens that open from the launcher's 我的 tab, each test acting as one logged-in
 * user. A test logs in through Screens.login and gets back the Gateway. Some tests then call the
 * Gateway directly to set up server data such as purchases, shares and collections. me() opens the
 * tab and waits for it, and open() follows each screen: it clicks, reads the recorded intent,
 * checks the target class and builds that activity. Server helpers such as securityCode and
 * certificationVideos let tests fill in sent codes and check uploads. A @Before step resets the
 * double-tap guard that is kept in a static field.
 */
package com.dorvoto.qingdouke.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.imageselector.MultiImageSelectorTest;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.me.bindphone.BindPhoneActivity;
import com.dorvoto.qingdouke.me.certify.CertifyActivity;
import com.dorvoto.qingdouke.me.certify.CertifyGirlActivity;
import com.dorvoto.qingdouke.me.collection.CollectionListActivity;
import com.dorvoto.qingdouke.me.editinfo.AccountSecurityActivity;
import com.dorvoto.qingdouke.me.editinfo.EditInfoHomeActivity;
import com.dorvoto.qingdouke.me.income.IncomeActivity;
import com.dorvoto.qingdouke.me.message.QingdouActivity;
import com.dorvoto.qingdouke.me.mycrowdfunding.MyCrowdFundingActivity;
import com.dorvoto.qingdouke.me.myworkslist.MyAlbumsListActivity;
import com.dorvoto.qingdouke.me.tradelist.TradeListActivity;
import com.dorvoto.qingdouke.me.tradelist.tradeinfo.TradeDetailActivity;
import com.dorvoto.qingdouke.signup.CertifyPhoneActivity;
import com.dorvoto.qingdouke.signup.ChangePassWordActivity;
import com.dorvoto.qingdouke.sign.SignInActivity;
import com.dorvoto.qingdouke.util.CommonUtils;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** The 我的 tab's own jobs, from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeAreaTest {

    /**
     * This application's started-activity queue is where open() and me() read what the app
     * launched.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule server = Screens.server();

    /**
     * Runs before each test, because the static field would otherwise hold a later time than the
     * new test's restarted clock and reject its first taps.
     */
    @Before
    public void resetLastClick() throws Exception {
        // the guard against double taps keeps the last tap's time across tests, whose clocks restart
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        // lastClickTime is private in CommonUtils, so reflection has to open it before the static
        // write, whose null receiver marks the field as static.
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    /**
     * Returns the Gateway logged in as that user, so a test can call server APIs as that user
     * before it opens any screen.
     */
    private Gateway login(String mobile, String password) {
        return Screens.login(mobile, password);
    }

    /** The 我的 tab of the launcher, showing this user; the views of the child it shows. */
    private View me(String name) throws Exception {
        // Built without the launch intent, so HomeActivity starts with a plain component intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.openTab(home, "我的");
        final View me = home.findViewById(R.id.fragment_container);
        // the album tab's first page offers the day's sign-in, or the login: let it come before the taps
        Screens.idleUntil(() -> Screens.withText(me, name) != null && shadowOf(app).peekNextStartedActivity() != null
                && Arrays.asList(SignInActivity.class.getName(), LoginSplashActivity.class.getName())
                        .contains(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        shadowOf(app).clearNextStartedActivities();
        return me;
    }

    /** Clicks the view and starts the screen that the click started, as the system does. */
    private <T extends Activity> ActivityController<T> open(View view, Class<T> screen) {
        view.performClick();
        // Click handlers may post their work, so the main looper is drained before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A click that opens a different screen fails here, before any activity is built from the
        // wrong intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Lets a user's second or so pass, for countdowns and the guard against double taps. */
    private static void waitASecond() {
        // idleFor moves the main looper's clock forward one second and runs any posts that fall
        // due, such as countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int rows(Activity screen, int list) {
        // The adapter holds one item more than the rows the tests count, so an item count of 3
        // means 2 rows.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void passwordChangedWhileLoggedInLogsInAfter() throws Exception {
        login("13800000005", "123456");
        View me = me("小明");
        // The wallet entry stays hidden for this user; the income test reaches it as a different
        // user.
        assertEquals(View.GONE, me.findViewById(R.id.my_wallet).getVisibility());
        EditInfoHomeActivity info = open(me.findViewById(R.id.avatar), EditInfoHomeActivity.class).get();
        AccountSecurityActivity security = open(info.findViewById(R.id.edit_account), AccountSecurityActivity.class).get();
        final CertifyPhoneActivity certify = open(security.findViewById(R.id.change_password), CertifyPhoneActivity.class).get();
        type(certify, R.id.phone_num, "13800000005");
        certify.findViewById(R.id.send_verification_code).performClick();
        // The code exists only after the server handles the send request, so the test polls for it
        // and types back exactly what was issued.
        Screens.idleUntil(() -> Server.securityCode("13800000005") != null);
        type(certify, R.id.code, Server.securityCode("13800000005"));
        certify.findViewById(R.id.button).performClick();
        // Finishing the check screen starts ChangePassWordActivity, which is taken next from the
        // recorded queue.
        Screens.idleUntil(certify::isFinishing);

        final ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        type(change, R.id.own_password, "654321");
        type(change, R.id.two_password, "654321");
        change.findViewById(R.id.button).performClick();
        Screens.idleUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // logged out: the 我的 tab offers the login, which takes the new password
        final LoginSplashActivity login = open(me("点击登录").findViewById(R.id.login), LoginSplashActivity.class).get();
        type(login, R.id.account, "13800000005");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.registered_or_login).performClick();
        Screens.idleUntil(login::isFinishing);
        assertEquals("小明", Gateway.getInstance(app).loadUser().toBlocking().single().getNickName());
    }

    @Test
    public void boundPhoneChangesAfterTheOldNumbersCode() throws Exception {
        login("13800000006", "123456");
        View me = me("小红");
        EditInfoHomeActivity info = open(me.findViewById(R.id.avatar), EditInfoHomeActivity.class).get();
        AccountSecurityActivity security = open(info.findViewById(R.id.edit_account), AccountSecurityActivity.class).get();
        final BindPhoneActivity bind = open(security.findViewById(R.id.change_phone_num), BindPhoneActivity.class).get();
        // The bind screen opens already filled with the number currently bound to the account.
        assertEquals("13800000006", ((TextView) bind.findViewById(R.id.phone_num)).getText().toString());
        bind.findViewById(R.id.change_security_code_click).performClick();
        Screens.idleUntil(() -> Server.securityCode("13800000006") != null);
        type(bind, R.id.change_security_code, Server.securityCode("13800000006"));
        bind.findViewById(R.id.next_step).performClick();
        // need_bind_container becoming visible marks the step for the new number, after the old
        // number's code was accepted.
        Screens.idleUntil(() -> bind.findViewById(R.id.need_bind_container).getVisibility() == View.VISIBLE);

        type(bind, R.id.mobile, "13900000066");
        bind.findViewById(R.id.security_code).performClick();
        Screens.idleUntil(() -> Server.securityCode("13900000066") != null);
        type(bind, R.id.code, Server.securityCode("13900000066"));
        // One second passes between the security_code tap and the commit tap, so the double-tap
        // guard doesn't swallow the commit.
        waitASecond();
        bind.findViewById(R.id.commit_mobile).performClick();
        Screens.idleUntil(bind::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new number and the unchanged password yields a user with a passport
        // id, so the number moved to this account.
        assertNotNull(login("13900000066", "123456").loadUser().toBlocking().single().getPassportId());
    }

    @Test
    public void goddessSeesHerIncomeAndItsTrades() throws Exception {
        // another user buys one of her albums (9.9, half of it hers) and supports her with 9.9
        Gateway gateway = login("13800000005", "123456");
        // Each order's body goes back through checkAlipay, so the server records both payments
        // before the second user logs in: the album purchase, then the 9.9 support.
        gateway.checkAlipay(gateway.loadOrderInfo(1, 3, 1).toBlocking().single().getBody(), "9000").toBlocking().single();
        gateway.checkAlipay(gateway.loadOrderInfo(1, 1, 1, 2, null).toBlocking().single().getBody(), "9000").toBlocking().single();

        login("13800000001", "123456");
        final IncomeActivity income = open(me("陈小雅").findViewById(R.id.my_wallet), IncomeActivity.class).get();
        // 14.85 is 4.95, half of the 9.9 album, plus the 9.9 support, and the two fields below
        // show those parts apart.
        Screens.idleUntil(() -> "14.85".equals(((TextView) income.findViewById(R.id.nowBalance)).getText().toString()));
        assertEquals("4.95", ((TextView) income.findViewById(R.id.sale_value)).getText().toString());
        assertEquals("9.9", ((TextView) income.findViewById(R.id.dashang)).getText().toString());

        final TradeListActivity trades = open(income.findViewById(R.id.save), TradeListActivity.class).get();
        // One trade row for the sale and one for the support.
        Screens.idleUntil(() -> rows(trades, R.id.list) == 2);
        // the title bar 交易记录 starts below the status bar's spacer, which the screen sizes
        View statusBar = trades.findViewById(R.id.status_bar_background);
        // A height of zero would mean the screen never sized the spacer, and the title would then
        // sit under the status bar.
        assertTrue(statusBar.getHeight() > 0);
        assertEquals(statusBar.getBottom(), trades.findViewById(R.id.top).getTop());
        final View list = trades.findViewById(R.id.list);
        Screens.idleUntil(() -> Screens.withText(list, "春日旅拍·大理") != null && Screens.withText(list, "西湖晨光") != null);
        // Child 1 is the second visible row, the 西湖晨光 sale, whose detail shows her 4.95 share.
        final TradeDetailActivity trade = open(((RecyclerView) list).getChildAt(1), TradeDetailActivity.class).get();
        Screens.idleUntil(() -> "西湖晨光".equals(((TextView) trade.findViewById(R.id.title)).getText().toString()));
        assertEquals("4.95", ((TextView) trade.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void goddessListsHerCrowdFundingsAndAlbums() throws Exception {
        // another user buys her 西湖晨光, of which the stand-in pays her half
        Gateway gateway = login("13800000005", "123456");
        gateway.checkAlipay(gateway.loadOrderInfo(1, 3, 1).toBlocking().single().getBody(), "9000").toBlocking().single();

        login("13800000001", "123456");
        View me = me("陈小雅");
        final MyCrowdFundingActivity crowdFundings = open(me.findViewById(R.id.my_crowd_funding), MyCrowdFundingActivity.class).get();
        Screens.idleUntil(() -> rows(crowdFundings, R.id.list) == 2);
        final MyAlbumsListActivity albums = open(me.findViewById(R.id.my_albums), MyAlbumsListActivity.class).get();
        // She has six albums, and the row for the one sold is picked by its title.
        Screens.idleUntil(() -> rows(albums, R.id.list) == 6);
        View row = Screens.row(Screens.withText(albums.findViewById(R.id.list), "西湖晨光"));
        // its sales, and the split: hers, then its photographer's
        assertEquals("1", ((TextView) row.findViewById(R.id.buy_num)).getText().toString());
        // Her share and the photographer's are each 50, the even split behind the 4.95 of a 9.9
        // sale.
        assertEquals("50", ((TextView) row.findViewById(R.id.girl_benefit)).getText().toString());
        assertEquals("50", ((TextView) row.findViewById(R.id.photographer_benefit)).getText().toString());
    }

    @Test
    public void goddessCertificationSendsHerRecordedMeasurementsVideoAsHerApplication() throws Exception {
        login("13800000001", "123456");
        final EditInfoHomeActivity info = open(me("陈小雅").findViewById(R.id.avatar), EditInfoHomeActivity.class).get();
        // The certification entry only becomes visible once the user info has loaded.
        Screens.idleUntil(() -> info.findViewById(R.id.authentication_info_container).getVisibility() == View.VISIBLE);
        CertifyActivity certify = open(info.findViewById(R.id.authentication_info_container), CertifyActivity.class).get();
        assertEquals(View.VISIBLE, certify.findViewById(R.id.certify_start).getVisibility());
        CertifyGirlActivity girl = open(certify.findViewById(R.id.certify_girl_onclick), CertifyGirlActivity.class).get();
        // Registers the test provider under the media authority, so MediaStore URIs such as the
        // camera's output resolve to real files.
        Robolectric.setupContentProvider(MultiImageSelectorTest.Images.class, "media");

        // 三围: a recording that she cancels sends nothing
        girl.findViewById(R.id.certify_bwh).performClick();
        // Answering the recording with RESULT_CANCELED must upload nothing; the count of one
        // checked at the end covers this.
        shadowOf(girl).receiveResult(shadowOf(girl).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // one that the camera ends: the video where EXTRA_OUTPUT says, and RESULT_OK
        girl.findViewById(R.id.certify_bwh).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(girl).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // These bytes are written to the file behind EXTRA_OUTPUT, where a camera would put its
        // video, and the upload must carry exactly them.
        byte[] video = "5 s of video".getBytes("UTF-8");
        Files.write(MultiImageSelectorTest.Images.file((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).toPath(), video);
        shadowOf(girl).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Screens.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // A single application whose bytes match shows that only the completed recording was sent.
        List<byte[]> applications = Server.certificationVideos("13800000001", 1);
        assertEquals(1, applications.size());
        assertArrayEquals(video, applications.get(0));
    }

    @Test
    public void qingdouListKeepsItsCountAfterAPause() throws Exception {
        // two shares of the day, each rewarded with qingdou
        Gateway gateway = login("13800000005", "123456");
        // Two shares are made through the Gateway, each adding one qingdou row.
        gateway.loadShareToGet(1).toBlocking().single();
        gateway.loadShareToGet(2).toBlocking().single();
        ActivityController<QingdouActivity> controller = open(me("小明").findViewById(R.id.ll_qingdou_detial), QingdouActivity.class);
        final QingdouActivity qingdou = controller.get();
        Screens.idleUntil(() -> qingdou.findViewById(R.id.order_list).getVisibility() == View.VISIBLE);
        assertEquals(2, rows(qingdou, R.id.order_list));
        // A pause and resume that reloaded the list onto its old rows would double the count of 2.
        controller.pause().resume();
        Screens.idleUntil(() -> qingdou.findViewById(R.id.order_list).getVisibility() == View.VISIBLE);
        assertEquals(2, rows(qingdou, R.id.order_list));
    }

    @Test
    public void uncollectingTwoAlbumsBeforeTheRepliesRemovesThoseTwo() throws Exception {
        Gateway gateway = login("13800000005", "123456");
        // Collects albums 1, 2 and 3, so the list starts with three rows.
        for (int album = 1; album <= 3; album++) {
            gateway.albumCollection(album).toBlocking().single();
        }
        final CollectionListActivity collections = open(me("小明").findViewById(R.id.user_collection_list), CollectionListActivity.class).get();
        final RecyclerView list = (RecyclerView) collections.findViewById(R.id.list);
        // The list's layout must be done first, or the view holders the taps need don't exist yet.
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && !list.isLayoutRequested());
        // both taps before either reply
        int tapped = 0;
        for (int row = 0; row < 2; row++) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            // Sums the ids of the tapped rows. If the first two rows are albums 1 and 2, tapped is
            // 3 and the row left is album 6 − 3 = 3.
            tapped += ((SimpleAlbum) item.getTag()).getAlbumId();
            item.findViewById(R.id.ll_collection).performClick();
        }
        // Both replies are handled only after both taps, and each must remove its own row, leaving
        // exactly one.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1 && !list.isLayoutRequested());
        assertEquals(1 + 2 + 3 - tapped, ((SimpleAlbum) list.findViewHolderForAdapterPosition(0).itemView.getTag()).getAlbumId());
    }
}
