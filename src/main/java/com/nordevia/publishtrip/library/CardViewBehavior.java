/*
 * Moves a CardView along with an AppBarLayout inside a CoordinatorLayout as the bar scrolls. Each
 * time the app bar changes, onDependentViewChanged loads margin dimensions into fields, turns the
 * bar's offset into a collapse fraction, and uses it to set the card's Y and its left margin. The
 * margin fields are filled on the first call and reused on later calls.
 */
package com.nordevia.publishtrip.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.library.R;

public class CardViewBehavior extends CoordinatorLayout.Behavior<CardView> {
    /**
     * Held for theme and resource lookups in every layout pass.
     */
    private final Context context;
    private int endMarginLeft;
    private int startMarginLeft;
    private int startMarginBottom;
    private int endMarginRight;

    public CardViewBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels for the current display, or returns 0
     * when the theme does not define it.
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

    private void loadMargins(CardView child, View dependency) {
        // Zero means "not loaded yet", so each dimension is read only on the first call. A
        // dimension that really is 0 is simply re-read each time and stays 0.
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
                    .getDimensionPixelOffset(R.dimen.header_cardview_start_margin_bottom);
        }
        if (endMarginRight == 0) {
            endMarginRight = context.getResources()
                    .getDimensionPixelOffset(R.dimen.header_view_end_margin_right);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CardView child, View dependency) {
        // Only AppBarLayout dependencies trigger onDependentViewChanged.
        return dependency instanceof AppBarLayout;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CardView child, View dependency) {
        loadMargins(child, dependency);

        float maxScroll = ((AppBarLayout) dependency).getTotalScrollRange();
        // The fraction is 0 when the bar is fully expanded and 1 when it is fully collapsed, since
        // Y runs from 0 down to -range. For example, Y = -150 with a range of 300 gives 0.5. With
        // a range of 0, the float division yields NaN or Infinity.
        float percentage = Math.abs(dependency.getY()) / maxScroll;

        // The card's bottom tracks the bar's visible bottom. It is lifted by startMarginBottom
        // when expanded, and that lift fades to 0. As the bar collapses, the card is offset by
        // half the gap between action bar and card height. For example, height 600, Y -300, card
        // 100, action bar 150, fraction 1 gives 600 - 300 - 100 - 25 = 175.
        float childPosition =
                dependency.getHeight()
                        + dependency.getY()
                        - child.getHeight()
                        - (getActionBarSize() - child.getHeight()) * percentage / 2
                        - startMarginBottom * (1 - percentage);


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                child.getLayoutParams();

        // The left margin slides from startMarginLeft to startMarginLeft + endMarginLeft as the
        // fraction goes from 0 to 1. The right margin stays fixed.
        layoutParams.leftMargin = (int) (percentage * endMarginLeft) + startMarginLeft;
        layoutParams.rightMargin = endMarginRight;

        child.setLayoutParams(layoutParams);

        child.setY(childPosition);

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true;
    }
}
