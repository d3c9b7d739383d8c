/*
 * Wraps creation of Android's DelegateLastClassLoader, which looks in the given dex path before
 * asking the parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

/** Factory to create a {@link DelegateLastClassLoader}. */
public abstract class ClassLoaderFactory {
  public static DelegateLastClassLoader createDelegateLastClassLoader(
      String dexPath, ClassLoader parent) {
    return new DelegateLastClassLoader(dexPath, parent);
  }
}
