package com.nordevia.forum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.utils.CommonUtils
import com.nordevia.forum.databinding.ForumItemQuestionSuggestionBinding
import com.nordevia.forum.model.Recommendation
import com.nordevia.forum.utils.ForumUtils

/**
 * Questions related to the one on the answers page; a tap opens that question's answers page.
 */
class AdapterRecommendedQuestion(
    private val recommendation: Recommendation,
    private val forumUtils: ForumUtils
) : RecyclerView.Adapter<AdapterRecommendedQuestion.SimpleViewHolder>() {

    class SimpleViewHolder(val binding: ForumItemQuestionSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = recommendation.data?.questions?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        SimpleViewHolder(ForumItemQuestionSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val question = recommendation.data?.questions?.get(position) ?: return
        val answers = question.count?.answers?.toIntOrNull() ?: 0
        holder.binding.textUsername.text = CommonUtils.fromHtml(question.title)
        holder.binding.textUsertype.visibility = View.VISIBLE
        holder.binding.textUsertype.text = when {
            answers > 1 -> "$answers Responses"
            answers == 1 -> "$answers Response"
            else -> "No response yet"
        }
        holder.binding.parentView.setOnClickListener {
            forumUtils.clickViewAllAnswers(it.context, false, question.slug, "related_question")
        }
    }
}
