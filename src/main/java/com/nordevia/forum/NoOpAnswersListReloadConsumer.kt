/*
 * Ignores any reloaded answers list it gets; callers share the single instance.
 */
package com.nordevia.forum

import io.reactivex.functions.Consumer

class NoOpAnswersListReloadConsumer : Consumer<List<*>?> {
    override fun accept(p0: List<*>?) {

    }

    companion object {
        val instance = NoOpAnswersListReloadConsumer()
    }
}
