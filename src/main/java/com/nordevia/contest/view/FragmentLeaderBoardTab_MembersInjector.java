/*
 * Performs field injection for FragmentLeaderBoardTab under Dagger's MembersInjector interface.
 * create and the constructor only store the two providers; nothing is fetched until injectMembers,
 * which takes one value from each provider per call and assigns the factory field and then the
 * pref field. The static inject methods write straight into the fragment's package-private fields,
 * so this class must stay in the fragment's package.
 */
package com.nordevia.contest.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentLeaderBoardTab_MembersInjector implements MembersInjector<FragmentLeaderBoardTab> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> prefProvider;

  public FragmentLeaderBoardTab_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    this.factoryProvider = factoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FragmentLeaderBoardTab> create(
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> prefProvider) {
    return new FragmentLeaderBoardTab_MembersInjector(factoryProvider, prefProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(FragmentLeaderBoardTab instance) {
    injectFactory(instance, factoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentLeaderBoardTab.factory")
  public static void injectFactory(FragmentLeaderBoardTab instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.view.FragmentLeaderBoardTab.pref")
  public static void injectPref(FragmentLeaderBoardTab instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }
}
