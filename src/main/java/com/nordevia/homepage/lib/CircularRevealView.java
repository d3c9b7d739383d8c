package com.nordevia.homepage.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The backdrop of the home screen's floating menu (home_include_floating_menu) that the menu
 * reveals behind its buttons.
 */
public class CircularRevealView extends View {

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
