/*
 * Builds an Intent by chaining extras. build starts an empty Intent, each put call adds one extra
 * and returns a new wrapper around that same Intent, and get hands the Intent back. Every wrapper
 * in a chain shares one Intent, so calls on an earlier wrapper still change the final result.
 */
package cc.taldetec.android.roxandroid.util;

import android.content.Intent;

import java.io.Serializable;

/**
 * build intent:
 * <pre>
 *     <code>
 *         final Intent intent = IntentUtil.build()
 *              .putString(MainActivityController.Key.KEY_QUERY, query)
 *              .putSerializable(MainActivityController.Key.KEY_MAIN_ACTIVITY_CONFIG, ...)
 *              .get();
 *     </code>
 * </pre>
 */
public class IntentUtil {
    public static IntentWrapper build() {
        return new IntentWrapper(new Intent());
    }

    public static class IntentWrapper {
        private Intent intent;

        public IntentWrapper(Intent intent) {
            this.intent = intent;
        }

        public IntentWrapper putString(String key, String value) {
            intent.putExtra(key, value);
            return new IntentWrapper(intent);
        }

        public IntentWrapper putSerializable(String key, Serializable value) {
            intent.putExtra(key, value);
            return new IntentWrapper(intent);
        }

        public Intent get() {
            return intent;
        }
    }
}
