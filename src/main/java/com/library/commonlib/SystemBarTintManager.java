package com.library.commonlib;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar (and the navigation bar) of an activity's window. Tinting must be enabled
 * before a colour is applied; while it is off, colours are remembered but not shown.
 */
public class SystemBarTintManager {

    private final Window window;
    private boolean statusBarTintEnabled;
    private int statusBarTintColor;
    private boolean navigationBarTintEnabled;
    private int navigationBarTintColor;

    public SystemBarTintManager(Activity activity) {
        window = activity.getWindow();
        statusBarTintColor = window.getStatusBarColor();
        navigationBarTintColor = window.getNavigationBarColor();
    }

    public boolean isStatusBarTintEnabled() {
        return statusBarTintEnabled;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarTintColor);
        }
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintColor = color;
        if (statusBarTintEnabled) {
            window.setStatusBarColor(color);
        }
    }

    public void setStatusBarTintResource(int colorRes) {
        setStatusBarTintColor(window.getContext().getColor(colorRes));
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTintEnabled = enabled;
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(navigationBarTintColor);
        }
    }

    public void setNavigationBarTintResource(int colorRes) {
        navigationBarTintColor = window.getContext().getColor(colorRes);
        if (navigationBarTintEnabled) {
            window.setNavigationBarColor(navigationBarTintColor);
        }
    }
}
