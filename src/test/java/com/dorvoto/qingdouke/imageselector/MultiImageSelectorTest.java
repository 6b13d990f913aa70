/*
 * Tests adding gallery images to the send-dynamic page. A ContentProvider registered under the
 * "media" authority answers the picker's image queries with three paths. The add tile opens a
 * chooser dialog, and its gallery option starts MultiImageSelectorActivity for a result. Two
 * images are picked and confirmed, and the result is handed back to check the page's grid list.
 * Images.call also records scanned paths and answers with content Uris, which file() maps back to
 * those paths.
 */
package com.dorvoto.qingdouke.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;
import com.dorvoto.qingdouke.adapters.SendDynamicImageGridAdapter;
import com.dorvoto.qingdouke.goddess.SendDynamicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorTest {

    /** The device's images as MediaStore lists them, newest first. */
    public static class Images extends ContentProvider {
        /**
         * Newest first: row i gets date added 300 - i, so 3.jpg (300) comes before 1.jpg (298).
         */
        static final String[] PATHS = {"/sdcard/DCIM/3.jpg", "/sdcard/DCIM/2.jpg", "/sdcard/DCIM/1.jpg"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection. DATA gets the path, DATE_ADDED gets 300 - i,
            // and any other column gets the file name, so row 0 gives "/sdcard/DCIM/3.jpg", 300
            // and "3.jpg". Selection and sort order are ignored, so rows always come back in PATHS
            // order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PATHS.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals(MediaStore.Images.Media.DATA) ? PATHS[i]
                            : projection[c].equals(MediaStore.Images.Media.DATE_ADDED) ? 300 - i : (3 - i) + ".jpg";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        /** The files that the media scanner indexed, by id. */
        static final List<String> SCANNED = new ArrayList<>();

        /**
         * The media scanner, which the platform asks to index a file:// Uri handed to the camera
         * (below target 30): the file gets a content Uri, which the camera then writes through.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The new Uri's id is the path's index in SCANNED: the first call gets id 0 and the
            // second id 1, which lets file() look the path up.
            SCANNED.add(arg);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), SCANNED.size() - 1));
            return out;
        }

        /** The file that a Uri handed to the camera stands for. */
        public static File file(Uri uri) {
            // Content Uris map back through their id into SCANNED, and other Uris use their own
            // path. An id that SCANNED does not hold throws IndexOutOfBoundsException.
            return new File("content".equals(uri.getScheme()) ? SCANNED.get((int) ContentUris.parseId(uri)) : uri.getPath());
        }
    }

    @Test
    public void twoImagesPickedInTheGalleryJoinTheOneOnTheSendDynamicPage() throws Exception {
        // Registering under "media", MediaStore's authority, routes the picker's image queries to
        // this provider.
        Robolectric.setupContentProvider(Images.class, "media");
        // The read permission is granted up front so the picker lists images without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the goddess page opens this page with the image picked there
        Bundle extras = new Bundle();
        extras.putStringArrayList("list", new ArrayList<>(Collections.singletonList("/sdcard/DCIM/1.jpg")));
        SendDynamicActivity page = Robolectric.buildActivity(SendDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendDynamicActivity.class).putExtras(extras)).setup().get();
        GridView grid = (GridView) page.findViewById(R.id.grid);

        grid.performItemClick(null, 1, 1); // the add tile after the image
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile opens a dialog, and its gallery option starts the picker for a result.
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request.intent).setup().get();
        GridView images = Screens.find(picker.getWindow().getDecorView(), GridView.class, null);
        assertEquals(3, images.getAdapter().getCount()); // no camera tile here
        // Picks the first two rows, 3.jpg and 2.jpg.
        images.performItemClick(null, 0, 0);
        images.performItemClick(null, 1, 1);
        // The button counts the page's existing image plus the two picks, out of at most 10.
        Screens.withText(picker.getWindow().getDecorView(), "完成(3/10)").performClick();

        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The list keeps the existing image, then the picks in click order, and ends with an empty
        // entry that stands for the add tile.
        assertEquals(Arrays.asList("/sdcard/DCIM/1.jpg", "/sdcard/DCIM/3.jpg", "/sdcard/DCIM/2.jpg", ""),
                ((SendDynamicImageGridAdapter) grid.getAdapter()).getList());
    }
}
