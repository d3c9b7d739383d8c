package com.nordevia.appcomponents.view.base;

import androidx.lifecycle.ViewModel;

import com.library.remote.rx.SchedulerProvider;
import com.nordevia.appcomponents.data.DataManager;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the older view models: holds the data manager, the scheduler provider, the
 * subscriptions to dispose and a weak reference to the screen's navigator.
 */
public abstract class BaseViewModel<N> extends ViewModel {
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    private WeakReference<N> navigatorReference;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new CompositeDisposable();
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public N getNavigator() {
        return navigatorReference.get();
    }

    public void setNavigator(N navigator) {
        this.navigatorReference = new WeakReference<>(navigator);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
