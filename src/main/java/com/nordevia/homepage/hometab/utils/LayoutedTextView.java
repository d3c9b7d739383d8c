/*
 * A text view that notifies one optional listener each time it is laid out, after the superclass
 * has positioned its content.
 */
package com.nordevia.homepage.hometab.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nordevia.utils.RobotoRegular;

public class LayoutedTextView extends RobotoRegular {
    public interface OnLayoutListener {
        void onLayouted(TextView textView);
    }

    private OnLayoutListener onLayoutListener;

    public LayoutedTextView(Context context) {
        super(context);
    }

    public LayoutedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null stops the callbacks.
     */
    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        this.onLayoutListener = onLayoutListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, not only when changed is true, so the listener may be called
        // repeatedly.
        if (onLayoutListener != null) {
            onLayoutListener.onLayouted(LayoutedTextView.this);
        }
    }
}
