/*
 * Shows the list of goddess rows, each with an icon, a name and a nested horizontal strip of that
 * entry's albums built with GoddesPICRecyclerViewAdapter. Tapping the icon opens
 * GoddessHomeActivity with the entry's id. Tapping an album cover opens AlbumViewerHomeActivity
 * with the album id and then clears Glide's memory cache. The context must be an Activity, because
 * the album tap casts it.
 */
package com.dorvoto.qingdouke.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.goddess.GoddessHomeActivity;
import com.idisfkj.mylibrary.FeedRootRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoddesRecyclerViewAdapter extends RecyclerView.Adapter<GoddesRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = "HomeRecyclerViewAdapter";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Goddes> albumList;


    public GoddesRecyclerViewAdapter(Context mContext, List<Goddes> albumList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.albumList = albumList;
    }

    //创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goddes_icon;
        TextView goddes_name;
        FeedRootRecyclerView item_goddes_list;

        ViewHolder(View view) {
            super(view);
            goddes_icon = (ImageView) view.findViewById(R.id.goddes_icon);
            goddes_name = (TextView) view.findViewById(R.id.goddes_name);
            item_goddes_list = (FeedRootRecyclerView) view.findViewById(R.id.item_goddes_list);
        }

    }

    @Override
    public GoddesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflater.inflate(R.layout.goddes_list_item, parent, false);
        return new ViewHolder(view);
    }

    Map<String, String> statistical = new HashMap<>();

    @Override
    public void onBindViewHolder(final GoddesRecyclerViewAdapter.ViewHolder holder, final int position) {
        final Goddes albums = albumList.get(position);
        holder.itemView.setTag(albumList.get(position));
        holder.itemView.setTag(albumList.get(position));
        // The icon value is a path appended to a fixed image-host prefix; centerCrop fills the
        // square view.
        Glide.with(mContext).load("http://img-server.example/" + albums.getIcon()).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).into(holder.goddes_icon);
        holder.goddes_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Example: id 42 is sent as the string "42" under key "id", so the receiver must
                // read it with getString, not getInt.
                bundle.putString("id", albums.getId() + "");
                intent.putExtras(bundle);
                intent.setClass(mContext, GoddessHomeActivity.class);
                mContext.startActivity(intent);
            }
        });
        holder.goddes_name.setText(albums.getName());
        // A fresh layout manager and inner adapter are built on every bind, so a recycled row's
        // strip is rebuilt for its new entry instead of keeping the old albums.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.item_goddes_list.setLayoutManager(linearLayoutManager);
        // mAdapter is one field shared by all rows. After this line it points at the strip of the
        // last bound row, and it is used only here to attach the click listener.
        mAdapter = new GoddesPICRecyclerViewAdapter(mContext, albums.getAlbumList());
        holder.item_goddes_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GoddesPICRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Goddes.AlbumList album) {
                Log.e(TAG, "onclick");
                Bundle b = new Bundle();
                b.putInt("ALBUMINFO_KEY_ALBUM_ID", album.getId());
                ActivityUtil.startActivity((Activity) mContext, AlbumViewerHomeActivity.class, b);
                // Glide's clearMemory must run on the main thread, so the check skips it on other
                // threads. The try block keeps any exception from escaping the click handler after
                // the viewer has started.
                try {
                    // 仅在主线程中清理 Glide 的内存缓存
                    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
                    if (isMainThread) {
                        Glide.get(mContext).clearMemory();
                        Log.e(TAG, "clearMemory");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    GoddesPICRecyclerViewAdapter mAdapter;

    @Override
    public int getItemCount() {
        // albumList is held by reference and must not be null; each entry becomes one row.
        return albumList.size();
    }

}
