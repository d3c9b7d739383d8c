/*
 * Drops any throwable it gets, so errors routed here go no further.
 */
package com.nordevia.forum

import io.reactivex.functions.Consumer

class NoOpThrowableConsumerD1 : Consumer<Throwable?> {
    override fun accept(p0: Throwable?) {

    }

    companion object {
        val instance = NoOpThrowableConsumerD1()
    }
}
