/*
 * Hides or shows the activity's soft keyboard through its InputMethodManager, preferring the
 * focused view.
 */
package cc.taldetec.android.roxandroid.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtil {

    public static void hide(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the activity window, so the
        // hide request has a target.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void show(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager(activity).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
