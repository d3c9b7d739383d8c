package com.nordevia.publishtrip.library.taptargetview;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

/**
 * Shows its targets one after another as an overlay on the activity's content. A tap on the target
 * moves to the next one; a tap elsewhere cancels the step when the outer circle counts as
 * cancelling, and the sequence then stops unless it continues on cancel.
 */
public class TapTargetSequence {

    public interface Listener {
        void onSequenceFinish();

        void onSequenceStep(TapTarget target);

        void onSequenceCanceled(TapTarget target);
    }

    private final Activity activity;
    private final Queue<TapTarget> targets = new ArrayDeque<>();
    private Listener listener;
    private boolean continueOnCancel;
    private boolean considerOuterCircleCanceled;
    private TapTargetOverlay currentOverlay;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public TapTargetSequence targets(TapTarget... targets) {
        this.targets.addAll(Arrays.asList(targets));
        return this;
    }

    public TapTargetSequence listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TapTargetSequence continueOnCancel(boolean continueOnCancel) {
        this.continueOnCancel = continueOnCancel;
        return this;
    }

    public TapTargetSequence considerOuterCircleCanceled(boolean considerCanceled) {
        this.considerOuterCircleCanceled = considerCanceled;
        return this;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        TapTarget target = targets.poll();
        if (target == null) {
            if (listener != null) {
                listener.onSequenceFinish();
            }
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        currentOverlay = new TapTargetOverlay(activity, target, new TapTargetOverlay.OnTapListener() {
            @Override
            public void onTargetTapped() {
                dismissCurrent(content);
                if (listener != null) {
                    listener.onSequenceStep(target);
                }
                showNext();
            }

            @Override
            public void onOutsideTapped() {
                if (!considerOuterCircleCanceled) {
                    return;
                }
                dismissCurrent(content);
                if (listener != null) {
                    listener.onSequenceCanceled(target);
                }
                if (continueOnCancel) {
                    showNext();
                }
            }
        });
        content.addView(currentOverlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismissCurrent(ViewGroup content) {
        if (currentOverlay != null) {
            content.removeView(currentOverlay);
            currentOverlay = null;
        }
    }
}
