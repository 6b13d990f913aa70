/*
 * Checks two album-list helpers inside a bare Robolectric activity. LoadingMoreLayout is a footer
 * that shows a spinner with loading text, swaps both for a prompt when told there is no more, and
 * goes back on reset. ItemOffsetDecoration insets the cells of a three-column grid fed by
 * RecyclerViewAdapter, whose header and footer span the full row. The spacing test lays the list
 * out at a fixed size so every item gets a child view. It then asks the decoration for each
 * child's offsets and compares them with one system dimension.
 */
package com.dorvoto.qingdouke.album.albumlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cc.taldetec.android.roxandroid.RecyclerViewSupportTest;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListFooterAndSpacingTest {
    /**
     * A new activity is built before each test; setup() drives it to resumed, so views made from
     * it have a live context with resources.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void footerSwitchesBetweenLoadingAndPrompt() {
        LoadingMoreLayout footer = new LoadingMoreLayout(activity);
        // The footer's children are found by type. The loop keeps the last ProgressBar and the
        // last TextView among its direct children; if either is missing, the assertions below fail
        // with a null pointer.
        ProgressBar spinner = null;
        TextView text = null;
        for (int i = 0; i < footer.getChildCount(); i++) {
            View child = footer.getChildAt(i);
            if (child instanceof ProgressBar) spinner = (ProgressBar) child;
            if (child instanceof TextView) text = (TextView) child;
        }
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("正在加载...", text.getText().toString());

        // android.R.string.ok serves only as some string resource. The text is compared with
        // getString of that id, so the footer must resolve the id itself.
        footer.setNoMorePrompt(android.R.string.ok);
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(activity.getString(android.R.string.ok), text.getText().toString());

        // reset must bring back both the spinner and the loading text, so one footer can be used
        // again after a no-more prompt.
        footer.reset();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals("正在加载...", text.getText().toString());
    }

    @Test
    public void gridItemsAreEvenlySpacedAndHeaderAndFooterAreNot() {
        final int columns = 3;
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter(list);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, columns);
        // Header and footer take all three spans and items take one. With one header and five
        // items, positions are header 0, items 1 to 5 and footer 6.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeaderOrFooter(position) ? columns : 1;
            }
        });
        list.setLayoutManager(layoutManager);
        // The decoration gets the adapter and the layout manager so it can tell header and footer
        // from items and find an item's column.
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(activity, android.R.dimen.app_icon_size, adapter, layoutManager);
        list.addItemDecoration(decoration);
        adapter.addViewType(String.class, RecyclerViewSupportTest.TextHolder.class, com.dorvoto.qingdouke.R.layout.hot_list_item);
        adapter.addHeaderView(new TextView(activity));
        adapter.addAll(Arrays.asList("a", "b", "c", "d", "e"));
        adapter.addFooterView(new TextView(activity));
        // Robolectric lays nothing out on its own. An explicit measure and layout at 480 by 1600
        // makes the list create its children, and idling the looper runs any work posted during
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        // Seven children are the header, five items and the footer, so all of them fit on screen.
        assertEquals(7, list.getChildCount());

        int offset = activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        assertTrue(offset > 0);
        Rect[] rects = new Rect[7];
        for (int i = 0; i < 7; i++) {
            View child = list.getChildAt(i);
            // The rects are indexed by adapter position rather than child index, so the checks
            // below hold whatever order the children are in.
            rects[list.getChildAdapterPosition(child)] = new Rect();
            decoration.getItemOffsets(rects[list.getChildAdapterPosition(child)], child, list, null);
        }
        assertEquals(new Rect(), rects[0]);
        assertEquals(new Rect(), rects[6]);
        // items a b c in the first row, d e in the second
        for (int position = 1; position <= 5; position++) {
            Rect r = rects[position];
            // Worked case: items 1, 2 and 3 fill the first row and get a top offset. Items 4 and 5
            // get none, because the bottom offset of the row above already makes the gap.
            assertEquals(position <= 3 ? offset : 0, r.top);
            assertEquals(offset, r.bottom);
            // every cell gives up the same width
            assertEquals(rects[1].left + rects[1].right, r.left + r.right);
        }
        // each edge and each gap between columns is one offset wide
        assertEquals(offset, rects[1].left);
        // A gap between two columns is the right inset of one cell plus the left inset of the
        // next. Both sums, like each outer edge, must equal exactly one offset.
        assertEquals(offset, rects[1].right + rects[2].left);
        assertEquals(offset, rects[2].right + rects[3].left);
        assertEquals(offset, rects[3].right);
    }
}
