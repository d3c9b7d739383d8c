/*
 * Fills the factory, gaTracking, pref and gson fields of a FragmentForumHome. The four providers
 * are stored at construction. Each injectMembers call draws from every provider and writes the
 * values through the matching static methods, which assign the fields directly. Calling
 * injectMembers again on the same fragment draws from all four providers again and overwrites
 * every field.
 */
package com.nordevia.forum;

import com.google.gson.Gson;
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
public final class FragmentForumHome_MembersInjector implements MembersInjector<FragmentForumHome> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<GoogleAnalyticsTraking> gaTrackingProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentForumHome_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.gaTrackingProvider = gaTrackingProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor. It returns the object typed
   * as a MembersInjector.
   */
  public static MembersInjector<FragmentForumHome> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<GoogleAnalyticsTraking> gaTrackingProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    return new FragmentForumHome_MembersInjector(factoryProvider, gaTrackingProvider, prefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentForumHome instance) {
    // Fields are assigned in the order of the provider fields. If one get() throws, the fields
    // after it keep their earlier values.
    injectFactory(instance, factoryProvider.get());
    injectGaTracking(instance, gaTrackingProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.forum.FragmentForumHome.factory")
  public static void injectFactory(FragmentForumHome instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation string records which field this method writes. Because the method is static, it
   * can set that one field without touching the other three.
   */
  @InjectedFieldSignature("com.nordevia.forum.FragmentForumHome.gaTracking")
  public static void injectGaTracking(FragmentForumHome instance,
      GoogleAnalyticsTraking gaTracking) {
    instance.gaTracking = gaTracking;
  }

  @InjectedFieldSignature("com.nordevia.forum.FragmentForumHome.pref")
  public static void injectPref(FragmentForumHome instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.nordevia.forum.FragmentForumHome.gson")
  public static void injectGson(FragmentForumHome instance, Gson gson) {
    instance.gson = gson;
  }
}
