/*
 * Supplies ExoplayerUtils to Dagger. get() takes a Context from the provider on each call and
 * builds a new instance. The static create and newInstance methods give other code direct entry
 * points to build the factory or the object.
 */
package com.library.commonlib.exoplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoplayerUtils_Factory implements Factory<ExoplayerUtils> {
  private final Provider<Context> contextProvider;

  public ExoplayerUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoplayerUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ExoplayerUtils_Factory create(Provider<Context> contextProvider) {
    return new ExoplayerUtils_Factory(contextProvider);
  }

  public static ExoplayerUtils newInstance(Context context) {
    return new ExoplayerUtils(context);
  }
}
