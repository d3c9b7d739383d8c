/*
 * Animates a view's layout height linearly from a start to an end value. setParams must be called
 * before the animation runs, since both values otherwise stay 0.
 */
package com.library.commonlib;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    final private View view;

    private int heightDelta;
    private int startHeight;

    public ResizeAnimation(View v) {
        view = v;
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation t) {

        // Example: start 100 and end 300 give a delta of 200, so at interpolatedTime 0.5 the
        // height is 200.
        view.getLayoutParams().height = (int) (startHeight
                + heightDelta * (interpolatedTime));
        view.requestLayout();
    }

    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);
    }

    public void setParams(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        heightDelta = endHeight - startHeight;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
