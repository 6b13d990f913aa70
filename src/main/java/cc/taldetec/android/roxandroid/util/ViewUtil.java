/*
 * Looks up a view by id and casts it to the type the caller assigns it to.
 */
package cc.taldetec.android.roxandroid.util;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.view.View;

public class ViewUtil {

    /**
     * The cast is unchecked: a wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Activity activity, @IdRes int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, @IdRes int id) {
        return (T) view.findViewById(id);
    }
}
