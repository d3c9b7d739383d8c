package com.nordevia.library.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar with two thumbs that pick a range between an absolute minimum and maximum; the
 * listener hears the chosen values when a thumb is let go, or while it is dragged when
 * setNotifyWhileDragging(true).
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private final T absoluteMin;
    private final T absoluteMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private double normMin = 0d;
    private double normMax = 1d;
    private boolean draggingMin;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        thumbRadius = 12 * context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (thumbRadius * 3));
    }

    public void setNotifyWhileDragging(boolean notify) {
        notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private T valueOf(double norm) {
        double min = absoluteMin.doubleValue();
        double value = min + norm * (absoluteMax.doubleValue() - min);
        if (absoluteMin instanceof Integer) return (T) Integer.valueOf((int) Math.round(value));
        if (absoluteMin instanceof Long) return (T) Long.valueOf(Math.round(value));
        if (absoluteMin instanceof Float) return (T) Float.valueOf((float) value);
        return (T) Double.valueOf(value);
    }

    private float toX(double norm) {
        return (float) (thumbRadius + norm * (getWidth() - 2 * thumbRadius));
    }

    private double toNorm(float x) {
        double width = getWidth() - 2 * thumbRadius;
        return width <= 0 ? 0d : Math.min(1d, Math.max(0d, (x - thumbRadius) / width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(normMin), y, toX(normMax), y, paint);
        canvas.drawCircle(toX(normMin), y, thumbRadius, paint);
        canvas.drawCircle(toX(normMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double norm = toNorm(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(norm - normMin) < Math.abs(norm - normMax)
                        || (Math.abs(norm - normMin) == Math.abs(norm - normMax)
                                && (norm < normMin || (norm == normMin && normMin > 0.5d)));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(norm);
                if (notifyWhileDragging) notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(norm);
                notifyListener();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(double norm) {
        if (draggingMin) normMin = Math.min(norm, normMax);
        else normMax = Math.max(norm, normMin);
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) listener.onRangeSeekBarValuesChanged(this, valueOf(normMin), valueOf(normMax));
    }
}
