package com.nordevia.homepage.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The backdrop view of the home's floating menu (home_include_floating_menu, id reveal). Its
 * binding only looks it up; nothing calls a member of its own, so it is a plain view.
 */
public class CircularRevealView extends View {

    public CircularRevealView(Context context) {
        super(context);
    }

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
