// Stand-in for the ripple container RippleView of the material widget library that the older
// screens import from com.nordevia.library.materiallib (in no file of the tree): a plain layout
// around its children, without the library's ripple drawing.
package com.nordevia.library.materiallib;

import android.content.Context;
import android.util.AttributeSet;

public class RippleView extends android.widget.RelativeLayout {

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
