/*
 * Sealed root type, extended here by b and c, each holding a Throwable.
 */
package androidx.datastore.core

internal sealed class d
