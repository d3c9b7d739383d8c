/*
 * Decides, for an answer row, whether its question text needs an expand option. When the text has
 * more than 10 lines and is still capped at 10, the expand label is shown. A tap on the row or on
 * the text then raises the cap to 1000 and hides the label. It reads lineCount, which a TextView
 * reports as 0 before layout, so it only gives a result when run after layout.
 */
package com.nordevia.forum

import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

// expand collapse text
internal class ExpandCollapseRunnable(private val viewHolder: RecyclerView.ViewHolder) : Runnable {
    override fun run() {
        // Any holder other than AdapterAnswersPage.ForumAnswerItemHolder makes this cast throw.
        val itemViewBinding = (viewHolder as AdapterAnswersPage.ForumAnswerItemHolder).itemViewBinding
        val lines = itemViewBinding.questionTitleText.lineCount
        // Example: 14 lines with maxLines 10 shows the label. After a tap, maxLines is 1000, so a
        // later run hides it.
        if (lines > 10) {
            if (TextViewCompat.getMaxLines(itemViewBinding.questionTitleText) == 10) {
                itemViewBinding.textExpandcollapse.visibility = View.VISIBLE
            } else {
                itemViewBinding.textExpandcollapse.visibility = View.GONE
            }
            // Both the row and the text get the same handler, so a tap on either expands.
            itemViewBinding.parentView.setOnClickListener {
                if (TextViewCompat.getMaxLines(itemViewBinding.questionTitleText) == 10) {
                    itemViewBinding.questionTitleText.maxLines = 1000
                }
                itemViewBinding.textExpandcollapse.visibility = View.GONE
            }
            itemViewBinding.questionTitleText.setOnClickListener {
                if (TextViewCompat.getMaxLines(itemViewBinding.questionTitleText) == 10) {
                    itemViewBinding.questionTitleText.maxLines = 1000
                }
                itemViewBinding.textExpandcollapse.visibility = View.GONE
            }
        } else {
            // Text of 10 lines or fewer never gets the label.
            itemViewBinding.textExpandcollapse.visibility = View.GONE
        }
    }
}
