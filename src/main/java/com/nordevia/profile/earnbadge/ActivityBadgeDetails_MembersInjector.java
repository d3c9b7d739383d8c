/*
 * Sets the three injectable fields of ActivityBadgeDetails from stored providers. The constructor
 * and create only keep the providers. injectMembers asks each provider for a value on every call
 * and assigns the values in a fixed order: analytics tracker, then view-model factory, then
 * preferences helper. Each static inject method sets one field directly, so a single field can be
 * set without the others. It assigns package-visible fields of the activity.
 */
package com.nordevia.profile.earnbadge;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityBadgeDetails_MembersInjector implements MembersInjector<ActivityBadgeDetails> {
    /**
     * Providers are kept rather than values, so each injection asks for a value afresh; whether
     * the same object comes back depends on the provider.
     */
    private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

    private final Provider<ViewModelProviderFactory> factoryProvider;

    private final Provider<AppPreferencesHelper> prefProvider;

    public ActivityBadgeDetails_MembersInjector(
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<AppPreferencesHelper> prefProvider
    ) {
        this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
        this.factoryProvider = factoryProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Builds the injector with the three providers, in the order they are stored.
     */
    public static MembersInjector<ActivityBadgeDetails> create(
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<AppPreferencesHelper> prefProvider
    ) {
        return new ActivityBadgeDetails_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider);
    }

    @Override
    public void injectMembers(ActivityBadgeDetails instance) {
        // Calls get() on each provider in turn, so a provider that throws leaves the fields after
        // it unset.
        injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityBadgeDetails.googleAnalyticsTraking")
    public static void injectGoogleAnalyticsTraking(
            ActivityBadgeDetails instance, GoogleAnalyticsTraking googleAnalyticsTraking) {
        // Plain assignment with no null check, so whatever the provider returned, including null,
        // is stored.
        instance.googleAnalyticsTraking = googleAnalyticsTraking;
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityBadgeDetails.factory")
    public static void injectFactory(
            ActivityBadgeDetails instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityBadgeDetails.pref")
    public static void injectPref(
            ActivityBadgeDetails instance, AppPreferencesHelper pref) {
        instance.pref = pref;
    }
}
