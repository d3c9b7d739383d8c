package com.nordevia.contest.luckywheel;

import android.graphics.Bitmap;

/**
 * One slice of the LuckyWheel: its colour, an optional icon drawn in it, and the gap in pixels
 * left around the slice.
 */
public class WheelItem {
    final int color;
    final Bitmap bitmap;
    final int gap;

    public WheelItem(int color, Bitmap bitmap, int gap) {
        this.color = color;
        this.bitmap = bitmap;
        this.gap = gap;
    }
}
