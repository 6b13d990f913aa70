/*
 * Turns times into display strings and compares times, always through Calendar and
 * SimpleDateFormat in the default locale and time zone. The relative helpers compare the calendar
 * year first and then day-of-year numbers, so distance is counted in calendar days, not elapsed
 * hours. get and getWithHHmm pick a short label or a formatted date this way, and getDayOfWeek
 * maps Calendar weekday numbers to labels. show compares two times field by field against a minute
 * interval.
 */
package cc.taldetec.android.roxandroid.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Formats the current time, e.g. pattern "HH:mm" at a quarter past two in the afternoon gives
     * "14:15".
     */
    public static String getTimeInString(String template) {
        SimpleDateFormat sdf = new SimpleDateFormat(template, Locale.getDefault());
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String getTimeInString(Calendar time, String template) {
        // A null Calendar yields an empty string rather than null.
        if (time == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat(template, Locale.getDefault());
        return sdf.format(time.getTime());
    }

    public static String getDayOfWeek(int dayOfWeek) {
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so 1 maps to 周日 and 2 to 周一;
        // any other value gives null.
        return dayOfWeek == 2 ? "周一" :
                dayOfWeek == 3 ? "周二" :
                        dayOfWeek == 4 ? "周三" :
                                dayOfWeek == 5 ? "周四" :
                                        dayOfWeek == 6 ? "周五" :
                                                dayOfWeek == 7 ? "周六" :
                                                        dayOfWeek == 1 ? "周日" : null;
    }

    /**
     * Labels a date relative to today by comparing day-of-year numbers: the same day gives 今天, one
     * day earlier 昨天, one day later 明天. A null date, a date in another calendar year, or a
     * distance with no case below yields null.
     */
    public static String getWhen(Calendar date) {
        String result = null;
        if (date != null) {
            final Calendar now = Calendar.getInstance(Locale.getDefault());
            // Only day-of-year within one year is compared, so the last day of one year and the
            // first day of the next get no label.
            if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                final int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);
                final int dateDayOfYear = date.get(Calendar.DAY_OF_YEAR);

                if (nowDayOfYear == dateDayOfYear) {
                    result = "今天";
                } else if (nowDayOfYear - dateDayOfYear == 1) {
                    result = "昨天";
                } else if (nowDayOfYear - dateDayOfYear == -1) {
                    result = "明天";
                } else if (nowDayOfYear - dateDayOfYear == -2) {
                    result = "";
                } else if (nowDayOfYear - dateDayOfYear == -3) {
                    result = "";
                }
            }
        }
        return result;
    }


    /**
     * Uses the same comparison as getWhen but labels up to three days ahead: now minus date of -2
     * gives 后天 and -3 gives 大后天. Example: today is day 100 and the date is day 103, so 100 - 103 =
     * -3 and the result is 大后天.
     */
    public static String getWhen1(Calendar date) {
        String result = null;
        if (date != null) {
            final Calendar now = Calendar.getInstance(Locale.getDefault());
            if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                final int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);
                final int dateDayOfYear = date.get(Calendar.DAY_OF_YEAR);

                if (nowDayOfYear == dateDayOfYear) {
                    result = "今天";
                } else if (nowDayOfYear - dateDayOfYear == 1) {
                    result = "昨天";
                } else if (nowDayOfYear - dateDayOfYear == -1) {
                    result = "明天";
                } else if (nowDayOfYear - dateDayOfYear == -2) {
                    result = "后天";
                } else if (nowDayOfYear - dateDayOfYear == -3) {
                    result = "大后天";
                }
            }
        }
        return result;
    }

    /**
     * True only when both are non-null and share year and day-of-year; each Calendar reports those
     * fields in its own time zone.
     */
    public static boolean isSameDay(Calendar day1, Calendar day2) {
        return day1 != null && day2 != null && day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) && day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param milliseconds 毫秒
     */
    public static String get(final long milliseconds) {
        // Builds a short label for a past time. A different calendar year gives the year
        // difference plus 年前, e.g. "1年前" even when the times are only days apart across the year
        // boundary. Within the same year, today gives "HH:mm", one or two days back give 昨天 or 前天,
        // and anything else gives "MM月dd日".
        Date pastDate = new Date(milliseconds);
        Calendar past = Calendar.getInstance(Locale.getDefault());
        past.setTime(pastDate);
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar now = Calendar.getInstance(Locale.getDefault());
        now.setTime(nowDate);

        final int yearBetween = now.get(Calendar.YEAR) - past.get(Calendar.YEAR);
        final String result;
        if (yearBetween != 0) {
            result = yearBetween + "年前";
        } else {
            // Day-of-year difference, e.g. now on day 45 and past on day 43 gives 2 and the label
            // 前天. A time later this year gives a negative value and falls through to the month-day
            // format.
            final int dayOfYearBetween = now.get(Calendar.DAY_OF_YEAR) - past.get(Calendar.DAY_OF_YEAR);
            switch (dayOfYearBetween) {
                case 0:
                    result = DateUtil.format(pastDate, "HH:mm");
                    break;

                case 1:
                    result = "昨天";
                    break;

                case 2:
                    result = "前天";
                    break;

                default:
                    result = DateUtil.format(pastDate, "MM月dd日");
                    break;
            }
        }

        return result;
    }

    /**
     * @param milliseconds 毫秒
     */
    public static String getWithHHmm(final long milliseconds) {
        // Chooses the same label as get, but every branch appends the clock time with no space,
        // e.g. a time yesterday at 09:30 becomes "昨天09:30", and today's time gets 今天 in front.
        Date pastDate = new Date(milliseconds);
        Calendar past = Calendar.getInstance(Locale.getDefault());
        past.setTime(pastDate);
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar now = Calendar.getInstance(Locale.getDefault());
        now.setTime(nowDate);

        final int yearBetween = now.get(Calendar.YEAR) - past.get(Calendar.YEAR);
        final String result;
        if (yearBetween != 0) {
            // Across years the result is the year count, 年前 and the clock time, with no month or
            // day.
            result = yearBetween + "年前" + DateUtil.format(pastDate, "HH:mm");
        } else {
            final int dayOfYearBetween = now.get(Calendar.DAY_OF_YEAR) - past.get(Calendar.DAY_OF_YEAR);
            switch (dayOfYearBetween) {
                case 0:
                    result = "今天" + DateUtil.format(pastDate, "HH:mm");
                    break;

                case 1:
                    result = "昨天" + DateUtil.format(pastDate, "HH:mm");
                    break;

                case 2:
                    result = "前天" + DateUtil.format(pastDate, "HH:mm");
                    break;

                default:
                    result = DateUtil.format(pastDate, "MM月dd日") + DateUtil.format(pastDate, "HH:mm");
                    break;
            }
        }

        return result;
    }


    /**
     * Decides whether two times are far enough apart. Any difference in year, month, day-of-year
     * or hour returns true at once. Within the same hour it returns true only when next's minute
     * minus pre's minute is at least intervalMinute. With intervalMinute 5: 10:02 and 10:08 differ
     * by 6, so true; 10:02 and 10:05 differ by 3, so false; 10:58 and 11:01 differ in hour, so
     * true.
     */
    public static boolean show(int intervalMinute, long preMilliseconds, long nextMilliseconds) {
        boolean result = false;
        try {
            Date preDate = new Date(preMilliseconds);
            Calendar pre = Calendar.getInstance(Locale.getDefault());
            pre.setTime(preDate);

            Date nextDate = new Date(nextMilliseconds);
            Calendar next = Calendar.getInstance(Locale.getDefault());
            next.setTime(nextDate);

            int betweenYear = next.get(Calendar.YEAR) - pre.get(Calendar.YEAR);
            if (betweenYear != 0) {
                return true;
            }
            int betweenMonth = next.get(Calendar.MONTH) - pre.get(Calendar.MONTH);
            if (betweenMonth != 0) {
                return true;
            }
            int betweenDayOfYear = next.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (betweenDayOfYear != 0) {
                return true;
            }
            int betweenHourOfDay = next.get(Calendar.HOUR_OF_DAY) - pre.get(Calendar.HOUR_OF_DAY);
            if (betweenHourOfDay != 0) {
                return true;
            }
            int betweenMinute = next.get(Calendar.MINUTE) - pre.get(Calendar.MINUTE);
            // Reached only within a single hour. If next is earlier than pre the difference is
            // negative and the result is false, and equal minutes skip this branch and also end as
            // false.
            if (betweenMinute != 0) {
                return betweenMinute >= intervalMinute ? true : false;
            }

        } catch (Exception e) {
            Log.w("TimeUtil", e);
            // Any failure while building the Calendars counts as far enough apart, so the method
            // returns true.
            result = true;
        }
        return result;
    }

    /**
     * Parses the text with the pattern in the default locale. When the text does not match, it
     * logs the ParseException and returns null.
     */
    public static Calendar convertStringToCalendar(String template, String time) {
        Calendar result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(template, Locale.getDefault());
            Date date = sdf.parse(time);
            result = Calendar.getInstance(Locale.getDefault());
            result.setTime(date);
        } catch (ParseException e) {
            Log.w("TimeUtil", e);
        }
        return result;
    }
}
