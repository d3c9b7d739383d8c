/*
 * Fills the dependency fields of ActivityTravelWithNordeviaContest from six Dagger providers. The
 * constructor, or the static create factory, stores one provider per dependency. injectMembers
 * then asks each provider for a value in a fixed order and hands it to a matching static inject
 * method, which writes it straight into one field of the activity. Because those static methods
 * assign the fields from outside the activity class, the fields must be visible within the
 * package. Each static method can also be called on its own to set a single field.
 */
package com.nordevia.contest.contest_tabview;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityTravelWithNordeviaContest_MembersInjector implements MembersInjector<ActivityTravelWithNordeviaContest> {
  // Each provider is final and set once by the constructor, but its get() is called again on every
  // injectMembers call, so the activity receives whatever the provider yields at that moment.
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<GoogleAnalyticsTraking> googleAnalyticsProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  private final Provider<CommonUtils> utilsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ActivityTravelWithNordeviaContest_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider, Provider<CommonUtils> utilsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.prefProvider = prefProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  // Only forwards its six providers to the constructor, in the same order.
  public static MembersInjector<ActivityTravelWithNordeviaContest> create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> googleAnalyticsProvider,
      Provider<AppPreferencesHelper> prefProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider, Provider<CommonUtils> utilsProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ActivityTravelWithNordeviaContest_MembersInjector(viewModelFactoryProvider, googleAnalyticsProvider, prefProvider, imageUrlLoaderProvider, utilsProvider, fragmentInjectorProvider);
  }

  // Fields are filled in this order, one get() per provider; if a provider throws, the fields
  // after it stay unset.
  @Override
  public void injectMembers(ActivityTravelWithNordeviaContest instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
    injectGoogleAnalyticsTraking(instance, googleAnalyticsProvider.get());
    injectPref(instance, prefProvider.get());
    injectImageUrlLoader(instance, imageUrlLoaderProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
  }

  // Assigns the given factory to the activity's viewModelFactory field, replacing any earlier
  // value.
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.factory")
  public static void injectFactory(ActivityTravelWithNordeviaContest instance,
      ViewModelProviderFactory factory) {
    instance.viewModelFactory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityTravelWithNordeviaContest instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.analytics = googleAnalyticsTraking;
  }

  // Writes the preferences helper into the activity's preferencesHelper field.
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.pref")
  public static void injectPref(ActivityTravelWithNordeviaContest instance,
      AppPreferencesHelper pref) {
    instance.preferencesHelper = pref;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.imageUrlLoader")
  public static void injectImageUrlLoader(ActivityTravelWithNordeviaContest instance,
      ImageUrlLoader imageUrlLoader) {
    instance.imageUrlLoader = imageUrlLoader;
  }

  // Writes the utilities object into the activity's commonUtils field.
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.utils")
  public static void injectUtils(ActivityTravelWithNordeviaContest instance, CommonUtils utils) {
    instance.commonUtils = utils;
  }

  // Stores the DispatchingAndroidInjector in the activity's dispatchingAndroidInjector field;
  // because it is typed on Object, one dispatcher covers any type it has injectors for.
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.ActivityTravelWithNordeviaContest.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(
      ActivityTravelWithNordeviaContest instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
