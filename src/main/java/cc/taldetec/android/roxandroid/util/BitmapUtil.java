/*
 * Recycles a bitmap unless it is null or already recycled, so repeated calls do nothing.
 */
package cc.taldetec.android.roxandroid.util;

import android.graphics.Bitmap;

public class BitmapUtil {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
