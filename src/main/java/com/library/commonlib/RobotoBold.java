/*
 * Text view whose every constructor replaces the typeface with the bundled font resource
 * R.font.circular_air_pro_bold. This covers views inflated from XML and views created in code.
 */
package com.library.commonlib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.library.R;

public class RobotoBold extends AppCompatTextView {
    public RobotoBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldFont();
    }

    /**
     * ResourcesCompat.getFont throws Resources.NotFoundException if the font resource is absent.
     * The loaded typeface overrides any textStyle or fontFamily set in XML.
     */
    private void applyBoldFont() {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.circular_air_pro_bold);
        setTypeface(font);
    }

    public RobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public RobotoBold(Context context) {
        super(context);
        applyBoldFont();
    }
}
