package com.library.commonlib.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches an activity's window for the soft keyboard: the keyboard counts as open while the
 * visible part of the window is shorter than the window by more than 15 %. The listener is told
 * the state once at the start and then on every change; it is removed when the activity (if it
 * is a LifecycleOwner) is destroyed.
 */
public final class KeyboardVisibilityEvent {

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    private KeyboardVisibilityEvent() {
    }

    public static void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                boolean open = isKeyboardVisible(root);
                if (wasOpen == null || open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            });
        }
    }

    public static boolean isKeyboardVisible(Activity activity) {
        return isKeyboardVisible(activity.findViewById(android.R.id.content).getRootView());
    }

    private static boolean isKeyboardVisible(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return isKeyboardHeight(height - visible.bottom, height);
    }

    static boolean isKeyboardHeight(int hiddenHeight, int rootHeight) {
        return rootHeight > 0 && hiddenHeight > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
    }
}
