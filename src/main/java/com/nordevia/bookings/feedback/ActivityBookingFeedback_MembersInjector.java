/*
 * Fills an ActivityBookingFeedback's gson and factory fields with values taken from Dagger
 * providers. injectMembers asks each provider for one value per call, gson first and then factory,
 * and writes them straight into the activity's fields. The static inject methods perform the same
 * assignments for callers that already hold the values.
 */
package com.nordevia.bookings.feedback;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;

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
public final class ActivityBookingFeedback_MembersInjector implements MembersInjector<ActivityBookingFeedback> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ActivityBookingFeedback_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActivityBookingFeedback> create(Provider<Gson> gsonProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ActivityBookingFeedback_MembersInjector(gsonProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ActivityBookingFeedback instance) {
    // Providers are queried on each call, so whether instances are shared across activities
    // depends on how each provider is scoped.
    injectGson(instance, gsonProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation names the exact field this method writes, which must stay reachable from this
  // package for the direct assignment to compile.
  @InjectedFieldSignature("com.nordevia.bookings.feedback.ActivityBookingFeedback.gson")
  public static void injectGson(ActivityBookingFeedback instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.bookings.feedback.ActivityBookingFeedback.factory")
  public static void injectFactory(ActivityBookingFeedback instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
