/*
 * Text view whose every constructor replaces the typeface with the bundled font resource
 * R.font.roboto_regular. This covers views inflated from XML and views created in code.
 */
package com.library.commonlib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.library.R;

public class RobotoRegular extends AppCompatTextView {
    public RobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRegularFont();
    }

    /**
     * Runs after the superclass constructor, so the font set here overrides any fontFamily given
     * in XML attributes. ResourcesCompat.getFont throws Resources.NotFoundException when the
     * resource is missing.
     */
    private void applyRegularFont() {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
        setTypeface(font);
    }

    public RobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRegularFont();
    }

    public RobotoRegular(Context context) {
        super(context);
        applyRegularFont();
    }
}
