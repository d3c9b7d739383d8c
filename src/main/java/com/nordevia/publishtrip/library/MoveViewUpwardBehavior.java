/*
 * Pushes any view upward while a Snackbar is shown in the same CoordinatorLayout. On each Snackbar
 * change it sets the view's translation and a matching top padding. When the Snackbar is removed,
 * it clears the padding and animates the view back down.
 */
package com.nordevia.publishtrip.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

@Keep
public class MoveViewUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveViewUpwardBehavior() {
    }

    public MoveViewUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The view rises by the part of the Snackbar that is on screen, and is capped at 0 so it
        // never moves down. For example, height 120 at translation 0 gives -120, and translation
        // 60 gives -60.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        // This cancels any running return animation so it cannot overwrite the translation set
        // below.
        ViewCompat.animate(child).cancel();
        ViewCompat.setTranslationY(child, translationY);
        // The top padding equals the upward shift, so the view's content keeps its on-screen
        // position while the view moves up.
        child.setPadding(0,-Math.round(translationY),0,0);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        child.setPadding(0,0,0,0);
        // The view animates back to 0 rather than jumping there.
        ViewCompat.animate(child).translationY(0).start();
    }
}
