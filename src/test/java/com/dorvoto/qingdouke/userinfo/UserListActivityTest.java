package com.dorvoto.qingdouke.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {

    @Test
    public void followsAndFansPagesAreTitledByModeAndSayTheyHaveNoData() {
        String[] titles = {"粉丝", "关注"};
        for (int mode = 0; mode <= 1; mode++) {
            // as the timeline's fans (0) and follows (1) open it
            UserListActivity page = Robolectric.buildActivity(UserListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                            .putExtra("USERLISTACTIVITY_KEY_MODE", mode)).setup().get();

            assertEquals(titles[mode], ((TextView) page.findViewById(R.id.title)).getText().toString());
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount()); // the footer
            assertNotNull(Screens.withText(page.findViewById(R.id.load_more), "暂无数据"));
        }
    }
}
