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
import android.view.View;
import android.support.v4.app.FragmentTabHost;
import android.widget.TabWidget;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.app.MessageService;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.tools.UpdateApk;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Server.start();
    }

    @After
    public void stopServer() {
        Server.stop();
    }

    /** The launcher activity of the manifest, started as the system starts it. */
    private HomeActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    private static void idleUntil(long seconds, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!done.call()) {
            assertTrue("the screen did not get there in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void login() {
        Gateway gateway = Gateway.getInstance(app);
        gateway.saveUser(gateway.loginMobile("13800000005", "123456")
                .doOnNext(ResponseUtil.<Response<String>>doOnNext()).toBlocking().single().getBody());
    }

    @Test
    public void firstStartShowsTheGuideAndASecondStartTheSplash() {
        HomeActivity first = start();
        // the guide, under the login screen that the album tab may have opened for this new user
        Intent guide;
        do {
            guide = shadowOf(first).getNextStartedActivity();
        } while (LoginSplashActivity.class.getName().equals(guide.getComponent().getClassName()));
        assertEquals(AdvertActivity.class.getName(), guide.getComponent().getClassName());
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, guide).setup().get();
        assertEquals(4, ((ViewPager) advert.findViewById(R.id.app_guide_page_view_pager)).getAdapter().getCount());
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
    public void tabsShowTheServersAlbumsGoddessesAndTheUser() throws Exception {
        login();
        final HomeActivity home = start();
        final View root = home.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.withText(root, "林若汐") != null && Screens.withText(root, "陈小雅") != null);

        TabWidget tabs = ((FragmentTabHost) home.findViewById(R.id.tab_host)).getTabWidget();
        tabs.getChildTabViewAt(1).performClick();
        Screens.idleUntil(() -> Screens.withText(home.findViewById(R.id.goddes_list), "陈小雅") != null);

        tabs.getChildTabViewAt(2).performClick();
        Screens.idleUntil(() -> Screens.withText(root, "小明") != null);
    }

    @Test
    public void versionDialogShowsForANewerVersionAndItsUpdateDownloads() throws Exception {
        start();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        byte[] apk = "a newer qingdouke".getBytes("UTF-8");
        Server.publishVersion(6, "1.3", apk);
        start();
        idleUntil(5, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.3"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent[] install = new Intent[1];
        idleUntil(5, () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null && install[0].getType() != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(Arrays.equals(apk, Files.readAllBytes(UpdateApk.updateFile.toPath())));
    }

    @Test
    @Config(shadows = RealSleepClock.class)
    public void badgeShowsWhenTheServerHasNewMessagesForTheUser() throws Exception {
        login();
        HomeActivity home = start();
        final View badge = home.findViewById(R.id.message_badge);
        assertEquals(View.GONE, badge.getVisibility());

        Intent poll = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), poll.getComponent().getClassName());
        ServiceController<MessageService> service = Robolectric.buildService(MessageService.class, poll).create();
        try {
            idleUntil(10, () -> badge.getVisibility() == View.VISIBLE);
        } finally {
            service.destroy();
        }
    }
}
