package com.nordevia.forum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.CommonUtils
import com.nordevia.forum.databinding.ForumItemQuestionSuggestionBinding
import com.nordevia.forum.model.ModelQuestionsSuggestion

/**
 * Questions similar to the one being typed; a tap hands the question's slug to onclick.
 */
abstract class AdapterQuestionSuggestion : RecyclerView.Adapter<AdapterQuestionSuggestion.SimpleViewHolder>() {
    private var suggestion: ModelQuestionsSuggestion? = null

    class SimpleViewHolder(val binding: ForumItemQuestionSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

    protected abstract fun onclick(questionSlug: String)

    fun setData(suggestion: ModelQuestionsSuggestion?) {
        this.suggestion = suggestion
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = suggestion?.data?.questions?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        SimpleViewHolder(ForumItemQuestionSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val question = suggestion?.data?.questions?.get(position) ?: return
        holder.binding.textUsername.text = CommonUtils.fromHtml(question.title)
        holder.binding.parentView.setOnClickListener { onclick(question.slug ?: "") }
    }
}
