package com.dorvoto.qingdouke.me;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.databinding.FragmentMeBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.me.withdrawals.MeCommonFragment;

/**
 *
 * 个人中心
 *
 */

@ContentView(R.layout.fragment_me)
public class MeFragment extends BaseViewByFragment<Me.Presenter, FragmentMeBinding> implements Me.View {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getName();

    public static final String TAG_LOGIN = "login";
    public static final String TAG_COMMON = "common";
    public static final String TAG_GIRL = "girl";

    @Override
    public void setupView() {

    }

    @Override
    protected void doStart() {
        LogUtil.i(TAG,"doStart()");
        // The login check runs from doStart, OnResume and onStart, so the presenter may pick a
        // child view several times in one pass. Each show method runs its transaction at once
        // (commitNow), so the next lookup finds the child and repeated calls do not stack fragments.
        getPresenter().checkLoginStatus();

    }

    @Override
    public void OnResume() {
        super.OnResume();
        // Sets the shared static HomeActivity.index to 2 each time this fragment resumes.
        HomeActivity.index = 2;
        LogUtil.i(TAG,"OnResume()");
        getPresenter().checkLoginStatus();
    }

    @Override
    public void showLoginView() {
        LogUtil.i(TAG,"showLoginView()");
        // Looks up the login child by tag so an existing instance is reused. A new one is created
        // only when none is registered, in place of whichever child the container holds.
        Fragment login = getChildFragmentManager().findFragmentByTag(TAG_LOGIN);
        LogUtil.i(TAG,"login" + login);
        if (login == null) {
            LogUtil.i(TAG,"showLoginView()|login=null");
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, new MeLoginFragment(), TAG_LOGIN).commitNow();
        } else {
            LogUtil.i(TAG,"showLoginView()|login!=null:"+login.getClass().getName());
            // Replace shows this child in fragment_container in place of whichever child it
            // currently holds.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, login, TAG_LOGIN).commitNow();
        }
    }

    @Override
    public void showCommonUserInfo(User user) {
        LogUtil.i(TAG,"showCommonUserInfo()|user:"+user.toString());
        Fragment common = getChildFragmentManager().findFragmentByTag(TAG_COMMON);
        if(common == null){
            LogUtil.i(TAG,"showCommonUserInfo()common=null:");
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,new MeCommonFragment(),TAG_COMMON).commitNow();
        }else {
            LogUtil.i(TAG,"showCommonUserInfo()common!=null:"+common);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,common,TAG_COMMON).commitNow();
        }
    }


    @Override
    public void showGirlInfo() {

        Fragment common = getChildFragmentManager().findFragmentByTag(TAG_GIRL);
        LogUtil.i(TAG,"showGirlInfo()");
        if (common == null) {
            LogUtil.i(TAG,"showGirlInfo()common == null");
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,new MeGirlFragment(),TAG_GIRL).commitNow();
        }else {
            LogUtil.i(TAG,"showGirlInfo()common != null:"+common);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,common,TAG_GIRL).commitNow();
        }
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG,"OnActivityResult()");
        // Children start activities from this parent with request code 10000, so their results
        // arrive here and go to the presenter.
        getPresenter().handleLogin(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i(TAG,"onStart()");
        getPresenter().checkLoginStatus();
    }
}
