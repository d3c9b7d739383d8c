/*
 * Shows question search suggestions, or one progress row or one no-data row in their place. The
 * setData overloads and setFooter store the model, the cached result count and the flags, then
 * refresh the whole list. getItemCount and getItemViewType read that state. The footer flag wins
 * and gives type 0 (progress), zero results give type 2 (no data), and anything else gives type 1
 * (suggestion). Tapping a suggestion sends its text and position to the subclass's onclick,
 * through a single listener built in init.
 */
package com.nordevia.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.databinding.ProgressbarBinding
import com.nordevia.forum.databinding.ForumNoAnswersItemBinding
import com.nordevia.forum.databinding.ForumQuestionSuggestionItemBinding
import com.nordevia.forum.model.QuestionSearch

abstract class AdapterQuestionSearch(
    context: Context,
    private  var isShowNoData: Boolean,
    private val noDataTitle: String,
    private val noDataSubTitle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // click listener
    private var clickListener: View.OnClickListener? = null
    /**
     * When true, getItemViewType returns the progress type for every row.
     */
    private var footerEnabled = false
    /**
     * This is cached by setData and cleared by setFooter. getItemViewType reads it, not the model.
     */
    private var resultCount = 0
///////////////////// model////////////////////////////////////////////////////////////////
    private var questionSearch: QuestionSearch? = QuestionSearch()

    // no data viewHolder
    inner class NoDataView(val binding: ForumNoAnswersItemBinding): RecyclerView.ViewHolder(binding.root) {
        // The no-data row hides its image, shows the heading and clears both backgrounds so the
        // list shows through.
        init{
            binding.img.alpha = 0.7f
            binding.img.visibility = View.GONE
            binding.messageHeadingText.visibility = View.VISIBLE
            binding.parentView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            binding.baseView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }
    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.root)
    class SimpleViewHolder(val binding: ForumQuestionSuggestionItemBinding): RecyclerView.ViewHolder(binding.root)

    protected abstract fun onclick(title: String, pos: Int)

    /**
     * Reads back the text and position that onBindViewHolder puts in tag_one and tag_two. The
     * position is parsed from its string form.
     */
    private fun createClickListener() {
        clickListener = View.OnClickListener { view->
            val stringSel = view.getTag(R.string.tag_one) as String
            val pos = view.getTag(R.string.tag_two).toString().toInt()
            onclick(stringSel, pos)
        }
    }
    override fun getItemCount(): Int {
        // Non-empty results give their size. Otherwise the count is 1 when the no-data or footer
        // flag is set, or else 0. For example, a null model with footerEnabled gives 1 progress
        // row. A model with null data or results throws at !!, and the catch turns that into 0.
        return try {
            val search = questionSearch
            // a model without results counts as an error
            if (search != null && search.data?.results!!.size > 0) {
                search.data?.results?.size ?: throw NullPointerException()
            } else if (isShowNoData || footerEnabled) {
                1
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }
    override fun getItemViewType(position: Int): Int {
        // The order matters: the footer is checked before the result count, so the footer shows
        // even when resultCount is 0.
        return when{
            footerEnabled -> {
                0
            }
            resultCount==0 -> {
                2 // no data
            }
            else -> {
                1
            }
        }
    }

    fun isFooterVisible(): Boolean {
        return footerEnabled
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // pos indexes results directly, because suggestion rows only exist when results are
        // non-empty.
        if (viewHolder is SimpleViewHolder) {
            try {
                val viewBinding = (viewHolder as SimpleViewHolder).binding
                val item = questionSearch?.data?.results!!.get(pos)?.text.toString()
                viewBinding.textUsername.text = item
                // click event
                viewBinding.parentView.setTag(R.string.tag_one, item)
                // The position is stored as a tag so the shared listener knows which row was
                // tapped.
                viewBinding.parentView.setTag(R.string.tag_two, pos)
                viewBinding.parentView.setOnClickListener(clickListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (viewHolder is ProgressViewHolder) {
        } else if (viewHolder is NoDataView) {
            // The no-data texts come from the constructor.
            viewHolder.binding.messageText.text = noDataSubTitle
            viewHolder.binding.messageHeadingText.text = noDataTitle
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This maps 0 to progress and 2 to no data. Every other type, in practice 1, makes a
        // suggestion row.
        return when(viewType){
            0->{
                ProgressViewHolder(ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            2->{
                NoDataView(ForumNoAnswersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else->{
                SimpleViewHolder(ForumQuestionSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * This leaves the footer and no-data flags as they are.
     */
    fun setData(modelQuestionsSuggestion: QuestionSearch?) {
        questionSearch = modelQuestionsSuggestion
        resultCount = modelQuestionsSuggestion?.data?.results?.size ?: 0
        notifyDataSetChanged()
    }

    /**
     * Enabling the footer drops the model, so getItemCount falls back to 1 and that single row is
     * the progress view.
     */
    fun setFooter(isFooterEnable: Boolean) {
        footerEnabled = isFooterEnable
        if (isFooterEnable) {
            questionSearch = null
            resultCount = 0
        }
        notifyDataSetChanged()
    }

    /**
     * This replaces the model and the footer flag together but keeps isShowNoData.
     */
    fun setData(modelQuestionsSuggestion: QuestionSearch?, isFooterEnable: Boolean) {
        questionSearch = modelQuestionsSuggestion
        footerEnabled = isFooterEnable
        resultCount = modelQuestionsSuggestion?.data?.results?.size ?: 0
        notifyDataSetChanged()
    }

    /**
     * This replaces all three pieces of state before one refresh.
     */
    fun setData(
        modelQuestionsSuggestion: QuestionSearch?,
        isFooterEnable: Boolean,
        isShowNoData: Boolean
    ) {
        questionSearch = modelQuestionsSuggestion
        footerEnabled = isFooterEnable
        this.isShowNoData = isShowNoData
        resultCount = modelQuestionsSuggestion?.data?.results?.size ?: 0
        notifyDataSetChanged()
    }

    init {
        // This runs after the property initializers, so the listener exists before any row is
        // bound.
        createClickListener()
    }
}
