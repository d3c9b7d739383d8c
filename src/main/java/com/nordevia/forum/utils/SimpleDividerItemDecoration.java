/*
 * Draws a drawable divider below each visible RecyclerView child, inset by the list's left and
 * right padding. It draws in onDrawOver, after the children, so the line sits on top of item
 * content. It does not override getItemOffsets, so no space is reserved and the line covers
 * whatever lies beneath it.
 */
package com.nordevia.forum.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public SimpleDividerItemDecoration(Context context) {
        // The drawable is loaded once and reused for every row on every frame; its intrinsic
        // height sets the line thickness.
        divider = ContextCompat.getDrawable(context, R.drawable.drawable_linedevider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The left and right edges depend only on the RecyclerView, so they are computed once per
        // draw pass.
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Loops over the attached children only, including the last one, so the last visible row
        // also gets a line.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child with bottom 200, bottomMargin 8 and a drawable 2 pixels high gives
            // bounds from top 208 to bottom 210.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }
}
