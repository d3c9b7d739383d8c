/*
 * Passes an error from the questions stream to the navigator with the tag "questions", which
 * PostQuestionErrorConsumer also uses.
 */
package com.nordevia.forum

import io.reactivex.functions.Consumer

class QuestionsErrorConsumer(private val viewModel: ForumViewModel) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        (viewModel.navigator as ForumNavigator).handleError(throwable, "questions")
    }
}
