/*
 * Wraps a Throwable as the read-exception case of sealed type d.
 */
package androidx.datastore.core

internal class c(val readException: Throwable) : d()
