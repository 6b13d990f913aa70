/*
 * Reads the mode and user from the intent and titles the screen by mode. It then makes one
 * loadFocusUsers request and puts the returned users into a RecyclerViewAdapter. A footer prompt
 * reports an empty result or an error. There is no paging: the whole list arrives in one response.
 */
package com.dorvoto.qingdouke.userinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.databinding.ActivityUserListBinding;
import com.dorvoto.qingdouke.gateway.Gateway;

import java.util.List;

import rx.functions.Action1;

/**
 * The follows (USERLISTACTIVITY_KEY_MODE 1) or fans (0) of the timeline's user (KEY_USER), as the
 * server holds them from the app's follow call; the no-data prompt when there are none.
 */
@ContentView(R.layout.activity_user_list)
public class UserListActivity extends BaseActivity<ActivityUserListBinding> {

    public static final String USERLISTACTIVITY_KEY_MODE = "USERLISTACTIVITY_KEY_MODE";

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        super.OnCreate(savedInstanceState);
        // Without the extra, the mode is 1, and any other value selects the second title.
        int mode = getIntent().getIntExtra(USERLISTACTIVITY_KEY_MODE, 1);
        mViewDataBinding.title.setText(mode == 1 ? "关注" : "粉丝");
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(this));
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Each User row is bound by UserListViewHolder on the user_list_item layout; the loadMore
        // view follows the rows to carry the end-of-list prompt.
        adapter.addViewType(User.class, UserListViewHolder.class, R.layout.user_list_item);
        adapter.addFooterView(mViewDataBinding.loadMore);
        // The user's id and the mode choose which list the server returns.
        User user = (User) getIntent().getSerializableExtra("KEY_USER");
        // The response passes through SchedulerUtil's schedulers and ResponseUtil's doOnNext
        // before the first action; an error from the chain goes to the second action instead.
        Gateway.getInstance(this).loadFocusUsers(user.getId(), mode)
                .compose(SchedulerUtil.<Response<List<User>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<User>>doOnNext())
                .subscribe(new Action1<Response<List<User>>>() {
                    @Override
                    public void call(Response<List<User>> response) {
                        adapter.addAll(response.getBody());
                        // An empty body shows the no-data prompt; otherwise the list is complete,
                        // so the no-more-data prompt follows it.
                        mViewDataBinding.loadMore.setNoMorePrompt(response.getBody().isEmpty() ? R.string.no_data : R.string.no_more_data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request shows the error's message in place of the end-of-list
                        // prompt.
                        mViewDataBinding.loadMore.setNoMorePrompt(throwable.getMessage());
                    }
                });
    }
}
