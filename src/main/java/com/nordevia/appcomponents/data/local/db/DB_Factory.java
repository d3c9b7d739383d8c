/*
 * Supplies DB objects to Dagger: get() reads a Context from the stored provider and hands it to
 * newInstance, which calls the DB constructor, so each get() builds a new DB.
 */
package com.nordevia.appcomponents.data.local.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DB_Factory implements Factory<DB> {
  private final Provider<Context> contextProvider;

  public DB_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DB_Factory create(Provider<Context> contextProvider) {
    return new DB_Factory(contextProvider);
  }

  public static DB newInstance(Context context) {
    return new DB(context);
  }

  @Override
  public DB get() {
    return newInstance(contextProvider.get());
  }
}
