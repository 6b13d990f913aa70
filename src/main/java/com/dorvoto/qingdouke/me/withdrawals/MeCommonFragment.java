/*
 * Shows the ordinary user's personal center and keeps it in step with the presenter. Each OnResume
 * asks the presenter to load the user. The presenter answers through showUser or
 * showLoadUserError, and a null user means the logged-out view. setupView wires the rows to their
 * activities and adds a chat link that is guarded by a package check. Returning from edit-info
 * with RESULT_OK triggers another load, and the error toast uses the context kept from onAttach.
 */
package com.dorvoto.qingdouke.me.withdrawals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.architecture.module.me.MeCommonUser;
import com.dorvoto.qingdouke.databinding.FragmentMeCommonBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.me.collection.CollectionListActivity;
import com.dorvoto.qingdouke.me.editinfo.EditInfoHomeActivity;
import com.dorvoto.qingdouke.me.message.MessageActivity;
import com.dorvoto.qingdouke.me.message.QingdouActivity;
import com.dorvoto.qingdouke.me.orderlist.OrderListHomeActivity;
import com.dorvoto.qingdouke.me.settings.SettingsActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 普通用户个人中心
 */
@ContentView(R.layout.fragment_me_common)
public class MeCommonFragment extends BaseViewByFragment<MeCommonUser.Presenter, FragmentMeCommonBinding>
        implements MeCommonUser.View {

    private static final String TAG = "MeCommonFragment";
    /**
     * Set in onAttach and used only by showLoadUserError for its toast, so that toast needs the
     * fragment to have been attached.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(getActivity());
        // Reloads on every resume, so changes made on other screens show up when the user comes
        // back.
        getPresenter().loadUser();
    }

    @Override
    protected void doStart() {
        LogUtil.e(TAG, "doStart()");
    }

    @Override
    public void onStart() {
        LogUtil.e(TAG, "onStart()");
        super.onStart();
    }

    @Override
    public void setupView() {

        mViewDataBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings is started for a result through the parent fragment with request code
                // 10000, not through this fragment. This fragment's OnActivityResult acts only on
                // Me.REQUEST_CODE_EDIT_INFO.
                ActivityUtil.startActivityForResultFromFragment(getParentFragment(), SettingsActivity.class, 10000);
            }
        });

        mViewDataBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from this fragment with Me.REQUEST_CODE_EDIT_INFO so that
                // OnActivityResult can reload the user once editing ends with RESULT_OK.
                ActivityUtil.startActivityForResultFromFragment(MeCommonFragment.this, EditInfoHomeActivity.class, Me.REQUEST_CODE_EDIT_INFO);
            }
        });

        mViewDataBinding.userOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), OrderListHomeActivity.class);
            }
        });

        mViewDataBinding.userCollectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), CollectionListActivity.class);
            }
        });

        mViewDataBinding.userMessageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), MessageActivity.class);
            }
        });

        mViewDataBinding.llQingdouDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), QingdouActivity.class);
            }
        });

        mViewDataBinding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=1000000001";
                // The view intent is sent only when isQQAvailable finds the package installed.
                // Otherwise the tap does nothing and no message is shown.
                if (isQQAvailable()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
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
        // Both the edit-info request code and RESULT_OK are needed, so a cancelled edit or any
        // other request leaves the shown data alone. The log below still runs for every result.
        if (requestCode == Me.REQUEST_CODE_EDIT_INFO && resultCode == Activity.RESULT_OK) {
            refresh();
        }
        LogUtil.i(TAG, "OnActivityResult()");
    }

    private void refresh() {
        getPresenter().loadUser();
    }

    @Override
    public void showUser(User user) {
        // A null user is the logged-out state, shown as the login/register label, dashes for both
        // counters and the login icon.
        if (null == user) {
            mViewDataBinding.name.setText("登录／注册");
            mViewDataBinding.tvSharecount.setText("——");
            mViewDataBinding.moneyNum.setText("——");
            mViewDataBinding.avatar.setImageResource(R.mipmap.ic_me_login);
        } else {
            // The nickname is used whenever it is non-null; otherwise the mobile number is shown
            // in its place.
            if (user.getNickName() != null) {
                mViewDataBinding.name.setText(user.getNickName());
            } else {
                mViewDataBinding.name.setText(user.getMobile());
            }
            // Building a String here, as String.valueOf does below, selects the CharSequence
            // overload of setText, so a number isn't read as a string resource id.
            mViewDataBinding.tvSharecount.setText("" + user.getShareCounts());
            mViewDataBinding.moneyNum.setText(String.valueOf(user.getQingdou()));
            // With no face URL the avatar keeps whatever image it had before; nothing resets it
            // here.
            if (!TextUtils.isEmpty(user.getFaceUrl())) {
                // Loads as a Bitmap so setResource can wrap it in a rounded drawable; the
                // placeholder shows while the load is pending.
                Glide.with(mViewDataBinding.getRoot().getContext()).load(user.getFaceUrl()).asBitmap()
                        .placeholder(R.mipmap.place_holder).into(new BitmapImageViewTarget(mViewDataBinding.avatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                        // The radius is 8 pixels, giving rounded corners rather than a circle, and
                        // it is not scaled by screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }
    }

    @Override
    public void showLoadUserError(String message) {
        // The presenter's message is ignored; the toast always shows the no-network string, using
        // the context stored in onAttach.
        ToastUtil.toastShort(context, R.string.no_net);
    }

    private boolean isQQAvailable() {
        final PackageManager mPackageManager = getActivity().getPackageManager();
        // Flag 0 asks only for basic package info, which is enough to compare names. The scan
        // stops at the first match, and installed stays false if no entry matches.
        List<PackageInfo> installedPackages = mPackageManager.getInstalledPackages(0);
        boolean installed = false;
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equals("com.tencent.mobileqq")) {
                installed = true;
                break;
            }
        }
        return installed;
    }
}
