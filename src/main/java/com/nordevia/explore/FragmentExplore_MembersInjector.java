/*
 * Fills three injected fields of a FragmentExplore: the view-model factory, the analytics tracker
 * and the preferences helper. Providers are held from construction. On each call, injectMembers
 * fetches one value per provider and hands it to the matching static setter, which assigns the
 * field on the given instance.
 */
package com.nordevia.explore;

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
public final class FragmentExplore_MembersInjector implements MembersInjector<FragmentExplore> {
    /**
     * Kept unresolved until injection; because get() is called only inside injectMembers, nothing
     * is created when the injector itself is built.
     */
    private final Provider<ViewModelProviderFactory> factoryProvider;

    private final Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider;

    private final Provider<AppPreferencesHelper> prefProvider;

    public FragmentExplore_MembersInjector(
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
            Provider<AppPreferencesHelper> prefProvider) {
        this.factoryProvider = factoryProvider;
        this.googleAnalyticsTrackingProvider = googleAnalyticsTrackingProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Assigns factory, then googleAnalyticsTracking, then pref; if a provider fails, the fields
     * after it keep their previous values.
     */
    @Override
    public void injectMembers(FragmentExplore instance) {
        injectFactory(instance, factoryProvider.get());
        injectGoogleAnalyticsTracking(instance, googleAnalyticsTrackingProvider.get());
        injectPref(instance, prefProvider.get());
    }

    /**
     * Same as calling the constructor with the three providers in this order.
     */
    public static MembersInjector<FragmentExplore> create(
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<GoogleAnalyticsTraking> googleAnalyticsTrackingProvider,
            Provider<AppPreferencesHelper> prefProvider) {
        return new FragmentExplore_MembersInjector(factoryProvider, googleAnalyticsTrackingProvider, prefProvider);
    }

    /**
     * The static setters can also be called directly with a chosen value, for example to put a
     * substitute into a fragment without going through the providers.
     */
    @InjectedFieldSignature("com.nordevia.explore.FragmentExplore.factory")
    public static void injectFactory(FragmentExplore instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.nordevia.explore.FragmentExplore.googleAnalyticsTracking")
    public static void injectGoogleAnalyticsTracking(FragmentExplore instance,
            GoogleAnalyticsTraking googleAnalyticsTracking) {
        instance.googleAnalyticsTracking = googleAnalyticsTracking;
    }

    @InjectedFieldSignature("com.nordevia.explore.FragmentExplore.pref")
    public static void injectPref(FragmentExplore instance, AppPreferencesHelper pref) {
        instance.pref = pref;
    }
}
