/*
 * Formats a date with a pattern in the default locale. A null pattern logs a warning and yields
 * null, and a null date stands for the current time.
 */
package cc.taldetec.android.roxandroid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String format(Date date, String formatString) {
        if (NullUtil.warningNonNull(formatString, "argument formatString"))
            return null;

        date = NullUtil.ifNull(date, new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
        return sdf.format(date);
    }
}
