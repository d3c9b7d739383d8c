/*
 * bindTo must be called before add, since the composite is created there; add on an unbound
 * instance throws NotImplementedError.
 */
package com.library.commonlib.cms.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Collects [io.reactivex.disposables.Disposable]s and clears them when the bound
 * lifecycle is destroyed.
 **/
class AutoDisposable : LifecycleObserver {

    lateinit var compositeDisposable: CompositeDisposable

    fun add(disposable: Disposable) {
        if (this::compositeDisposable.isInitialized) {
            compositeDisposable.add(disposable)
        } else {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
    }

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        // Each call starts a fresh composite, and only what is added after it is cleared on
        // destroy.
        compositeDisposable = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes every held subscription but leaves the composite usable for later adds.
        compositeDisposable.clear()
    }
}
