package com.dorvoto.qingdouke.workslist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.databinding.ActivityWorksListBinding;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_works_list)
public class WorksListActivity extends BaseActivity<ActivityWorksListBinding> {

    private RecyclerViewAdapter mAdapter;

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // Loads the launcher icon as a bitmap and sets it through setResource, so the avatar is
        // shown with rounded corners rather than as the raw image.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap().centerCrop().into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                // The radius is in pixels, not density-independent units.
                circularBitmapDrawable.setCornerRadius(16);
                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        mViewDataBinding.authentication.setText("合作模特");

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.charm.setText("1234");
        mViewDataBinding.fans.setText("312");
        mViewDataBinding.works.setText("134");

        mViewDataBinding.name.setText("熊黛林");
        mViewDataBinding.description.setText("熊黛林，中国女演员、模特，1980年10月10日出生于南京，就读苏州大学服装设计与表演专业。999年到上海发展，获得“中国民族模特大赛”季军。 2002年获得第5届中国国际时装周年度最佳职业时装十佳模特奖。2006年后在香港发展 。");


        // Two columns. getSpanSize reads mAdapter, so mAdapter must be assigned before the first
        // layout pass asks for span sizes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the header spans both columns
                return mAdapter.isHeader(position)?2:1;
            }
        });
        mViewDataBinding.worksList.setLayoutManager(gridLayoutManager);
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.worksList);
        mAdapter.addViewType(SimpleAlbum.class, WorksListViewHolder.class, R.layout.works_works_list_item);
        // Registering the header is what lets isHeader report it, so that row spans both columns.
        mAdapter.addHeaderView(mViewDataBinding.header);

        // The list is always empty, so this adds no items and only the header shows.
        mAdapter.addAll(getTestDatas());
    }

    /**
     * Always returns a new empty list.
     */
    private List<SimpleAlbum> getTestDatas() {
        List<SimpleAlbum> infos = new ArrayList<>();
        return infos;
    }

}
