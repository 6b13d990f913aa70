package com.dorvoto.qingdouke.userinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.ActivityUserListBinding;

/**
 * The follows (USERLISTACTIVITY_KEY_MODE 1) or fans (0) of the timeline. The server's interface
 * has no call that lists either, so the list shows its no-data prompt.
 */
@ContentView(R.layout.activity_user_list)
public class UserListActivity extends BaseActivity<ActivityUserListBinding> {

    public static final String USERLISTACTIVITY_KEY_MODE = "USERLISTACTIVITY_KEY_MODE";

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        super.OnCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(USERLISTACTIVITY_KEY_MODE, 1);
        mViewDataBinding.title.setText(mode == 1 ? "关注" : "粉丝");
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(mViewDataBinding.list);
        adapter.addViewType(User.class, UserListViewHolder.class, R.layout.user_list_item);
        adapter.addFooterView(mViewDataBinding.loadMore);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
    }
}
