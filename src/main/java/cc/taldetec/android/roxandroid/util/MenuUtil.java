/*
 * Inflates a menu resource into the given menu through the activity's MenuInflater. When inflation
 * fails, it prints the stack trace and returns false instead of throwing.
 */
package cc.taldetec.android.roxandroid.util;

import android.app.Activity;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuInflater;

public class MenuUtil {
    public static boolean inflate( @NonNull final Activity activity, final Menu menu, @MenuRes int menuRes) {
        boolean result = true;
        try {
            final MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(menuRes, menu);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
