/*
 * Contract for the holder of the CoreComponent, so other code can obtain it.
 */
package com.library.di.component

interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}
