package com.nordevia.business.leads.details

import io.reactivex.functions.Consumer

/**
 * A singleton no-op [Consumer] for String values.
 */
internal object NoOpStringConsumer11 : Consumer<String> {
    /**
     * Discards the value, so the subscriber can ignore emitted strings.
     */
    override fun accept(t: String) {}
}
