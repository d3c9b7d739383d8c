// Stand-in for the check box CheckBox of the material widget library that the older screens import from
// com.nordevia.library.materiallib (in no file of the tree): the platform widget, which does the
// same job, without the library's material drawing.
package com.nordevia.library.materiallib;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
