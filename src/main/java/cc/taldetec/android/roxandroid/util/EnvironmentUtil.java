/*
 * Reads device facts: whether shared external storage is mounted and its root path, the build
 * model and Android version, and identifiers from the telephony service. Each telephony getter
 * fetches the TelephonyManager from the given Context and returns null when that service lookup
 * yields nothing.
 */
package cc.taldetec.android.roxandroid.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;

public class EnvironmentUtil {
    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getExternalStoragePath() {
        // Returns null unless the state is MEDIA_MOUNTED, so callers need no separate mounted
        // check.
        if (!isExternalStorageExist())
            return null;
        String path = Environment.getExternalStorageDirectory().getPath();
        // Appends a separator so a file name can be concatenated directly, e.g. "/sdcard" becomes
        // "/sdcard/".
        if (!TextUtils.isEmpty(path) && !path.endsWith(File.separator))
            path += File.separator;
        return path;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getIMEI(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getDeviceId();
    }

    public static String getLine1Number(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getLine1Number();
    }

    public static String getSimSerialNumber(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getSimSerialNumber();
    }

    public static String getSubscriberId(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getSubscriberId();
    }

    public String getDeviceSoftwareVersion(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        return tm == null ? null : tm.getDeviceSoftwareVersion();
    }

    /**
     * May return null; every getter above checks for that before calling into it.
     */
    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * API level of the running system, suited to comparisons against Build.VERSION_CODES
     * constants.
     */
    public static int getSdkInt (){
        return Build.VERSION.SDK_INT;
    }
    
    public static String getReleaseVersion(){
        return Build.VERSION.RELEASE;
    }
}
