/*
 * Shows one user's profile header above a two-column grid of their albums. OnCreate reads the User
 * from the intent extra and fills in the avatar, label and name. It then sets up the grid and
 * adapter before paging begins. loadWorks fetches the personal page from the gateway one page at a
 * time, keeps only albums with isQdk 1 and hands each page's list to a callback. Here that
 * callback appends the list to the adapter and refreshes the works count. Each page's subscriber
 * requests the next one, so pages arrive in order and stop at the first empty page or on an error.
 */
package com.dorvoto.qingdouke.workslist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.databinding.ActivityWorksListBinding;
import com.dorvoto.qingdouke.gateway.Gateway;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@ContentView(R.layout.activity_works_list)
public class WorksListActivity extends BaseActivity<ActivityWorksListBinding> {

    /**
     * Created in OnCreate after the span lookup is installed; both the lookup and the page
     * callback read it.
     */
    private RecyclerViewAdapter mAdapter;

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        // The works of the user whom the timeline shows
        User user = (User) getIntent().getSerializableExtra("KEY_USER");
        // Loads the avatar as a bitmap and sets it through setResource, so it is shown with
        // rounded corners rather than as the raw image.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(user.getFaceUrl()).asBitmap().centerCrop().into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(16);
                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        // Group id 2 picks the first label; every other group id gets the second.
        mViewDataBinding.authentication.setText(user.getGroupId() == 2 ? "推女神合作写真师" : "合作模特");

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.name.setText(user.getNickName());


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The lookup reads the mAdapter field only when the grid asks for a span during layout, so
        // it can be installed before the adapter is created below.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the header spans both columns
                return mAdapter.isHeader(position)?2:1;
            }
        });
        mViewDataBinding.worksList.setLayoutManager(gridLayoutManager);
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.worksList);
        // Album beans are bound by WorksListViewHolder with the grid item layout; the header is
        // added next as the row the span lookup widens to two columns.
        mAdapter.addViewType(GoddessHome.PhotoalbuminfoLstBean.class, WorksListViewHolder.class, R.layout.works_works_list_item);
        mAdapter.addHeaderView(mViewDataBinding.header);

        // Paging starts at page 0; the callback runs once per page, so the count text is rewritten
        // after every page is appended.
        loadWorks(this, user, 0, new Action1<List<GoddessHome.PhotoalbuminfoLstBean>>() {
            @Override
            public void call(List<GoddessHome.PhotoalbuminfoLstBean> works) {
                mAdapter.addAll(works);
                mViewDataBinding.works.setText(String.valueOf(mAdapter.getRealItemCount()));
            }
        });
    }

    /**
     * The user's works: the albums (isQdk 1) of their personal page, the call the goddess home
     * lists them by. Each page's albums go to done as it comes, from page on until a page is empty.
     */
    public static void loadWorks(final Context context, final User user, final int page,
                                 final Action1<List<GoddessHome.PhotoalbuminfoLstBean>> done) {
        // The user id goes to the gateway as a string with the page number, and each response
        // passes through SchedulerUtil's transformer and ResponseUtil's doOnNext action before
        // reaching the subscriber.
        Gateway.getInstance(context).personalInfo(String.valueOf(user.getId()), page)
                .compose(SchedulerUtil.<Response<GoddessHome>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<GoddessHome>doOnNext())
                .subscribe(new Action1<Response<GoddessHome>>() {
                    @Override
                    public void call(Response<GoddessHome> response) {
                        // A fresh list per page keeps only albums whose isQdk is 1; the rest of
                        // the page is dropped.
                        List<GoddessHome.PhotoalbuminfoLstBean> works = new ArrayList<>();
                        for (GoddessHome.PhotoalbuminfoLstBean entry : response.getBody().getPhotoalbuminfoLst()) {
                            if (entry.getIsQdk() == 1) {
                                works.add(entry);
                            }
                        }
                        // done is called even when no album passed the filter, so it may receive
                        // an empty list.
                        done.call(works);
                        // The check uses the unfiltered list. A page of 5 albums with none marked
                        // isQdk 1 still leads to page + 1, and only a page with no albums at all
                        // ends the chain.
                        if (!response.getBody().getPhotoalbuminfoLst().isEmpty()) {
                            loadWorks(context, user, page + 1, done);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the message is toasted and no further page is requested;
                        // pages already delivered stay in the adapter.
                        ToastUtil.toastShort(context, throwable.getMessage());
                    }
                });
    }

    /**
     * Returns a new empty list on each call.
     */
    private List<SimpleAlbum> getTestDatas() {
        return new ArrayList<>();
    }

}
