package com.nordevia.library.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One year of the date picker's year list: the selected year is drawn inside a filled circle.
 */
public class TextViewWithCircularIndicator extends TextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewWithCircularIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(getCurrentTextColor());
        circlePaint.setAlpha(60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isSelected()) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        }
        super.onDraw(canvas);
    }
}
