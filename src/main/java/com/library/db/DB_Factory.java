/*
 * Lets Dagger build DB from an injected application Context: get() takes the context from the
 * provider and passes it to newInstance, which calls DB's package-private constructor. Each call
 * creates a new DB and runs its migration again, separate from the instance DB.getInstance caches.
 */
package com.library.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DB_Factory implements Factory<DB> {
  private final Provider applicationContextProvider;

  public DB_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DB get() {
    return newInstance((Context) applicationContextProvider.get());
  }

  public static DB_Factory create(Provider<Context> applicationContextProvider) {
    return new DB_Factory(applicationContextProvider);
  }

  public static DB newInstance(Context applicationContext) {
    return new DB(applicationContext);
  }
}
