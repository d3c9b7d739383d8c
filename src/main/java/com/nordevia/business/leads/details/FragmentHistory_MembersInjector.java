/*
 * Sets the four injected fields of a FragmentHistory from providers handed in at construction. The
 * constructor or create stores the providers, and injectMembers asks each one for a value at call
 * time. Each value goes to a static inject method that writes the field directly, so those fields
 * must be visible from this package.
 */
package com.nordevia.business.leads.details;

import com.google.gson.Gson;
import com.library.base.ViewModelProviderFactory;
import com.library.db.AppDatabase;
import com.library.prefs.AppPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentHistory_MembersInjector implements MembersInjector<FragmentHistory> {
    /**
     * Each provider is queried on every injectMembers call, not at construction, so whether two
     * fragments share an instance depends on how the binding is scoped.
     */
    private final Provider<ViewModelProviderFactory> factoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<AppPreferencesHelper> prefProvider;

    private final Provider<AppDatabase> dbProvider;

    public FragmentHistory_MembersInjector(
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<Gson> gsonProvider,
            Provider<AppPreferencesHelper> prefProvider,
            Provider<AppDatabase> dbProvider) {
        this.factoryProvider = factoryProvider;
        this.gsonProvider = gsonProvider;
        this.prefProvider = prefProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * Sets factory, gson, pref and db in that order. The instance must already exist, so this runs
     * after the fragment is constructed, and a provider that throws leaves the later fields unset.
     */
    @Override
    public void injectMembers(FragmentHistory instance) {
        injectFactory(instance, factoryProvider.get());
        injectGson(instance, gsonProvider.get());
        injectPref(instance, prefProvider.get());
        injectDb(instance, dbProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the four providers in the same order.
     */
    public static MembersInjector<FragmentHistory> create(
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<Gson> gsonProvider,
            Provider<AppPreferencesHelper> prefProvider,
            Provider<AppDatabase> dbProvider) {
        return new FragmentHistory_MembersInjector(factoryProvider, gsonProvider, prefProvider, dbProvider);
    }

    /**
     * Each inject method writes one field with no checks, so a null argument simply stores null;
     * the annotation names the field being written.
     */
    @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentHistory.db")
    public static void injectDb(FragmentHistory instance, AppDatabase db) {
        instance.db = db;
    }

    @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentHistory.factory")
    public static void injectFactory(FragmentHistory instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentHistory.gson")
    public static void injectGson(FragmentHistory instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.nordevia.business.leads.details.FragmentHistory.pref")
    public static void injectPref(FragmentHistory instance, AppPreferencesHelper pref) {
        instance.pref = pref;
    }
}
