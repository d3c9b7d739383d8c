package com.nordevia.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.forum.databinding.ForumItemQuestionSuggestionBinding
import com.nordevia.forum.databinding.ForumNoAnswersItemBinding
import com.nordevia.forum.model.ModelQuestionsSuggestion

/**
 * Questions similar to the one being typed. A tap calls onclick(title, slug), which by default
 * hands the slug to onclick(slug). With the footer on, the list is a single progress row; with
 * no questions and isShowNoData, a single no-data row.
 */
abstract class AdapterQuestionSuggestion(
    private var isShowNoData: Boolean = false,
    private val noDataTitle: String = "",
    private val noDataSubTitle: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var suggestion: ModelQuestionsSuggestion? = null

    constructor(context: Context, isShowNoData: Boolean, noDataTitle: String, noDataSubTitle: String) :
            this(isShowNoData, noDataTitle, noDataSubTitle)

    class SimpleViewHolder(val binding: ForumItemQuestionSuggestionBinding) : RecyclerView.ViewHolder(binding.root)
    class ProgressViewHolder(val binding: ProgressbarBinding) : RecyclerView.ViewHolder(binding.root)
    class NoDataView(val binding: ForumNoAnswersItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Showing the footer drops the current questions, so the list is the progress row alone. */
    var isFooter: Boolean = false
        set(value) {
            field = value
            if (value) suggestion = null
            notifyDataSetChanged()
        }

    val isFooterVisible: Boolean
        get() = isFooter

    protected open fun onclick(questionSlug: String) {}

    protected open fun onclick(questionTitle: String, slug: String) {
        onclick(slug)
    }

    fun setData(suggestion: ModelQuestionsSuggestion?) {
        setData(suggestion, false, isShowNoData)
    }

    fun setData(suggestion: ModelQuestionsSuggestion?, isFooterEnable: Boolean, isShowNoData: Boolean) {
        this.suggestion = suggestion
        isFooter = isFooterEnable
        this.isShowNoData = isShowNoData
        notifyDataSetChanged()
    }

    private fun questionCount(): Int = suggestion?.data?.questions?.size ?: 0

    override fun getItemCount(): Int = when {
        questionCount() > 0 -> questionCount()
        isFooter || isShowNoData -> 1
        else -> 0
    }

    override fun getItemViewType(position: Int): Int = when {
        isFooter -> 0
        questionCount() == 0 -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ProgressViewHolder(ProgressbarBinding.inflate(inflater, parent, false))
            2 -> NoDataView(ForumNoAnswersItemBinding.inflate(inflater, parent, false))
            else -> SimpleViewHolder(ForumItemQuestionSuggestionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleViewHolder) {
            val question = suggestion?.data?.questions?.get(position) ?: return
            holder.binding.textUsername.text = CommonUtils.fromHtml(question.title)
            holder.binding.parentView.setOnClickListener { onclick(question.title ?: "", question.slug ?: "") }
        } else if (holder is NoDataView) {
            holder.binding.messageHeadingText.visibility = View.VISIBLE
            holder.binding.messageHeadingText.text = noDataTitle
            holder.binding.messageText.text = noDataSubTitle
        }
    }
}
