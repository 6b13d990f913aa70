/*
 * Reads a Serializable value from a Bundle and casts it to whatever type the caller expects. A
 * wrong type therefore fails with ClassCastException where the caller uses the result, not inside
 * this method.
 */
package cc.taldetec.android.roxandroid.util;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.io.Serializable;

public class BundleUtil {
    @SuppressWarnings("unchecked")
    public static <T> T getSerializeable( @NonNull Bundle bundle, @NonNull String key) {
        Serializable serializable = bundle.getSerializable(key);
        return (T) serializable;
    }
}
