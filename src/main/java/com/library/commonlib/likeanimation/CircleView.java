package com.library.commonlib.likeanimation;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst ring of the like animation: a filled circle that grows with the outer progress and is
 * hollowed out from the centre by the inner progress, changing colour from start to end as it
 * grows. Both progress values run from 0 to 1.
 */
public class CircleView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private int startColor = 0xFFFF5722;
    private int endColor = 0xFFFFC107;
    private float outerCircleRadiusProgress;
    private float innerCircleRadiusProgress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.TRANSPARENT);
        holePaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        endColor = color;
        invalidate();
    }

    public void setOuterCircleRadiusProgress(float progress) {
        outerCircleRadiusProgress = progress;
        circlePaint.setColor((Integer) argbEvaluator.evaluate(
                Math.max(0f, Math.min(1f, progress)), startColor, endColor));
        invalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }

    public void setInnerCircleRadiusProgress(float progress) {
        innerCircleRadiusProgress = progress;
        invalidate();
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, outerCircleRadiusProgress * maxRadius, circlePaint);
        canvas.drawCircle(cx, cy, innerCircleRadiusProgress * maxRadius, holePaint);
    }
}
