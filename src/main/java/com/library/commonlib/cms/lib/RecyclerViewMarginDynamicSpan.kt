/*
 * Adds grid spacing to RecyclerView items depending on the CMS item just before each one.
 * getItemOffsets asks shouldDecorate about position minus one in the list from setListResponse
 * and, if allowed, applyMargins sets the insets; any exception or error falls back to applying
 * them. Positions index the list directly, so it must match the adapter's order.
 */
package com.library.commonlib.cms.lib

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.cms.modal.Items

class RecyclerViewMarginDynamicSpan(
    @param:IntRange(from = 0) @field:IntRange(from = 0) private val margin: Int,
    @param:IntRange(
        from = 0
    ) @field:IntRange(from = 0) columns: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Starts empty, so every item is decorated until setListResponse supplies data.
     */
    private var items: ArrayList<Items>?=ArrayList()

    fun setListResponse(items: ArrayList<Items>?) {
        // Keeps the caller's list reference, so later changes to that list affect decoration
        // without another call.
        this.items = items
    }

    private fun applyMargins(view: View, parent: RecyclerView, position: Int, outRect: Rect) {
        // The cast requires a GridLayoutManager; top is never set, so vertical gaps come only from
        // bottom insets, and only the first span column gets a left inset.
        val layoutManager = view.layoutParams as GridLayoutManager.LayoutParams
        outRect.bottom = margin
        outRect.right = margin
        if (layoutManager.spanIndex == 0) {
            outRect.left = margin
        }
    }

    // Skips margins when the preceding item is a non-grid container or a compact grid.
    private fun shouldDecorate(position: Int): Boolean {
        try {
            // For position 3 this reads items[2]; position 0 and NO_POSITION give a negative index
            // and are decorated.
            val index = position - 1
            if (index >= 0) {
                if (items != null) {
                    if (items!!.size > 0) {
                        if (index < items!!.size) {
                            // A null or missing layout fails this comparison and so suppresses
                            // margins, like any non-grid layout.
                            if (items!![index]?.data?.layout.equals(
                                    "grid",
                                    ignoreCase = true
                                )
                            ) {
                                // size is a string; a grid with an empty or absent size still gets
                                // margins, while "compact" in any case suppresses them.
                                if (items!![index]?.data?.size?.isNotEmpty() == true) {
                                    return !items!![index]?.data?.size.equals(
                                        "Compact",
                                        ignoreCase = true
                                    )
                                }

                                return true
                            } else {
                                return false
                            }
                        } else {
                            return true
                        }
                    } else {
                        return true
                    }
                } else {
                    return true
                }
            } else {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        try {
            if (shouldDecorate(position)) {
                applyMargins(view, parent, position, outRect)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            applyMargins(view, parent, position, outRect)
        } catch (error: Error) {
            error.printStackTrace()
            applyMargins(view, parent, position, outRect)
        }
    }
}
