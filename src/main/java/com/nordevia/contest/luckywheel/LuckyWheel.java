package com.nordevia.contest.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured slices, slice 0 centred at the top. rotateWheelTo spins it a few turns and
 * stops with the given slice (0-based) at the top, then tells the listener.
 */
public class LuckyWheel extends View {
    private static final int TURNS = 5;
    private static final long SPIN_MILLIS = 4000;

    private final List<WheelItem> wheelItems = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF iconBounds = new RectF();
    private OnLuckyWheelReachTheTarget reachTheTarget;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setColor(Color.WHITE);
    }

    public void addWheelItems(List<WheelItem> items) {
        wheelItems.addAll(items);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget reachTheTarget) {
        this.reachTheTarget = reachTheTarget;
    }

    public void rotateWheelTo(int number) {
        if (wheelItems.isEmpty()) return;
        float sweep = 360f / wheelItems.size();
        // Clockwise turns that bring the centre of slice number back to the top.
        float target = 360f * TURNS + (360f - (number % wheelItems.size()) * sweep) % 360f;
        setRotation(getRotation() % 360f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", getRotation(), target);
        animator.setDuration(SPIN_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reachTheTarget != null) reachTheTarget.onReachTarget();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (wheelItems.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float sweep = 360f / wheelItems.size();
        float start = -90f - sweep / 2f;
        for (int i = 0; i < wheelItems.size(); i++) {
            WheelItem item = wheelItems.get(i);
            float angle = start + i * sweep;
            slicePaint.setColor(item.color);
            canvas.drawArc(bounds, angle, sweep, true, slicePaint);
            if (item.gap > 0) {
                gapPaint.setStrokeWidth(item.gap);
                canvas.drawArc(bounds, angle, sweep, true, gapPaint);
            }
            if (item.bitmap != null) {
                // The icon sits halfway out along the slice's middle line, a quarter radius wide.
                double middle = Math.toRadians(angle + sweep / 2f);
                float cx = bounds.centerX() + (float) (Math.cos(middle) * radius * 0.6f);
                float cy = bounds.centerY() + (float) (Math.sin(middle) * radius * 0.6f);
                float half = radius / 8f;
                iconBounds.set(cx - half, cy - half, cx + half, cy + half);
                canvas.drawBitmap(item.bitmap, null, iconBounds, null);
            }
        }
    }
}
