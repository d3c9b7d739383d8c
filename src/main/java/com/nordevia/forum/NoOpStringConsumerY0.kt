/*
 * Ignores every string, including null, and offers one shared instance for callers.
 */
package com.nordevia.forum

import io.reactivex.functions.Consumer

class NoOpStringConsumerY0 : Consumer<String?> {
    override fun accept(p0: String?) {

    }

    companion object {
        val instance = NoOpStringConsumerY0()
    }
}
