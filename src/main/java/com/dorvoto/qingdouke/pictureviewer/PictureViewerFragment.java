/*
 * Shows one picture in a pager page: it reads the image path from its arguments and has Glide load
 * it into the bound photo view, with a placeholder while loading.
 */
package com.dorvoto.qingdouke.pictureviewer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseFragment;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.FragmentPictureViewerBinding;

@ContentView(R.layout.fragment_picture_viewer)
public class PictureViewerFragment extends BaseFragment<FragmentPictureViewerBinding> {
	public static final String KEY_PATH = "PICTURE_VIEWER_FRAGMENT_KEY_PATH";

	@Override
	protected void OnCreate(LayoutInflater inflater, ViewGroup container) {

		// The path is put here under KEY_PATH by the host activity's getItems, one page per path.
		String path = getArguments().getString(KEY_PATH);

		Glide.with(getActivity()).load(path).placeholder(R.mipmap.place_holder).into(mViewDataBinding.photo);
	}
}
