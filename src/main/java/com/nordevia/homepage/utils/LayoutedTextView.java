/*
 * Reports every completed layout pass of this RobotoRegular-based text view to one registered
 * listener, so callers can read layout-dependent values once they exist.
 */
package com.nordevia.homepage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.library.commonlib.RobotoRegular;

public class LayoutedTextView extends RobotoRegular{

    public LayoutedTextView(Context context) {
        super(context);
    }

    public LayoutedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so that sizes are final, and fires on every pass, not only
        // when changed is true.
        if (layoutListener != null) {
            layoutListener.onLayouted(LayoutedTextView.this);
        }
    }

    private OnLayoutListener layoutListener;

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        layoutListener = onLayoutListener;
    }

    public interface OnLayoutListener {
        void onLayouted(TextView view);
    }
}
