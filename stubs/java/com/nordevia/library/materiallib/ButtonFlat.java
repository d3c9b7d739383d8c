// Stand-in for the flat button ButtonFlat of the material widget library that the older screens import from
// com.nordevia.library.materiallib (in no file of the tree): the platform widget, which does the
// same job, without the library's material drawing.
package com.nordevia.library.materiallib;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonFlat extends android.widget.Button {

    public ButtonFlat(Context context) {
        super(context);
    }

    public ButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
