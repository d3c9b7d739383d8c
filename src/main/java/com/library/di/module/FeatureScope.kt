/*
 * Custom Dagger scope annotation, kept at runtime, for scoping bindings to one component.
 */
package com.library.di.module

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
