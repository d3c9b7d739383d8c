package com.nordevia.search.library;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title view of the spot header (searchspot_include_header): shrinks its text size, down to half
 * the size set in the layout, until the text fits its width on one line.
 */
public class AutofitTextView extends AppCompatTextView {

    private final float maxTextSize;

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return;
        float size = maxTextSize;
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        while (size > maxTextSize / 2 && paint.measureText(getText().toString()) > width) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
