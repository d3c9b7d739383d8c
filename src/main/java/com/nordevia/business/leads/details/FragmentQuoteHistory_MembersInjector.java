/*
 * Sets the factory, gson and pref fields of a FragmentQuoteHistory from three Providers held since
 * construction. injectMembers fetches a value from each provider, factory then gson then pref, and
 * passes it to the matching static setter, which writes the field directly. Each setter can also
 * be called alone with a value already in hand, leaving the providers unused.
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
public final class FragmentQuoteHistory_MembersInjector implements MembersInjector<FragmentQuoteHistory> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentQuoteHistory_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.gsonProvider = gsonProvider;
    this.prefProvider = prefProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<FragmentQuoteHistory> create(
      Provider<ViewModelProviderFactory> factoryProvider, Provider<Gson> gsonProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentQuoteHistory_MembersInjector(factoryProvider, gsonProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentQuoteHistory instance) {
    // No caching: every injectMembers call runs get() on all three providers again.
    injectFactory(instance, factoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentQuoteHistory.factory")
  public static void injectFactory(FragmentQuoteHistory instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentQuoteHistory.gson")
  public static void injectGson(FragmentQuoteHistory instance, Gson gson) {
    instance.gson = gson;
  }

  // The setter writes the fragment's field from outside that class, so pref there must be visible
  // within the package.
  @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentQuoteHistory.pref")
  public static void injectPref(FragmentQuoteHistory instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
