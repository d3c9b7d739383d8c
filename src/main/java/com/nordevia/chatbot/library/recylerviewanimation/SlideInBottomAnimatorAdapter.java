/*
 * Supplies the per-item animation for the base animator adapter, which receives the wrapped
 * adapter and the list. Each item view slides vertically from below its place back to its resting
 * position.
 */
package com.nordevia.chatbot.library.recylerviewanimation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Animates items sliding up from half the list's height into place.
 */

public class SlideInBottomAnimatorAdapter<T extends RecyclerView.ViewHolder> extends BaseAnimatorAdapter<T> {

	public SlideInBottomAnimatorAdapter (RecyclerView.Adapter<T> recyclerViewAdapter, RecyclerView recyclerView) {
		super(recyclerViewAdapter, recyclerView);
	}

	@NonNull
	@Override
	public Animator[] getAnimators (@NonNull View view) {
		// The shift right by one halves the measured height, so a 1200 px list starts each item
		// 600 px lower. An unmeasured list reports 0, which gives no visible slide.
		return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", recyclerView.getMeasuredHeight() >> 1, 0)};
	}
}
