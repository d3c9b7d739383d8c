package com.library.commonlib.playpauseview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A round play/pause button. It shows the play triangle when {@code isPlay} is true (the media is
 * paused) and two pause bars otherwise; the shape morphs between the two and the circle takes
 * the play or the pause background colour.
 */
public class PlayPauseView extends FrameLayout {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path leftShape = new Path();
    private final Path rightShape = new Path();

    private int playBackground = 0x66000000;
    private int pauseBackground = 0x66000000;
    private boolean isPlay = true;
    /** 0 draws the play triangle, 1 the pause bars. */
    private float morph;
    private ValueAnimator animator;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        iconPaint.setColor(0xFFFFFFFF);
    }

    public void setBackgroundColors(int playBackground, int pauseBackground) {
        this.playBackground = playBackground;
        this.pauseBackground = pauseBackground;
        invalidate();
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Switches between the play and the pause shape.
     */
    public void toggle(boolean animate) {
        change(!isPlay, animate);
    }

    public void change(boolean isPlay, boolean animate) {
        this.isPlay = isPlay;
        float target = isPlay ? 0f : 1f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            morph = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(morph, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            morph = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        circlePaint.setColor(morph < 0.5f ? playBackground : pauseBackground);
        canvas.drawCircle(cx, cy, size / 2f, circlePaint);

        // Each half of the icon is a quadrilateral; the play triangle is the two halves of a
        // triangle, the pause icon two bars. Their corners move linearly between the shapes.
        float h = size * 0.4f;
        float top = cy - h / 2f;
        float bottom = cy + h / 2f;
        float left = cx - h * 0.4f;
        float right = cx + h * 0.5f;
        float mid = (left + right) / 2f;
        float barWidth = h * 0.3f;
        float gap = h * 0.2f;

        float pauseLeft = cx - gap / 2f - barWidth;
        float pauseRight = cx + gap / 2f + barWidth;
        buildHalf(leftShape,
                lerp(left, pauseLeft), top, lerp(mid, pauseLeft + barWidth), lerp(top + h / 4f, top),
                lerp(mid, pauseLeft + barWidth), lerp(bottom - h / 4f, bottom), lerp(left, pauseLeft), bottom);
        buildHalf(rightShape,
                lerp(mid, pauseRight - barWidth), lerp(top + h / 4f, top), lerp(right, pauseRight), lerp(cy, top),
                lerp(right, pauseRight), lerp(cy, bottom), lerp(mid, pauseRight - barWidth), lerp(bottom - h / 4f, bottom));
        canvas.drawPath(leftShape, iconPaint);
        canvas.drawPath(rightShape, iconPaint);
    }

    private float lerp(float play, float pause) {
        return play + (pause - play) * morph;
    }

    private static void buildHalf(Path path, float x1, float y1, float x2, float y2,
                                  float x3, float y3, float x4, float y4) {
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();
    }
}
