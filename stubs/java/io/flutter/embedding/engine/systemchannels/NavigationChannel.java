// Stand-in for the Flutter embedding (io.flutter.embedding.engine.systemchannels.NavigationChannel).
// The Dart side is the host and is not rebuilt here; the route calls are sent on the engine's
// messenger, where they are recorded.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/** Tells the Dart side which route to show, over the method channel "flutter/navigation". */
public class NavigationChannel {
    private final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, "flutter/navigation");
    }

    public void setInitialRoute(String initialRoute) {
        channel.invokeMethod("setInitialRoute", initialRoute);
    }

    public void pushRoute(String route) {
        channel.invokeMethod("pushRoute", route);
    }
}
