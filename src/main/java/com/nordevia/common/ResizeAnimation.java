/*
 * Animates a view's layout height linearly from a start value to an end value by rewriting its
 * layout params on each frame. setParams must be called before the animation starts. Otherwise
 * both values stay 0 and the view is held at height 0.
 */
package com.nordevia.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    private int heightDelta;
    private int startHeight;
    private View view;

    public ResizeAnimation(View v) {
        this.view = v;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With start 100 and end 300 the delta is 200, so at interpolatedTime 0.5 the height is
        // 200. The cast truncates any fraction.
        lp.height = (int) (startHeight + heightDelta * interpolatedTime);
        // The new height only takes effect after a layout pass is requested.
        view.requestLayout();
    }

    public void setParams(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        // A smaller end height gives a negative delta, so the view shrinks.
        heightDelta = endHeight - this.startHeight;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
