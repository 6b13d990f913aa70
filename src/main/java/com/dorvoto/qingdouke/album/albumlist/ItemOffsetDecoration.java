package com.dorvoto.qingdouke.album.albumlist;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

/**
 * Even spacing for a grid whose headers and footers span the whole width: every gap between
 * items, and between the items and the list's edges, is the given dimension wide. Headers and
 * footers get no offset.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mOffset;
    private final RecyclerViewAdapter mAdapter;
    private final GridLayoutManager mLayoutManager;

    public ItemOffsetDecoration(Context context, @DimenRes int offsetResId, RecyclerViewAdapter adapter,
                                GridLayoutManager layoutManager) {
        mOffset = context.getResources().getDimensionPixelSize(offsetResId);
        mAdapter = adapter;
        mLayoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mAdapter.isHeaderOrFooter(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = mLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = mLayoutManager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        boolean firstRow = lookup.getSpanGroupIndex(position, spanCount)
                == lookup.getSpanGroupIndex(mAdapter.getHeaderCount(), spanCount);
        // Each column gives up the same share of the spacing, so the cells stay equally wide.
        outRect.left = mOffset - column * mOffset / spanCount;
        outRect.right = (column + 1) * mOffset / spanCount;
        outRect.top = firstRow ? mOffset : 0;
        outRect.bottom = mOffset;
    }
}
