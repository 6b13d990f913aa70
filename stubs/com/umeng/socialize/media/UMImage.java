/*
 * Stand-in for the Umeng share SDK's UMImage (com.umeng.socialize, not served by Maven Central):
 * the image that goes with a share; the stand-in shares nothing, so it keeps nothing.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
