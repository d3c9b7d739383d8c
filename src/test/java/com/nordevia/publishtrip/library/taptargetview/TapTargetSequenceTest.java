package com.nordevia.publishtrip.library.taptargetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The trip editor's tutorial: taps on and beside the target drive the sequence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TapTargetSequenceTest {

    private Activity activity;
    private ViewGroup content;
    private View first;
    private View second;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        first = addTarget(root, 40, 40);
        second = addTarget(root, 40, 400);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        content = activity.findViewById(android.R.id.content);
    }

    private View addTarget(FrameLayout root, int left, int top) {
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(60, 60);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    private TapTargetSequence.Listener recorder() {
        return new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
                events.add("finish");
            }

            @Override
            public void onSequenceStep(TapTarget target) {
                events.add("step " + target.id());
            }

            @Override
            public void onSequenceCanceled(TapTarget target) {
                events.add("cancel " + target.id());
            }
        };
    }

    private View overlay() {
        ShadowLooper.idleMainLooper();
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue(last instanceof TapTargetOverlay);
        return last;
    }

    private void tapOn(View overlay, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        int[] own = new int[2];
        overlay.getLocationInWindow(own);
        tapAt(overlay, at[0] - own[0] + target.getWidth() / 2f, at[1] - own[1] + target.getHeight() / 2f);
    }

    private void tapAt(View overlay, float x, float y) {
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingEachTargetStepsThroughToTheEnd() {
        new TapTargetSequence(activity)
                .targets(TapTarget.forView(first, "Location", "Add it").id(1),
                        TapTarget.forView(second, "Day", "Add one").id(2))
                .listener(recorder()).start();

        tapOn(overlay(), first);
        tapOn(overlay(), second);

        assertEquals(List.of("step 1", "step 2", "finish"), events);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void tapBesideTheTargetCancelsTheStepAndStopsTheSequence() {
        new TapTargetSequence(activity)
                .targets(TapTarget.forView(first, "Location", "Add it").id(1),
                        TapTarget.forView(second, "Day", "Add one").id(2))
                .listener(recorder()).considerOuterCircleCanceled(true).start();

        tapAt(overlay(), 5, 300);

        assertEquals(List.of("cancel 1"), events);
        assertEquals(1, content.getChildCount());
    }
}
