/*
 * Treats a null list and a list with no elements alike, as empty.
 */
package cc.taldetec.android.roxandroid.util;

import java.util.List;

public class ListUtil {
    @SuppressWarnings("rawtypes")
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
