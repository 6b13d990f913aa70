/*
 * Stores int and boolean values in the private "conutinfo" preferences file, under keys prefixed
 * with the current user's id. Every method reloads that user from the "KEY_USER" entry of the
 * SharePreferenceUtil store, so a change of account changes which keys are read. The file handle
 * is cached in the static sp on first use and reused after that; mUser holds only the last user
 * looked up. Missing keys read as 0 or false.
 */
package com.dorvoto.qingdouke.util;

import android.content.Context;
import android.content.SharedPreferences;

import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;

import com.dorvoto.qingdouke.architecture.model.User;

/**
 * Saves int and boolean values per user, keyed by the current user's id plus the given key
 */
public class SharedPreferencesUtils {

    public static SharedPreferences sp;
    public static User mUser;

    public static void saveInt(Context context, String key, int value) {
        final User user = SharePreferenceUtil.getInstance(context).getData("KEY_USER", User.class);
        mUser = user;

        if (sp == null)
            sp = context.getSharedPreferences("conutinfo", 0);
        // The id and the key are joined with no separator, so user 12 with key "count" is stored
        // as "12count". commit() writes synchronously before it returns.
        sp.edit().putInt(mUser.getId() + key, value).commit();
    }

    public static int getInt(Context context, String key) {
        final User user = SharePreferenceUtil.getInstance(context).getData("KEY_USER", User.class);
        mUser = user;
        if (sp == null)
            sp = context.getSharedPreferences("conutinfo", 0);
        return sp.getInt(mUser.getId() + key, 0);
    }


    public static void saveBoolean(Context context, String key, boolean value) {
        final User user = SharePreferenceUtil.getInstance(context).getData("KEY_USER", User.class);
        mUser = user;

        if (sp == null)
            sp = context.getSharedPreferences("conutinfo", 0);
        sp.edit().putBoolean(mUser.getId() + key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        final User user = SharePreferenceUtil.getInstance(context).getData("KEY_USER", User.class);
        mUser = user;
        if (sp == null)
            sp = context.getSharedPreferences("conutinfo", 0);
        return sp.getBoolean(mUser.getId() + key, false);
    }

}
