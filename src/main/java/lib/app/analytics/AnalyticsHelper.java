/*
 * Holds a small builder for analytics event parameters. The LinkedHashMap keeps insertion order,
 * and putting an existing key again replaces its value without moving it.
 */
package lib.app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** An event's params, in the order they were put. */
    public static final class AnalyticsParams {
        private final Map<String, String> values = new LinkedHashMap<>();

        public AnalyticsParams put(String key, String value) {
            values.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
