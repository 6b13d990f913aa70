/*
 * Shows a TimeLineFragment in the root container of its layout.
 */
package com.dorvoto.qingdouke.userinfo;

import android.os.Bundle;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityUserMomentBinding;

@ContentView(R.layout.activity_user_moment)
public class UserMomentActivity extends BaseActivity<ActivityUserMomentBinding> {

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // The timeline reads the user (KEY_USER) from this activity's intent.
        if (savedInstanceState == null) {
            // This runs only on first creation. After recreation the fragment manager restores the
            // existing fragment, so adding it again would stack a second one.
            getSupportFragmentManager().beginTransaction().add(R.id.root, new TimeLineFragment()).commit();
        }
    }
}
