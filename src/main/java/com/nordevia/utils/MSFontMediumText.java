/*
 * A TextView that applies a medium-weight font file from the app's assets in every constructor, so
 * XML inflation and code creation both end up with the same typeface.
 */
package com.nordevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MSFontMediumText extends TextView {

    public MSFontMediumText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyMediumFont();
    }

    public MSFontMediumText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont();
    }

    public MSFontMediumText(Context context) {
        super(context);
        applyMediumFont();
    }

    private void applyMediumFont() {
        Typeface font = null;
        try {
            // A failed load is swallowed, leaving font null, and that null is what setTypeface
            // receives.
            font = Typeface.createFromAsset(getContext().getAssets(),
                    "MetaSerifPro-Medi.otf");
        } catch (Exception e) {
        }
        setTypeface(font);
    }
}
