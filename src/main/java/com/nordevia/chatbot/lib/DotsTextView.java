package com.nordevia.chatbot.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The bot's "typing" dots: one to three dots, repeating while the bot prepares an answer.
 */
public class DotsTextView extends TextView {

    private final ValueAnimator animator = ValueAnimator.ofInt(1, 4);

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setText("...".substring(0, Math.min(3, (int) a.getAnimatedValue()))));
        setText("...");
    }

    public void showAndPlay() {
        setVisibility(View.VISIBLE);
        animator.start();
    }

    /** The dots stop once they are hidden (the screen hides them with an animation). */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (animator != null && visibility != View.VISIBLE) animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
