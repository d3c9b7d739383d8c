/*
 * Supplies ViewModelSubCommunities instances to Dagger from two providers, one for AppApiHelper
 * and one for SchedulerProvider. get() asks each provider for a value and passes both to
 * newInstance, which calls the view model's constructor, while create() only wraps the two
 * providers in a new factory.
 */
package com.nordevia.subcommunities.viewmodel;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelSubCommunities_Factory implements Factory<ViewModelSubCommunities> {
    private final Provider<AppApiHelper> apiHelperProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

	public ViewModelSubCommunities_Factory(Provider<AppApiHelper> apiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
                this.apiHelperProvider = apiHelperProvider;
                this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ViewModelSubCommunities get() {
        // Both providers are queried again on every call, so whether two view models share a
        // helper or scheduler depends on how those providers are scoped.
        return newInstance(apiHelperProvider.get(), schedulerProvider.get());
    }

    public static ViewModelSubCommunities_Factory create(Provider<AppApiHelper> apiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ViewModelSubCommunities_Factory(apiHelperProvider, schedulerProvider);
    }

    /**
     * Lets a caller build the view model directly from values it already holds, without going
     * through the providers.
     */
    public static ViewModelSubCommunities newInstance(AppApiHelper apiHelper, SchedulerProvider schedulerProvider) {
        return new ViewModelSubCommunities(apiHelper, schedulerProvider);
    }
}
