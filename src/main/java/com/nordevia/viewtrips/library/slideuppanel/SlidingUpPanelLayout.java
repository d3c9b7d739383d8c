package com.nordevia.viewtrips.library.slideuppanel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding-up panel of the how-to-reach screen, under the name its layout and callers use:
 * the served com.sothree.slidinguppanel library (PanelState, PanelSlideListener and the
 * umano* attributes come from there).
 */
public class SlidingUpPanelLayout extends com.sothree.slidinguppanel.SlidingUpPanelLayout {

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
