/*
 * Reads the current display width and height in pixels from the window manager of the activity it
 * was given.
 */
package com.dorvoto.qingdouke.tools;

import android.app.Activity;

public class GetScreenSize {
    private int screenWidth;
    private int screenHeight;
    private Activity activity;

    public  GetScreenSize (Activity context){
        activity = context;
    }
    //屏幕宽度（像素）
    public int getScreenWidth(){
        // Each call reads the display again, so the field only keeps the last value read.
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        return screenWidth;
    }

    //屏幕高度
    public int getScreenHeight(){
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        return screenHeight;
    }
}
