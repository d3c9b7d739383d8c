/*
 * Supplies AppPreferencesHelper objects through a no-argument constructor. create() returns one
 * shared factory, while each get() builds a new helper.
 */
package com.nordevia.appcomponents.data.local.prefs;

import dagger.internal.Factory;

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

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so the shared factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AppPreferencesHelper_Factory INSTANCE = new AppPreferencesHelper_Factory();
  }
}
