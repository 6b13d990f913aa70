package com.dorvoto.qingdouke;

import android.text.TextUtils;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.databinding.ItmeImageviewBinding;

/**
 * Void callback type: this row reports no clicks.
 */
public class Item_GoddesViewHolder extends BaseViewHolder<Goddes.AlbumList, ItmeImageviewBinding, Void> {
    private static String TAG = "GoddesViewHolder";

    public Item_GoddesViewHolder(ItmeImageviewBinding viewDataBinding) {
        super(viewDataBinding);
    }


    @Override
    protected void onBind(Goddes.AlbumList data) {
        Goddes.AlbumList album = data;
        // A null or empty cover URL skips Glide, so the image view keeps whatever it showed
        // before.
        if( !TextUtils.isEmpty(album.getCoverUrl())) {
            Glide.with(mViewDataBinding.getRoot().getContext()).load(album.getCoverUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(mViewDataBinding.images);
        }
    }
}
