package com.nordevia.library.actionview;

/**
 * Base of the action-view icons: each icon is a set of line segments, four coordinates each
 * (x1, y1, x2, y2) as fractions of the view's size.
 */
public abstract class Action {
    protected float[] lineData;
}
