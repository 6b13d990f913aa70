/*
 * Drives a user's timeline screen: a header with avatar, follow, fan, rank and works entry points
 * and a horizontal strip of albums, above a paged vertical list of moments. doStart hands the host
 * activity's intent to the presenter and asks for the first page of moments. The presenter answers
 * through the TimeLine.View callbacks (showGirl, showPhotographer, showCommon,
 * clearUserMomentList, showUserMoments, showNoUserMoments), which fill the adapters and views
 * built in setupView. Pull-to-refresh, a successful return from the edit screen and reaching the
 * list bottom all call loadUserMoments: true asks for a fresh first page and false for the next
 * one. Every screen opened from here gets the presenter's current user through userBundle.
 */
package com.dorvoto.qingdouke.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;
import com.dorvoto.qingdouke.architecture.model.Moment;
import com.dorvoto.qingdouke.architecture.model.SystemMoment;
import com.dorvoto.qingdouke.architecture.model.TestAlbum;
import com.dorvoto.qingdouke.architecture.module.timeline.TimeLine;
import com.dorvoto.qingdouke.databinding.FragmentUserMomentBinding;
import com.dorvoto.qingdouke.ui.PtrView;
import com.dorvoto.qingdouke.ui.TimeLineSelector;
import com.dorvoto.qingdouke.util.Util;
import com.dorvoto.qingdouke.workslist.WorksListActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The layout's views are reached through mViewDataBinding, typed as FragmentUserMomentBinding, and
 * the presenter is typed as TimeLine.Presenter.
 */
@ContentView(R.layout.fragment_user_moment)
public class TimeLineFragment extends BaseViewByFragment<TimeLine.Presenter, FragmentUserMomentBinding> implements TimeLine.View {
    /**
     * Passed to EditTimeLineActivity.start and matched again in OnActivityResult; results carrying
     * any other request code are ignored there.
     */
    private static final int REQUEST_CODE_EDIT_TIME_LINE = 10002;

    /**
     * Created on the first camera tap and reused after that, so it stays null if the selector was
     * never opened; onDestroy checks for this.
     */
    TimeLineSelector mTimeLineSelector;

    /**
     * Mixed list in which each item class, Moment or SystemMoment, maps to its own view holder and
     * layout, with the header and three footers added around the items.
     */
    RecyclerViewAdapter mMomentListAdapter;
    /**
     * Filled only with GoddessHome.PhotoalbuminfoLstBean items; loadWorks clears and refills it.
     */
    RecyclerViewAdapter mWorksListAdapter;

    @Override
    protected void doStart() {
        getPresenter().loadUserDetail(getActivity().getIntent());
        // true asks for the first page; the following pages are requested with false from
        // hitBottom.
        getPresenter().loadUserMoments(true);
    }

    @Override
    public void setupView() {
        mViewDataBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info screen gets the timeline's user, whether it came from the host's extras
                // or is the logged-in one.
                ActivityUtil.startActivity(getActivity(), PersonalInfoActivity.class, userBundle());
            }
        });
        mViewDataBinding.momentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap branches on the runtime class of the adapter item. A Moment opens its detail
        // screen, a SystemMoment opens the album detail with the TestAlbum built inline here, and
        // any other item does nothing.
        ItemClickSupport.setListener(mViewDataBinding.momentList, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View v, int position, long id) {
                Object data = mMomentListAdapter.getItem(position);
                if (data instanceof Moment) {

                    Bundle bundle = new Bundle();
                    // The receiving screen has to read the moment under this same KEY_MOMENT key.
                    bundle.putSerializable("KEY_MOMENT", (Moment) data);
                    ActivityUtil.startActivity(getActivity(), MomentInfoActivity.class, bundle);
                } else if (data instanceof SystemMoment) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Serializable_PhotoInfo",
                            new TestAlbum(123, "阿桃Lulu之日本神户温泉两夜旅拍", 22, 23412,
                                    123, "阿桃Lulu", 123, "林中石", 234,
                                    new String[]{"萝莉萌神", "萝莉萌神", "萝莉萌神"},
                                    "简介：可爱无敌的甜心宝贝阿桃Lulu，满脸的稚气惹人怜爱，让人忍不住想要捏捏她的脸，精致的五官呈现在镜头里，淡淡一笑拥有穿透人心的力量。这不仅是极致诱惑的童颜巨乳.",
                                    351, 999.99f, 999.99f,
                                    new String[]{
                                            "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"
                                            , "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"}
                                    , "2016-09-08 08:49:53"));
                    ActivityUtil.startActivity(getActivity(), AlbumDetailActivity.class, bundle);
                }
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View v, int position, long id) {
                return false;
            }
        });
        ItemClickSupport.setListener(mViewDataBinding.worksList, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View v, int position, long id) {
                // The cast holds because PhotoalbuminfoLstBean is the only view type registered on
                // this adapter, and no header or footer is added to it.
                AlbumDetailActivity.start(getActivity(),
                        ((GoddessHome.PhotoalbuminfoLstBean) mWorksListAdapter.getItem(position)).getPhotoalbumId(), null);
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View v, int position, long id) {
                return false;
            }
        });
        mMomentListAdapter = new RecyclerViewAdapter(mViewDataBinding.momentList);
        mMomentListAdapter.addViewType(Moment.class, MomentListViewHolder.class, R.layout.moment_list_item);
        mMomentListAdapter.addViewType(SystemMoment.class, SystemMomentListViewHolder.class, R.layout.system_moment_list_item);
        // The header scrolls as the first row of the moment list instead of sitting above it.
        mMomentListAdapter.addHeaderView(mViewDataBinding.header);
        // loadMore is the footer whose prompt showNoUserMoments sets and clearUserMomentList
        // resets.
        mMomentListAdapter.addFooterView(mViewDataBinding.loadMore);
        mMomentListAdapter.addFooterView(mViewDataBinding.chatSpaceFooter);
        mMomentListAdapter.addFooterView(mViewDataBinding.spaceFooter);
        // Reaching the bottom requests the next page (false), and reaching the top does nothing.
        HitTopOrBottomSupport.setListener(mViewDataBinding.momentList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadUserMoments(false);
            }
        });

        // Horizontal and not reversed, so the first album shows at the left.
        mViewDataBinding.worksList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mWorksListAdapter = new RecyclerViewAdapter(mViewDataBinding.worksList);
        mWorksListAdapter.addViewType(GoddessHome.PhotoalbuminfoLstBean.class, AlbumListViewHolder.class, R.layout.works_list_item);
        // The works are the timeline user's albums, loaded once the user is known (showGirl,
        // showPhotographer).

        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).
                into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Rounds the corners with a 26-pixel radius, where the qinAvatar target
                        // below clips to a full circle.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(26f);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The follow and fan lists share UserListActivity and differ only in
        // USERLISTACTIVITY_KEY_MODE: 1 here for follows, 0 below for fans. userBundle returns a
        // new Bundle on each call, so the mode added here never reaches other screens.
        mViewDataBinding.follows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = userBundle();
                bundle.putInt("USERLISTACTIVITY_KEY_MODE", 1);
                ActivityUtil.startActivity(getActivity(), UserListActivity.class, bundle);
            }
        });

        mViewDataBinding.fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = userBundle();
                bundle.putInt("USERLISTACTIVITY_KEY_MODE", 0);
                ActivityUtil.startActivity(getActivity(), UserListActivity.class, bundle);
            }
        });

        mViewDataBinding.closeRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SupportRankActivity.class, userBundle());
            }
        });

        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.avatar).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).
                into(new BitmapImageViewTarget(mViewDataBinding.qinAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getContext().getResources(), resource);
                        // setCircular clips the bitmap to a full circle whatever its aspect.
                        circularBitmapDrawable.setCircular(true);
                        mViewDataBinding.qinAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });

        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap().animate(R.anim.fade_in).placeholder(R.mipmap.place_holder).
                into(new BitmapImageViewTarget(mViewDataBinding.background) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // When the background bitmap arrives, the detail container's top margin is
                        // set so that the record view's vertical middle sits on the bottom edge of
                        // backgroundPlaceHolder, less the container's top padding.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewDataBinding.detailContainer.getLayoutParams();
                        // Example: a placeholder bottom of 600, a record height of 80 and a top
                        // padding of 20 give 600 - 40 - 20 = 540.
                        int top = mViewDataBinding.backgroundPlaceHolder.getBottom() - mViewDataBinding.record.getHeight() / 2 - mViewDataBinding.detailContainer.getPaddingTop();
                        params.setMargins(0, top, 0, 0);
                        mViewDataBinding.background.setImageBitmap(resource);
                    }
                });
        mViewDataBinding.works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), WorksListActivity.class, userBundle());
            }
        });

        // Pulling down reloads from the first page.
        mViewDataBinding.ptr.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadUserMoments(true);
            }
        });
        // Shows the refresh indicator before the first load returns. showUserMoments and
        // showNoUserMoments turn it off.
        mViewDataBinding.ptr.setRefreshing(true);
        // PtrView becomes the pull indicator, as wide as the layout and as tall as its content.
        mViewDataBinding.ptr.setRefreshView(new PtrView(getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewDataBinding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimelineWindow();
            }
        });
    }

    private void showTimelineWindow() {
        if (mTimeLineSelector == null) {
            // The selector attaches to the activity's R.id.root view, so the host activity needs a
            // ViewGroup with that id.
            mTimeLineSelector = new TimeLineSelector((ViewGroup) getActivity().findViewById(R.id.root), new TimeLineSelector.OnClickListener() {
                @Override
                public void onCommonClick() {
                    // Mode 2 for the common entry and 1 for the text entry below. The result comes
                    // back with REQUEST_CODE_EDIT_TIME_LINE, and onRedClick starts nothing.
                    EditTimeLineActivity.start(mThis, 2, REQUEST_CODE_EDIT_TIME_LINE);
                }

                @Override
                public void onTextClick() {
                    EditTimeLineActivity.start(mThis, 1, REQUEST_CODE_EDIT_TIME_LINE);
                }

                @Override
                public void onRedClick() {

                }
            });
        }
        // Called on every camera tap and reuses the same selector instance.
        mTimeLineSelector.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimeLineSelector != null) {
            // Releases the selector only if showTimelineWindow ever created it.
            mTimeLineSelector.destroy();
        }
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // a posted moment shows at the top once the timeline is loaded again
        if (requestCode == REQUEST_CODE_EDIT_TIME_LINE && resultCode == Activity.RESULT_OK) {
            // Turns the indicator on before reloading, as setupView does; showUserMoments or
            // showNoUserMoments turns it off again.
            mViewDataBinding.ptr.setRefreshing(true);
            getPresenter().loadUserMoments(true);
        }
    }

    /**
     * The timeline's user, under the key the screens opened from here read it.
     */
    private Bundle userBundle() {
        Bundle bundle = new Bundle();
        // Whatever user the presenter holds at the time of the tap, which depends on
        // loadUserDetail having resolved it first.
        bundle.putSerializable("KEY_USER", getPresenter().getUser());
        return bundle;
    }

    private void loadWorks() {
        // Clears before the request so that calling this again (from showGirl or showPhotographer)
        // does not stack duplicate albums. The results are appended when the Action1 callback
        // runs.
        mWorksListAdapter.clear();
        WorksListActivity.loadWorks(getContext(), getPresenter().getUser(), 0, new Action1<List<GoddessHome.PhotoalbuminfoLstBean>>() {
            @Override
            public void call(List<GoddessHome.PhotoalbuminfoLstBean> works) {
                mWorksListAdapter.addAll(works);
            }
        });
    }

    private List<TestAlbum> getTestWorks() {
        List<TestAlbum> list = new ArrayList<>();
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        list.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[]{}, "", 1, 1f, 1f, new String[]{}, ""));
        return list;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the transparent status bar is applied again each time the screen
        // comes back into view, using the top and statusBarBackground views.
        Util.transparentStatusBar(getActivity(),mViewDataBinding.top,mViewDataBinding.statusBarBackground);
    }

    @Override
    public void showLogin() {
        // Only tells the user to log in; no navigation happens here.
        ToastUtil.toastShort(getContext(), R.string.please_login);
    }

    @Override
    public void showGirl() {
        // Sets the role label, then fills the works strip for this user.
        mViewDataBinding.authentication.setText("合作模特");
        loadWorks();
    }

    @Override
    public void showPhotographer() {
        mViewDataBinding.authentication.setText("推女神合作写真师");
        loadWorks();
    }

    @Override
    public void showCommon() {
        // For a common user the record and authentication blocks become INVISIBLE and keep their
        // space, the works entry becomes GONE and collapses, and the moments entry stays VISIBLE.
        mViewDataBinding.recordContainer.setVisibility(View.INVISIBLE);
        mViewDataBinding.authenticationInfoContainer.setVisibility(View.INVISIBLE);
        mViewDataBinding.works.setVisibility(View.GONE);
        mViewDataBinding.moments.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearUserMomentList() {
        // Resetting loadMore clears any end prompt left from the last load, so a fresh first page
        // starts without a stale "no more" message.
        mMomentListAdapter.clear();
        mViewDataBinding.loadMore.reset();
    }

    @Override
    public void showNoUserMoments() {
        // the end of the timeline: no data at all, or no more after what is listed
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        // The message depends on what is already listed: with 0 real items the prompt is no_data,
        // and with, say, 12 items already shown it is no_more_data.
        mViewDataBinding.loadMore.setNoMorePrompt(mMomentListAdapter.getRealItemCount() == 0 ? R.string.no_data : R.string.no_more_data);
    }

    @Override
    public void showUserMoments(List<Object> momentList) {
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        // addAll appends to the rows already present, so replacing the list needs
        // clearUserMomentList to run first.
        mMomentListAdapter.addAll(momentList);
    }

    public boolean onBackPressed() {
        // Returns true after starting the selector's closing animation when its popup view is
        // present in the activity, and false otherwise so the back press can go ahead as usual.
        if (getActivity().findViewById(R.id.time_line_popup_window) != null) {
            mTimeLineSelector.closeAnimation();
            return true;
        }
        return false;
    }
}
