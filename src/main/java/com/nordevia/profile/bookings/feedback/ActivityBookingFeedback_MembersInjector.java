/*
 * Sets three fields of ActivityBookingFeedback from providers held by this injector: the Gson
 * instance, the view-model factory and the analytics tracker. Each injectMembers call asks every
 * provider for one instance, in the order gson, factory, tracker, and writes it straight into the
 * activity's package-visible field. The static inject methods can also set each field on its own.
 */
package com.nordevia.profile.bookings.feedback;

import com.google.gson.Gson;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.library.common.GoogleAnalyticsTraking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivityBookingFeedback_MembersInjector implements MembersInjector<ActivityBookingFeedback> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<GoogleAnalyticsTraking> analyticsProvider;

  public ActivityBookingFeedback_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> analyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor; the providers are only stored here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<ActivityBookingFeedback> create(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<GoogleAnalyticsTraking> analyticsProvider) {
    return new ActivityBookingFeedback_MembersInjector(gsonProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ActivityBookingFeedback instance) {
    injectGson(instance, gsonProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectGoogleAnalyticsTraking(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the exact activity field this method writes, here factory.
   */
  @InjectedFieldSignature("com.nordevia.profile.bookings.feedback.ActivityBookingFeedback.factory")
  public static void injectFactory(ActivityBookingFeedback instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.feedback.ActivityBookingFeedback.googleAnalyticsTraking")
  public static void injectGoogleAnalyticsTraking(ActivityBookingFeedback instance,
      GoogleAnalyticsTraking googleAnalyticsTraking) {
    instance.googleAnalyticsTraking = googleAnalyticsTraking;
  }

  @InjectedFieldSignature("com.nordevia.profile.bookings.feedback.ActivityBookingFeedback.gson")
  public static void injectGson(ActivityBookingFeedback instance, Gson gson) {
    instance.gson = gson;
  }
}
