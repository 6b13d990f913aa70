/*
 * Fragment whose layout fragment_follow comes from the ContentView annotation; OnCreate calls
 * setupView, and neither setupView nor onStart adds behaviour beyond the superclass.
 */
package com.dorvoto.qingdouke;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseFragment;

import com.dorvoto.qingdouke.databinding.FragmentFollowBinding;

@ContentView(R.layout.fragment_follow)
public class FollowFragment extends BaseFragment<FragmentFollowBinding> {




    @Override
    protected void OnCreate(LayoutInflater inflater, ViewGroup container) {
        setupView();
    }

    private void  setupView(){

    }

    @Override
    public void onStart() {
        super.onStart();

    }


}
