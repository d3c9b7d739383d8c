/*
 * Both methods accept a texture entry and a listener but register nothing, so no listener is ever
 * called through them.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

public abstract class SurfaceTextureListeners {
   public static void setOnTrimMemoryListener(TextureRegistry.SurfaceTextureEntry entry, TextureRegistry.OnTrimMemoryListener listener) {
   }

   public static void setOnFrameConsumedListener(TextureRegistry.SurfaceTextureEntry entry, TextureRegistry.OnFrameConsumedListener listener) {
   }
}
