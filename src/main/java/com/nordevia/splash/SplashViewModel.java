package com.nordevia.splash;

import com.nordevia.appcomponents.data.DataManager;
import com.nordevia.appcomponents.view.base.BaseViewModel;
import com.library.remote.rx.SchedulerProvider;

/**
 * The SplashViewModel class extends BaseViewModel and holds reference of DataManager
 * and SchedulerProvider.
 */
public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    /**
     * Instantiates a new Splash view model from {@link BaseViewModel}
     *
     * @param dataManager       the data manager
     * @param schedulerProvider the scheduler provider
     */
    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Holds no state of its own; the data manager and scheduler provider are passed straight
        // to the base class, which owns them.
        super(dataManager, schedulerProvider);
    }

}
