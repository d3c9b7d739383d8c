/*
 * Ignores any posted question, including null, and offers one shared instance for callers.
 */
package com.nordevia.forum

import com.nordevia.forum.model.ModelQuestions

import io.reactivex.functions.Consumer

class NoOpPostedQuestionConsumer : Consumer<ModelQuestions?> {
    override fun accept(p0: ModelQuestions?) {

    }

    companion object {
        val instance = NoOpPostedQuestionConsumer()
    }
}
