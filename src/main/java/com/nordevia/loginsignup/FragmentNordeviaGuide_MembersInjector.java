/*
 * Dagger member injector for FragmentNordeviaGuide. On each injectMembers call, it asks its single
 * Provider for a ViewModelProviderFactory and writes the result into the fragment's factory field.
 */
package com.nordevia.loginsignup;

import com.library.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets only the factory field of FragmentNordeviaGuide. No preferences are injected into this
 * fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class FragmentNordeviaGuide_MembersInjector implements MembersInjector<FragmentNordeviaGuide> {
  /**
   * Queried on every injection rather than at construction, so the binding's scope decides whether
   * fragments share the factory.
   */
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public FragmentNordeviaGuide_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FragmentNordeviaGuide> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new FragmentNordeviaGuide_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FragmentNordeviaGuide instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly and can be called on its own, outside injectMembers.
   */
  @InjectedFieldSignature("com.nordevia.loginsignup.FragmentNordeviaGuide.factory")
  public static void injectFactory(FragmentNordeviaGuide instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
