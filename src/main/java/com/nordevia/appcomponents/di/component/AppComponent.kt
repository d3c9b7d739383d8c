/*
 * Root Dagger graph of the app module, joining the dagger.android injector map, the ViewModel map
 * and the bindings that CoreComponent exposes.
 */
package com.nordevia.appcomponents.di.component

import android.app.Application

import com.library.di.component.CoreComponent
import com.library.di.module.FeatureScope
import com.nordevia.NordeviaApp
import com.nordevia.appcomponents.di.builder.ActivityBuilder
import com.nordevia.appcomponents.di.module.ViewModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * FeatureScope has to differ from any scope on CoreComponent.
 */
@FeatureScope
@Component(
    modules = [AndroidInjectionModule::class, ActivityBuilder::class, ViewModelModule::class],
    dependencies = [CoreComponent::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent

        /**
         * Dagger's generated build() throws if this dependency was never set.
         */
        fun coreCompotent(myOtherComponent: CoreComponent?): Builder
    }

    fun inject(app: NordeviaApp)
}
