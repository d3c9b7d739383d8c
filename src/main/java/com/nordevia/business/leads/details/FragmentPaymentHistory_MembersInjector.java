/*
 * Sets the factory, gson and pref fields of a FragmentPaymentHistory using three Providers kept
 * from construction. injectMembers asks each provider once, in the order factory, gson, pref, and
 * passes each value to the static setter for that field, which assigns it directly. Since the
 * setters are public and static, one field can be set without the providers, for example in a
 * test.
 */
package com.nordevia.business.leads.details;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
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
public final class FragmentPaymentHistory_MembersInjector implements MembersInjector<FragmentPaymentHistory> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  // Providers are only stored here; no get() runs until injectMembers.
  public FragmentPaymentHistory_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentPaymentHistory> create(
      Provider<ViewModelProviderFactory> factoryProvider, Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentPaymentHistory_MembersInjector(factoryProvider, gsonProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentPaymentHistory instance) {
    // A second injectMembers call on the same fragment overwrites all three fields with whatever
    // the providers return at that moment.
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentPaymentHistory.factory")
  public static void injectFactory(FragmentPaymentHistory instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  // Direct assignment from this class means FragmentPaymentHistory.gson must not be private.
  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentPaymentHistory.gson")
  public static void injectGson(FragmentPaymentHistory instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentPaymentHistory.pref")
  public static void injectPref(FragmentPaymentHistory instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
