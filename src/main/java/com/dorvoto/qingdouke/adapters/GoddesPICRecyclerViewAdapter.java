/*
 * Fills a horizontal strip of album covers, one image per entry of the given list. Each cell loads
 * its cover with Glide, or shows the placeholder when the URL is empty, and passes taps to an
 * optional listener along with that entry.
 */
package com.dorvoto.qingdouke.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;

import java.util.List;

public class GoddesPICRecyclerViewAdapter extends RecyclerView.Adapter<GoddesPICRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = "GoddesPICRecyclerViewAdapter";
    RecyclerViewAdapter mAdapter;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; getItemCount reads its size, so it must not be null.
     */
    private List<Goddes.AlbumList> albumList;


    public GoddesPICRecyclerViewAdapter(Context mContext, List<Goddes.AlbumList> albumList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.albumList = albumList;
    }

    /**
     * 设置点击事件的监听器
     */
    //第一步 定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Goddes.AlbumList feeds);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView images;

        ViewHolder(View view) {
            super(view);
            images = (ImageView) view.findViewById(R.id.images);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.itme_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Goddes.AlbumList album = albumList.get(position);
        if (!TextUtils.isEmpty(album.getCoverUrl())) {
            Glide.with(mContext).load(album.getCoverUrl()).asBitmap().placeholder(R.mipmap.place_holder).into(holder.images);
        } else {
            // Clearing cancels any load still pending from the album this recycled view showed
            // before, so that load cannot later replace the placeholder.
            Glide.clear(holder.images);
            holder.images.setImageResource(R.mipmap.place_holder);
        }
        // The listener sits on the image, not the row, and captures this bind's entry. It checks
        // mOnItemClickListener at click time, so a listener set after binding still receives
        // clicks.
        holder.images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.images, album);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
