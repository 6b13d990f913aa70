/*
 * Shows a mixed list of arbitrary objects in a RecyclerView, framed by header views before them
 * and footer views after them, in that fixed order. Each item class is registered against a view
 * holder class and a layout resource; the layout id then also serves as the item's view type.
 * getItemViewType must run before onCreateViewHolder for a type, because it is what records which
 * holder class a layout id builds. Holders are created and bound by reflection on their
 * constructor and their setCallBack and bind methods. Every change to the item list is reported to
 * RecyclerView offset by the number of headers.
 */
package cc.taldetec.android.roxandroid.ui.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Data items only: index 0 is the first row after the headers. Access is guarded by
     * synchronizing on this list.
     */
    private final List<Object> mItems = new ArrayList<>();

    /**
     * Registered item class to holder info. Keys are matched with isAssignableFrom, so a
     * superclass or interface key also covers its subtypes.
     */
    private final HashMap<Class<?>, ViewHolderInfo> viewTypes = new HashMap<>();

    /**
     * Layout id to holder class, filled lazily by getViewType and read by onCreateViewHolder.
     */
    private final Hashtable<Integer, Class<? extends BaseViewHolder>> mLayoutAndViewHolders = new Hashtable<>();

    /**
     * Keyed by holder class, so two item classes sharing one holder class share whichever listener
     * was recorded last.
     */
    private final Hashtable<Class<? extends BaseViewHolder>, OnItemClickListener> mViewHolderAndOnItemClickListeners = new Hashtable<>();

    /**
     * Header view types start at this value and grow by one with each added header, and footers start at
     * 20000, so they stay apart from item view types, which are layout resource ids.
     */
    private static final int HEADERS_VIEW_TYPE_START = 10000;

    private static final int FOOTERS_VIEW_TYPE_START = 20000;

    /**
     * Keys are header view types. SparseArrayCompat keeps keys sorted and each new key is larger
     * than the last, so keyAt(i) is the header shown at adapter position i.
     */
    private final SparseArrayCompat<View> mHeaders = new SparseArrayCompat<>();

    private final SparseArrayCompat<View> mFooters = new SparseArrayCompat<>();

    /**
     * Every holder built by onCreateViewHolder, kept so destroy can release each one.
     */
    private final List<BaseViewHolder> mViewHolders = new ArrayList<>();
    private RecyclerView mRecyclerView;

    /**
     * The adapter attaches itself at once. Types can still be registered afterwards because they
     * are looked up on every getItemViewType call.
     */
    public RecyclerViewAdapter(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.setAdapter(this);
    }


    /**
     * Registering an item class again replaces its earlier entry.
     */
    public <D, V extends ViewDataBinding,B> void addViewType(@NonNull Class<?> itemClass, Class<? extends BaseViewHolder<D, V,B>> viewHolderClass, @LayoutRes int layoutResId) {
        synchronized (viewTypes) {
            viewTypes.put(itemClass, new ViewHolderInfo<>(viewHolderClass, layoutResId));
        }
    }

    public <D, V extends ViewDataBinding, B> void addViewType(@NonNull Class<?> itemClass, Class<? extends BaseViewHolder<D, V, B>> viewHolderClass, @LayoutRes int layoutResId, OnItemClickListener<D> listener) {
        synchronized (viewTypes) {
            viewTypes.put(itemClass, new ViewHolderInfo<>(viewHolderClass, layoutResId, listener));
        }
    }

    /**
     * callBack is handed to the holder's setCallBack before every bind.
     */
    public <D, V extends ViewDataBinding, B> void addViewType(@NonNull Class<?> itemClass, Class<? extends BaseViewHolder<D, V, B>> viewHolderClass, @LayoutRes int layoutResId, OnItemClickListener<D> listener,B callBack) {
        synchronized (viewTypes) {
            viewTypes.put(itemClass, new ViewHolderInfo<>(viewHolderClass, layoutResId, listener,callBack));
        }
    }

    @Override
    public int getItemViewType(int position) {
        final int viewType;
        if (isHeader(position)) {
            // Headers come first, so a header's adapter position equals its index in mHeaders.
            viewType = mHeaders.keyAt(position);
        } else if (isFooter(position)) {
            // Example: with 2 headers, 3 items and 1 footer, position 5 gives footer index 5 - 2 -
            // 3 = 0, so the type is 20000.
            viewType = mFooters.keyAt(getFooterPosition(position));
        } else {
            final Object item = getItem(position);
            // A null item or an unregistered class yields 0. onCreateViewHolder then finds no
            // holder class, catches the failure and returns null.
            viewType = item != null ? getViewType(item.getClass()) : 0;
        }
        return viewType;
    }

    private int getFooterPosition(int position) {
        return position - mHeaders.size() - getRealItemCount();
    }

    private int getItemPosition(int position) {
        return position - mHeaders.size();
    }

    public int getRealItemCount() {
        synchronized (mItems) {
            return mItems.size();
        }
    }

    public boolean isHeader(int position) {
        return position < mHeaders.size();
    }

    public boolean isFooter(int position) {
        return position >= mHeaders.size() + getRealItemCount();
    }

    // The layout resource id doubles as the view type of item rows
    private int getViewType(@NonNull Class<?> clazz) {
        synchronized (viewTypes) {
            // Besides returning the type, this records the layout-to-holder and holder-to-listener
            // mappings that onCreateViewHolder and onBindViewHolder later read.
            final ViewHolderInfo viewHolderInfo = findViewHolderInfo(clazz);
            if (viewHolderInfo == null) return 0;
            mLayoutAndViewHolders.put(viewHolderInfo.getLayout(), viewHolderInfo.getViewHolderClass());
            if(viewHolderInfo.getOnItemClickListener()!=null){
                mViewHolderAndOnItemClickListeners.put(viewHolderInfo.getViewHolderClass(),viewHolderInfo.getOnItemClickListener());
            }
            return viewHolderInfo.getLayout();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = null;
        try {
            View view = null;
            // Header and footer types are checked first. A layout id equal to a header or footer
            // key would therefore be shown as that view.
            if (mHeaders.get(viewType) != null) {
                view = mHeaders.get(viewType);
            } else if (mFooters.get(viewType) != null) {
                view = mFooters.get(viewType);
            }
            if (view != null) {
                return BaseViewHolder.getFake(view);
            }
            // For item rows viewType is a layout id, which is inflated through data binding.
            final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            final Class<? extends BaseViewHolder> viewHolderClass = mLayoutAndViewHolders.get(viewType);
            // getConstructor needs a public constructor whose parameter type is exactly the
            // runtime class of the generated binding. Any failure is printed and null is returned.
            vh = viewHolderClass.getConstructor(viewDataBinding.getClass()).newInstance(viewDataBinding);
            mViewHolders.add(vh);
        } catch (Exception e) {
            e.printStackTrace();
            vh = null;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        try {
            // Headers and footers receive no binding, selection or click handling.
            if (!isHeader(position) && !isFooter(position)) {
                // The subclass hook runs before selection state, click listener and bind.
                doBindViewHolder(holder, position);
                final ItemSelectionSupport.ItemSelection itemSelection = ItemSelectionSupport.getItemSelection(mRecyclerView);
                if (itemSelection != null) {
                    holder.itemView.setSelected(itemSelection.isSelected(position));
                }
                final OnItemClickListener onItemClickListener = mViewHolderAndOnItemClickListeners.get(holder.getClass());
                if(onItemClickListener!=null) {
                    // A new listener is set on each bind, replacing the one from the view's
                    // previous row.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The position is read at click time, and getItem yields null
                                // if the row no longer holds an item.
                                final int clickedPosition = holder.getAdapterPosition();
                                if (clickedPosition == RecyclerView.NO_POSITION) return;
                                // The listener receives the adapter position, headers included,
                                // while bind receives the item index. With 2 headers, the first
                                // item is clicked as position 2 but bound with 0.
                                onItemClickListener.onItemClick(getItem(clickedPosition), clickedPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                reflectBindItem(holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Calls the holder's setCallBack and bind methods by reflection
    private void reflectBindItem(BaseViewHolder holder, int position) throws Exception {
        final Object o = getItem(position);
        // This lookup uses the same assignable match used for view types.
        final ViewHolderInfo viewHolderInfo = findViewHolderInfo(o.getClass());
        // The callback field is read directly from the inner class instance.
        if(viewHolderInfo.mCallBack!=null) {
            // getMethod finds only public methods with exactly the given parameter types.
            Method setCallBack = holder.getClass().getMethod("setCallBack", Object.class);
            setCallBack.setAccessible(true);
            setCallBack.invoke(holder, viewHolderInfo.mCallBack);
        }
        Method bind = holder.getClass().getMethod("bind", Object.class, Integer.class);
        bind.setAccessible(true);
        // The index passed is within mItems: with 2 headers, adapter position 3 is bound with 1.
        bind.invoke(holder, o, getItemPosition(position));
    }

    private ViewHolderInfo findViewHolderInfo(@NonNull Class<?> clazz) {
        synchronized (viewTypes) {
            ViewHolderInfo info = null;
            // Every key is checked and the last match wins. If, say, both Object and String are
            // registered, which one a String gets depends on HashMap iteration order.
            for (Class<?> key : viewTypes.keySet()) {
                if (key.isAssignableFrom(clazz)) {
                    info = viewTypes.get(key);
                }
            }
            return info;
        }
    }

    /**
     * Appends after the last item and before the footers. Null items are ignored.
     */
    public void add(Object item) {
        if (item != null) {
            final int position = getRealItemCount();
            insertItem(item, position);
            notifyItemInserted(mHeaders.size() + position);
        }
    }

    /**
     * The count reported to RecyclerView is items.size(). A null list is ignored.
     */
    public void addAll(List items) {
        if (items != null) {
            final int i = getRealItemCount();
            insertAllItem(i, items);
            notifyItemRangeInserted(mHeaders.size() +i, items.size());
        }
    }

    /**
     * position is an index into the items, not an adapter position. The header count is added only
     * for the notification.
     */
    public void insert(Object item, int position) {
        if (item != null) {
            insertItem(item, position);
            notifyItemInserted(mHeaders.size() + position);
        }
    }

    public void insertAll(int index, List items) {
        if (items != null) {
            insertAllItem(index, items);
            notifyItemRangeInserted(mHeaders.size() + index, items.size());
        }
    }

    /**
     * There is no bounds check, so an index outside the items makes List.remove throw.
     */
    public void remove(int position) {
        removeItem(position);
        notifyItemRemoved(mHeaders.size() + position);
    }

    /**
     * Matches by identity, not equals, and does nothing when the item is absent.
     */
    public void remove(Object item) {
        if (item != null) {
            final int index = removeItem(item);
            if (index != -1) {
                notifyItemRemoved(mHeaders.size() + index);
            }
        }
    }

    /**
     * Finds the position with indexOf, which compares by equals. An item that is not present gives
     * -1, which makes List.set throw.
     */
    public void replace(Object item) {
        if (item != null) {
            replace(item, getPosition(item));
        }
    }

    private int getPosition(Object item) {
        synchronized (mItems) {
            return mItems.indexOf(item);
        }
    }

    public void replace(Object item, int index) {
        if (item != null) {
            synchronized (mItems) {
                mItems.set(index, item);
            }
            notifyItemChanged(mHeaders.size() + index);
        }
    }

    private void insertItem(Object item, int index) {
        synchronized (mItems) {
            mItems.add(index, item);
        }
    }

    private void insertAllItem(int index, List items) {
        synchronized (mItems) {
            mItems.addAll(index, items);
        }
    }

    private void removeItem(int position) {
        synchronized (mItems) {
            mItems.remove(position);
        }
    }

    private int removeItem(Object item) {
        int index = -1;
        synchronized (mItems) {
            for (int i = 0; i < mItems.size(); i++) {
                if (item == mItems.get(i)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mItems.remove(index);
            }
        }
        return index;
    }

    /**
     * Takes an adapter position and returns null for header and footer positions. Example: with 1
     * header, position 0 maps to index -1, so the result is null.
     */
    public Object getItem(int position) {
        final int itemPosition = getItemPosition(position);
        synchronized (mItems) {
            return itemPosition >= 0 && mItems.size() > itemPosition ? mItems.get(itemPosition) : null;
        }
    }

    /**
     * The unchecked cast holds because each element passed the isAssignableFrom check first.
     */
    public <T> List<T> getItemsByClass(Class<T> clazz) {
        final List<T> matches = new ArrayList<>();
        synchronized (mItems) {
            for (Object o : mItems) {
                if (clazz.isAssignableFrom(o.getClass())) {
                    matches.add((T) o);
                }
            }
        }
        return matches;
    }

    /**
     * Returns a copy, so changing it does not affect the adapter.
     */
    public List<Object> getItems() {
        synchronized (mItems) {
            return new ArrayList<>(mItems);
        }
    }

    /**
     * Subclass hook. Anything it throws is caught by onBindViewHolder, which then skips the rest
     * of that bind.
     */
    protected void doBindViewHolder(BaseViewHolder holder, int position) throws Exception {


    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + mHeaders.size() + mFooters.size();
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    /**
     * A View can have only one parent, so it is detached from any previous parent before being
     * stored.
     */
    public void addHeaderView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        synchronized (mHeaders) {
            // The first header takes 10000 and each later one takes the last key plus one. Keys
            // keep growing even after headers are removed.
            mHeaders.put(mHeaders.size() == 0 ? HEADERS_VIEW_TYPE_START : mHeaders.keyAt(mHeaders.size() - 1) + 1, view);
        }
        notifyItemInserted(mHeaders.size() - 1);
    }

    public void addFooterView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        synchronized (mFooters) {
            mFooters.put(mFooters.size() == 0 ? FOOTERS_VIEW_TYPE_START : mFooters.keyAt(mFooters.size() - 1) + 1, view);
        }
        // The new footer sits after all headers, all items and the earlier footers.
        notifyItemInserted(mHeaders.size() + mFooters.size() - 1 + getRealItemCount());
    }

    public void removeHeader(View view) {
        final int position;
        synchronized (mHeaders) {
            // The header's index in the array is also its adapter position.
            position = mHeaders.indexOfValue(view);
            if (position == -1) return;
            mHeaders.removeAt(position);
        }
        notifyItemRemoved(position);
    }

    public void removeFooter(View view) {
        final int position;
        synchronized (mFooters) {
            position = mFooters.indexOfValue(view);
            if (position == -1) return;
            mFooters.removeAt(position);
        }
        // Converts the footer index to an adapter position by adding the header and item counts.
        notifyItemRemoved(mHeaders.size() + position + getRealItemCount());
    }

    public boolean isHeaderOrFooter(int i) {
        return isHeader(i) || isFooter(i);
    }

    /**
     * o is the clicked item; i is its adapter position, counting headers.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T o, int i);
    }

    /**
     * Holds what one registration supplies: the holder class to construct, the layout, which is
     * also the view type, and an optional listener and callback.
     */
    public class ViewHolderInfo<D, V extends ViewDataBinding, B> {

        private Class<? extends BaseViewHolder<D, V, B>> mViewHolderClass;


        private int mLayout;

        private OnItemClickListener<D> mOnItemClickListener;
        private B mCallBack;

        public ViewHolderInfo(Class<? extends BaseViewHolder<D, V,B>> viewHolder, int layout) {
            mViewHolderClass = viewHolder;
            mLayout = layout;
        }

        public ViewHolderInfo(Class<? extends BaseViewHolder<D, V, B>> viewHolder, int layout, OnItemClickListener<D> listener) {
            mViewHolderClass = viewHolder;
            mLayout = layout;
            mOnItemClickListener = listener;
        }

        public ViewHolderInfo(Class<? extends BaseViewHolder<D, V, B>> viewHolder, int layout, OnItemClickListener<D> listener,B callBack) {
            mViewHolderClass = viewHolder;
            mLayout = layout;
            mOnItemClickListener = listener;
            mCallBack = callBack;
        }

        public Class<? extends BaseViewHolder<D, V, B>> getViewHolderClass() {
            return mViewHolderClass;
        }

        public int getLayout() {
            return mLayout;
        }

        public OnItemClickListener<D> getOnItemClickListener() {
            return mOnItemClickListener;
        }
    }

    /**
     * Calls destroy on every holder created so far, then drops headers, footers, items, cached
     * mappings and the RecyclerView reference.
     */
    public void destroy() {
        try {
            for (BaseViewHolder mViewHolder : mViewHolders) {
                mViewHolder.destroy();
            }
            mFooters.clear();
            mHeaders.clear();
            mItems.clear();
            mLayoutAndViewHolders.clear();
            mRecyclerView = null;
            mViewHolderAndOnItemClickListeners.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the items are removed; headers and footers stay.
     */
    public void clear(){
        synchronized (mItems) {
            mItems.clear();
        }
        notifyDataSetChanged();
    }
}
