/*
 * Tests the launcher screen with Robolectric against a server that the Screens.server() rule
 * supplies. It covers the first-start guide and later splash, the tabs' contents, the version
 * dialog and its download, the message badge, replying from the message tab, the date tab with its
 * timeline and album search, and the activity tab. Tests build HomeActivity from the manifest's
 * launch intent through start() and log in beforehand where the server's answers depend on the
 * user. They then idle the main looper until a condition on the views holds. The preferences
 * static is cleared before each test so counts opened by an earlier test's app are not reused.
 */
package com.dorvoto.qingdouke.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v4.app.FragmentTabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import com.dorvoto.qingdouke.app.MessageService;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.search.SearchActivity;
import com.dorvoto.qingdouke.search.searchresult.SearchResultActivity;
import com.dorvoto.qingdouke.tools.UpdateApk;
import com.dorvoto.qingdouke.userinfo.UserMomentActivity;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** The launcher screen from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Robolectric's SystemClock.sleep only moves its clock on; MessageService polls in a loop of
     * such sleeps, so its thread sleeps for real here, as on a device.
     */
    @Implements(SystemClock.class)
    public static class RealSleepClock extends ShadowPausedSystemClock {
        /**
         * Thread.sleep takes the place of the shadow's clock advance, so the calling thread really
         * waits the given milliseconds.
         */
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag lets the interrupted thread's own loop notice the
                // interruption instead of losing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule server = Screens.server();

    @Before
    public void forgetPreferences() throws Exception {
        // the app keeps the message counts' preferences in a static, opened by the first test's app
        SharedPreferencesUtils.sp = null;
    }

    /** The launcher activity of the manifest, started as the system starts it. */
    private HomeActivity start() {
        // The assertion fails the test if the manifest's launcher is not HomeActivity, so the
        // tests never exercise a screen the system would not start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /**
     * Checks done, and while it is false fails once the deadline passes, else sleeps 20 ms of real
     * time and idles the main looper. For example, seconds 5 gives up about 5000 ms after the
     * call. The real sleep gives background threads, such as the message poll or a download, time
     * to post their results before the looper runs them.
     */
    private static void idleUntil(long seconds, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!done.call()) {
            assertTrue("the screen did not get there in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void login() {
        login("13800000005");
    }

    /**
     * Logs in with the shared test password and returns the Gateway, so callers can also make
     * server calls as that user.
     */
    private Gateway login(String mobile) {
        return Screens.login(mobile, "123456");
    }

    /** 小红 answers 小明 (user 5) in the comments of an album; then 小明 is logged in again. */
    private void replyToXiaoMing(String content) {
        // The comment is posted as user 6 and awaited with toBlocking().single(), so it exists on
        // the server before user 5 is logged in again.
        login("13800000006").addComment(5, 1, 1, content, null).toBlocking().single();
        login();
    }

    /**
     * Tests use index 1 for goddesses, 2 for messages, 3 for the 关注 tab, 4 for dates, 5 for
     * activities and 6 for the user.
     */
    private static View tab(HomeActivity home, int index) {
        return ((FragmentTabHost) home.findViewById(R.id.tab_host)).getTabWidget().getChildTabViewAt(index);
    }

    @Test
    public void firstStartShowsTheGuideAndASecondStartTheSplash() {
        HomeActivity first = start();
        // the guide, under the login screen that the album tab may have opened for this new user
        Intent guide;
        // Takes started activities until one is not the login screen, however many login screens
        // came first. If none remain, guide is null and getComponent throws.
        do {
            guide = shadowOf(first).getNextStartedActivity();
        } while (LoginSplashActivity.class.getName().equals(guide.getComponent().getClassName()));
        assertEquals(AdvertActivity.class.getName(), guide.getComponent().getClassName());
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, guide).setup().get();
        // The guide pager is expected to have exactly four pages.
        assertEquals(4, ((ViewPager) advert.findViewById(R.id.app_guide_page_view_pager)).getAdapter().getCount());
        // The jump control ends the guide by finishing AdvertActivity.
        advert.findViewById(R.id.jump_view).performClick();
        assertTrue(advert.isFinishing());

        HomeActivity second = start();
        // no guide again; only the album tab's login screen for a user who is not logged in
        for (Intent next; (next = shadowOf(second).getNextStartedActivity()) != null; ) {
            assertEquals(LoginSplashActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(View.VISIBLE, second.findViewById(R.id.splash_img_b).getVisibility());
        // the splash ends in the reveal of the home content
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, second.findViewById(R.id.splash_img_b).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.home_content).getVisibility());
    }

    @Test
    public void leavingTheSplashEarlyClosesTheHomeScreenQuietly() {
        // This first start uses up the first-start guide, so the start below takes the splash
        // path.
        start(); // the first start's guide
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity is destroyed straight after setup, while the splash's steps are still
        // queued; the test passes if running them throws nothing.
        Robolectric.buildActivity(HomeActivity.class, launch).setup().pause().stop().destroy();
        // the splash's queued steps would run on released views
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tabsShowTheServersAlbumsGoddessesAndTheUser() throws Exception {
        login();
        final HomeActivity home = start();
        final View root = home.getWindow().getDecorView();
        // The home tab has loaded once both names appear anywhere in the window.
        Screens.idleUntil(() -> Screens.withText(root, "林若汐") != null && Screens.withText(root, "陈小雅") != null);

        TabWidget tabs = ((FragmentTabHost) home.findViewById(R.id.tab_host)).getTabWidget();
        // Tab 1 shows its goddesses in the R.id.goddes_list view.
        tabs.getChildTabViewAt(1).performClick();
        Screens.idleUntil(() -> Screens.withText(home.findViewById(R.id.goddes_list), "陈小雅") != null);

        // Tab 6 shows the logged-in user's name.
        tabs.getChildTabViewAt(6).performClick();
        Screens.idleUntil(() -> Screens.withText(root, "小明") != null);
    }

    @Test
    public void versionDialogShowsForANewerVersionAndItsUpdateDownloads() throws Exception {
        start();
        // The first start's guide and login screens are cleared so that only the version check can
        // add anything.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The version check answers off the main thread. The real sleep gives it time to come back
        // before the last idle, so the null below means no dialog, not a late one.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        byte[] apk = "a newer qingdouke".getBytes("UTF-8");
        // Publishes a newer version named "1.3" with these bytes as its package, so the next
        // start's check finds it.
        Server.publishVersion(6, "1.3", apk);
        start();
        // The dialog waits on a network answer, so this polls in real time for up to 5 s.
        idleUntil(5, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.3"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent[] install = new Intent[1];
        // Takes started activities until one carries a MIME type, skipping others. The one-element
        // array lets the lambda hand the intent out.
        idleUntil(5, () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null && install[0].getType() != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file must match the published bytes exactly.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(UpdateApk.updateFile.toPath())));
    }

    /**
     * RealSleepClock makes MessageService's sleeps take real time, so its polls run at device pace
     * alongside the real-time checks below.
     */
    @Test
    @Config(shadows = RealSleepClock.class)
    public void badgeShowsOnTheMessageTabForNewMessagesAndClearsOnceTheyAreRead() throws Exception {
        login();
        HomeActivity home = start();
        final View root = home.getWindow().getDecorView();
        final View badge = tab(home, 2).findViewById(R.id.message_badge);
        assertEquals(View.GONE, badge.getVisibility());

        // HomeActivity starts the polling service, which Robolectric only records, so the test
        // creates it from that intent.
        Intent poll = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), poll.getComponent().getClassName());
        // Only onCreate is run. The finally destroys the service so its polling does not outlive
        // the test.
        ServiceController<MessageService> service = Robolectric.buildService(MessageService.class, poll).create();
        try {
            // the server's system messages are new to the user
            idleUntil(10, () -> badge.getVisibility() == View.VISIBLE);
            tab(home, 2).performClick();
            idleUntil(5, () -> badge.getVisibility() == View.GONE && Screens.withText(root, "欢迎来到青豆客！") != null);
            tab(home, 0).performClick();
            // read: the polls of the next 6 s find nothing new
            for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.GONE, badge.getVisibility());
            }
            // A fresh reply must bring the badge back within 10 s.
            replyToXiaoMing("拍得真好");
            idleUntil(10, () -> badge.getVisibility() == View.VISIBLE);
        } finally {
            service.destroy();
        }
    }

    @Test
    public void messageTabShowsAReplyToTheUserWhoAnswersIt() throws Exception {
        replyToXiaoMing("拍得真好");
        HomeActivity home = start();
        final View root = home.getWindow().getDecorView();
        tab(home, 3).performClick(); // the 关注 tab, visited first, keeps its fragment
        shadowOf(Looper.getMainLooper()).idle();
        tab(home, 2).performClick();
        Screens.idleUntil(() -> Screens.withText(root, "对小明说：拍得真好") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab's start closes any editor

        // Tapping the first "回复" view opens the comment editor addressed to the reply's author.
        Screens.withText(root, "回复").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor's target is the user who wrote the reply.
        assertEquals("小红", ((TextView) home.findViewById(R.id.comment_to)).getText().toString());
        ((TextView) home.findViewById(R.id.comment_edit_text)).setText("谢谢");
        // back closes the editor and keeps the text
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, home.findViewById(R.id.comment_container).getVisibility());
        // Reopens the editor on the same reply. The send below posts the text kept from before,
        // which is why the server must then hold "谢谢".
        Screens.withText(root, "回复").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.comment_send).performClick();
        Screens.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads user 6's comment messages back from the server; the answer is expected as the
        // first entry.
        List<CommentMsg> answers = login("13800000006").commentMsgList(1, 48).toBlocking().single().getBody();
        assertEquals("谢谢", answers.get(0).getComment().getContent());
    }

    @Test
    public void dateTabListsGirlsOpensTheirTimelineAndSearchesAlbums() throws Exception {
        HomeActivity home = start();
        // Clears what the first start launched, so the next started activity is the one the tap
        // causes.
        shadowOf(app).clearNextStartedActivities();
        tab(home, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View date = home.findViewById(R.id.viewpager);
        Screens.idleUntil(() -> Screens.withText(date, "陈小雅") != null);

        // a tap on her row of the list
        Screens.tap(Screens.row(Screens.withText(date, "陈小雅")));
        Intent timeline = shadowOf(app).getNextStartedActivity();
        assertEquals(UserMomentActivity.class.getName(), timeline.getComponent().getClassName());
        // The timeline is built separately because Robolectric only records the started intent.
        final UserMomentActivity moments = Robolectric.buildActivity(UserMomentActivity.class, timeline).setup().get();
        Screens.idleUntil(() -> Screens.withText(moments.getWindow().getDecorView(), "合作模特") != null);
        // logged out her moments can't load: the refresh ends all the same
        Screens.idleUntil(() -> moments.findViewById(R.id.moment_list).getTranslationY() == 0);

        home.findViewById(R.id.search).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        SearchActivity searching = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((TextView) searching.findViewById(R.id.keyword)).setText("樱花");
        searching.findViewById(R.id.search).performClick();
        // The search opens its results asynchronously. peek waits for that intent without removing
        // it, and it is taken just below.
        Screens.idleUntil(() -> shadowOf(searching).peekNextStartedActivity() != null);
        final SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(searching).getNextStartedActivity()).setup().get();
        final View albums = results.findViewById(R.id.album_list);
        // 樱花季 (album 2) of 林若汐, and no album of 陈小雅
        Screens.idleUntil(() -> Screens.withText(albums, "林若汐") != null);
        // Only albums matching the keyword are listed, so an owner without a match must be absent.
        assertNull(Screens.withText(albums, "陈小雅"));
        Screens.row(Screens.withText(albums, "林若汐")).performClick();
        Intent album = shadowOf(results).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        // The detail screen gets the album id through this extra, and 0 would mean it was missing.
        assertEquals(2, album.getIntExtra("ALBUMINFO_KEY_ALBUM_ID", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSearchedAlbumCollectedKeepsItsLabelWhenItsRowIsBoundAgain() throws Exception {
        login();
        final SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(app, SearchResultActivity.class).putExtra("SEARCHRESULT_KEY_KEYWORD", "樱花")).setup().get();
        final RecyclerView albums = (RecyclerView) results.findViewById(R.id.album_list);
        Screens.idleUntil(() -> Screens.withText(albums, "林若汐") != null);
        // The holder is kept so the same row can be bound again in place.
        final RecyclerView.ViewHolder row = albums.findContainingViewHolder(Screens.withText(albums, "林若汐"));
        row.itemView.findViewById(R.id.ll_collection).performClick();
        // the row bound again (scrolled away and back) once the server has answered
        Screens.idleUntil(() -> {
            // Each poll binds the same holder again at its position, as scrolling away and back
            // would. It passes only once the label reads "取消收藏", so a label that was set by the
            // click alone and lost on rebind would time out.
            albums.getAdapter().bindViewHolder(row, row.getAdapterPosition());
            return "取消收藏".equals(((TextView) row.itemView.findViewById(R.id.tv_collection)).getText().toString());
        });
    }

    @Test
    public void activityTabListsTheServersActivities() throws Exception {
        HomeActivity home = start();
        // Tab 5 lists activities in the R.id.list view.
        tab(home, 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final View list = home.findViewById(R.id.list);
        Screens.idleUntil(() -> Screens.withText(list, "云南大理") != null && Screens.withText(list, "陈小雅") != null);
    }
}
