/*
 * Counts a null string, or one left empty after trim, as empty.
 */
package cc.taldetec.android.roxandroid.util;

public class StringUtil {
    public static boolean isEmpty(String content) {
        return content == null || content.trim().length() <= 0;
    }
}
