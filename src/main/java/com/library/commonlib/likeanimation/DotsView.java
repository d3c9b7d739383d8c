package com.library.commonlib.likeanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sparks of the like animation: a ring of dots that fly out from the centre as the progress
 * goes from 0 to 1, shrinking and fading in the last part. Dots alternate between the primary and
 * secondary colour.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor = 0xFFFFC107;
    private int secondaryColor = 0xFFFF5722;
    private float currentProgress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int primary, int secondary) {
        primaryColor = primary;
        secondaryColor = secondary;
        invalidate();
    }

    public void setCurrentProgress(float progress) {
        currentProgress = progress;
        invalidate();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentProgress <= 0f || currentProgress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float dotRadius = maxRadius / 12f;
        float distance = (maxRadius - dotRadius) * currentProgress;
        // Full size until 70 %, then the dots shrink and fade out.
        float fade = currentProgress < 0.7f ? 1f : (1f - currentProgress) / 0.3f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            paint.setColor(i % 2 == 0 ? primaryColor : secondaryColor);
            paint.setAlpha((int) (255 * fade));
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)),
                    cy + (float) (distance * Math.sin(angle)), dotRadius * fade, paint);
        }
    }
}
