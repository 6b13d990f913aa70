/*
 * Shows a profile page and picks which info section to reveal from the runtime type of the object
 * passed under "KEY_USER". A Model reveals the girl info block. A Photographer or plain User
 * reveals the common block, and a plain User also has its authentication info hidden. The avatar
 * is a bundled image drawn with rounded corners, and the back button closes the screen.
 */
package com.dorvoto.qingdouke.userinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.Photographer;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.databinding.ActivityPersonalInfoBinding;

@ContentView(R.layout.activity_personal_info)
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> {
    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        setupView();
    }

    private void setupView() {
        Bundle bundle = getIntent().getExtras();
        // Read as Object so that its type can be tested below.
        Object serializeable = BundleUtil.getSerializeable(bundle, "KEY_USER");
        // Model and Photographer are tested before User, so if either extends User it still takes
        // its own branch. Any other value leaves every section at its layout default.
        if (serializeable instanceof Model) {  // 模特
            mViewDataBinding.girlInfo.setVisibility(View.VISIBLE);
        } else if (serializeable instanceof Photographer) {  // 摄影师
            mViewDataBinding.commonInfo.setVisibility(View.VISIBLE);
        } else if (serializeable instanceof User) {  // 普通用户
            mViewDataBinding.commonInfo.setVisibility(View.VISIBLE);
            // Only plain users lose the authentication block; a Photographer keeps it.
            mViewDataBinding.authenticationInfoContainer.setVisibility(View.GONE);
        }
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The avatar source is the app icon resource, not anything from the passed user. The
        // target rounds it with a 16-pixel radius, as the moment card does.
        Glide.with(mViewDataBinding.getRoot().getContext())
                .load(R.mipmap.ic_launcher)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.place_holder)
                .into(
                        new BitmapImageViewTarget(mViewDataBinding.avatar){
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mViewDataBinding.getRoot().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(16);
                                mViewDataBinding.avatar.setImageDrawable(circularBitmapDrawable);
                            }
                        });
    }
}
