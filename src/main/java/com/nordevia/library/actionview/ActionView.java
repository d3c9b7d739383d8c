package com.nordevia.library.actionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nordevia.R;

/**
 * Draws the line segments of its current {@link Action} (e.g. the search bar's close or drawer
 * icon), scaled to the view's size; setting another action redraws it.
 */
public class ActionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Action action;

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.nordevia_header_black));
    }

    /** The icon changes at once; rotation (the direction of the original's change animation) is not drawn. */
    public void setAction(Action action, int rotation) {
        this.action = action;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (action == null || action.lineData == null) return;
        float w = getWidth(), h = getHeight();
        float[] d = action.lineData;
        for (int i = 0; i + 3 < d.length; i += 4) {
            canvas.drawLine(d[i] * w, d[i + 1] * h, d[i + 2] * w, d[i + 3] * h, paint);
        }
    }
}
