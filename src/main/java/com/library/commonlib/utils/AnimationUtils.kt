/*
 * Animates a view's height over 150 ms by rewriting layoutParams.height each frame and requesting
 * layout; a collapse ends with the view GONE and an expand ends with WRAP_CONTENT.
 * focusViewInScrollView walks up from a view to a NestedScrollView, summing each level's left and
 * top. It then smooth-scrolls to that vertical offset less a margin and requests focus on the
 * view.
 */
package com.library.commonlib.utils

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmStatic

object AnimationUtils {

    // Sums the child's offsets up the view hierarchy until mainParent is reached.
    private fun accumulateOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        // Every ancestor up to mainParent must be a ViewGroup; if mainParent is never reached, the
        // cast eventually fails and the caller's catch absorbs it.
        val parent1 = parent as ViewGroup
        // Offsets add up level by level: a view with top 40 inside a layout with top 100 inside
        // the scroll gives y = 140.
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parent1 != mainParent) {
            accumulateOffset(mainParent, parent1.parent, parent1, accumulatedOffset)
        }
    }

    @JvmStatic
    fun collaps(view: View) {
        // The animation starts from the current measured height, so a view that has not been
        // measured collapses from 0.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame hides the view rather than setting height 0, so
                // layoutParams.height keeps its last intermediate value.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // For example, an initial height of 200 at time 0.25 gives 200 - 50 = 150.
                    view.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 150L
        view.startAnimation(animation)
    }

    @JvmStatic
    fun expand(view: View) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = view.measuredHeight
        // Height starts at 1 before the view becomes visible, so the first frame grows from almost
        // nothing toward the measured target.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 150L
        view.startAnimation(animation)
    }

    @JvmStatic
    fun focusViewInScrollView(scroll: NestedScrollView?, view: View?, extraOffset: Int = 30) {
        try {
            if (scroll != null && view != null) {
                val accumulatedOffset = Point()
                accumulateOffset(scroll, view.parent, view, accumulatedOffset)
                // The margin keeps space above the view: an offset of 140 with the default 30
                // scrolls to y = 110.
                scroll.smoothScrollTo(0, accumulatedOffset.y - extraOffset)
            }
            // This runs even when scroll is null; a null view throws here, and the catch below
            // swallows it.
            view!!.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }
}
