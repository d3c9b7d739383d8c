package com.nordevia.business.leads.details

import androidx.lifecycle.Observer

/**
 * Observer that forwards every change to a function; two such observers are equal when they wrap the same function.
 */
internal class FunctionObserver(private val function : (t : Any?) ->Unit) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Equality ignores the concrete class: any Observer that is also a FunctionAdapter with the
     * same delegate counts as equal, so removeObserver can match a different wrapper instance.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate())
    }

    /**
     * Hashes the delegate so equal observers share a hash code, as equals requires.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
