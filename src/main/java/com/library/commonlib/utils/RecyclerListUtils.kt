/*
 * Applies common RecyclerView setups: a horizontal gallery with optional snapping, a vertical
 * list, and a grid whose column count grows on tablets. Each method sets the layout manager, item
 * decoration, padding and background as needed, then calls stopBlinkOnNotify. Decorations are
 * added rather than replaced, so each method is meant to run once per view. Exceptions are caught
 * and printed. The list and grid methods then return null, and any steps that ran before the
 * failure stay applied.
 */
package com.library.commonlib.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.library.commonlib.RecyclerViewMargin
import com.library.commonlib.VerticalSpaceItemDecoration

object RecyclerListUtils {

    fun getRecyclerGallery(
        mRecyclerView: RecyclerView,
        context: Context?,
        isSnapEnable: Boolean = true,
        isMarginAvailable: Boolean = true//To avoid the margin will be more pass this as false
    ) {
        try {
            val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerView.layoutManager = horizontalLayoutManager
            horizontalLayoutManager.isSmoothScrollbarEnabled = true
            if(isMarginAvailable)
                // The 8 dp margin is converted to pixels before it is passed to
                // RecyclerViewMargin.
                mRecyclerView.addItemDecoration(RecyclerViewMargin(CommonUtils.dpToPx(8), 1))

            mRecyclerView.isNestedScrollingEnabled =false
            // Turning off clipToPadding lets items scroll through the padding area instead of
            // being cut off at it.
            mRecyclerView.clipToPadding = false
            stopBlinkOnNotify(mRecyclerView)

            if(isSnapEnable)
                // LinearSnapHelper settles a fling on the item nearest the center.
                LinearSnapHelper().attachToRecyclerView(mRecyclerView)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun listConfigForVerticalView(c: Context?, list: RecyclerView, color: Int, paddingTopBottom: Int, paddingLeftRight: Int): LinearLayoutManager? {
        try {
            val manager = LinearLayoutManager(c)
            list.layoutManager = manager
            list.addItemDecoration(
                VerticalSpaceItemDecoration(
                    CommonUtils.dpToPx(5)
                )
            )
            // color is a color resource id. A null context fails here after the layout manager and
            // decoration are already set, and null is returned.
            list.setBackgroundColor(ContextCompat.getColor(c!!, color))
            val pT = CommonUtils.dpToPx(paddingTopBottom)
            val pL = CommonUtils.dpToPx(paddingLeftRight)
            list.setPadding(pL, pT, pL, pT)
            stopBlinkOnNotify(list)
            return manager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun setGridConfig(
        c: Context?,
        list: RecyclerView,
        isItemMarginAvailable: Boolean,
        paddingTopVertical: Int,
        paddingBottomVertical: Int,
        color: Int,
        marginInDp: Int,
        spanCount: Int
    ): GridLayoutManager? {
        var spanCountFinal = spanCount
        // A span count of 0 falls back to 2, and tablets get one more column, so 0 on a tablet
        // gives 3 columns.
        spanCountFinal = if (spanCount==0) 2 else spanCount
        var verticalMargin = 0
        try {
            if (DeviceConfigUtils.getDeviceType(c).equals("Android-Tablet",true))
                spanCountFinal += 1
            verticalMargin = CommonUtils.dpToPx(marginInDp)
            var paddingTopVertical = CommonUtils.dpToPx(paddingTopVertical)
            val paddingBottomVertical = CommonUtils.dpToPx(paddingBottomVertical)
            val manager = GridLayoutManager(c,spanCountFinal)
            list.layoutManager = manager
            if(!isItemMarginAvailable)
                // The spacing decoration is added only when isItemMarginAvailable is false.
                list.addItemDecoration(RecyclerViewMargin(verticalMargin, spanCountFinal))
            list.setPadding(0,paddingTopVertical, 0,paddingBottomVertical)
            list.clipToPadding = false
            list.setBackgroundColor(ContextCompat.getColor(c!!, color))
            stopBlinkOnNotify(list)
            return manager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun stopBlinkOnNotify(list: RecyclerView) {
        try {
            // Turning off change animations makes notifyItemChanged redraw the row in place
            // instead of cross-fading it; other animator types, or none, are left alone.
            if (list.itemAnimator is SimpleItemAnimator) {
                (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
