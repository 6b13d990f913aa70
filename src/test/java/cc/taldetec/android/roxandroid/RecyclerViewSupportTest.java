/*
 * Robolectric tests for a list toolkit. They cover an adapter that picks a holder class and layout
 * by item class and places items between header and footer views, a click helper that reads raw
 * touches on a RecyclerView, and a fragment helper that inflates a data-bound layout. Each test
 * builds its own adapter over the list that setUp places in a fresh activity. The test calls
 * layout() after every change, before it reads children, because only laid-out rows exist as
 * children.
 */
package cc.taldetec.android.roxandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cc.taldetec.android.roxandroid.app.FragmentHelper;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.HotListItemBinding;
import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewSupportTest {

    public static class TextHolder extends BaseViewHolder<String, HotListItemBinding, Object> {
        public TextHolder(HotListItemBinding binding) {
            super(binding);
        }

        @Override
        protected void onBind(String data) {
            mViewDataBinding.content.setText(data + "@" + mPosition);
        }
    }

    /**
     * The same id serves as the inflated layout and as the value that getItemViewType returns for
     * a registered item.
     */
    private static final int ITEM_LAYOUT = R.layout.hot_list_item;
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // Without a layout manager, a RecyclerView lays out no children, and every getChildAt
        // below would return null.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * Measures and lays out the list with exact 480x1600 specs, which is room for every row in
     * these tests. It then drains the main looper so that posted adapter updates and layout passes
     * run.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only for item rows. A header or footer TextView has no R.id.content child, so the cast text
     * would be null and getText would throw.
     */
    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void adapterBindsItemsBetweenHeadersAndFooters() {
        // The test never calls list.setAdapter, so the children read below depend on this
        // constructor attaching the adapter.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(list);
        final List<Object> clicked = new ArrayList<>();
        // The int this listener receives is the adapter position. A click on b gives "b#2", while
        // its holder shows b@1.
        adapter.addViewType(String.class, TextHolder.class, ITEM_LAYOUT, new RecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String o, int i) {
                clicked.add(o + "#" + i);
            }
        });
        TextView header = new TextView(activity);
        TextView footer = new TextView(activity);
        // Adapter positions become 0 header, 1 a, 2 b and 3 footer, which is why the count is 4.
        adapter.addHeaderView(header);
        adapter.addAll(Arrays.asList("a", "b"));
        adapter.addFooterView(footer);
        layout();

        assertEquals(4, adapter.getItemCount());
        assertEquals(ITEM_LAYOUT, adapter.getItemViewType(1));
        assertEquals(ITEM_LAYOUT, adapter.getItemViewType(2));
        assertSame(header, list.getChildAt(0));
        assertEquals("a@0", text(list.getChildAt(1)));
        assertEquals("b@1", text(list.getChildAt(2)));
        assertSame(footer, list.getChildAt(3));
        // getItem takes an adapter position. Position 2 is b, and position 3, the footer, has no
        // item, so it returns null.
        assertEquals("b", adapter.getItem(2));
        assertNull(adapter.getItem(3));

        list.getChildAt(2).performClick();
        assertEquals(Arrays.<Object>asList("b#2"), clicked);

        // The items become [b]. Then insert at index 1 gives [b, c], so the index counts items and
        // not adapter positions. Were it an adapter position, c would land before b. c is item 1
        // at adapter position 2, hence "c@1" on child 2.
        adapter.remove("a");
        adapter.insert("c", 1);
        layout();
        assertEquals(Arrays.<Object>asList("b", "c"), adapter.getItems());
        assertEquals("c@1", text(list.getChildAt(2)));
    }

    @Test
    public void unregisteredItemClassHasNoViewType() {
        // Registered for CharSequence only. The Integer matches nothing and gets type 0, while the
        // String matches through the interface, so lookup goes by assignability. With no layout()
        // call, only the type lookup is checked.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(list);
        adapter.addViewType(CharSequence.class, TextHolder.class, ITEM_LAYOUT);
        adapter.add(1);
        adapter.add("by its interface");
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(ITEM_LAYOUT, adapter.getItemViewType(1));
    }

    @Test
    public void itemClickSupportReportsTappedPosition() {
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(list);
        adapter.addViewType(String.class, TextHolder.class, ITEM_LAYOUT);
        adapter.addAll(Arrays.asList("a", "b", "c"));
        layout();
        // Starts at -1 so that a listener that never fires fails the assertion.
        final AtomicInteger position = new AtomicInteger(-1);
        ItemClickSupport.setListener(list, new ItemClickSupport.SimpleOnitemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View child, int p, long id) {
                position.set(p);
                return true;
            }
        });
        View third = list.getChildAt(2);
        float y = third.getTop() + third.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the same point make a tap. y is the middle of child 2,
        // which is position 2 because this adapter has no header.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(2, position.get());

        // a long press that the listener leaves unhandled: no tap-up follows, the row lets go
        now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves the looper's clock a full second with no ACTION_UP, well past the long-press
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(third.isPressed());

        // After removal, the getter must return null for this list.
        ItemClickSupport.removeListener(list);
        assertNull(ItemClickSupport.getOnItemClickListener(list));
    }

    @Test
    public void fragmentHelperInflatesOnceAndCachesTheRoot() {
        FragmentHelper<HotListItemBinding> helper = new FragmentHelper<>();
        final AtomicInteger created = new AtomicInteger();
        FragmentHelper.OnCreateViewListener listener = new FragmentHelper.OnCreateViewListener() {
            @Override
            public void onCreateView(View rootView) {
                created.incrementAndGet();
            }
        };
        FrameLayout container = new FrameLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the container only supplies layout params. The second call
        // with the same arguments must return the cached root, and the listener count of 1 shows
        // it ran only on the first inflation.
        View root = helper.onCreateView(inflater, ITEM_LAYOUT, container, false, listener);
        assertSame(helper.getViewDataBinding().getRoot(), root);
        assertSame(root, helper.onCreateView(inflater, ITEM_LAYOUT, container, false, listener));
        assertEquals(1, created.get());
    }
}
