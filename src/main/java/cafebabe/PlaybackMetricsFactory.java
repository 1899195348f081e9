package cafebabe;

import android.media.metrics.PlaybackMetrics;

/**
 * Builder helper for playback metrics
 *
 */
public final class PlaybackMetricsFactory {
    /**
     * Create Builder object
     *
     * @return Builder object
     */
    public static PlaybackMetrics.Builder createBuilder() {
        // Returns a new builder on every call, with nothing shared between calls.
        return new PlaybackMetrics.Builder();
    }
}
