/*
 * Injects an ActivitySubCommunityDetails with its analytics tracker, ViewModel provider factory
 * and preferences helper. The three providers are fixed at construction. Each injectMembers call
 * fetches one value per provider and writes it through the static injectGa, injectFactory and
 * injectPref methods, which callers may also use to set a single field. Because the writes are
 * plain field assignments, the target fields must be non-private and stay null until injection.
 */
package com.nordevia.subcommunities;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitySubCommunityDetails_MembersInjector implements MembersInjector<ActivitySubCommunityDetails> {
  private final Provider<GoogleAnalyticsTraking> gaProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public ActivitySubCommunityDetails_MembersInjector(Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.gaProvider = gaProvider;
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivitySubCommunityDetails> create(
      Provider<GoogleAnalyticsTraking> gaProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivitySubCommunityDetails_MembersInjector(gaProvider, factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivitySubCommunityDetails instance) {
    // The order is ga, then factory, then pref; if one provider's get throws, the fields after it
    // keep their previous values.
    injectGa(instance, gaProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  // Names the exact field written, so each setter can be matched to the activity member it fills.
  @InjectedFieldSignature("com.nordevia.subcommunities.ActivitySubCommunityDetails.ga")
  public static void injectGa(ActivitySubCommunityDetails instance, GoogleAnalyticsTraking ga) {
    instance.ga = ga;
  }

  @InjectedFieldSignature("com.nordevia.subcommunities.ActivitySubCommunityDetails.factory")
  public static void injectFactory(ActivitySubCommunityDetails instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.subcommunities.ActivitySubCommunityDetails.pref")
  public static void injectPref(ActivitySubCommunityDetails instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
