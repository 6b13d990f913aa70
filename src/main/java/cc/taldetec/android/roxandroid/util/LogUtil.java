/*
 * Writes a debug-level entry to the platform log under the given tag.
 */
package cc.taldetec.android.roxandroid.util;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
