/*
 * Shows the detail of one moment. The Moment passed in the intent is drawn into a top card by a
 * MomentListViewHolder. Below it sit a vertical comment list that scrolls under the layout's
 * header view and a horizontal strip for likes. Each list gets its own adapter with one registered
 * item type, and the back button closes the screen.
 */
package com.dorvoto.qingdouke.userinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.CommentTest;
import com.dorvoto.qingdouke.architecture.model.Moment;
import com.dorvoto.qingdouke.databinding.ActivityMomentInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from the ContentView annotation, and its generated binding is reached through
 * mViewDataBinding, which OnCreate uses for every view it touches.
 */
@ContentView(R.layout.activity_moment_info)
public class MomentInfoActivity extends BaseActivity<ActivityMomentInfoBinding> {
    /**
     * Adapter over the vertical list: CommentTest items render with MomentCommentListViewHolder,
     * after the header view.
     */
    private RecyclerViewAdapter mCommentAdapter;
    /**
     * Adapter over the horizontal strip: String items render with GoodListViewHolder.
     */
    private RecyclerViewAdapter mGoodListAdapter;

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // Callers must put a Moment under "KEY_MOMENT". The cast throws ClassCastException if any
        // other type is stored there.
        Moment moment = (Moment) BundleUtil.getSerializeable(getIntent().getExtras(), "KEY_MOMENT");

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommentAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Registering the header with the adapter makes it scroll together with the comments
        // instead of staying fixed above them.
        mCommentAdapter.addHeaderView(mViewDataBinding.header);
        mCommentAdapter.addViewType(CommentTest.class, MomentCommentListViewHolder.class, R.layout.moment_comment_list_item);
        // The top card reuses the feed's view holder on the layout's moment view and is bound once
        // by hand, not through an adapter.
        MomentListViewHolder viewHolder = new MomentListViewHolder(mViewDataBinding.moment);
        viewHolder.onBind(moment);
        // Horizontal and not reversed, so entries run from start to end.
        mViewDataBinding.goodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mGoodListAdapter = new RecyclerViewAdapter(mViewDataBinding.goodList);
        mGoodListAdapter.addViewType(String.class, GoodListViewHolder.class, R.layout.good_list_item);

        // No call gives a moment's likes or comments, so both lists stay empty.
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds seven fixed CommentTest entries. Only the fifth argument varies, taking an empty
     * string, a name or a single space.
     */
    private List<CommentTest> getTestComments() {
        List<CommentTest> commentTests = new ArrayList<>();
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, "", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, "阿鹿Lily", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "阿鹿Lily", 134, "爱吃橘子的猫", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, " ", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, " ", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, " ", "图片好漂亮，买的真划算啊~", 132));
        commentTests.add(new CommentTest(13, 13, "爱吃橘子的猫", 134, " ", "图片好漂亮，买的真划算啊~", 132));
        return commentTests;
    }

    /**
     * Returns ten empty strings, matching the String type registered on mGoodListAdapter.
     */
    private List<String> getTestGoodList() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        return strings;
    }
}
