/*
 * View model base holding the API helper, scheduler provider, one CompositeDisposable and a weak
 * reference to a navigator of type N. The disposable is disposed in onCleared, so subscriptions
 * added through getCompositeDisposable end with the view model. getNavigator throws
 * NullPointerException until setNavigator has been called, and returns null once the navigator has
 * been garbage collected.
 */
package com.library.base;

import androidx.lifecycle.ViewModel;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {
    private final AppApiHelper appApiHelper;
    private final CompositeDisposable compositeDisposable;
    private final SchedulerProvider schedulerProvider;
    private WeakReference<N> navigatorReference;


    public BaseViewModel(AppApiHelper appApiHelper,
                         SchedulerProvider schedulerProvider) {
        this.appApiHelper = appApiHelper;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new CompositeDisposable();
    }



    public AppApiHelper getAppApiHelper() {
        return appApiHelper;
    }


    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }


    public N getNavigator() {
        return navigatorReference.get();
    }


    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }

    public void setNavigator(N navigator) {
        this.navigatorReference = new WeakReference<>(navigator);
    }

}
