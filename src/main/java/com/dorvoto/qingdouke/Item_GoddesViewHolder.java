/*
 * Binds one Goddes.AlbumList entry to a list cell by showing its cover image through Glide, with a
 * placeholder while it loads. The Void callback type means the holder forwards no clicks.
 */
package com.dorvoto.qingdouke;

import android.text.TextUtils;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.databinding.ItmeImageviewBinding;

public class Item_GoddesViewHolder extends BaseViewHolder<Goddes.AlbumList, ItmeImageviewBinding, Void> {
    private static String TAG = "GoddesViewHolder";

    public Item_GoddesViewHolder(ItmeImageviewBinding viewDataBinding) {
        super(viewDataBinding);
    }


    @Override
    protected void onBind(Goddes.AlbumList data) {
        Goddes.AlbumList album = data;
        // A null or empty cover URL skips loading, so the image view is reset to the
        // placeholder.
        if( !TextUtils.isEmpty(album.getCoverUrl())) {
            Glide.with(mViewDataBinding.getRoot().getContext()).load(album.getCoverUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(mViewDataBinding.images);
        } else {
            // Clearing first cancels any request still pending from an earlier binding of this
            // recycled view, so its late result cannot replace the placeholder.
            Glide.clear(mViewDataBinding.images);
            mViewDataBinding.images.setImageResource(R.mipmap.place_holder);
        }
    }
}
