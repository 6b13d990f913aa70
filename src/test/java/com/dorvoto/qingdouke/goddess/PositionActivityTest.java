/*
 * Drives the place picker from the send-dynamic page to the end. With the server started and a
 * user logged in, it opens the send page with one picked image and clicks its position control. It
 * builds PositionActivity from the intent that click started for a result, then checks the listed
 * places and the checked first row. It runs a keyword search and picks a hit, then hands the
 * picker's result back so the send page shows the chosen place. stopServer runs after each test
 * and settles the screens before the server stops.
 */
package com.dorvoto.qingdouke.goddess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class PositionActivityTest {

    @After
    public void stopServer() throws Exception {
        Screens.settle();
        Server.stop();
    }

    /**
     * Copies the adapter's items in adapter order. The cast assumes every item is a String; any
     * other item type throws ClassCastException.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void placeFoundOnThePositionPageShowsOnTheSendDynamicPage() throws Exception {
        Server.start();
        // 小明 of 广州 has logged in
        Screens.login("13800000005", "123456");
        Bundle extras = new Bundle();
        // The send page reads its picked image paths from the "list" extra, and one path is enough
        // to open it.
        extras.putStringArrayList("list", new ArrayList<>(Collections.singletonList("/sdcard/DCIM/1.jpg")));
        SendDynamicActivity page = Robolectric.buildActivity(SendDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendDynamicActivity.class).putExtras(extras)).setup().get();

        page.findViewById(R.id.positon).performClick();
        // The click starts PositionActivity for a result. Its intent is kept both to build the
        // picker and to be handed back in receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        PositionActivity position = Robolectric.buildActivity(PositionActivity.class, request.intent).setup().get();
        final ListView list = (ListView) position.findViewById(R.id.position_list);
        // Until the server answers, the list holds only its fixed first row, so a count above one
        // means the city's places have arrived.
        Screens.idleUntil(() -> list.getAdapter().getCount() > 1);
        // the places of the user's city, under "show no place", which is the current choice
        assertEquals(Arrays.asList("不显示位置", "广州塔", "沙面岛"), rows(list));
        assertTrue(list.isItemChecked(0));

        ((EditText) position.findViewById(R.id.search_edit)).setText("巷");
        position.findViewById(R.id.search).performClick();
        // Waiting for a search hit makes sure the list now holds search results and not the city's
        // places.
        Screens.idleUntil(() -> rows(list).contains("南锣鼓巷"));
        assertEquals(Arrays.asList("不显示位置", "南锣鼓巷", "宽窄巷子"), rows(list));
        // Position 2 is the third row, after the fixed row and the first hit.
        list.performItemClick(null, 2, 2);

        assertTrue(position.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are delivered to the send page by hand.
        shadowOf(page).receiveResult(request.intent, shadowOf(position).getResultCode(), shadowOf(position).getResultIntent());
        assertEquals("宽窄巷子", ((TextView) page.findViewById(R.id.location)).getText().toString());
    }
}
