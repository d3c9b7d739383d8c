/*
 * Implements RxJava's String Consumer by ignoring every value it receives.
 */
package com.nordevia.business.leads.home

import io.reactivex.functions.Consumer

internal object NoOpStringConsumer14 : Consumer<String> {
    override fun accept(t: String) {}
}
