/*
 * Dagger qualifier for the injected API key string, kept at runtime.
 */
package com.nordevia.appcomponents.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiInfo
