/*
 * Holds typed references to the views of a trip-shoot list row. The top part shows the
 * destination, its cover, an end time and a location. Below it are three blocks built the same
 * way, each with a container, a cover image, a name, a target text, a custom ProgressBar, a
 * supporter text and a progress text. The static table assigns every child id a slot, and the
 * constructor casts each slot of the mapBindings result into its public field. With no variables
 * or observed fields, the remaining methods only keep a one-bit dirty mask under the object lock.
 * The static inflate and bind entry points both validate the root's layout tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class TripShootWithGirlsListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 1 to 30 and leaves slot 0 for the root; the slot numbers are the indexes the
     * constructor later reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 cover the destination header: container, cover image, end time and
        // location.
        sViewsWithIds.put(R.id.destination, 1);
        sViewsWithIds.put(R.id.destination_cover, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.location, 4);
        // Block one runs from slot 5 to 13 and is the only one with a place_holder image (slot 7),
        // so its fields sit one slot further apart than those of block two.
        sViewsWithIds.put(R.id.girl1, 5);
        sViewsWithIds.put(R.id.cover_container1, 6);
        sViewsWithIds.put(R.id.place_holder, 7);
        sViewsWithIds.put(R.id.girl_cover_1, 8);
        sViewsWithIds.put(R.id.name_1, 9);
        sViewsWithIds.put(R.id.raiseTarget1, 10);
        sViewsWithIds.put(R.id.progress_1, 11);
        sViewsWithIds.put(R.id.supporter_1, 12);
        sViewsWithIds.put(R.id.already_crowed_1, 13);
        // Block two runs from slot 14 to 21: container row, cover container, cover, name, target,
        // progress, supporter and progress text.
        sViewsWithIds.put(R.id.girl2, 14);
        sViewsWithIds.put(R.id.cover_container2, 15);
        sViewsWithIds.put(R.id.girl_cover_2, 16);
        sViewsWithIds.put(R.id.name_2, 17);
        sViewsWithIds.put(R.id.raiseTarget2, 18);
        sViewsWithIds.put(R.id.progress_2, 19);
        sViewsWithIds.put(R.id.supporter_2, 20);
        sViewsWithIds.put(R.id.already_crowed_2, 21);
        // Block three runs from slot 22 to 30, and textView2 takes slot 29, which pushes
        // already_crowed_3 to 30; so the three progress texts sit at 13, 21 and 30, not at evenly
        // spaced slots.
        sViewsWithIds.put(R.id.girl3, 22);
        sViewsWithIds.put(R.id.cover_container3, 23);
        sViewsWithIds.put(R.id.girl_cover_3, 24);
        sViewsWithIds.put(R.id.name_3, 25);
        sViewsWithIds.put(R.id.raiseTarget3, 26);
        sViewsWithIds.put(R.id.progress_3, 27);
        sViewsWithIds.put(R.id.supporter_3, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.already_crowed_3, 30);
    }
    // views
    public final android.widget.TextView alreadyCrowed1;
    public final android.widget.TextView alreadyCrowed2;
    public final android.widget.TextView alreadyCrowed3;
    public final android.widget.FrameLayout coverContainer1;
    public final android.widget.FrameLayout coverContainer2;
    public final android.widget.FrameLayout coverContainer3;
    public final android.widget.RelativeLayout destination;
    public final android.widget.ImageView destinationCover;
    public final android.widget.TextView endTime;
    public final android.widget.LinearLayout girl1;
    public final android.widget.LinearLayout girl2;
    public final android.widget.LinearLayout girl3;
    public final android.widget.ImageView girlCover1;
    public final android.widget.ImageView girlCover2;
    public final android.widget.ImageView girlCover3;
    public final android.widget.TextView location;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name1;
    public final android.widget.TextView name2;
    public final android.widget.TextView name3;
    public final android.widget.ImageView placeHolder;
    /**
     * The three progress fields use the app's own ProgressBar class, so the views at slots 11, 19
     * and 27 must be of that type for the casts to succeed.
     */
    public final com.dorvoto.qingdouke.ui.ProgressBar progress1;
    public final com.dorvoto.qingdouke.ui.ProgressBar progress2;
    public final com.dorvoto.qingdouke.ui.ProgressBar progress3;
    public final android.widget.TextView raiseTarget1;
    public final android.widget.TextView raiseTarget2;
    public final android.widget.TextView raiseTarget3;
    public final android.widget.TextView supporter1;
    public final android.widget.TextView supporter2;
    public final android.widget.TextView supporter3;
    public final android.widget.TextView textView2;

    public TripShootWithGirlsListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 31 is the highest slot (30) plus one; mapBindings returns an array of that
        // length.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Each cast reads the slot given in the static table; for example, R.id.already_crowed_1
        // was put at 13, so bindings[13] becomes alreadyCrowed1.
        this.alreadyCrowed1 = (android.widget.TextView) bindings[13];
        this.alreadyCrowed2 = (android.widget.TextView) bindings[21];
        this.alreadyCrowed3 = (android.widget.TextView) bindings[30];
        this.coverContainer1 = (android.widget.FrameLayout) bindings[6];
        this.coverContainer2 = (android.widget.FrameLayout) bindings[15];
        this.coverContainer3 = (android.widget.FrameLayout) bindings[23];
        // The destination header is a RelativeLayout, and girl1 to girl3 are LinearLayouts; these
        // casts must agree with the view types in the layout.
        this.destination = (android.widget.RelativeLayout) bindings[1];
        this.destinationCover = (android.widget.ImageView) bindings[2];
        this.endTime = (android.widget.TextView) bindings[3];
        this.girl1 = (android.widget.LinearLayout) bindings[5];
        this.girl2 = (android.widget.LinearLayout) bindings[14];
        this.girl3 = (android.widget.LinearLayout) bindings[22];
        this.girlCover1 = (android.widget.ImageView) bindings[8];
        this.girlCover2 = (android.widget.ImageView) bindings[16];
        this.girlCover3 = (android.widget.ImageView) bindings[24];
        this.location = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped, and setRootTag below attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.name1 = (android.widget.TextView) bindings[9];
        this.name2 = (android.widget.TextView) bindings[17];
        this.name3 = (android.widget.TextView) bindings[25];
        this.placeHolder = (android.widget.ImageView) bindings[7];
        this.progress1 = (com.dorvoto.qingdouke.ui.ProgressBar) bindings[11];
        this.progress2 = (com.dorvoto.qingdouke.ui.ProgressBar) bindings[19];
        this.progress3 = (com.dorvoto.qingdouke.ui.ProgressBar) bindings[27];
        this.raiseTarget1 = (android.widget.TextView) bindings[10];
        this.raiseTarget2 = (android.widget.TextView) bindings[18];
        this.raiseTarget3 = (android.widget.TextView) bindings[26];
        this.supporter1 = (android.widget.TextView) bindings[12];
        this.supporter2 = (android.widget.TextView) bindings[20];
        this.supporter3 = (android.widget.TextView) bindings[28];
        this.textView2 = (android.widget.TextView) bindings[29];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets the mask to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is overwritten, not OR-ed, so after this call flag 0 is the only bit set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, from invalidateAll until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so no id is ever accepted.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed fields, so no local field id can reach this switch and
        // every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock with invalidateAll, so a flag set after the
            // reset stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static TripShootWithGirlsListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripShootWithGirlsListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build; the result is cast
        // from the base type.
        return (TripShootWithGirlsListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.trip_shoot_with_girls_list_item, root, attachToRoot, bindingComponent);
    }
    public static TripShootWithGirlsListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripShootWithGirlsListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, so no parent layout params are applied, then runs
        // the same tag check as bind.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.trip_shoot_with_girls_list_item, null, false), bindingComponent);
    }
    public static TripShootWithGirlsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripShootWithGirlsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast with RuntimeException when the root is missing this layout's "_0" tag;
        // because the literal is on the left of equals, a null tag is reported instead of
        // crashing.
        if (!"layout/trip_shoot_with_girls_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripShootWithGirlsListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
