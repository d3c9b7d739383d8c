/*
 * Fills the three injected fields of an existing AppApiHelper: volleyDispatcher, connectivity and
 * context. injectMembers reads one value from each stored provider and writes it with the matching
 * static method. AppApiHelper_Factory also calls those static methods directly, so it never needs
 * an injector object.
 */
package com.nordevia.appcomponents.data.remote;

import android.content.Context;

import com.nordevia.library.common.Connectivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppApiHelper_MembersInjector implements MembersInjector<AppApiHelper> {
  private final Provider<VolleyDispatcher> volleyDispatcherProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Context> contextProvider;

  public AppApiHelper_MembersInjector(
      Provider<VolleyDispatcher> volleyDispatcherProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Context> contextProvider) {
    this.volleyDispatcherProvider = volleyDispatcherProvider;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AppApiHelper> create(
      Provider<VolleyDispatcher> volleyDispatcherProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<Context> contextProvider) {
    return new AppApiHelper_MembersInjector(volleyDispatcherProvider, connectivityProvider,
        contextProvider);
  }

  /**
   * Writes the fields in the order dispatcher, connectivity, context and overwrites any value
   * already there, so calling it twice replaces all three.
   */
  @Override
  public void injectMembers(AppApiHelper instance) {
    injectVolleyDispatcher(instance, volleyDispatcherProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation names the target field by its full path. The field must stay non-private and
   * visible from this package for the plain assignment below to compile.
   */
  @InjectedFieldSignature("com.nordevia.appcomponents.data.remote.AppApiHelper.volleyDispatcher")
  public static void injectVolleyDispatcher(AppApiHelper instance,
      VolleyDispatcher volleyDispatcher) {
    instance.volleyDispatcher = volleyDispatcher;
  }

  @InjectedFieldSignature("com.nordevia.appcomponents.data.remote.AppApiHelper.connectivity")
  public static void injectConnectivity(AppApiHelper instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  @InjectedFieldSignature("com.nordevia.appcomponents.data.remote.AppApiHelper.context")
  public static void injectContext(AppApiHelper instance, Context context) {
    instance.context = context;
  }
}
