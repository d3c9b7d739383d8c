package com.library.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen size and device class, for laying out cards and media.
 */
public class DeviceConfigUtils {

    /**
     * "Android-Tablet" for large and extra-large screens, else "Android-Phone".
     */
    public static String getDeviceType(Context ctx) {
        if ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "Android-Tablet";
        }
        return "Android-Phone";
    }

    /**
     * Width of the app's display area in pixels.
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the activity's display in pixels, 0 when it can't be read.
     */
    public static int getDeviceheight(Activity activity) {
        int height = 0;
        try {
            height = activity.getWindowManager().getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Full size of the display in pixels, system bars included; (0, 0) without a context.
     */
    public static Point getRealScreenSize(Context ctx) {
        Point size = new Point();
        if (ctx != null) {
            WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealSize(size);
        }
        return size;
    }
}
