/*
 * Sets the factory, pref and gson fields of a FragmentDetails from three Providers given at
 * construction. injectMembers pulls one value from each provider, in that order, and passes it to
 * the static setter for that field, which assigns it directly. The setters are public, so a test
 * or caller can set a single field without any provider.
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
public final class FragmentDetails_MembersInjector implements MembersInjector<FragmentDetails> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  // All three parameter types differ, so arguments in the wrong order fail to compile rather than
  // crossing fields.
  public FragmentDetails_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FragmentDetails> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider, Provider<Gson> gsonProvider) {
    return new FragmentDetails_MembersInjector(factoryProvider, prefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FragmentDetails instance) {
    // Calling injectMembers again replaces all three fields with fresh provider results.
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentDetails.factory")
  public static void injectFactory(FragmentDetails instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentDetails.pref")
  public static void injectPref(FragmentDetails instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  // Assigns across classes in the same package, so FragmentDetails.gson must be at least
  // package-visible.
  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentDetails.gson")
  public static void injectGson(FragmentDetails instance, Gson gson) {
    instance.gson = gson;
  }
}
