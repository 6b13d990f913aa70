/*
 * Shows a toast for either the long or the short duration, with the text given directly or as a
 * string resource id. Each call creates and shows a new Toast, which needs a thread with a Looper,
 * normally the main thread.
 */
package cc.taldetec.android.roxandroid.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtil {

    public static void toastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void toastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }


    public static void toastLong(Context context, @StringRes int textResId) {
        Toast.makeText(context, context.getString(textResId), Toast.LENGTH_LONG).show();
    }

    public static void toastShort(Context context, @StringRes int textResId) {
        Toast.makeText(context, context.getString(textResId), Toast.LENGTH_SHORT).show();
    }
}
