/*
 * Fills the three @Inject fields of FragmentCMSTab from providers. injectMembers asks each
 * provider once per call, in the order factory, database, preferences. It writes the values
 * straight into the fragment's package-visible fields, which is why this class sits in the same
 * package. The static inject methods can also set a single field on their own.
 */
package com.nordevia.contest.contest_tabview;

import com.library.base.ViewModelProviderFactory;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentCMSTab_MembersInjector implements MembersInjector<FragmentCMSTab> {
    private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

    private final Provider<DB> dbProvider;

    private final Provider<AppPreferencesHelper> prefsHelperProvider;

    public FragmentCMSTab_MembersInjector(Provider<ViewModelProviderFactory> viewModelFactoryProvider, Provider<DB> dbProvider, Provider<AppPreferencesHelper> prefsHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dbProvider = dbProvider;
        this.prefsHelperProvider = prefsHelperProvider;
    }

    public static MembersInjector<FragmentCMSTab> create(Provider<ViewModelProviderFactory> viewModelFactoryProvider, Provider<DB> dbProvider, Provider<AppPreferencesHelper> prefsHelperProvider) {
        // Does the same as the constructor and returns the result as the MembersInjector
        // interface.
        return new FragmentCMSTab_MembersInjector(viewModelFactoryProvider, dbProvider, prefsHelperProvider);
    }

    @Override
    public void injectMembers(FragmentCMSTab instance) {
        // Each provider's get runs on every call, so a provider that is not scoped may hand out a
        // fresh object for each injected fragment.
        injectFactory(instance, viewModelFactoryProvider.get());
        injectDb(instance, dbProvider.get());
        injectPref(instance, prefsHelperProvider.get());
    }

    @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentCMSTab.factory")
    public static void injectFactory(FragmentCMSTab instance, ViewModelProviderFactory factory) {
        instance.viewModelFactory = factory;
    }

    @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentCMSTab.db")
    public static void injectDb(FragmentCMSTab instance, DB db) {
        instance.db = db;
    }

    @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentCMSTab.pref")
    public static void injectPref(FragmentCMSTab instance, AppPreferencesHelper pref) {
        instance.prefsHelper = pref;
    }
}
