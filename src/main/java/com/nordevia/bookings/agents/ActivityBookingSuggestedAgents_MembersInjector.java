/*
 * Sets the factory and pref fields of an ActivityBookingSuggestedAgents instance from providers
 * kept at construction. injectMembers calls each provider's get once per call and passes the value
 * to a static setter, factory first and then pref. The setters are public and static, so code can
 * assign a single field without the providers.
 */
package com.nordevia.bookings.agents;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityBookingSuggestedAgents_MembersInjector implements MembersInjector<ActivityBookingSuggestedAgents> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  // Takes factory first, then pref. The two parameter types differ, so passing them in the wrong
  // order fails to compile.
  public ActivityBookingSuggestedAgents_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ActivityBookingSuggestedAgents> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new ActivityBookingSuggestedAgents_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ActivityBookingSuggestedAgents instance) {
    // The order matters only on failure: if factoryProvider.get throws, pref is left unassigned.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.bookings.agents.ActivityBookingSuggestedAgents.factory")
  public static void injectFactory(ActivityBookingSuggestedAgents instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  // Plain field assignment. A null argument is stored as is.
  @InjectedFieldSignature("com.nordevia.bookings.agents.ActivityBookingSuggestedAgents.pref")
  public static void injectPref(ActivityBookingSuggestedAgents instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
