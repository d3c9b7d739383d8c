/*
 * Text view that applies the MetaSerifPro-Book.otf asset font from every constructor. If loading
 * the asset throws, the error is swallowed and setTypeface receives null.
 */
package com.nordevia.library.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MSFontText extends AppCompatTextView {
    public MSFontText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);


        applyCustomFont();
    }

    /**
     * Runs after super in each of the three constructors, so this font replaces any typeface the
     * base constructor applied.
     */
    private void applyCustomFont(){
        Typeface customFont = null;
        try {
            customFont = Typeface.createFromAsset(getContext().getAssets(), "MetaSerifPro-Book.otf");

        }catch (Exception e){}
        setTypeface(customFont);

    }

    public MSFontText(Context context, AttributeSet attrs) {

        super(context, attrs);
        applyCustomFont();
    }

    public MSFontText(Context context) {

        super(context);
        applyCustomFont();
    }

}
