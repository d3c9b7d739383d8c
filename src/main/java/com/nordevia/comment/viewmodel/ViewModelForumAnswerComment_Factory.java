/*
 * Builds ViewModelForumAnswerComment objects for Dagger from two providers: an API helper and a
 * scheduler provider. create only stores the providers. Each get() asks both providers for a value
 * and passes the pair to newInstance, so every call yields a fresh view model.
 */
package com.nordevia.comment.viewmodel;

import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelForumAnswerComment_Factory implements Factory<ViewModelForumAnswerComment> {
  private final Provider<AppApiHelper> appApiHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelForumAnswerComment_Factory(Provider<AppApiHelper> appApiHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelForumAnswerComment get() {
    // Nothing is cached here. Whether two view models share the same helper and scheduler depends
    // on how those providers are scoped.
    return newInstance(appApiHelperProvider.get(), schedulerProvider.get());
  }

  public static ViewModelForumAnswerComment_Factory create(
      Provider<AppApiHelper> appApiHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelForumAnswerComment_Factory(appApiHelperProvider, schedulerProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies are already at hand.
   */
  public static ViewModelForumAnswerComment newInstance(AppApiHelper appApiHelper,
      SchedulerProvider schedulerProvider) {
    return new ViewModelForumAnswerComment(appApiHelper, schedulerProvider);
  }
}
