/*
 * Dagger factory that returns a new Utils on every get(). create() hands out one shared factory,
 * lazily built through the holder class.
 */
package com.nordevia.library.common;

import dagger.internal.Factory;

public final class Utils_Factory implements Factory<Utils> {
  public static Utils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Utils newInstance() {
    return new Utils();
  }

  @Override
  public Utils get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final Utils_Factory INSTANCE = new Utils_Factory();
  }
}
