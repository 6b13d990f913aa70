/*
 * Drives a logged-in goddess's own page, opened the way the 女神圈 feed opens it when her icon is
 * tapped. Every screen the page starts for a result is built from the intent the page sent: image
 * picker, send page, preview, place list, camera and crop. Their results are then handed back by
 * hand through finishWithResult or receiveResult, so each step between screens is explicit. Images
 * answers the media queries with files the test writes. The server rule and the login in @Before
 * give each test a fresh session.
 */
package com.dorvoto.qingdouke.goddess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.imageselector.MultiImageSelectorActivity;
import com.dorvoto.qingdouke.imageselector.MultiImageSelectorTest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** A goddess's own home page, opened from the 女神圈 feed, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoddessHomeActivityTest {

    /** The device's images: files that the test writes, newest first. */
    public static class Images extends MultiImageSelectorTest.Images {
        /**
         * Static, so the provider instance that Robolectric creates reads the paths the test
         * added.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow whatever projection the caller asks for. DATA holds the path, and
            // DATE_ADDED is 300 minus the row index, so rows 0, 1 and 2 get 300, 299 and 298 and
            // the first row counts as newest. Every other column gets the file name.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PATHS.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals(MediaStore.Images.Media.DATA) ? PATHS.get(i)
                            : projection[c].equals(MediaStore.Images.Media.DATE_ADDED) ? 300 - i : new File(PATHS.get(i)).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private Gateway gateway;

    @Rule
    public final TestRule server = Screens.server();

    @Before
    public void logInAsAGoddess() throws Exception {
        // 陈小雅 of 杭州, a goddess with six albums
        gateway = Screens.login("13800000001", "123456");
    }

    private static File picture(String name) throws Exception {
        // The files hold short text, not image data; they serve as paths to pick and upload. The
        // camera test writes real JPEGs through write instead.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("picture " + name).getBytes("UTF-8"));
        return file;
    }

    /** Her page as the 女神圈 feed opens it when her icon is tapped, with its first page shown. */
    private GoddessHomeActivity openFromTheFeed() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.openTab(home, "女神圈");
        Screens.idleUntil(() -> home.findViewById(R.id.goddes_list) != null
                && Screens.withText(home.findViewById(R.id.goddes_list), "陈小雅") != null);
        View feed = home.findViewById(R.id.goddes_list);
        // Clearing first makes the next started intent the one from the icon tap, not one the home
        // screen started on its own.
        shadowOf(app).clearNextStartedActivities();
        ((View) Screens.withText(feed, "陈小雅").getParent()).findViewById(R.id.goddes_icon).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoddessHomeActivity.class.getName(), intent.getComponent().getClassName());
        // Building the page from that intent hands it the extras the feed sent, which select whose
        // page it is.
        GoddessHomeActivity page = Robolectric.buildActivity(GoddessHomeActivity.class, intent).setup().get();
        final ListView list = (ListView) page.findViewById(R.id.list);
        // Row 0 is her header, so a count above 1 means at least one post has arrived.
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        return page;
    }

    /** The row of the i-th post as her page shows it. */
    private static View post(ListView list, int i) {
        // Position i + 1 skips the header. A null convertView makes the adapter build a fresh row
        // from its current data, whether or not that row is on screen.
        return list.getAdapter().getView(i + 1, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Activity finishWithResult(Activity from, ShadowActivity.IntentForResult request, Activity to) {
        // Replays the code and intent that the other activity set as its result, as if it had
        // finished. The other activity does not need to finish, and from is returned so calls can
        // follow.
        shadowOf(from).receiveResult(request.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        return from;
    }

    @Test
    public void sheLikesAPostAndPostsADynamicWithTwoImagesThatShowsOnHerPage() throws Exception {
        // Each picture goes in at the front, so the list runs 3.jpg, 2.jpg, 1.jpg, matching the
        // descending dates Images gives.
        for (int i = 1; i <= 3; i++) {
            Images.PATHS.add(0, picture(i + ".jpg").getAbsolutePath());
        }
        // Registered under the "media" authority, Images receives the MediaStore queries that the
        // picker makes. The permission lets the picker read them.
        Robolectric.setupContentProvider(Images.class, "media");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        GoddessHomeActivity page = openFromTheFeed();
        final ListView list = (ListView) page.findViewById(R.id.list);
        assertEquals("陈小雅", text(list.getAdapter().getView(0, null, list), R.id.goddess_home_top_name));
        assertEquals("西湖晨光", text(post(list, 0), R.id.goddess_home_item_content));

        // The click goes to the on-screen row of the first post. The rebuilt row then has to show
        // the like, which proves the adapter's data changed, not just the view.
        list.getChildAt(1).findViewById(R.id.like_view).performClick();
        assertEquals("1人喜欢", text(post(list, 0), R.id.goddess_home_item_good_text));

        // post a dynamic: three pictures from the gallery
        page.findViewById(R.id.send_dynamic).performClick();
        // The choice dialog appears only after the looper runs, so it is idled before ShadowDialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick.intent).setup().get();
        GridView images = Screens.find(picker.getWindow().getDecorView(), GridView.class, null);
        for (int i = 0; i < 3; i++) {
            // The three clicks select the first three cells, and the button then reads 完成(3/10):
            // three chosen out of at most ten.
            images.performItemClick(null, i, i);
        }
        Screens.withText(picker.getWindow().getDecorView(), "完成(3/10)").performClick();
        // Once the picker's result reaches the page, the page starts the send screen for a result,
        // which is read next.
        finishWithResult(page, pick, picker);

        ShadowActivity.IntentForResult send = shadowOf(page).getNextStartedActivityForResult();
        SendDynamicActivity sendPage = Robolectric.buildActivity(SendDynamicActivity.class, send.intent).setup().get();
        // the preview, from the first picture swiped to the last, deletes that one
        ((GridView) sendPage.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult look = shadowOf(sendPage).getNextStartedActivityForResult();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, look.intent).setup().get();
        ViewPager pager = (ViewPager) preview.findViewById(R.id.viewpager);
        // The preview jumps to the last of three pictures without animation, so its counter reads
        // 3/3 straight away.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.count)).getText().toString());
        preview.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the last picture moves the preview back to index 1 and leaves two, which is why
        // the new post below shows two pictures.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.count)).getText().toString());
        preview.findViewById(R.id.commit).performClick();
        finishWithResult(sendPage, look, preview);

        // a place of her city, and the text
        sendPage.findViewById(R.id.positon).performClick();
        ShadowActivity.IntentForResult where = shadowOf(sendPage).getNextStartedActivityForResult();
        PositionActivity position = Robolectric.buildActivity(PositionActivity.class, where.intent).setup().get();
        final ListView places = (ListView) position.findViewById(R.id.position_list);
        // Places load from the server; item 1 is the first real place, and for her city it is 西湖.
        Screens.idleUntil(() -> places.getAdapter().getCount() > 1);
        assertEquals("西湖", places.getAdapter().getItem(1));
        places.performItemClick(null, 1, 1);
        finishWithResult(sendPage, where, position);
        ((EditText) sendPage.findViewById(R.id.editText2)).setText("湖边散步");
        sendPage.findViewById(R.id.send).performClick();
        // The send page finishes only after the post has gone out, and its result then makes her
        // page reload.
        Screens.idleUntil(sendPage::isFinishing);
        finishWithResult(page, send, sendPage);

        // the new post heads her page with its text, place and two pictures; the liked one follows
        Screens.idleUntil(() -> list.getAdapter().getCount() == 8);
        View mine = post(list, 0);
        assertEquals("湖边散步", text(mine, R.id.goddess_home_item_content));
        assertEquals("西湖", text(mine, R.id.goddess_home_item_text));
        assertEquals(2, ((GridView) mine.findViewById(R.id.goddess_home_item_grid)).getAdapter().getCount());
        assertEquals("西湖晨光", text(post(list, 1), R.id.goddess_home_item_content));
        assertEquals("1人喜欢", text(post(list, 1), R.id.goddess_home_item_good_text));
    }

    @Test
    public void loadMoreShowsHerEleventhPost() throws Exception {
        // five dynamics of hers before her six albums: eleven posts, ten a page
        for (int i = 1; i <= 5; i++) {
            // Five dynamics and six albums make eleven posts. The first page holds ten, so a count
            // of 11 is the header plus ten posts.
            gateway.sendImages("动态" + i, "", new File[]{picture(i + ".jpg")}).toBlocking().single();
        }
        GoddessHomeActivity page = openFromTheFeed();
        final ListView list = (ListView) page.findViewById(R.id.list);
        assertEquals(11, list.getAdapter().getCount());

        // scrolled to the end, she pulls the list up
        list.setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pull(page.findViewById(R.id.spring_view), -300);
        // Twelve rows means the second page added the single remaining post, an album, at post
        // index 10.
        Screens.idleUntil(() -> list.getAdapter().getCount() == 12);
        assertEquals("天台日落", text(post(list, 10), R.id.goddess_home_item_content));
    }

    @Test
    public void aHeaderUploadOrAReloadThatFailsEndsTheLoadingAndSaysSo() throws Exception {
        GoddessHomeActivity page = openFromTheFeed();
        Uri cropped = Uri.fromFile(picture("cropped.jpg"));
        // With the server stopped, both the upload and the reload below fail.
        Server.stop(); // the network gone
        // The crop screen's answer is delivered directly, with the output Uri the page uploads
        // from.
        shadowOf(page).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // the loading cover, the page's last view, that the upload shows
        ViewGroup root = (ViewGroup) page.findViewById(R.id.back).getParent();
        // The loading cover is the last child of the view that holds the back button. It must hide
        // again after a failure, and a toast must say so.
        View loading = root.getChildAt(root.getChildCount() - 1);
        Screens.idleUntil(() -> loading.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // a dynamic sent, the page reloads, and can't
        ShadowToast.reset();
        // Request code 100 with result 1 is the answer treated here as the send screen's, and it
        // makes the page reload.
        shadowOf(page).callOnActivityResult(100, 1, null);
        // The cover must show at once, before any reply, and hide only when the failing reload
        // ends.
        assertEquals(View.VISIBLE, loading.getVisibility());
        Screens.idleUntil(() -> loading.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** Writes the picture as a JPEG where the camera or the crop is told to. */
    private static void write(Uri to, Bitmap picture) throws Exception {
        // Images.file turns the Uri into the file it points to, and the JPEG is written there at
        // quality 90.
        try (OutputStream out = new FileOutputStream(Images.file(to))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** What the view shows on screen. */
    private static Bitmap drawn(View view) {
        // The view must already be laid out, because its width and height size the bitmap.
        // ARGB_8888 keeps each color channel, so getPixel can be read.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void herHeaderTakesAPhotoCroppedAndUploadedAndShowsIt240dpHigh() throws Exception {
        // NATIVE graphics mode gives the bitmaps real pixels, so the drawn header can be checked
        // for red.
        Robolectric.setupContentProvider(Images.class, "media");
        GoddessHomeActivity page = openFromTheFeed();
        final ListView list = (ListView) page.findViewById(R.id.list);
        list.getChildAt(0).findViewById(R.id.goddess_home_top_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        // the camera, as a phone's answers: the photo where EXTRA_OUTPUT says, and RESULT_OK
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        // The page starts a wrapping intent whose EXTRA_INTENT carries the capture request. The
        // test reads EXTRA_OUTPUT from that inner intent to know where the photo goes.
        Intent capture = camera.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        write((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), photo);
        // a screen that the manifest doesn't declare can't be started on a phone
        shadowOf(app).checkActivities(true);
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // UCrop, as it answers: the picture it is given, cropped, at its output Uri, handed back
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        byte[] given = Files.readAllBytes(Images.file((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).toPath());
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The picture the crop screen was given is decoded and rows 30 to 449 are cut out, leaving
        // 640 by 420. The result is still all red.
        write(cropped, Bitmap.createBitmap(BitmapFactory.decodeByteArray(given, 0, given.length), 0, 30, 640, 420));
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // the reloaded page's header shows the uploaded picture, once Glide has faded it in
        Screens.idleUntil(() -> {
            // Each poll advances the main looper by 100 ms so the fade-in moves on. The pixel at
            // (10, 10) counts as shown once it is nearly pure red.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int shown = drawn(list.getChildAt(0)).getPixel(10, 10);
            return Color.red(shown) > 240 && Color.green(shown) < 15 && Color.blue(shown) < 15;
        });
        // 240dp converts to pixels with the display density; at a density of 2 the header must be
        // 480 pixels high.
        assertEquals(Math.round(240 * app.getResources().getDisplayMetrics().density), list.getChildAt(0).getHeight());
    }
}
