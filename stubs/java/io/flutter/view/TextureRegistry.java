// Stand-in for the Flutter embedding (io.flutter.view.TextureRegistry). The Dart side is the host
// and is not rebuilt here; the app only names these types and calls none of their members.
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceTextureEntry {
    }

    interface OnTrimMemoryListener {
    }

    interface OnFrameConsumedListener {
    }
}
