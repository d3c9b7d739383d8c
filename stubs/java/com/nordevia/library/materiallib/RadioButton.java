// Stand-in for the radio button RadioButton of the material widget library that the older screens import from
// com.nordevia.library.materiallib (in no file of the tree): the platform widget, which does the
// same job, without the library's material drawing.
package com.nordevia.library.materiallib;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
