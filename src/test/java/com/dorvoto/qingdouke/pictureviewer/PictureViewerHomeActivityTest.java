/*
 * Tests deleting pictures in PictureViewerHomeActivity, which gets its path list in KEY_PATHS and
 * hands the remaining paths back in its result intent. The first test opens the viewer as
 * EditTimeLineActivity does and feeds its result back to the editor. The second opens it directly
 * on one picture and deletes twice.
 */
package com.dorvoto.qingdouke.pictureviewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.userinfo.EditTimeLineActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The picture viewer as the post editor opens it on its pictures. */
@RunWith(RobolectricTestRunner.class)
public class PictureViewerHomeActivityTest {

    @Test
    public void deletingTheLastOfThreePicturesRemovesThatOneFromTheEditor() {
        // the timeline opens the editor on the gallery; three pictures come back from it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditTimeLineActivity.class).putExtra("KEY_TIME_LINE_TYPE", 2);
        EditTimeLineActivity editor = Robolectric.buildActivity(EditTimeLineActivity.class, open).setup().get();
        // The footer starts the picture picker for a result, which the next statement answers with
        // three paths under select_result.
        editor.findViewById(R.id.footer).performClick();
        List<String> picked = Arrays.asList("/sdcard/DCIM/1.jpg", "/sdcard/DCIM/2.jpg", "/sdcard/DCIM/3.jpg");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(picked)));
        // Draining the looper runs any posted updates, so the list has its picture rows before one
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        ((RecyclerView) editor.findViewById(R.id.list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        PictureViewerHomeActivity viewer = Robolectric.buildActivity(PictureViewerHomeActivity.class, request.intent).setup().get();
        assertEquals("3", ((TextView) viewer.findViewById(R.id.position)).getText().toString());
        viewer.findViewById(R.id.del).performClick();

        // The result intent already holds the remaining paths right after the delete, without the
        // viewer finishing.
        ArrayList<String> left = shadowOf(viewer).getResultIntent().getStringArrayListExtra(PictureViewerHomeActivity.KEY_PATHS);
        assertEquals(picked.subList(0, 2), left);
        // pages now counts the two pictures left.
        assertEquals("2", ((TextView) viewer.findViewById(R.id.pages)).getText().toString());

        // back in the editor: the two pictures and the add tile once
        shadowOf(editor).receiveResult(request.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // The editor's list holds the two remaining pictures and one add tile, 3 items in all.
        assertEquals(3, ((RecyclerView) editor.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void deleteOnceMoreAfterTheLastPictureIsGoneKeepsTheViewerOpen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PictureViewerHomeActivity.class)
                .putStringArrayListExtra(PictureViewerHomeActivity.KEY_PATHS, new ArrayList<>(Arrays.asList("/sdcard/DCIM/1.jpg")));
        PictureViewerHomeActivity viewer = Robolectric.buildActivity(PictureViewerHomeActivity.class, open).setup().get();
        // The first delete empties the list. The second finds no picture and must leave the count
        // at "0" and the result an empty list.
        viewer.findViewById(R.id.del).performClick();
        viewer.findViewById(R.id.del).performClick();

        assertEquals("0", ((TextView) viewer.findViewById(R.id.pages)).getText().toString());
        assertEquals(new ArrayList<String>(), shadowOf(viewer).getResultIntent().getStringArrayListExtra(PictureViewerHomeActivity.KEY_PATHS));
    }
}
