/*
 * Animates the pages of a ViewPager as they scroll. The pager calls transformPage for each page
 * with its offset from the centre: 0 is the centred page, -1 is one page to the left and 1 is one
 * page to the right. The style fixed in the constructor picks which mix of rotation, alpha, scale
 * and translation that offset drives. Except for FLOW, each branch writes neutral alpha, scale and
 * translation to the page itself outside its active range, so a reused page view does not keep a
 * half-applied state.
 */
package com.nordevia.viewtrips.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * <p>Applies animations to a {@link androidx.viewpager.widget.ViewPager}.</p>
 *
 */
public class ReaderViewPagerTransformer implements ViewPager.PageTransformer {

    /**
     * Read on every transformPage call by the switch. A null value makes that switch throw
     * NullPointerException.
     */
    private final TransformType transformType;

    /**
     * The type of animation to apply
     * to the {@link androidx.viewpager.widget.ViewPager}.
     */
    public enum TransformType {
        FLOW, DEPTH, ZOOM, SLIDE_OVER, Parallax
    }

    /**
     * Create the transformer with the specified
     * animation.
     *
     * @param transformType the animation type
     */
    public ReaderViewPagerTransformer(TransformType transformType) {

        this.transformType = transformType;

    }

    @Override
    public void transformPage(@NonNull View view, float position) {

        switch(transformType) {
            case FLOW:
                // The rotation is not clamped. Position 0.5 gives -15 degrees, position -1 gives
                // 30 degrees, and pages further away turn further.
                view.setRotationY(position * -30f);
                break;
            case DEPTH: {

                float alpha = 1;
                float scale = 1;
                float translationX = 0;

                // Only the page leaving to the right is animated. At position 0.4 alpha becomes
                // 0.6, translationX is -0.4 times the width so the page stays in place, and scale
                // is 0.75 + 0.25 * 0.6 = 0.9.
                if (position > 0 && position < 1) {

                    // Fade the page out.
                    alpha = 1 - position;

                    // Counteract the default slide transition
                    translationX = view.getWidth() * -position;

                    // Scale the page down (between 0.75 and 1)
                    scale = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));

                }
                // These are set on every call, so a page outside the range is put back to alpha 1,
                // scale 1 and no translation.
                view.setAlpha(alpha);
                view.setTranslationX(translationX);
                view.setScaleX(scale);
                view.setScaleY(scale);

                break;
            }
            case ZOOM: {

                float alpha = 1;
                float scale = 1;
                float translationX = 0;
                if (position >= -1 && position <= 1) {

                    // scale => 0.85 - 1.0
                    scale = Math.max(0.85f, 1 - Math.abs(position));

                    // These are half of the height and half of the width lost by scaling. For a
                    // 1000 by 1000 page at scale 0.9 both are 50, so translationX is 25 on the
                    // left and -25 on the right.
                    float vScale = (view.getHeight() * (1 - scale)) / 2;
                    float hScale = (view.getWidth() * (1 - scale)) / 2;

                    // The sign pulls the shrunken page toward the centre: a positive shift for a
                    // page on the left, a negative one for a page on the right.
                    if (position < 0) {
                        translationX = hScale - vScale / 2;
                    } else {
                        translationX = -hScale + vScale / 2;
                    }

                    // Alpha => 0.5 - 1.0
                    alpha = 0.5f + (scale - 0.85f) / (1 - 0.85f) * (1 - 0.5f);

                }
                // At scale 0.9 alpha is 0.5 + 0.05 / 0.15 * 0.5, about 0.67. Outside [-1, 1] all
                // four values keep their neutral defaults.
                view.setAlpha(alpha);
                view.setScaleY(scale);
                view.setScaleX(scale);
                view.setTranslationX(translationX);

                break;
            }

            case SLIDE_OVER:

                float alpha = 1;
                float scale = 1;
                float translationX = 0;

                // Only the page leaving to the left shrinks and fades. At position -0.4, scale is
                // 0.85 + 0.15 * 0.6 = 0.94 and alpha is 0.6. Alpha stops at 0.35 from |position|
                // 0.65 onward.
                if (position < 0 && position > -1) {
                    scale = (0.85f + (1-0.85f) * Math.abs(Math.abs(position)-1));

                    alpha = Math.max(0.35f, 1.0f - Math.abs(position));

                    // Only counteract the slide while it stays within one page width
                    float slideX = -view.getWidth() * position;
                    if (slideX > -view.getWidth()) {
                        translationX = slideX;
                    }
                }
                view.setTranslationX(translationX);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(alpha);

                break;

            case Parallax:
                // These reuse the variables declared under SLIDE_OVER, because switch cases share
                // one scope. They are reassigned here, so no value carries over.
                alpha = 1;
                scale = 1;
                translationX = 0;

                // Each child of a ViewGroup page moves against the scroll by half its own width
                // times the position. A 600 px child at 0.5 moves -150. Child translations are
                // left unchanged outside (-1, 1).
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        if (position > -1 && position < 1) {
                            float width = ((ViewGroup) view).getChildAt(i).getWidth();
                            ((ViewGroup) view).getChildAt(i).setTranslationX(-(width * position * 0.5f));
                        }
                    }
                }
                view.setAlpha(alpha);
                view.setTranslationX(translationX);
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
            default:
                break;
        }
    }
}
