package cc.taldetec.android.roxandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps values in one SharedPreferences file; objects are stored as JSON.
 */
public class SharePreferenceUtil {
    private static final String NAME = "roxandroid_preferences";
    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private SharePreferenceUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The platform caches the preferences file, so each call is cheap and always sees the
     * current application's data.
     */
    public static SharePreferenceUtil getInstance(Context context) {
        return new SharePreferenceUtil(context);
    }

    /**
     * A null value removes the key.
     */
    public void saveData(String key, Object value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, mGson.toJson(value)).apply();
        }
    }

    /**
     * Null when the key is absent.
     */
    public <T> T getData(String key, Class<T> cls) {
        String json = mPreferences.getString(key, null);
        return json == null ? null : mGson.fromJson(json, cls);
    }
}
