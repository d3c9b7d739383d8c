package com.nordevia.profile.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Loading text whose trailing dots grow from none to three and start again, one step every
 * {@link #STEP_MILLIS} ms while the view is attached.
 */
public class DotTextAnimatedTextView extends AppCompatTextView {

    private static final long STEP_MILLIS = 400;
    private static final int MAX_DOTS = 3;

    private int dots = 0;

    private final CharSequence baseText = getText();

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            dots = (dots + 1) % (MAX_DOTS + 1);
            StringBuilder text = new StringBuilder(baseText);
            for (int i = 0; i < dots; i++) {
                text.append('.');
            }
            setText(text);
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DotTextAnimatedTextView(Context context) {
        super(context);
    }

    public DotTextAnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotTextAnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(step);
        postDelayed(step, STEP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
