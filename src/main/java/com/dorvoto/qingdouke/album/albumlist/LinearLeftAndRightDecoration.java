package com.dorvoto.qingdouke.album.albumlist;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

/**
 * Even spacing for a horizontal list: the given dimension left of the first item and right of
 * every item, so each gap, and each end, is one dimension wide. Headers and footers get none.
 */
public class LinearLeftAndRightDecoration extends RecyclerView.ItemDecoration {
    private final int mOffset;
    private final RecyclerViewAdapter mAdapter;

    public LinearLeftAndRightDecoration(Context context, @DimenRes int offsetResId, RecyclerViewAdapter adapter,
                                        LinearLayoutManager layoutManager) {
        mOffset = context.getResources().getDimensionPixelSize(offsetResId);
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mAdapter.isHeaderOrFooter(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(position == mAdapter.getHeaderCount() ? mOffset : 0, 0, mOffset, 0);
    }
}
