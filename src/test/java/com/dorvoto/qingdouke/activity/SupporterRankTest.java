/*
 * Drives the support ranking screens end to end against the test server. Accounts log in through
 * the gateway and pay for supports in two ways: with direct gateway calls, or by tapping the
 * support button and the payment dialog. Then an account opens a ranking list, and the test reads
 * its rows. Screens.login keeps only the most recent session, so the order of login calls decides
 * who pays. The expected rows rank the account with two 9.9 supports first at 19.8, so payments
 * are summed per supporter and sorted highest first.
 */
package com.dorvoto.qingdouke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.userinfo.SupportRankActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Supporters of 陈小雅 in the activity 春日旅拍·大理, ranked, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupporterRankTest {

    /**
     * The same Gateway.getInstance call the app makes. Sessions saved through it are the ones the
     * screens see.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Gateway gateway = Gateway.getInstance(app);

    @Rule
    public final TestRule server = Screens.server();

    /**
     * Every test account shares one password.
     */
    private void login(String mobile) {
        Screens.login(mobile, "123456");
    }

    /** A support of 9.9 (rule 1) for 陈小雅 that the user pays with Alipay. */
    private void supportPaid(String mobile) {
        // The loadOrderInfo arguments are used as they stand. Blocking on single() makes the
        // payment finish before the caller goes on, and the paying account stays logged in
        // afterward.
        login(mobile);
        gateway.checkAlipay(gateway.loadOrderInfo(1, 1, 1, 2, null).toBlocking().single().getBody(), "9000")
                .toBlocking().single();
    }

    /** Each row of the list: the text its views show, in order. */
    private static List<String> rows(RecyclerView list, int... ids) {
        // ids[0] marks which children count. Header and tab children lack it and are skipped. ids
        // must not be empty, and every later id must exist in a marked row, or getText throws. The
        // texts join with single spaces, for example rank_num, name and supported_num give "1 name
        // 19.8".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(ids[0]) != null) {
                StringBuilder text = new StringBuilder();
                for (int id : ids) {
                    text.append(text.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
                }
                rows.add(text.toString());
            }
        }
        return rows;
    }

    /** The list scrolled to its end, as one scrolls to read its rows below the header. */
    private static RecyclerView scrolled(RecyclerView list) {
        // Only attached children can be read, and the support rules and ranks sit below a tall
        // header. Idling runs the layout that the scroll requests.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void click(View tabs, String label) {
        ((View) Screens.withText(tabs, label).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRankSumsEachSupportersPaymentsHighestFirst() throws Exception {
        supportPaid("13800000006");
        // The account that pays in the loop below logs in last, after one support already made by
        // another account.
        login("13800000005");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.openTab(home, "活动");
        Screens.idleUntil(() -> home.findViewById(R.id.girl1) != null
                && Screens.withText(home.findViewById(R.id.girl1), "陈小雅") != null);
        // Clears earlier starts, so the next started activity is the one that this click opens.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.girl1).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityModelDetailActivity page = Robolectric.buildActivity(ActivityModelDetailActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.list);

        // 小明 supports her twice at 9.9, each paid with Alipay
        for (int times = 1; times <= 2; times++) {
            // scrolled runs on every poll, because the rule rows bind only as the page's data
            // arrives.
            Screens.idleUntil(() -> Screens.withText(scrolled(list), "支持9.9元，获得电子签名照一张") != null);
            View rule = (View) Screens.withText(list, "支持9.9元，获得电子签名照一张").getParent();
            // The payment result is queued before the tap, so the dialog's 支付宝 choice receives it.
            PayTask.answerNext("9000", null);
            rule.findViewById(R.id.support).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝").performClick();
            // A final copy for the lambda. Waiting until the toast count equals the payments so
            // far keeps the second round from passing on the first round's toast.
            final int paid = times;
            Screens.idleUntil(() -> ShadowToast.shownToastCount() == paid
                    && "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        }

        // back up to the tabs under the header
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.withText(page.findViewById(R.id.tabs), "支持者"));
        click(page.findViewById(R.id.tabs), "排行榜");
        // The list is scrolled again on each poll, since rank rows arrive after the tab click.
        Screens.idleUntil(() -> rows(scrolled(list), R.id.rank_num, R.id.name, R.id.supported_num).size() >= 2);
        assertEquals(Arrays.asList("1 小明 19.8", "2 小红 9.9"), rows(list, R.id.rank_num, R.id.name, R.id.supported_num));
    }

    @Test
    public void theCloseRankShowsEachSupporterWithWhatTheyGave() throws Exception {
        // One account pays once and another pays twice. The viewer is a third account, so the list
        // does not depend on who views it.
        supportPaid("13800000006");
        supportPaid("13800000005");
        supportPaid("13800000005");
        login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.openTab(home, "关注");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        // The assertion checks the intent's target before the activity is built from it.
        home.findViewById(R.id.close_rank).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SupportRankActivity.class.getName(), intent.getComponent().getClassName());
        SupportRankActivity rank = Robolectric.buildActivity(SupportRankActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) rank.findViewById(R.id.list);
        // No scrolling here, because this screen's rank rows are read straight from the list's
        // attached children.
        Screens.idleUntil(() -> rows(list, R.id.rank_num, R.id.name, R.id.close_value).size() >= 2);
        assertEquals(Arrays.asList("1 小明 19.8", "2 小红 9.9"), rows(list, R.id.rank_num, R.id.name, R.id.close_value));
    }
}
