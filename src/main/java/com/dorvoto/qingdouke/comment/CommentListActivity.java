/*
 * Screen bound to the activity_comment_list layout through @ContentView; the only behavior it adds
 * is closing itself when the back view is tapped.
 */
package com.dorvoto.qingdouke.comment;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityCommentListBinding;

@ContentView(R.layout.activity_comment_list)
public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> {

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // mViewDataBinding is typed by the generic argument, so the back view is reached directly
        // without findViewById.
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
