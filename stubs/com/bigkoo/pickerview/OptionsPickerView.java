/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by
 * Maven Central): one wheel per level of options (two or three), each item shown by its
 * toString(); each wheel lists the options under the item chosen on the wheel before it. 确定
 * calls the listener with the chosen indexes (0 for a level that is not there).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private ArrayList<T> mOptions1;
    private ArrayList<ArrayList<T>> mOptions2;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3;
    private boolean mCyclic = true;
    private OnOptionsSelectListener mListener;

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        super(context);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0);
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird(0);
            }
        });
    }

    /**
     * Two levels. The second wheel always follows the first, as with linkage.
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    /**
     * Three levels. Each wheel always follows the one before, as with linkage.
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mWheel1, options1, 0);
        fillSecond(0);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mWheel1.setWrapSelectorWheel(cyclic);
        mWheel2.setWrapSelectorWheel(cyclic);
        mWheel3.setWrapSelectorWheel(cyclic);
    }

    public void setSelectOptions(int option1, int option2) {
        if (mOptions1 != null && option1 < mOptions1.size()) {
            mWheel1.setValue(option1);
            fillSecond(option2);
        }
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    @Override
    void onSubmit() {
        if (mListener != null) {
            mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue());
        }
    }

    private void fillSecond(int selected) {
        int first = mWheel1.getValue();
        fill(mWheel2, mOptions2 == null || first >= mOptions2.size() ? null : mOptions2.get(first), selected);
        fillThird(0);
    }

    private void fillThird(int selected) {
        int first = mWheel1.getValue();
        List<T> third = null;
        if (mOptions3 != null && first < mOptions3.size() && mWheel2.getValue() < mOptions3.get(first).size()) {
            third = mOptions3.get(first).get(mWheel2.getValue());
        }
        fill(mWheel3, third, selected);
        // The third wheel shows only for a three-level picker.
        mWheel3.setVisibility(mOptions3 == null ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty level keeps one blank item, as a wheel needs at least one.
     */
    private void fill(NumberPicker wheel, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
        wheel.setWrapSelectorWheel(mCyclic);
    }
}
