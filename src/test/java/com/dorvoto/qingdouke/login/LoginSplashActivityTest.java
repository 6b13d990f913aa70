/*
 * Drives LoginSplashActivity from start to finish under Robolectric, through four paths: a
 * password login reached from the launcher's tab, a QQ login fed by results queued on the Tencent
 * class, a WeChat login answered through WXEntryActivity, and two failures that must leave the
 * screen usable. Robolectric only records the intents the app starts, so each test builds the next
 * activity itself from the recorded intent. Screens.idleUntil waits out the asynchronous replies.
 * The login state lives in Gateway.getInstance(app), and the tests read it back after the screens
 * finish. The Screens.server() rule supplies the Server that the Gateway talks to.
 */
package com.dorvoto.qingdouke.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabWidget;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.me.collection.CollectionListActivity;
import com.dorvoto.qingdouke.me.settings.SettingsActivity;
import com.dorvoto.qingdouke.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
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

/** Logging in on the login screen, as a user reaches it from the me tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSplashActivityTest {

    /**
     * Serves as the package manager source and, through shadowOf(app), as the queue of activities
     * started from any context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test gets the Server from this rule, so accounts and qingdou given in one test start
     * fresh in the next.
     */
    @Rule
    public final TestRule server = Screens.server();

    /** The launcher activity of the manifest, started as the system starts it. */
    private ActivityController<HomeActivity> startHome() {
        // Taking the manifest's own launch intent gives HomeActivity the same action and category
        // as a real launch, and setup() runs it through create, start, resume and visible.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup();
    }

    /**
     * The intent decides the path: the one recorded from the me tab carries the request of a
     * for-result start, while a bare intent opens the screen on its own.
     */
    private LoginSplashActivity startLogin(Intent intent) {
        return Robolectric.buildActivity(LoginSplashActivity.class, intent).setup().get();
    }

    @Test
    public void aLoginOnTheLoginScreenHoldsOnTheMeTabAndTheScreensItOpens() throws Exception {
        ActivityController<HomeActivity> controller = startHome();
        final HomeActivity home = controller.get();
        final View root = home.getWindow().getDecorView();
        TabWidget tabs = ((FragmentTabHost) home.findViewById(R.id.tab_host)).getTabWidget();
        // Tab index 6 is the tab whose fragment, found below by the R.string.me tag, shows the
        // 点击登录 entry this test waits for.
        tabs.getChildTabViewAt(6).performClick();
        Screens.idleUntil(() -> Screens.withText(root, "点击登录") != null);
        ViewGroup me = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.me))
                .getView().findViewById(R.id.fragment_container);
        // The single child here is the baseline that the check after login compares against, so a
        // user page stacked on the login page would show up as two.
        assertEquals(1, me.getChildCount());

        root.findViewById(R.id.login).performClick();
        // The login screen is started for a result, so the test takes the recorded intent and
        // request instead of a running activity.
        ShadowActivity.IntentForResult forLogin = shadowOf(home).getNextStartedActivityForResult();
        // Pausing and stopping home copies what the system does while the login screen covers it,
        // so the restart and resume below replay the real return path.
        controller.pause().stop();
        LoginSplashActivity login = startLogin(forLogin.intent);
        ((EditText) login.findViewById(R.id.account)).setText("13800000005");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.registered_or_login).performClick();
        // The login screen finishing is the only sign of success the test waits on.
        Screens.idleUntil(login::isFinishing);
        // qingdou granted now show only in the server's detail of the user, not in the stored reply
        Server.giveQingdou("13800000005", 30);
        // Android delivers onActivityResult after restart and before resume, and the order here
        // follows that; the result carries no data intent.
        controller.restart();
        shadowOf(home).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);
        controller.resume();
        // The 30 can only appear if the me page asked the server for the user's detail after
        // login.
        Screens.idleUntil(() -> Screens.withText(root, "30") != null);
        // the user page alone in the me tab: no login page under it, no second copy of it
        assertEquals(1, me.getChildCount());
        assertNull(Screens.withText(me, "点击登录"));
        // Leaving for tab 0 and coming back makes the me tab show again, and it must still show
        // the user and not the login entry.
        tabs.getChildTabViewAt(0).performClick();
        tabs.getChildTabViewAt(6).performClick();
        Screens.idleUntil(() -> Screens.withText(root, "小明") != null);
        assertNull(Screens.withText(root, "点击登录"));

        // Collects album 1 straight through the Gateway, so the collection list opened below has a
        // row to show 取消收藏 on.
        Gateway.getInstance(app).albumCollection(1).toBlocking().single();
        // Clearing the queue makes the next started activity the one the click starts.
        shadowOf(app).clearNextStartedActivities();
        root.findViewById(R.id.user_collection_list).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CollectionListActivity.class.getName(), next.getComponent().getClassName());
        final CollectionListActivity collections = Robolectric.buildActivity(CollectionListActivity.class, next).setup().get();
        Screens.idleUntil(() -> Screens.withText(collections.getWindow().getDecorView(), "取消收藏") != null);
    }

    @Test
    public void qqLogsInAgainAfterALogoutWithItsSessionStillValid() throws Exception {
        // Two results are queued in order: the login answer first, then the user info the QQ SDK
        // returns.
        JSONObject qqLogin = new JSONObject().put("access_token", "qq-token").put("expires_in", "7776000")
                .put("openid", "qq-open-1");
        JSONObject qqUser = new JSONObject().put("nickname", "QQ小林")
                .put("figureurl_qq_1", "http://q.example/40").put("figureurl_qq_2", "http://q.example/100");
        Tencent.setNextResults(qqLogin, qqUser);
        LoginSplashActivity login = startLogin(new Intent(app, LoginSplashActivity.class));
        login.findViewById(R.id.qq_login).performClick();
        Screens.idleUntil(login::isFinishing);
        Gateway gateway = Gateway.getInstance(app);
        // Of the two figure URLs, the stored face is the one under figureurl_qq_2.
        assertEquals("http://q.example/100", gateway.loadUser().toBlocking().single().getFaceUrl());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();
        assertFalse(gateway.isLogin());

        // Only the user info is queued this time, so the second login must go ahead on the session
        // kept from the first, without a fresh login answer.
        Tencent.setNextResults(qqUser);
        final LoginSplashActivity again = startLogin(new Intent(app, LoginSplashActivity.class));
        again.findViewById(R.id.qq_login).performClick();
        Screens.idleUntil(again::isFinishing);
        assertEquals("QQ小林", gateway.loadUser().toBlocking().single().getNickName());
        assertTrue(gateway.isLogin());
    }

    @Test
    public void weChatLogsInAndAPayAnswerShowsItsOwnEnd() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes the package manager report WeChat as
        // present, which the WeChat login button needs.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        startHome();
        LoginSplashActivity login = startLogin(new Intent(app, LoginSplashActivity.class));
        // The queued answer, ERR_OK with a code, is what the entry activity will hand back after
        // the click.
        WXAPIFactory.answerNext(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        shadowOf(app).clearNextStartedActivities();
        login.findViewById(R.id.weixin_login).performClick();
        // WXEntryActivity, built from the intent the click started, plays the part of WeChat's
        // callback into the app.
        final WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screens.idleUntil(entry::isFinishing);
        assertTrue(Gateway.getInstance(app).isLogin());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The login answer must not be read as a pay answer, so neither pay toast may have shown.
        assertFalse(ShadowToast.showedToast("支付成功") || ShadowToast.showedToast("支付失败"));

        // a payment the user leaves unpaid
        Gateway.getInstance(app).getWXAPI().sendReq(new PayReq());
        // No answer is queued for the pay request, and the entry activity it starts must report
        // 支付失败 and close at once.
        WXEntryActivity pay = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void anUnregisteredNumberAndACancelledQqLoginFreeTheLoginScreen() throws Exception {
        final LoginSplashActivity login = startLogin(new Intent(app, LoginSplashActivity.class));
        ((EditText) login.findViewById(R.id.account)).setText("13900000000");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.registered_or_login).performClick();
        // login_load turning GONE marks the end of the failed login's round trip.
        Screens.idleUntil(() -> login.findViewById(R.id.login_load).getVisibility() == View.GONE);
        // The registration link is clickable again and the screen stays open, so the user can try
        // again after the unknown number.
        assertTrue(login.findViewById(R.id.registration_or_forget).isClickable());
        assertFalse(login.isFinishing());

        // the user leaves QQ without logging in (what the stand-in answers unless told otherwise)
        login.findViewById(R.id.qq_login).performClick();
        // The loading view shows at once on the click, before any answer arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_load).getVisibility());
        Screens.idleUntil(() -> login.findViewById(R.id.login_load).getVisibility() == View.GONE);
        // With no results queued, the QQ login ends as cancelled: the loading view goes away, 登录取消
        // is shown, and the screen stays.
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
