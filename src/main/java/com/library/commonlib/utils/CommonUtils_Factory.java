/*
 * Supplies CommonUtils objects to Dagger: create returns one shared factory, while get and
 * newInstance construct a new CommonUtils on every call.
 */
package com.library.commonlib.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonUtils_Factory implements Factory<CommonUtils> {
  @Override
  public CommonUtils get() {
    return newInstance();
  }

  public static CommonUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonUtils newInstance() {
    return new CommonUtils();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  private abstract static class InstanceHolder {
    private static final CommonUtils_Factory INSTANCE = new CommonUtils_Factory();
  }
}
