/*
 * Supplies AppPreferencesHelper instances to Dagger through its Factory interface. create returns
 * one shared factory, held in a nested holder class so it is built on first use. get and
 * newInstance build a new helper on every call, since no caching happens here.
 */
package com.library.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  @Override
  public AppPreferencesHelper get() {
    return newInstance();
  }

  public static AppPreferencesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPreferencesHelper newInstance() {
    return new AppPreferencesHelper();
  }

  private static final class InstanceHolder {
    private static final AppPreferencesHelper_Factory INSTANCE = new AppPreferencesHelper_Factory();
  }
}
