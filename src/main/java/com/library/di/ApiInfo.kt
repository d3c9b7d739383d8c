/*
 * Dagger qualifier, kept at runtime, that marks the API key string.
 */
package com.library.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiInfo
