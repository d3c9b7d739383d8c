// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivity). The Dart side
// is the host and is not rebuilt here: the activity shows a plain, empty view in place of the
// Flutter UI.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngineCache;

/** An activity showing the engine cached under the id its intent carries. */
public class FlutterActivity extends Activity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        if (FlutterEngineCache.getInstance().get(cachedEngineId) == null) {
            throw new IllegalStateException("No FlutterEngine is cached under the id " + cachedEngineId);
        }
        setContentView(new FrameLayout(this));
    }

    /** Builds the intent that opens the activity on a cached engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;

        protected CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String cachedEngineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = cachedEngineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
