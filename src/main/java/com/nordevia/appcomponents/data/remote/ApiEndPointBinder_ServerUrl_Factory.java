/*
 * Supplies ApiEndPointBinder.ServerUrl objects, which need no dependencies. create() hands back
 * one shared factory held in a nested holder class, and each get() returns a newly constructed
 * ServerUrl.
 */
package com.nordevia.appcomponents.data.remote;

import dagger.internal.Factory;

public final class ApiEndPointBinder_ServerUrl_Factory
    implements Factory<ApiEndPointBinder.ServerUrl> {
  @Override
  public ApiEndPointBinder.ServerUrl get() {
    return newInstance();
  }

  public static ApiEndPointBinder_ServerUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiEndPointBinder.ServerUrl newInstance() {
    return new ApiEndPointBinder.ServerUrl();
  }

  private static final class InstanceHolder {
    private static final ApiEndPointBinder_ServerUrl_Factory INSTANCE = new ApiEndPointBinder_ServerUrl_Factory();
  }
}
