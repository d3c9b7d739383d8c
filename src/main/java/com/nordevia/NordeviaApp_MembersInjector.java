/*
 * Gives an existing NordeviaApp its activity DispatchingAndroidInjector. injectMembers fetches a
 * fresh value from the provider on each call and passes it to the static helper, which writes the
 * field directly.
 */
package com.nordevia;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the activity dispatcher into an existing NordeviaApp instance; the field is assigned
 * directly, so it must not be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class NordeviaApp_MembersInjector implements MembersInjector<NordeviaApp> {
  /**
   * The provider is kept instead of the injector itself, so the value is resolved only when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public NordeviaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<NordeviaApp> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new NordeviaApp_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(NordeviaApp instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.NordeviaApp.activityDispatchingAndroidInjector")
  public static void injectActivityDispatchingAndroidInjector(
      NordeviaApp instance,
      DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector) {
    // Static so that code already holding an injector can set the field without a provider; the
    // annotation records the target field's full name.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
