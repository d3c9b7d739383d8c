// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine). The Dart side is
// the host and is not rebuilt here; the engine holds the messenger and the navigation channel.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor;
    private final NavigationChannel navigationChannel;

    public FlutterEngine(Context context) {
        dartExecutor = new DartExecutor();
        navigationChannel = new NavigationChannel(dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
        dartExecutor.stop();
    }
}
