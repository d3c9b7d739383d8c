/*
 * Puts a reloaded answers list into the same answersListModel that AnswersListConsumer writes to.
 */
package com.nordevia.forum

import io.reactivex.functions.Consumer

class AnswersListReloadConsumer(private val viewModel: ForumViewModel) : Consumer<List<*>?> {

    @Throws(Exception::class)
    override fun accept(models: List<*>?) {
        // A null list, or a list that is not an ArrayList, is ignored and the current value stays.
        if (models is ArrayList<*>) {
            viewModel.answersListModel.value = models as ArrayList<com.nordevia.forum.model.Answers>
        }
    }
}
