// Stand-in for play-services-analytics (Google Analytics), which no registry here serves: the
// event and screen-view hit builders the app calls. A hit is a map of its fields.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {

        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        /**
         * Adds each utm_* parameter of the (possibly encoded) query or URL to the hit.
         */
        public EventBuilder setCampaignParamsFromUrl(String url) {
            String decoded = Uri.decode(url);
            String query = decoded.contains("?") ? decoded.substring(decoded.indexOf('?') + 1) : decoded;
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.startsWith("utm_")) {
                    hit.put(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("hitType", "screenview");
            return hit;
        }
    }
}
