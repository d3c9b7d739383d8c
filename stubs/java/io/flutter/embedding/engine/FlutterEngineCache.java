// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineCache). The Dart
// side is the host and is not rebuilt here.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/** Engines kept by id for the whole process. */
public class FlutterEngineCache {
    private static FlutterEngineCache instance;

    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    public void put(String engineId, FlutterEngine engine) {
        cachedEngines.put(engineId, engine);
    }

    public FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }

    public void remove(String engineId) {
        cachedEngines.remove(engineId);
    }

    public void clear() {
        cachedEngines.clear();
    }
}
