/*
 * Dagger provider for GoogleAnalyticsTraking: create returns one shared factory, and each get or
 * newInstance call builds a new GoogleAnalyticsTraking.
 */
package com.nordevia.library.common;

import dagger.internal.Factory;

public final class GoogleAnalyticsTraking_Factory implements Factory<GoogleAnalyticsTraking> {
  @Override
  public GoogleAnalyticsTraking get() {
    return newInstance();
  }

  public static GoogleAnalyticsTraking_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsTraking newInstance() {
    return new GoogleAnalyticsTraking();
  }

  /**
   * The holder class delays building the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final GoogleAnalyticsTraking_Factory INSTANCE = new GoogleAnalyticsTraking_Factory();
  }
}
