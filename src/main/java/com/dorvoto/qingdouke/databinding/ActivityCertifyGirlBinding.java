/*
 * Collects the views of the activity_certify_girl layout into typed fields, with no data bound to
 * them. The slot table gives 21 ids slots 1 to 21; most are LinearLayout rows, plus an avatar
 * image, a back image, a title, a top FrameLayout and a Button. The constructor lets mapBindings
 * fill 22 slots, casts each one into a field, and exposes slot 0 as the public FrameLayout root.
 * It then clears the root's tag, registers the binding on the root and schedules a rebind that
 * only resets the dirty flags. The inflate overloads and bind all reach the constructor, and bind
 * checks the layout tag first.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityCertifyGirlBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor must read the same slot
     * with the matching type, so R.id.avatar at slot 4 must be cast to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.certify_name, 5);
        sViewsWithIds.put(R.id.real_name, 6);
        sViewsWithIds.put(R.id.id_card, 7);
        sViewsWithIds.put(R.id.certify_sex, 8);
        sViewsWithIds.put(R.id.certify_city, 9);
        sViewsWithIds.put(R.id.certify_phone, 10);
        sViewsWithIds.put(R.id.certify_money, 11);
        sViewsWithIds.put(R.id.certify_height, 12);
        sViewsWithIds.put(R.id.certify_weight, 13);
        sViewsWithIds.put(R.id.certify_bwh, 14);
        sViewsWithIds.put(R.id.certify_bra, 15);
        sViewsWithIds.put(R.id.certify_size, 16);
        sViewsWithIds.put(R.id.certify_star, 17);
        sViewsWithIds.put(R.id.certify_profession, 18);
        sViewsWithIds.put(R.id.certify_habit, 19);
        sViewsWithIds.put(R.id.certify_introduce, 20);
        // next_step takes the highest slot, 21, so the array needs 22 entries with the root at 0.
        sViewsWithIds.put(R.id.next_step, 21);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout certifyBra;
    @NonNull
    public final LinearLayout certifyBwh;
    @NonNull
    public final LinearLayout certifyCity;
    @NonNull
    public final LinearLayout certifyHabit;
    @NonNull
    public final LinearLayout certifyHeight;
    @NonNull
    public final LinearLayout certifyIntroduce;
    @NonNull
    public final LinearLayout certifyMoney;
    @NonNull
    public final LinearLayout certifyName;
    @NonNull
    public final LinearLayout certifyPhone;
    @NonNull
    public final LinearLayout certifyProfession;
    @NonNull
    public final LinearLayout certifySex;
    @NonNull
    public final LinearLayout certifySize;
    @NonNull
    public final LinearLayout certifyStar;
    @NonNull
    public final LinearLayout certifyWeight;
    @NonNull
    public final LinearLayout idCard;
    /**
     * The only Button in this layout's fields; every row field, from certifyName through
     * certifyIntroduce, is a LinearLayout.
     */
    @NonNull
    public final Button nextStep;
    @NonNull
    public final LinearLayout realName;
    /**
     * The root view from slot 0, public under the name root.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout top;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertifyGirlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass of mapBindings places each listed view at its slot; for example,
        // R.id.certify_bwh becomes slot 14 and then certifyBwh.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[4];
        this.back = (ImageView) bindings[2];
        this.certifyBra = (LinearLayout) bindings[15];
        this.certifyBwh = (LinearLayout) bindings[14];
        this.certifyCity = (LinearLayout) bindings[9];
        this.certifyHabit = (LinearLayout) bindings[19];
        this.certifyHeight = (LinearLayout) bindings[12];
        this.certifyIntroduce = (LinearLayout) bindings[20];
        this.certifyMoney = (LinearLayout) bindings[11];
        this.certifyName = (LinearLayout) bindings[5];
        this.certifyPhone = (LinearLayout) bindings[10];
        this.certifyProfession = (LinearLayout) bindings[18];
        this.certifySex = (LinearLayout) bindings[8];
        this.certifySize = (LinearLayout) bindings[16];
        this.certifyStar = (LinearLayout) bindings[17];
        this.certifyWeight = (LinearLayout) bindings[13];
        this.idCard = (LinearLayout) bindings[7];
        this.nextStep = (Button) bindings[21];
        this.realName = (LinearLayout) bindings[6];
        this.root = (FrameLayout) bindings[0];
        // Uses the field root, which is the same view as the constructor parameter; clearing the
        // layout tag makes a repeat bind on this view fail its check.
        this.root.setTag(null);
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // root here is the constructor parameter, which shadows the field; the binding is stored
        // on that view so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Under the lock, any pending flags are replaced by a single dirty bit, then requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; the initial all-ones value keeps it true until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id matches, so false comes back and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * super was given 0 observed fields, so there are no field changes to handle and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and sets mDirtyFlags to 0 inside the lock, which ends the pending state; no
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Supplies the default component and passes attachToRoot through, so the tree joins root only
     * when it is true.
     */
    @NonNull
    public static ActivityCertifyGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_certify_girl and returns this binding for the new tree.
     */
    @NonNull
    public static ActivityCertifyGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCertifyGirlBinding>inflate(inflater, R.layout.activity_certify_girl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifyGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then validates the result through bind.
     */
    @NonNull
    public static ActivityCertifyGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certify_girl, null, false), bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityCertifyGirlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifyGirlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than the activity_certify_girl layout tag, such as null after an earlier
        // bind, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_certify_girl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertifyGirlBinding(bindingComponent, view);
    }
}
