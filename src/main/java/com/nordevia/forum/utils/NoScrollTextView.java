/*
 * A text view that sets a fixed font from the shared library resources in every constructor and
 * does nothing when scrollTo is called. Its content therefore stays where it is, even when the
 * text is longer than the view.
 */
package com.nordevia.forum.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.library.R;

public class NoScrollTextView extends AppCompatTextView {

    public NoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontTypeface();
    }

    public NoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontTypeface();
    }

    public NoScrollTextView(Context context) {
        super(context);
        applyFontTypeface();
    }

    private void applyFontTypeface() {
        // Loads the font resource once per instance, when it is constructed.
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.meta_serif_pro);
        setTypeface(tf);
    }

    /**
     * View.scrollBy goes through scrollTo, so both calls do nothing here.
     */
    @Override
    public void scrollTo(int x, int y) {
        // disable scrolling
    }
}
