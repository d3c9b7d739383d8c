/*
 * Draws its text shifted by a fixed offset from the origin it is given, while layout reserves only
 * the text's measured width.
 */
package com.nordevia.chatbot.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

class OffsetReplacementSpan extends ReplacementSpan {

    private float offsetX = 0;
    private float offsetY = 0;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x + offsetX, y + offsetY, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is truncated to an int, so 42.7 pixels becomes 42. The font metrics are left
        // untouched, so line height does not change.
        return (int) paint.measureText(text, start, end);
    }
}
