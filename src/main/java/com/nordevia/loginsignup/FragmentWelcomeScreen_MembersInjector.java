/*
 * Dagger member injector for FragmentWelcomeScreen. Each injectMembers call gets one value from
 * each of its two Providers and writes them into the fragment's factory and pref fields, in that
 * order, through the static inject methods.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentWelcomeScreen_MembersInjector implements MembersInjector<FragmentWelcomeScreen> {
  /**
   * Values come from these Providers at injection time, not when the injector is built, so a
   * scoped binding yields a shared object and an unscoped one yields a new object.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentWelcomeScreen_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Equivalent to the constructor; it only wraps the two Providers.
   */
  public static MembersInjector<FragmentWelcomeScreen> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentWelcomeScreen_MembersInjector(factoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(FragmentWelcomeScreen instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentWelcomeScreen.factory")
  public static void injectFactory(FragmentWelcomeScreen instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * Plain field assignment that bypasses any setter, so the pref field must be non-private.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentWelcomeScreen.pref")
  public static void injectPref(FragmentWelcomeScreen instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
