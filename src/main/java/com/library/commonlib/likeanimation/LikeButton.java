package com.library.commonlib.likeanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.library.R;
import com.library.databinding.LibraryLikeanimationLikeviewBinding;

/**
 * A like (wishlist) toggle showing the selected or unselected wishlist icon. A tap flips the liked state; becoming liked plays a burst animation
 * (ring, sparks and a bouncing icon). The listener hears of the tap at once
 * ({@link OnLikeListener#onLikeButtonClicked}) and again when the animation is over
 * ({@link OnLikeListener#onLikeButtonClickedAfterAnimation}); an unlike has no animation, so both
 * calls come at once. With repeat animation on, every tap plays the animation and the button
 * stays liked.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    /** Hears taps on a LikeButton. */
    public interface OnLikeListener {
        void onLikeButtonClicked(LikeButton likeButton);

        void onLikeButtonClickedAfterAnimation(LikeButton likeButton);
    }

    private final LibraryLikeanimationLikeviewBinding binding;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private final float animScaleFactor = 3f;
    private boolean liked;
    private boolean showRepeatAnimation;
    private boolean checkLogin;
    private OnLikeListener onLikeListener;
    private AnimatorSet animatorSet;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LibraryLikeanimationLikeviewBinding.inflate(LayoutInflater.from(context), this);
        likeDrawable = ContextCompat.getDrawable(context, R.drawable.iconp_wishlish_selected);
        unlikeDrawable = ContextCompat.getDrawable(context, R.drawable.iconp_wishlish_unselected);
        setLiked(false);
        setOnClickListener(this);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        onLikeListener = listener;
    }

    public void setLiked(Boolean status) {
        liked = status != null && status;
        binding.icon.setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        setLiked(liked);
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;
        setLiked(liked);
    }

    /**
     * With repeat animation on, every tap plays the like animation and the button stays liked.
     */
    public void isShowRepetAnimation(boolean show) {
        showRepeatAnimation = show;
    }

    /**
     * Marks a button whose action needs a signed-in user; the host's listener does the check.
     */
    public void isCheckLogin(boolean check) {
        checkLogin = check;
    }

    public boolean isCheckLogin() {
        return checkLogin;
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        boolean nowLiked = showRepeatAnimation || !liked;
        setLiked(nowLiked);
        if (onLikeListener != null) {
            onLikeListener.onLikeButtonClicked(this);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (!nowLiked) {
            resetAnimationViews();
            if (onLikeListener != null) {
                onLikeListener.onLikeButtonClickedAfterAnimation(this);
            }
            return;
        }
        playLikeAnimation();
    }

    private void playLikeAnimation() {
        resetAnimationViews();
        ObjectAnimator outer = ObjectAnimator.ofFloat(binding.circle, "outerCircleRadiusProgress", 0.1f, 1f);
        outer.setDuration(250);
        outer.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator inner = ObjectAnimator.ofFloat(binding.circle, "innerCircleRadiusProgress", 0.1f, 1f);
        inner.setDuration(200);
        inner.setStartDelay(200);
        ObjectAnimator iconX = ObjectAnimator.ofFloat(binding.icon, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator iconY = ObjectAnimator.ofFloat(binding.icon, View.SCALE_Y, 0.2f, 1f);
        iconX.setDuration(350);
        iconY.setDuration(350);
        iconX.setStartDelay(250);
        iconY.setStartDelay(250);
        iconX.setInterpolator(new OvershootInterpolator(animScaleFactor));
        iconY.setInterpolator(new OvershootInterpolator(animScaleFactor));
        ObjectAnimator dots = ObjectAnimator.ofFloat(binding.dots, "currentProgress", 0f, 1f);
        dots.setDuration(900);
        dots.setStartDelay(50);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outer, inner, iconX, iconY, dots);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                resetAnimationViews();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onLikeListener != null) {
                    onLikeListener.onLikeButtonClickedAfterAnimation(LikeButton.this);
                }
            }
        });
        animatorSet.start();
    }

    private void resetAnimationViews() {
        binding.circle.setInnerCircleRadiusProgress(0f);
        binding.circle.setOuterCircleRadiusProgress(0f);
        binding.dots.setCurrentProgress(0f);
        binding.icon.setScaleX(1f);
        binding.icon.setScaleY(1f);
    }
}
