/*
 * On its first call only, registers an activity lifecycle callback. For each destroyed activity,
 * the callback reads two private InputMethodManager fields by reflection and nulls whichever one
 * holds a view of that activity.
 */
package cc.taldetec.android.roxandroid.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * The InputMethodManager keeps the last focused view, and with it its activity, after the activity
 * is destroyed. This clears that reference when an activity goes away.
 */
public class IMMLeaksUtil {
    /**
     * Set on the first call and never reset, under the class lock, so later calls return without
     * registering again, even with another application object.
     */
    private static boolean sRegistered;

    public static synchronized void fixFocusedViewLeak(Application application) {
        if (sRegistered) {
            return;
        }
        sRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Each field is tried on its own, so a missing or unreadable one is skipped
                // without affecting the other.
                for (String name : new String[]{"mServedView", "mNextServedView"}) {
                    try {
                        Field field = InputMethodManager.class.getDeclaredField(name);
                        field.setAccessible(true);
                        Object view = field.get(imm);
                        // Only a view whose context is exactly this activity is cleared, so a view
                        // held for another, still live activity keeps its focus. A view whose
                        // context wraps the activity is left as well.
                        if (view instanceof android.view.View && ((android.view.View) view).getContext() == activity) {
                            field.set(imm, null);
                        }
                    } catch (Exception ignored) {
                        // The field is not there on this platform version.
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
    }
}
