/*
 * Null checks. The require methods throw NullPointerException on null and otherwise return the
 * value. warningNonNull logs a warning and reports whether the value was null, and ifNull
 * substitutes a default.
 */
package cc.taldetec.android.roxandroid.util;

import android.util.Log;

public class NullUtil {
    public static <T> T requireNonNull(T o) {
        if (o == null)
            throw new NullPointerException();
        return o;
    }

    public static <T> T requireNonNull(T o, String nullTips) {
        if (o == null)
            throw new NullPointerException(nullTips + "is null!");
        return o;
    }

    /**
     * Returns true when the value is null, so callers such as DateUtil.format return early on
     * true.
     */
    public static boolean warningNonNull(Object o, String nullTips){
        boolean isNull = false;
        if (o == null) {
            Log.w("NullUtil", nullTips + " is null");
            isNull = true;
        }
        return isNull;
    }

    public static <T> T ifNull(T object,T defaultObject){
        return object == null ? defaultObject : object;
    }
}
