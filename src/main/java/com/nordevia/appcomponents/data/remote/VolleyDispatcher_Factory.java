/*
 * Supplies VolleyDispatcher objects to Dagger. The only dependency is a Context, which get() reads
 * from the stored provider and newInstance passes to the VolleyDispatcher constructor, so each
 * get() builds a new dispatcher.
 */
package com.nordevia.appcomponents.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyDispatcher_Factory implements Factory<VolleyDispatcher> {
  private final Provider<Context> contextProvider;

  public VolleyDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VolleyDispatcher_Factory create(Provider<Context> contextProvider) {
    return new VolleyDispatcher_Factory(contextProvider);
  }

  public static VolleyDispatcher newInstance(Context context) {
    return new VolleyDispatcher(context);
  }

  @Override
  public VolleyDispatcher get() {
    return newInstance(contextProvider.get());
  }
}
