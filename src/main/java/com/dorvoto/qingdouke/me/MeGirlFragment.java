/*
 * Shows the profile page for a goddess user inside MeFragment's container and wires its entry
 * points to other screens. setupView attaches click handlers for settings, profile editing,
 * orders, collections, messages, qingdou details, the user's own home page, wallet, crowdfunding
 * and albums, and makes the last three rows visible. The profile data comes from the presenter:
 * OnResume and a successful edit-info result both call loadUser, and the presenter answers through
 * showGirlInfo or showLoadUserError. MobclickAgent.onResume and onPause are paired in OnResume and
 * OnPause to track the page session.
 */
package com.dorvoto.qingdouke.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.architecture.module.me.MeGirl;
import com.dorvoto.qingdouke.databinding.FragmentMeCommonBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.goddess.GoddessHomeActivity;
import com.dorvoto.qingdouke.me.collection.CollectionListActivity;
import com.dorvoto.qingdouke.me.editinfo.EditInfoHomeActivity;
import com.dorvoto.qingdouke.me.income.IncomeActivity;
import com.dorvoto.qingdouke.me.message.MessageActivity;
import com.dorvoto.qingdouke.me.message.QingdouActivity;
import com.dorvoto.qingdouke.me.mycrowdfunding.MyCrowdFundingActivity;
import com.dorvoto.qingdouke.me.myworkslist.MyAlbumsListActivity;
import com.dorvoto.qingdouke.me.orderlist.OrderListHomeActivity;
import com.dorvoto.qingdouke.me.settings.SettingsActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 *
 * 女神个人中心
 *
 */

@ContentView(R.layout.fragment_me_common)
public class MeGirlFragment extends BaseViewByFragment<MeGirl.Presenter, FragmentMeCommonBinding> implements MeGirl.View {
    /**
     * Captured in onAttach and used only by showLoadUserError for its toast, so that toast relies
     * on onAttach having run first.
     */
    private Context context;
    private static String TAG = "MeGirlFragment";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(getActivity());
        // Reloads the user on every resume, so the header also reflects changes made on screens
        // opened from here.
        getPresenter().loadUser();
    }

    /**
     * Left empty on purpose in effect: unlike MeFragment, the data load happens in OnResume rather
     * than here.
     */
    @Override
    protected void doStart() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void setupView() {

        mViewDataBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the parent fragment, not this one, as the launcher, with request code
                // 10000; MeFragment sends the activity results it receives to the presenter's
                // handleLogin.
                ActivityUtil.startActivityForResultFromFragment(getParentFragment(), SettingsActivity.class, 10000);
            }
        });

        mViewDataBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched from this fragment with Me.REQUEST_CODE_EDIT_INFO, the same code
                // OnActivityResult checks before reloading the user.
                ActivityUtil.startActivityForResultFromFragment(MeGirlFragment.this, EditInfoHomeActivity.class, Me.REQUEST_CODE_EDIT_INFO);
            }
        });

        //全部订单
        mViewDataBinding.userOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             ActivityUtil.startActivity(getActivity(),OrderListHomeActivity.class);
            }
        });

        //我的收藏
        mViewDataBinding.userCollectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(),CollectionListActivity.class);
            }
        });

        //消息
        mViewDataBinding.userMessageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(),MessageActivity.class);
            }
        });
        //清斗详情
        mViewDataBinding.llQingdouDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtil.startActivity(getActivity(),QingdouActivity.class);

            }
        });

        // The layout's home row gets its icon and label set here, turning it into a link to the
        // user's own home page.
        mViewDataBinding.homeIcon.setBackgroundResource(R.mipmap.home_icon);
        mViewDataBinding.goddessText.setText("我的主页");
        mViewDataBinding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle         bundle = new Bundle();
                // The user is read from shared preferences under KEY_USER at click time, not taken
                // from the last showGirlInfo call.
                User user = SharePreferenceUtil.getInstance(getActivity()).getData("KEY_USER", User.class);
                // The id is turned into text by concatenation, so an id of 42 becomes the "id"
                // extra "42".
                bundle.putString("id", "" + user.getId());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), GoddessHomeActivity.class);
                getActivity().startActivity(intent);
            }
        });

        //我的钱包、我的众筹、我的作品
        mViewDataBinding.myWallet.setVisibility(View.VISIBLE);
        mViewDataBinding.myWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), IncomeActivity.class);
            }
        });
        mViewDataBinding.myCrowdFunding.setVisibility(View.VISIBLE);
        mViewDataBinding.myCrowdFunding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), MyCrowdFundingActivity.class);
            }
        });
        mViewDataBinding.myAlbums.setVisibility(View.VISIBLE);
        mViewDataBinding.myAlbums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), MyAlbumsListActivity.class);
            }
        });
    }

    @Override
    public void OnPause() {
        super.OnPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a finished edit-info screen that returned RESULT_OK triggers a reload; a cancel or
        // any other request code leaves the header as it is.
        if (requestCode == Me.REQUEST_CODE_EDIT_INFO && resultCode == Activity.RESULT_OK) {
            this.refresh();
        }
        LogUtil.i(TAG,"OnActivityResult()");
    }

    private void refresh(){
        getPresenter().loadUser();
    }

    @Override
    public void showGirlInfo(User user) {
        // A null user gets the placeholder state: the login/register label, dashes for both counts
        // and the default login avatar.
        if(user == null){

            mViewDataBinding.name.setText("登录／注册");
            mViewDataBinding.tvSharecount.setText("——");
            mViewDataBinding.moneyNum.setText("——");
            mViewDataBinding.avatar.setImageResource(R.mipmap.ic_me_login);
        }else {
            // Only a null nickname falls back to the mobile number; an empty nickname is shown as
            // empty text.
            if(user.getNickName()!=null){
                mViewDataBinding.name.setText(user.getNickName());
            }else {
                mViewDataBinding.name.setText(user.getMobile());
            }
            mViewDataBinding.tvSharecount.setText("" +user.getShareCounts());
            mViewDataBinding.moneyNum.setText(String.valueOf(user.getQingdou()));
            // The avatar is loaded only for a non-empty face URL; otherwise it keeps its current
            // image, for example ic_me_login left from an earlier null user.
            if (!TextUtils.isEmpty(user.getFaceUrl())) {
                // Glide decodes the image as a bitmap and shows place_holder while loading; the
                // overridden setResource replaces the plain bitmap with a rounded one.
                Glide.with(mViewDataBinding.getRoot().getContext()).load(user.getFaceUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        // The radius is in pixels, so the rounding looks smaller on denser
                        // screens.
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }

    }

    @Override
    public void showLoadUserError(String errorMessage) {
        // The error message is ignored; every failure shows the same no_net string.
        ToastUtil.toastShort(context, R.string.no_net);
    }

    /**
     * Scans every installed package and compares its name with one fixed package name, stopping at
     * the first match; it returns false when none match.
     */
    private boolean isQQAvailable() {
        boolean installed = false;
        PackageManager mPackageManager = getActivity().getPackageManager();
        List<PackageInfo> installedPackages = mPackageManager.getInstalledPackages(0);
        for (PackageInfo info : installedPackages) {
            if (info.packageName.equals("com.tencent.mobileqq")) {
                installed = true;
                break;
            }
        }
        return installed;
    }
}
