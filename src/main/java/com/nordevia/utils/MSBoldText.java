/*
 * A TextView whose three constructors each load a bold font file from the app's assets and set it
 * as the typeface, so the style comes with the view.
 */
package com.nordevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MSBoldText extends TextView {

    public MSBoldText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBoldFont();
    }

    public MSBoldText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public MSBoldText(Context context) {
        super(context);
        applyBoldFont();
    }

    private void applyBoldFont() {
        Typeface font = null;
        try {
            // A missing or broken asset is caught silently; font then stays null and setTypeface
            // receives null.
            font = Typeface.createFromAsset(getContext().getAssets(),
                    "MetaSerifPro-Bold.otf");
        } catch (Exception e) {
        }
        setTypeface(font);
    }
}
