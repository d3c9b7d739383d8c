/*
 * Resizes an activity's root content view to the part of the window left visible by the soft
 * keyboard. assistActivity attaches a global-layout listener to the first child of
 * android.R.id.content; the listener holds the instance, so nothing else has to keep a reference.
 * On each layout pass where the visible bottom has changed, the child's height is set to that
 * bottom and a new layout is requested.
 */
package com.library.commonlib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Workaround for android issue with full screen and adjust resize
 */
public class AndroidBug5497Workaround {

    private final View contentView;
    private final FrameLayout.LayoutParams contentLayoutParams;
    private int lastVisibleBottom;

    private AndroidBug5497Workaround(Activity activity) {
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The content frame must already have a child, so this has to run after the activity's
        // layout is set.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private int computeVisibleBottom() {
        Rect contentAreaOfWindowBounds = new Rect();
        contentView.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);
        return contentAreaOfWindowBounds.bottom;
    }

    private void onGlobalLayout() {
        adjustContentHeight();
    }

    private void adjustContentHeight() {
        int visibleBottom = computeVisibleBottom();
        if (visibleBottom != lastVisibleBottom) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int keyboardPx = rootViewHeight - visibleBottom;
            // The keyboard counts as open when it hides more than a quarter of the root height,
            // e.g. root 2000 px with visible bottom 1200 gives 800 > 500, so the height becomes
            // 2000 - 800 = 1200; either branch ends at the visible bottom.
            if (keyboardPx > rootViewHeight / 4) { // we assume keyboard is visible
                contentLayoutParams.height = rootViewHeight - keyboardPx;
            } else { // keyboard is hidden
                contentLayoutParams.height = computeVisibleBottom();
            }
            contentView.requestLayout();
            // Storing the last bottom keeps the layout pass caused by requestLayout from resizing
            // again when nothing changed.
            lastVisibleBottom = visibleBottom;
        }
    }
}
