/*
 * Reads the chosen image paths from the "select_result" string-list extra of a result intent, or
 * null if that extra is absent.
 */
package com.dorvoto.qingdouke.util;

import android.content.Intent;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class MultiImageSelectorUtil {

    public static ArrayList<String> getImagePaths(Intent data) {
        return data.getStringArrayListExtra("select_result");
    }


}
