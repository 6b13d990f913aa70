/*
 * Runs the home screen's 关注 tab end to end against the test server that Screens.server() starts as
 * a rule. Each test logs in through Screens, opens HomeActivity from the launcher intent, switches
 * tab and waits for the timeline. It then taps views and checks which screen was started, building
 * that activity from the recorded intent. Posting goes through the editor and, for pictures, the
 * image picker. Their results are handed back with receiveResult as the system would. The Images
 * provider feeds the picker the temporary files a test creates.
 */
package com.dorvoto.qingdouke.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.GridView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.imageselector.MultiImageSelectorActivity;
import com.dorvoto.qingdouke.imageselector.MultiImageSelectorTest;
import com.dorvoto.qingdouke.workslist.WorksListActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The 关注 tab of the home screen: the logged-in user's timeline and the screens it opens, on a
 * screen tall enough to show the header, the works and a few moments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TimeLineFragmentTest {

    /** The gallery's images: files that exist, so that they upload. */
    public static class Images extends MultiImageSelectorTest.Images {
        /**
         * Static because Robolectric.setupContentProvider creates the provider itself; post() sets
         * it before the picker opens, and it keeps its value across later tests in the same JVM.
         */
        static String[] paths;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row holds three values, the path, the file name and 0, so the caller's
            // projection must have exactly three columns in that order, or MatrixCursor.addRow
            // throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[]{path, new File(path).getName(), 0});
            }
            return cursor;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startHome and used by every later helper; each startHome call replaces it with a new
     * activity.
     */
    private HomeActivity home;

    @Rule
    public final TestRule server = Screens.server();

    private void login(String mobile) {
        // All test users share one password; the mobile number picks the user, 13800000005 being
        // 小明 and 13800000001 陈小雅, as the assertions below show.
        Screens.login(mobile, "123456");
    }

    /** The launcher's home screen. */
    private void startHome() {
        // Built from the package manager, as a launcher would start the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // Without this, getNextStartedActivity in opened() would return an activity the home
        // screen started itself instead of the one a tap opened.
        shadowOf(app).clearNextStartedActivities(); // the guide pages of a first start
    }

    /** The launcher's home screen on its 关注 tab, once the timeline has loaded; its list. */
    private RecyclerView followTab() throws Exception {
        startHome();
        Screens.openTab(home, "关注");
        // Runs the work the tab switch posted before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.moment_list);
        // the refresh ends: the list is back at the top, its footer saying there is no (more) data
        Screens.idleUntil(() -> list.getTranslationY() == 0
                && (Screens.withText(list, "暂无数据") != null || Screens.withText(list, "没有更多了") != null));
        return list;
    }

    /** The screen that the last tap on view started, as the system starts it. */
    private static <T extends Activity> T opened(View view, Class<T> type) {
        // Pops the oldest started intent of the view's activity; if nothing was started it is
        // null, and the next line throws NullPointerException instead of failing an assert.
        Intent intent = shadowOf((Activity) view.getContext()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first loads begin.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes a moment on the editor that the camera button's choice opens, and sends it. */
    private void post(String choice, String text, String... pictures) throws Exception {
        home.findViewById(R.id.camera).performClick();
        // The popup is shown by posted work, so the looper runs before its choice ("文字" or "图片")
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.withText(home.findViewById(R.id.time_line_popup_window), choice).performClick();
        // Kept so that the editor's result can be delivered back to home at the end.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        final EditTimeLineActivity editor = Robolectric.buildActivity(EditTimeLineActivity.class, request.intent).setup().get();
        // An empty send must be refused with a toast before anything is written.
        editor.findViewById(R.id.send).performClick(); // nothing written or picked yet
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        if (pictures.length > 0) {
            // Set before the picker is built, because it queries the provider during setup.
            Images.paths = pictures;
            editor.findViewById(R.id.footer).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick.intent).setup().get();
            GridView images = Screens.find(picker.getWindow().getDecorView(), GridView.class, null);
            // Position 0 is the camera tile, so positions 1 and 2 are the two files; the done
            // button then reads 2 of a maximum of 9.
            images.performItemClick(null, 1, 1); // after the camera tile
            images.performItemClick(null, 2, 2);
            Screens.withText(picker.getWindow().getDecorView(), "完成(2/9)").performClick();
            // Hands the picker's result to the editor as the system would on return.
            shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        ((EditText) editor.findViewById(R.id.content)).setText(text);
        editor.findViewById(R.id.send).performClick();
        // The editor finishes only once the send has completed.
        Screens.idleUntil(editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Gives home the editor's result, as onActivityResult would receive it.
        shadowOf(home).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void postedMomentsShowNewestFirstWithTheirOwnTextAndPictures() throws Exception {
        // "media" is MediaStore's authority, so the picker's media queries reach Images.
        Robolectric.setupContentProvider(Images.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Temporary files written with one byte each, so they exist and are not empty.
        File one = File.createTempFile("one", ".jpg");
        File two = File.createTempFile("two", ".jpg");
        Files.write(one.toPath(), new byte[]{1});
        Files.write(two.toPath(), new byte[]{2});
        login("13800000005");
        final RecyclerView list = followTab();
        // A user with no moments yet sees the empty footer.
        assertNotNull(Screens.withText(list, "暂无数据"));

        post("文字", "今天去了西湖");
        post("图片", "看看我拍的照片", one.getPath(), two.getPath());
        // below the header, newest first, each with its author and pictures
        Screens.idleUntil(() -> Screens.withText(list, "看看我拍的照片") != null && Screens.withText(list, "今天去了西湖") != null);
        // Child 0 is the header; the 1000dp-tall screen of @Config keeps both moment rows laid
        // out.
        View newest = list.getChildAt(1);
        View older = list.getChildAt(2);
        assertNotNull(Screens.withText(newest, "看看我拍的照片"));
        assertNotNull(Screens.withText(newest, "小明"));
        assertEquals(2, ((RecyclerView) newest.findViewById(R.id.photo_list)).getAdapter().getItemCount());
        assertNotNull(Screens.withText(older, "今天去了西湖"));
        // A moment without pictures hides its photo list.
        assertEquals(View.GONE, older.findViewById(R.id.photo_list).getVisibility());
    }

    @Test
    public void aPullSaysPullToRefreshUntilFarEnoughThenReleaseToRefresh() throws Exception {
        login("13800000005");
        followTab();
        View ptr = home.findViewById(R.id.ptr);
        // The first move goes 1 px past the touch slop so it counts as a drag; the next adds 19
        // px, short of release; the jump to y 1000 (900 px down) is far enough.
        int slop = ViewConfiguration.get(home).getScaledTouchSlop();
        long now = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 101 + slop, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, 120 + slop, 0));
        assertNotNull(Screens.withText(ptr, "下拉刷新"));
        ptr.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        assertNotNull(Screens.withText(ptr, "松开刷新"));
        ptr.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_CANCEL, 10, 1000, 0));
    }

    @Test
    public void aTappedMomentOpensWithItsTextAndNoSampleComments() throws Exception {
        login("13800000005");
        // toBlocking().single() waits for the server's single answer, so the moment exists before
        // the tab loads.
        Gateway.getInstance(app).addTimeLine(0, "只有文字的一条", null, null, null, null, null, null, null, null, null, null)
                .toBlocking().single();
        RecyclerView list = followTab();
        // a tap on the moment, as the list's click support reads taps
        long now = SystemClock.uptimeMillis();
        // Child 1 is the first moment below the header; a DOWN and UP at the same point 20 ms
        // apart make a tap.
        float y = list.getChildAt(1).getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, y, 0));
        MomentInfoActivity info = opened(list, MomentInfoActivity.class);
        View root = info.getWindow().getDecorView();
        assertNotNull(Screens.withText(root, "只有文字的一条"));
        assertNotNull(Screens.withText(root, "小明"));
        // The detail screen must not show this sample comment text.
        assertNull(Screens.withText(root, "图片好漂亮，买的真划算啊~"));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.list)).getAdapter().getItemCount()); // the moment
    }

    @Test
    public void theAvatarOpensTheUsersPersonalInfo() throws Exception {
        login("13800000005");
        followTab();
        home.findViewById(R.id.avatar).performClick();
        // Only the view's context is used, and the avatar's context is home.
        PersonalInfoActivity info = opened(home.findViewById(R.id.avatar), PersonalInfoActivity.class);
        // The started screen receives the User serialized under "KEY_USER".
        assertEquals("小明", ((User) info.getIntent().getSerializableExtra("KEY_USER")).getNickName());
        assertEquals(View.VISIBLE, info.findViewById(R.id.common_info).getVisibility());
        // For this user the common info is shown and the authentication block is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.authentication_info_container).getVisibility());
    }

    @Test
    public void aGoddessSeesHerWorksAndHerCloseRank() throws Exception {
        login("13800000001");
        followTab();
        final RecyclerView works = (RecyclerView) home.findViewById(R.id.works_list);
        // This user has six works on the test server; the list fills asynchronously.
        Screens.idleUntil(() -> works.getAdapter().getItemCount() == 6);

        home.findViewById(R.id.works).performClick();
        // Any view of home would serve; opened() reads only its context.
        WorksListActivity page = opened(works, WorksListActivity.class);
        final View root = page.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.withText(root, "6") != null);
        assertNotNull(Screens.withText(root, "陈小雅"));
        assertNotNull(Screens.withText(root, "白衬衫"));
        // Another name's absence shows the page lists only her works.
        assertNull(Screens.withText(root, "熊黛林"));

        home.findViewById(R.id.close_rank).performClick();
        // Only the intent is checked; the rank screen is never built.
        Intent rank = shadowOf(home).getNextStartedActivity();
        assertEquals(SupportRankActivity.class.getName(), rank.getComponent().getClassName());
        // The logged-in goddess has id 1.
        assertEquals(1, ((User) rank.getSerializableExtra("KEY_USER")).getId());
    }

    @Test
    public void aGirlsPageFromTheDateTabListsHerOwnMomentsNotTheViewersTimeline() throws Exception {
        login("13800000001");
        Gateway.getInstance(app).addTimeLine(0, "女神的新动态", null, null, null, null, null, null, null, null, null, null)
                .toBlocking().single();
        // Logging in again switches the current user, so each moment belongs to a different author
        // and 小明 is the viewer.
        login("13800000005");
        Gateway.getInstance(app).addTimeLine(0, "小明的动态", null, null, null, null, null, null, null, null, null, null)
                .toBlocking().single();
        startHome();
        Screens.openTab(home, "约拍");
        shadowOf(Looper.getMainLooper()).idle();
        final View date = home.findViewById(R.id.viewpager);
        Screens.idleUntil(() -> Screens.withText(date, "陈小雅") != null);
        // a tap on her row of the list
        View girl = Screens.row(Screens.withText(date, "陈小雅"));
        Screens.tap(girl);
        UserMomentActivity page = opened(girl, UserMomentActivity.class);
        final View list = page.findViewById(R.id.moment_list);
        Screens.idleUntil(() -> Screens.withText(list, "女神的新动态") != null);
        // The viewer's own moment is absent, so the page shows her moments only.
        assertNull(Screens.withText(list, "小明的动态"));
    }

    @Test
    public void aFollowedGoddessIsUnderTheFollowersFollowsAndTheFollowerUnderHerFans() throws Exception {
        login("13800000001");
        Gateway.getInstance(app).addTimeLine(0, "女神的新动态", null, null, null, null, null, null, null, null, null, null)
                .toBlocking().single();
        login("13800000005");
        // Album 1's detail page carries the follow button for its model.
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent(app, AlbumDetailActivity.class).putExtra("ALBUMINFO_KEY_ALBUM_ID", 1)).setup().get();
        // the header holding the button joins the comment list once the album's answer is in
        Screens.idleUntil(() -> album.findViewById(R.id.focus_girl) != null && album.findViewById(R.id.focus_girl).isShown());
        final View focus = album.findViewById(R.id.focus_girl);
        focus.performClick();
        Screens.idleUntil(() -> Screens.withText(focus, "已关注") != null);

        // followTab builds a new HomeActivity, so home now points at it.
        RecyclerView list = followTab();
        assertNotNull(Screens.withText(list, "女神的新动态"));
        home.findViewById(R.id.follows).performClick();
        final UserListActivity follows = opened(list, UserListActivity.class);
        Screens.idleUntil(() -> Screens.withText(follows.findViewById(R.id.list), "陈小雅") != null);

        // Switching to the goddess and reloading the tab shows her side of the follow.
        login("13800000001");
        followTab();
        home.findViewById(R.id.fans).performClick();
        final UserListActivity fans = opened(home.findViewById(R.id.fans), UserListActivity.class);
        // Follows and fans open the same UserListActivity, so its title tells them apart.
        assertEquals("粉丝", ((android.widget.TextView) fans.findViewById(R.id.title)).getText().toString());
        Screens.idleUntil(() -> Screens.withText(fans.findViewById(R.id.list), "小明") != null);
    }
}
