/*
 * Sets the three injectable fields of ActivityViewAllBadges from stored providers. The constructor
 * and create keep the providers. injectMembers fetches a value from each provider on every call
 * and assigns them in a fixed order: analytics tracker, view-model factory, then preferences
 * helper. Each static inject method writes one package-visible field directly, so a single field
 * can be set on its own.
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
public final class ActivityViewAllBadges_MembersInjector implements MembersInjector<ActivityViewAllBadges> {
    /**
     * Stored as providers, so a new get() runs for each injection; the provider decides whether it
     * returns a shared instance.
     */
    private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider;

    private final Provider<ViewModelProviderFactory> factoryProvider;

    private final Provider<AppPreferencesHelper> prefProvider;

    public ActivityViewAllBadges_MembersInjector(
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
            Provider<ViewModelProviderFactory> factoryProvider, Provider<AppPreferencesHelper> prefProvider) {
        this.googleAnalyticsTrakingProvider = googleAnalyticsTrakingProvider;
        this.factoryProvider = factoryProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Builds the injector with the three providers, in the order they are stored.
     */
    public static MembersInjector<ActivityViewAllBadges> create(
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrakingProvider,
            Provider<ViewModelProviderFactory> factoryProvider, Provider<AppPreferencesHelper> prefProvider) {
        return new ActivityViewAllBadges_MembersInjector(googleAnalyticsTrakingProvider, factoryProvider, prefProvider);
    }

    @Override
    public void injectMembers(ActivityViewAllBadges instance) {
        // The order matters only on failure: if a provider throws, later fields stay unset.
        injectGoogleAnalyticsTraking(instance, googleAnalyticsTrakingProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityViewAllBadges.googleAnalyticsTraking")
    public static void injectGoogleAnalyticsTraking(
            ActivityViewAllBadges instance, GoogleAnalyticsTraking googleAnalyticsTraking) {
        // Assigns without checking, so a null from the provider is stored as is.
        instance.googleAnalyticsTraking = googleAnalyticsTraking;
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityViewAllBadges.factory")
    public static void injectFactory(
            ActivityViewAllBadges instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.nordevia.profile.earnbadge.ActivityViewAllBadges.pref")
    public static void injectPref(
            ActivityViewAllBadges instance, AppPreferencesHelper pref) {
        instance.pref = pref;
    }
}
