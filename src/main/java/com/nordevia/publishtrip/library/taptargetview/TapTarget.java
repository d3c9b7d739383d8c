package com.nordevia.publishtrip.library.taptargetview;

import android.graphics.Typeface;
import android.view.View;

/**
 * One step of a tutorial: the view to point at, its title and description, and how the overlay
 * around it looks. The setters return this target, so a step is described in one chain.
 */
public class TapTarget {

    final View view;
    final CharSequence title;
    final CharSequence description;
    int outerCircleColorRes = android.R.color.black;
    int dimColorRes = android.R.color.black;
    boolean transparentTarget;
    int titleTextSizeSp = 20;
    int descriptionTextSizeSp = 18;
    int targetRadiusDp = 44;
    Typeface typeface;
    private int id = -1;

    private TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    public TapTarget outerCircleColor(int colorRes) {
        this.outerCircleColorRes = colorRes;
        return this;
    }

    public TapTarget dimColor(int colorRes) {
        this.dimColorRes = colorRes;
        return this;
    }

    /** A transparent target shows the view itself through the hole in the overlay. */
    public TapTarget transparentTarget(boolean transparent) {
        this.transparentTarget = transparent;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        this.titleTextSizeSp = sp;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        this.descriptionTextSizeSp = sp;
        return this;
    }

    public TapTarget targetRadius(int dp) {
        this.targetRadiusDp = dp;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTarget id(int id) {
        this.id = id;
        return this;
    }

    public int id() {
        return id;
    }
}
