/*
 * Text view whose every constructor replaces the typeface with the bundled font resource
 * R.font.roboto_medium. This covers views inflated from XML and views created in code.
 */
package com.library.commonlib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.library.R;

public class RobotoMedium extends AppCompatTextView {

    public RobotoMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMediumFont();
    }

    /**
     * Runs after the superclass constructor, so the font set here overrides any fontFamily given
     * in XML attributes. ResourcesCompat.getFont throws Resources.NotFoundException when the
     * resource is missing.
     */
    private void applyMediumFont() {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);
        setTypeface(font);
    }

    public RobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont();
    }

    public RobotoMedium(Context context) {
        super(context);
        applyMediumFont();
    }
}
