/*
 * Shows the user's certification status and opens the two certification flows. doStart caches the
 * three status views, and the show methods depend on those fields being set. Each time OnStart
 * runs, the presenter reloads the result and calls showGo, showGoing or showGone. Each of these
 * makes exactly one status view visible and hides the other two.
 */
package com.dorvoto.qingdouke.me.certify;

import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.certity.Certify;
import com.dorvoto.qingdouke.databinding.ActivityCertifyBinding;

@ContentView(R.layout.activity_certify)
public class CertifyActivity extends BaseViewByActivity<Certify.Presenter, ActivityCertifyBinding> implements Certify.View {
    private View mViewGo;
    private View mViewGoing;
    private View mViewGone;

    @Override
    protected void doStart() {
        mViewGo = mViewDataBinding.certifyStart;
        mViewGoing = mViewDataBinding.certifyPassing;
        mViewGone = mViewDataBinding.certifyStop;
    }

    @Override
    protected void OnStart() {
        super.OnStart();
        // The status is loaded on every start, so it is refreshed when the user returns from a
        // certification screen.
        getPresenter().loadCertifyResult();
    }

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.certifyPhotographerOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the photographer flow; the button below opens the video flow.
                ActivityUtil.startActivity(CertifyActivity.this, CertifyPhotographer.class);
            }
        });
        mViewDataBinding.certifyGirlOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(CertifyActivity.this, CertifyGirlActivity.class);
            }
        });
    }

    @Override
    public void showGo() {
        mViewGo.setVisibility(View.VISIBLE);
        mViewGoing.setVisibility(View.GONE);
        mViewGone.setVisibility(View.GONE);
    }

    @Override
    public void showGoing() {
        mViewGo.setVisibility(View.GONE);
        mViewGoing.setVisibility(View.VISIBLE);
        mViewGone.setVisibility(View.GONE);
    }

    @Override
    public void showGone() {
        mViewGo.setVisibility(View.GONE);
        mViewGoing.setVisibility(View.GONE);
        mViewGone.setVisibility(View.VISIBLE);
    }
}
