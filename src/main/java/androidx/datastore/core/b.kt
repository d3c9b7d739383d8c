/*
 * Wraps a Throwable as the final-exception case of sealed type d.
 */
package androidx.datastore.core

internal class b(
    val finalException: Throwable
) : d()
