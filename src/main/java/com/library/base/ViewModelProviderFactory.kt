/*
 * ViewModelProvider.Factory backed by a Dagger-injected map from view model classes to providers.
 * create looks for an exact class key first, then falls back to the first key assignable to the
 * requested class, and throws if neither is found.
 */
package com.library.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass];
        if (creator == null) {
            // The first key that is the requested class or a subclass of it wins, so when several
            // keys match, the map's iteration order decides.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value;
                    break;
                }
            }
            if (creator == null) {
                throw IllegalArgumentException("unknown model class " + modelClass)
            }
        }

        // Unchecked cast; the chosen provider yields an instance of the key's class, which is a
        // subtype of T.
        return creator.get() as T

    }
}
