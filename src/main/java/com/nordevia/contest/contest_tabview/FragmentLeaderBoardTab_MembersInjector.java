/*
 * Fills a leaderboard fragment's view-model factory and image loader fields from two Dagger
 * providers. injectMembers asks each provider for a value on every call, then hands it to a static
 * setter. The setters write straight into the fragment's fields, so those fields must be reachable
 * from this package.
 */
package com.nordevia.contest.contest_tabview;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.ImageUrlLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Keeps the two providers given at construction and asks them for values only when injectMembers
 * runs, not when the injector is built.
 */
public final class FragmentLeaderBoardTab_MembersInjector implements MembersInjector<FragmentLeaderBoardTab> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  public FragmentLeaderBoardTab_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
  }

  public static MembersInjector<FragmentLeaderBoardTab> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    return new FragmentLeaderBoardTab_MembersInjector(viewModelProviderFactoryProvider, imageUrlLoaderProvider);
  }

  /**
   * The factory is assigned before the image loader. Each injection takes a fresh get() from both
   * providers, so whether the fragment receives shared instances depends on how those providers
   * are scoped.
   */
  @Override
  public void injectMembers(FragmentLeaderBoardTab instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectImageUrlLoader(instance, imageUrlLoaderProvider.get());
  }

  /**
   * The annotation records which fragment field this setter targets, so code that sees only the
   * injector still knows where the value lands.
   */
  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentLeaderBoardTab.viewModelFactory")
  public static void injectFactory(FragmentLeaderBoardTab instance,
      ViewModelProviderFactory factory) {
    instance.viewModelFactory = factory;
  }

  @InjectedFieldSignature("com.nordevia.contest.contest_tabview.FragmentLeaderBoardTab.imageLoader")
  public static void injectImageUrlLoader(FragmentLeaderBoardTab instance,
      ImageUrlLoader imageUrlLoader) {
    instance.imageLoader = imageUrlLoader;
  }
}
