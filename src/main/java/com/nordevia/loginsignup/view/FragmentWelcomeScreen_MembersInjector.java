/*
 * Fills three fields of a FragmentWelcomeScreen, the view-model factory, pref and image loader,
 * from three providers held by this injector. injectMembers takes one value from each provider and
 * passes it to a static setter for that field. The setters can also be used alone to set a single
 * field. They assign the fragment's fields directly, so those fields must be reachable from this
 * package.
 */
package com.nordevia.loginsignup.view;

import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.ImageUrlLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentWelcomeScreen_MembersInjector implements MembersInjector<FragmentWelcomeScreen> {
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * The image-loader provider fills the field named imageLoader. The annotation on
   * injectImageLoader pins that name.
   */
  private final Provider<ImageUrlLoader> imageUrlLoaderProvider;

  public FragmentWelcomeScreen_MembersInjector(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.imageUrlLoaderProvider = imageUrlLoaderProvider;
  }

  /**
   * This factory gives the same result as the constructor. The order of the arguments must match
   * the constructor's order: factory, prefs, image loader.
   */
  public static MembersInjector<FragmentWelcomeScreen> create(
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ImageUrlLoader> imageUrlLoaderProvider) {
    return new FragmentWelcomeScreen_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, imageUrlLoaderProvider);
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentWelcomeScreen.factory")
  public static void injectFactory(FragmentWelcomeScreen instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * This is a plain assignment with no null check. A null loader is stored unchanged.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentWelcomeScreen.imageLoader")
  public static void injectImageLoader(FragmentWelcomeScreen instance, ImageUrlLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.nordevia.loginsignup.view.FragmentWelcomeScreen.pref")
  public static void injectPref(FragmentWelcomeScreen instance, AppPreferencesHelper pref) {
    instance.pref = pref;
  }

  /**
   * Sets factory, then pref, then imageLoader; this differs from the order in which the setters
   * are declared. Every call resolves all three providers again and overwrites the fields.
   */
  @Override
  public void injectMembers(FragmentWelcomeScreen instance) {
    injectFactory(instance, viewModelProviderFactoryProvider.get());
    injectPref(instance, appPreferencesHelperProvider.get());
    injectImageLoader(instance, imageUrlLoaderProvider.get());
  }
}
