/*
 * A TextView that loads a book-weight font file from the app's assets in each of its three
 * constructors and applies it, so any layout or code creating one gets that typeface without
 * further setup.
 */
package com.library.commonlib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MSFontText extends TextView {

    public MSFontText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBookFont();
    }

    public MSFontText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBookFont();
    }

    public MSFontText(Context context) {
        super(context);
        applyBookFont();
    }

    private void applyBookFont() {
        Typeface font = null;
        try {
            // If the asset is missing or unreadable, the exception is swallowed and font stays
            // null, which is then passed to setTypeface.
            font = Typeface.createFromAsset(getContext().getAssets(),
                    "MetaSerifPro-Book.otf");
        } catch (Exception e) {
        }
        setTypeface(font);
    }
}
