package com.library.commonlib;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A letter avatar: a shape filled with one colour and a short text drawn in its centre. Built
 * through {@link #builder()}, e.g. {@code TextDrawable.builder().round().build("A", color)}.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Shape shape, String text, int color) {
        super(shape);
        this.text = text == null ? "" : text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static IBuilder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Without an intrinsic size the drawable takes the size of the view it is set on, and
        // the text is scaled to half of the shorter side.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Chooses the shape, then builds one drawable per text and colour.
     */
    public interface IBuilder {
        IBuilder round();

        IBuilder rect();

        TextDrawable build(String text, int color);
    }

    private static class Builder implements IBuilder {
        private boolean round;

        @Override
        public IBuilder round() {
            round = true;
            return this;
        }

        @Override
        public IBuilder rect() {
            round = false;
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(round ? new OvalShape() : new RectShape(), text, color);
        }
    }
}
