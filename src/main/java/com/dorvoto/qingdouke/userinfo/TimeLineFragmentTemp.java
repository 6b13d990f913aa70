/*
 * Builds a user profile screen: a header with avatar, follow button and a horizontal works strip
 * above a vertical list of moments. doStart asks the presenter for the user detail, read from the
 * host activity's intent, and for the first page of moments. The presenter answers through the
 * View callbacks below, which change header visibility by role and append list items. Those
 * callbacks use mMomentListAdapter, which only setupView creates, so they need setupView to have
 * run first. When the host is UserMomentActivity, setupView also adds a back button and a camera
 * or gallery action sheet.
 */
package com.dorvoto.qingdouke.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.EnvironmentUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import com.dorvoto.qingdouke.architecture.model.Moment;
import com.dorvoto.qingdouke.architecture.model.SystemMoment;
import com.dorvoto.qingdouke.architecture.model.TestAlbum;
import com.dorvoto.qingdouke.architecture.module.timeline.TimeLineTemp;
import com.dorvoto.qingdouke.databinding.FragmentUserMomentTempBinding;
import com.dorvoto.qingdouke.imageselector.MultiImageSelector;
import com.dorvoto.qingdouke.ui.PtrView;
import com.dorvoto.qingdouke.util.Util;
import com.dorvoto.qingdouke.workslist.WorksListActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from the ContentView annotation and its views are reached through
 * mViewDataBinding; the presenter is reached through getPresenter().
 */
@ContentView(R.layout.fragment_user_moment_temp)
public class TimeLineFragmentTemp extends BaseViewByFragment<TimeLineTemp.Presenter, FragmentUserMomentTempBinding> implements TimeLineTemp.View {

    /**
     * Adapter for the vertical moments list, holding Moment and SystemMoment rows plus the header
     * and footer views; showUserMoments appends pages to it and clearUserMomentList empties it.
     */
    RecyclerViewAdapter mMomentListAdapter;
    /**
     * Adapter for the horizontal works strip, filled once in setupView from getTestWorks and not
     * changed afterwards.
     */
    RecyclerViewAdapter mWorksListAdapter;

    /**
     * Request codes for startActivityForResult and the image selector; the two must stay distinct
     * so a returned result can be matched to camera or gallery.
     */
    static final int REQUEST_CODE_PICK_FROM_CAMERA = 10000;
    static final int REQUEST_CODE_PICK_FROM_FILE = 10001;

    @Override
    protected void doStart() {
        // The detail is requested before the moments; true is the same argument pull-to-refresh
        // passes, while reaching the list bottom passes false.
        getPresenter().loadUserDetail(getActivity().getIntent());
        getPresenter().loadUserMoments(true);
    }

    @Override
    public void setupView() {
        // Tapping follow changes the label and hides the icon at once, then animates the whole
        // follow view out.
        mViewDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mViewDataBinding.followText.setText(R.string.already_follow);
                mViewDataBinding.followIcon.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_follow_out);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // A view animation does not change visibility by itself, so without
                        // setting GONE here the follow view would show again once the animation
                        // ends.
                        v.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);

            }
        });

        // The host activity's extras are forwarded unchanged to PersonalInfoActivity, the same
        // intent that loadUserDetail reads in doStart.
        mViewDataBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), PersonalInfoActivity.class, getActivity().getIntent().getExtras());
            }
        });


        mViewDataBinding.momentList.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemClickSupport.setListener(mViewDataBinding.momentList, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View view, int i, long l) {

                // The item type picks the screen: a Moment opens its detail, a SystemMoment opens
                // an album, and any other item starts nothing.
                Object data = mMomentListAdapter.getItem(i);
                if (data instanceof Moment) {
                    Bundle bundle = new Bundle();
                    // The clicked Moment is passed whole as a Serializable under KEY_MOMENT.
                    bundle.putSerializable("KEY_MOMENT", (Moment)data);
                    ActivityUtil.startActivity(getActivity(), MomentInfoActivity.class, bundle);
                } else if (data instanceof SystemMoment) {

                    // A SystemMoment opens AlbumDetailActivity with a TestAlbum built inline under
                    // Serializable_PhotoInfo; nothing from the clicked item goes into it.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Serializable_PhotoInfo", new TestAlbum(123,
                            "阿青Luna之日本神户温泉两夜旅拍",22,23412,123,
                            "阿青Luna",123, "陈子航", 234,
                            new String[]{"萝莉萌神","萝莉萌神","萝莉萌神"},
                            "简介：可爱无敌的甜心宝贝白晓棠，满脸的稚气惹人怜爱，让人忍不住想要捏捏她的脸，精致的五官呈现在镜头里，淡淡一笑拥有穿透人心的力量。这不仅是极致诱惑的童颜巨乳.", 351, 999.99f, 999.99f,
                            new String[]{"http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg",
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                    "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"}, "2016-09-08 08:49:53"));
                    ActivityUtil.startActivity(getActivity(), AlbumDetailActivity.class, bundle);
                }

                // Each click path ends here with false, after any activity has been started.
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View view, int i, long l) {
                return false;
            }
        });
        // Every works item, whatever its position i, opens AlbumDetailActivity with the same
        // inline TestAlbum.
        ItemClickSupport.setListener(mViewDataBinding.worksList, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Serializable_PhotoInfo", new TestAlbum(123,
                        "阿青Luna之日本神户温泉两夜旅拍",22,23412,123,
                        "阿青Luna",123, "陈子航", 234,
                        new String[]{"萝莉萌神","萝莉萌神","萝莉萌神"},
                        "简介：可爱无敌的甜心宝贝白晓棠，满脸的稚气惹人怜爱，让人忍不住想要捏捏她的脸，精致的五官呈现在镜头里，淡淡一笑拥有穿透人心的力量。这不仅是极致诱惑的童颜巨乳.", 351, 999.99f, 999.99f,
                        new String[]{"http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg",
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg" ,
                                "http://img5.imgtn.bdimg.com/it/u=1867387120,98862355&fm=21&gp=0.jpg"}, "2016-09-08 08:49:53"));
                ActivityUtil.startActivity(getActivity(), AlbumDetailActivity.class, bundle);
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View view, int i, long l) {
                return false;
            }
        });
        // The adapter is built after the click listeners are set, which works because they read
        // mMomentListAdapter only when a row is clicked. The header is added first, then three
        // footers in the order loadMore, chatSpaceFooter, spaceFooter.
        mMomentListAdapter = new RecyclerViewAdapter(mViewDataBinding.momentList);
        // Each model class is mapped to its own view holder and row layout, so appended items must
        // be Moment or SystemMoment to have a layout.
        mMomentListAdapter.addViewType(Moment.class, MomentListViewHolder.class, R.layout.moment_list_item);
        mMomentListAdapter.addViewType(SystemMoment.class, SystemMomentListViewHolder.class, R.layout.system_moment_list_item);
        mMomentListAdapter.addHeaderView(mViewDataBinding.header);
        mMomentListAdapter.addFooterView(mViewDataBinding.loadMore);
        mMomentListAdapter.addFooterView(mViewDataBinding.chatSpaceFooter);
        // chatSpaceFooter and spaceFooter are taken out later by showSelf or showSelfCommon and by
        // the UserMomentActivity branch, so which footers remain depends on role and host.
        mMomentListAdapter.addFooterView(mViewDataBinding.spaceFooter);


        // Reaching the bottom requests the next page with false; reaching the top does nothing.
        HitTopOrBottomSupport.setListener(mViewDataBinding.momentList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadUserMoments(false);
            }
        });

        // Works scroll horizontally in normal order, not reversed.
        mViewDataBinding.worksList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mWorksListAdapter = new RecyclerViewAdapter(mViewDataBinding.worksList);
        mWorksListAdapter.addViewType(TestAlbum.class, AlbumListViewHolder.class, R.layout.works_list_item);
        mWorksListAdapter.addAll(getTestWorks());


        // The avatar is cropped to fill, then drawn with rounded corners of 26 pixels instead of a
        // full circle.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                // setResource is overridden so the loaded bitmap is wrapped in a rounded drawable
                // rather than set as a plain bitmap.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                circularBitmapDrawable.setCornerRadius(26f);
                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        // Follows and fans open the same UserListActivity and differ only in mode: 1 for follows,
        // 0 for fans.
        mViewDataBinding.follows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("USERLISTACTIVITY_KEY_MODE", 1);
                ActivityUtil.startActivity(getActivity(), UserListActivity.class, bundle);
            }
        });

        mViewDataBinding.fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("USERLISTACTIVITY_KEY_MODE", 0);
                ActivityUtil.startActivity(getActivity(), UserListActivity.class, bundle);
            }
        });

        // The close-rank view opens SupportRankActivity with no extras.
        mViewDataBinding.closeRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), SupportRankActivity.class);
            }
        });

        // qinAvatar uses setCircular, so it is clipped to a circle, unlike the rounded-corner
        // avatar above.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.avatar).asBitmap().centerCrop()
                .placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.qinAvatar) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                mViewDataBinding.qinAvatar.setImageDrawable(circularBitmapDrawable);
            }
        });

        // The background fades in, and once it loads the detail container is moved so the record
        // view sits across the lower edge of the background.
        Glide.with(mViewDataBinding.getRoot().getContext()).load(R.mipmap.ic_launcher).asBitmap().animate(R.anim.fade_in)
                .placeholder(R.mipmap.place_holder).into(
                new BitmapImageViewTarget(mViewDataBinding.background) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewDataBinding.detailContainer.getLayoutParams();
                        // Top margin is placeholder bottom minus half the record height minus the
                        // container's top padding; for example 600 - 120 / 2 - 20 = 520. It reads
                        // view sizes at load time, and views not yet laid out report 0.
                        layoutParams.setMargins(0, mViewDataBinding.backgroundPlaceHolder.getBottom() - mViewDataBinding.record.getHeight() / 2 -
                                mViewDataBinding.detailContainer.getPaddingTop(), 0, 0);
                        mViewDataBinding.background.setImageBitmap(resource);
                    }
                });

        // The works label opens WorksListActivity with no extras.
        mViewDataBinding.works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), WorksListActivity.class);
            }
        });

        // Pull-to-refresh reloads with true, the same call doStart makes.
        mViewDataBinding.ptr.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadUserMoments(true);
            }
        });
        // The spinner is started here to cover the load begun in doStart; showUserMoments turns it
        // off when items arrive.
        mViewDataBinding.ptr.setRefreshing(true);
        // A PtrView replaces the default refresh indicator, spanning full width at its own height.
        mViewDataBinding.ptr.setRefreshView(new PtrView(getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));




        // Only a UserMomentActivity host gets the back button and camera action; other hosts keep
        // spaceFooter and the hidden back button.
        if (getActivity() instanceof UserMomentActivity) {
            // spaceFooter is dropped for this host, leaving loadMore and, unless a self view
            // removes it, chatSpaceFooter.
            mMomentListAdapter.removeFooter(mViewDataBinding.spaceFooter);

            mViewDataBinding.back.setVisibility(View.VISIBLE);
            mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            // The camera opens an action sheet whose two extra buttons are camera (index 0) and
            // gallery (index 1); cancel and outside taps just dismiss it.
            mViewDataBinding.camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getChildFragmentManager is passed so the sheet is attached to this fragment.
                    ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                            .setCancelButtonTitle(R.string.cancel)
                            .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                            .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            if (index == 0) {
                                // The file name is the current time in milliseconds plus .jpg in
                                // the external storage path, so each capture gets a new file name.
                                File mPhotoFile = new File(EnvironmentUtil.getExternalStoragePath(), System.currentTimeMillis() + ".jpg");
                                String mCurrentPhotoPath = mPhotoFile.getAbsolutePath();
                                Intent takeFromCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                Uri mCropImageUri = Uri.fromFile(mPhotoFile);
                                // EXTRA_OUTPUT tells the capture activity to write the full image
                                // to that file URI instead of returning a thumbnail.
                                takeFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCropImageUri);

                                // The capture intent is wrapped in a chooser titled pick_camera,
                                // and its result comes back under REQUEST_CODE_PICK_FROM_CAMERA.
                                startActivityForResult(Intent.createChooser(takeFromCameraIntent,
                                        getString(R.string.pick_camera)), REQUEST_CODE_PICK_FROM_CAMERA);
                            } else if (index == 1) {
                                // Gallery picking allows up to 9 images in multi mode with no
                                // camera tile and an empty starting selection; the result returns
                                // to this fragment under REQUEST_CODE_PICK_FROM_FILE.
                                MultiImageSelector.create()
                                        .showCamera(false)
                                        .count(9)
                                        .multi()
                                        .origin(new ArrayList<String>(9))
                                        .start(TimeLineFragmentTemp.this, REQUEST_CODE_PICK_FROM_FILE);
                            }
                        }
                    }).show();
                }
            });
        }
    }

    /**
     * Returns seven identical TestAlbum entries whose numbers are 1 and whose strings and arrays
     * are empty; a new list is built on each call.
     */
    private List<TestAlbum> getTestWorks() {
        List<TestAlbum> worksList = new ArrayList<>();
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));
        worksList.add(new TestAlbum(1, "", 1, 1, 1, "", 1, "", 1, new String[] {}, "", 1, 1f, 1f, new String[] {}, ""));

        return worksList;
    }

    @Override
    public void onStart() {
        // super.onStart comes first so the base fragment finishes starting before the status bar
        // is styled.
        super.onStart();
        // The transparent status bar is applied on every start, using the top and
        // statusBarBackground views.
        Util.transparentStatusBar(getActivity(), mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    @Override
    public void showLogin() {
        // Shown as a short toast; nothing else on the screen changes.
        ToastUtil.toastShort(getContext(), R.string.please_login);
    }

    @Override
    public void showGirl() {
        // showGirl and showPhotographer differ only in the fixed authentication label they set.
        mViewDataBinding.authentication.setText("合作模特");
    }

    @Override
    public void showPhotographer() {
        mViewDataBinding.authentication.setText("推女神合作写真师");
    }

    @Override
    public void showCommon() {
        // Record and authentication info become INVISIBLE, so their space stays in the layout,
        // while works become GONE and take no space.
        mViewDataBinding.recordContainer.setVisibility(View.INVISIBLE);
        mViewDataBinding.authenticationInfoContainer.setVisibility(View.INVISIBLE);
        mViewDataBinding.works.setVisibility(View.GONE);
        mViewDataBinding.moments.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearUserMomentList() {
        // Drops the list items, which showUserMoments cannot do itself because it only appends.
        mMomentListAdapter.clear();
    }

    @Override
    public void showNoUserMoments() {
    }

    @Override
    public void showSelfCommon() {
        // Viewing one's own profile as a plain user hides follow, money and chat, so the spacer
        // kept below the chat button is removed too.
        mViewDataBinding.follow.setVisibility(View.GONE);
        mViewDataBinding.moneyContainer.setVisibility(View.GONE);
        mViewDataBinding.chat.setVisibility(View.GONE);

        mMomentListAdapter.removeFooter(mViewDataBinding.chatSpaceFooter);
    }

    @Override
    public void showSelf() {
        // Like showSelfCommon, but it shows the camera and keeps the money container visible.
        mViewDataBinding.camera.setVisibility(View.VISIBLE);
        mViewDataBinding.follow.setVisibility(View.GONE);
        mViewDataBinding.moneyContainer.setVisibility(View.VISIBLE);
        mViewDataBinding.chat.setVisibility(View.GONE);

        // Removing chatSpaceFooter again is harmless to list order, because footers are referred
        // to by view and not by position.
        mMomentListAdapter.removeFooter(mViewDataBinding.chatSpaceFooter);
    }

    @Override
    public void showUserMoments(List<Object> moments) {
        // Each page ends any refresh spinner and shows the load-more footer, which is never hidden
        // again in this code.
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        // Items are appended after the existing ones, so a reload shows a fresh list only if
        // clearUserMomentList was called before it.
        mMomentListAdapter.addAll(moments);
    }

}
