package com.nordevia.publishtrip.library.taptargetview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The overlay of one target: the screen dimmed in the outer circle colour, a ring in the dim
 * colour around the target (left open when the target is transparent), and the title and
 * description below the target, or above it when it sits in the lower half of the screen.
 */
@SuppressLint("ViewConstructor")
class TapTargetOverlay extends View {

    interface OnTapListener {
        void onTargetTapped();

        void onOutsideTapped();
    }

    private static final int OVERLAY_ALPHA = 0xE0;

    private final TapTarget target;
    private final OnTapListener onTapListener;
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final int[] ownLocation = new int[2];
    private final float radius;
    private final float margin;
    private float centerX;
    private float centerY;

    TapTargetOverlay(Context context, TapTarget target, OnTapListener onTapListener) {
        super(context);
        this.target = target;
        this.onTapListener = onTapListener;
        radius = dp(target.targetRadiusDp);
        margin = dp(24);

        int outerColor = ContextCompat.getColor(context, target.outerCircleColorRes);
        overlayPaint.setColor(Color.argb(OVERLAY_ALPHA, Color.red(outerColor), Color.green(outerColor), Color.blue(outerColor)));
        ringPaint.setColor(ContextCompat.getColor(context, target.dimColorRes));
        if (target.transparentTarget) {
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(dp(2));
        }
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(sp(target.titleTextSizeSp));
        descriptionPaint.setColor(Color.WHITE);
        descriptionPaint.setTextSize(sp(target.descriptionTextSizeSp));
        if (target.typeface != null) {
            titlePaint.setTypeface(target.typeface);
            descriptionPaint.setTypeface(target.typeface);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateTargetCenter();

        Path dimmed = new Path();
        dimmed.setFillType(Path.FillType.EVEN_ODD);
        dimmed.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimmed.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.drawPath(dimmed, overlayPaint);
        canvas.drawCircle(centerX, centerY, radius, ringPaint);

        int textWidth = (int) Math.max(0, getWidth() - 2 * margin);
        StaticLayout title = layout(target.title, titlePaint, textWidth);
        StaticLayout description = layout(target.description, descriptionPaint, textWidth);
        float textHeight = title.getHeight() + margin / 2 + description.getHeight();
        float top = centerY < getHeight() / 2f ? centerY + radius + margin : centerY - radius - margin - textHeight;
        canvas.save();
        canvas.translate(margin, top);
        title.draw(canvas);
        canvas.translate(0, title.getHeight() + margin / 2);
        description.draw(canvas);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            updateTargetCenter();
            float dx = event.getX() - centerX;
            float dy = event.getY() - centerY;
            if (dx * dx + dy * dy <= radius * radius) {
                onTapListener.onTargetTapped();
            } else {
                onTapListener.onOutsideTapped();
            }
        }
        // The overlay takes every touch, so the screen below cannot be used while it shows.
        return true;
    }

    /** The target may move (scrolling, layout), so its centre is read again before each use. */
    private void updateTargetCenter() {
        target.view.getLocationInWindow(location);
        getLocationInWindow(ownLocation);
        centerX = location[0] - ownLocation[0] + target.view.getWidth() / 2f;
        centerY = location[1] - ownLocation[1] + target.view.getHeight() / 2f;
    }

    private static StaticLayout layout(CharSequence text, TextPaint paint, int width) {
        CharSequence value = text == null ? "" : text;
        return StaticLayout.Builder.obtain(value, 0, value.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
