/*
 * Makes a ViewPager treat a SeekBar or RecyclerView under the touch as scrollable, so horizontal
 * drags on them go to that view instead of changing the page.
 */
package com.nordevia.publishtrip.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class NoSwipePager extends ViewPager {

    public NoSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true makes ViewPager hand the drag to that view. Any other view falls back to
        // the default check.
        return (v instanceof SeekBar) || (v instanceof RecyclerView) || super.canScroll(v, checkV, dx, x, y);
    }
}
