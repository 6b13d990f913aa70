package android.databinding;

import android.view.View;

import cc.taldetec.android.roxandroid.TextBinding;

/**
 * Test-only mapper while the app's own DataBinderMapper is out of the build: binds the
 * platform's simple_list_item_1 to {@link TextBinding}, and moment_list_item (included by
 * activity_moment_info) to its binding.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == com.dorvoto.qingdouke.R.layout.moment_list_item) {
            return com.dorvoto.qingdouke.databinding.MomentListItemBinding.bind(view, bindingComponent);
        }
        return layoutId == android.R.layout.simple_list_item_1 ? new TextBinding(bindingComponent, view) : null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
