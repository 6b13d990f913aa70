/*
 * Starts activities by class, plainly or for a result from an activity or fragment, with optional
 * extras. Every path builds its intent in the private intent method, which attaches the extras
 * only when they are non-null.
 */
package cc.taldetec.android.roxandroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ActivityUtil {

    public static void startActivity(Context context, Class<? extends Activity> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls, Bundle extras) {
        Intent intent = intent(context, cls, extras);
        // Only an activity context has a task to launch into, so any other context gets the
        // new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode, Bundle extras) {
        activity.startActivityForResult(intent(activity, cls, extras), requestCode);
    }

    public static void startActivityForResultFromFragment(Fragment fragment, Class<? extends Activity> cls, int requestCode) {
        startActivityForResultFromFragment(fragment, cls, null, requestCode);
    }

    /**
     * Extras come before requestCode here, unlike the activity overload. The fragment must be
     * attached to supply a context, and the result goes to the fragment's onActivityResult.
     */
    public static void startActivityForResultFromFragment(Fragment fragment, Class<? extends Activity> cls, Bundle extras, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getActivity(), cls, extras), requestCode);
    }

    private static Intent intent(Context context, Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
