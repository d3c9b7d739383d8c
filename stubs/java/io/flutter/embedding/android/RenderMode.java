// Stand-in for the Flutter embedding (io.flutter.embedding.android.RenderMode). The Dart side is
// the host and is not rebuilt here, so nothing is rendered in any mode.
package io.flutter.embedding.android;

public enum RenderMode {
    surface
}
