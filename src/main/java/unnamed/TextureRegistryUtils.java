/*
 * Accepts a registry and a texture id and returns without disposing anything.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

public abstract class TextureRegistryUtils {
   public static void disposeTexture(TextureRegistry registry, int id) {
   }
}
