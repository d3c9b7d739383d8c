/*
 * Puts the question returned after posting into the view model's postedQuestion.
 */
package com.nordevia.forum

import com.nordevia.forum.model.ModelQuestions

import io.reactivex.functions.Consumer

class PostedQuestionConsumer(private val viewModel: ForumViewModel) : Consumer<ModelQuestions?> {

    @Throws(Exception::class)
    override fun accept(question: ModelQuestions?) {
        // A null question is stored as it is and not skipped.
        viewModel.postedQuestion.value = question
    }
}
