/*
 * Moves a RelativeLayout header along with an AppBarLayout in a CoordinatorLayout, the same way as
 * the card behavior but with both side margins animated. On each app bar change it loads cached
 * margin dimensions, computes the collapse fraction from the bar's Y and scroll range, sets the
 * child's Y, and widens its left and right margins in proportion.
 */
package com.nordevia.publishtrip.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.library.R;

public class LinearBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    /**
     * Used for theme and resource lookups on every layout pass.
     */
    private final Context context;
    private int endMarginLeft;
    private int startMarginLeft;
    private int startMarginBottom;
    private int endMarginRight, endMarginRight2;

    public LinearBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    /**
     * Returns the theme's actionBarSize in pixels, or 0 if the attribute does not resolve.
     */
    private int getActionBarSize() {
        int actionBarSize = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
                    .getDisplayMetrics());
        }
        return actionBarSize;
    }

    private void loadMargins(RelativeLayout child, View dependency) {
        // A zero value means the field is unloaded, so each margin comes from resources only on
        // the first call. This one uses a different bottom-margin dimension than the card
        // behavior.
        if (startMarginLeft == 0) {
            startMarginLeft = context.getResources()
                    .getDimensionPixelOffset(R.dimen.header_view_start_margin_left);
        }

        if (endMarginLeft == 0) {
            endMarginLeft = context.getResources()
                    .getDimensionPixelOffset(R.dimen.header_view_end_margin_left);
        }

        if (startMarginBottom == 0) {
            startMarginBottom = context.getResources()
                    .getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom);
        }
        // endMarginRight is read only while endMarginRight2 is still 0. Because the next statement
        // sets endMarginRight2 on every call, this normally happens only on the first call.
        if (endMarginRight2 == 0) {
            endMarginRight = context.getResources()
                    .getDimensionPixelOffset(R.dimen.header_view_end_margin_right);
        }
        endMarginRight2 = context.getResources()
                .getDimensionPixelOffset(R.dimen.header_view_end_margin_right2);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Only AppBarLayout dependencies are tracked.
        return dependency instanceof AppBarLayout;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        loadMargins(child, dependency);

        float maxScroll = ((AppBarLayout) dependency).getTotalScrollRange();
        // For example, Y = -75 with a scroll range of 300 gives 0.25 collapsed. A zero range makes
        // the float division NaN or Infinity.
        float percentage = Math.abs(dependency.getY()) / maxScroll;

        // The child's bottom sits at the bar's visible bottom, raised by startMarginBottom when
        // expanded. It shifts by half the height gap to the action bar as the bar collapses.
        float childPosition =
                dependency.getHeight()
                        + dependency.getY()
                        - child.getHeight()
                        - (getActionBarSize() - child.getHeight()) * percentage / 2
                        - startMarginBottom * (1 - percentage);


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                child.getLayoutParams();

        layoutParams.leftMargin = (int) (endMarginLeft * percentage) + startMarginLeft;
        // The right margin grows from endMarginRight to endMarginRight + endMarginRight2. For
        // example, fraction 0.5, endMarginRight2 40 and endMarginRight 16 give 20 + 16 = 36.
        layoutParams.rightMargin = (int) (percentage * endMarginRight2) + endMarginRight;

        child.setLayoutParams(layoutParams);

        child.setY(childPosition);

        // Returning true reports that the child moved, so CoordinatorLayout redraws it.
        return true;
    }
}
