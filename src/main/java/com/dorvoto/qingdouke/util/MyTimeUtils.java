/*
 * Splits a count of seconds into hours, minutes and seconds inside a Chinese countdown string; for
 * example, 3725 gives 1 hour, 2 minutes and 5 seconds.
 */
package com.dorvoto.qingdouke.util;

public class MyTimeUtils {


    public static String getTimeFormat(int lefttime) {
        int hour = 0;
        int min = 0;
        int sec = 0;
        hour = lefttime / 3600;
        min = (lefttime - (hour * 3600)) / 60;
        sec = (lefttime - (hour * 3600)) - (min * 60);
        return "倒计时:" + hour + "小时" + min + "分钟" + sec + "秒";

    }

}
