/*
 * Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize, not served by Maven
 * Central): the stand-in ShareAction opens no share screen, so no result comes back through
 * onActivityResult.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
