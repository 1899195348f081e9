/*
 * Creates a TrackChangeEvent.Builder, passing the track type straight to its constructor.
 */
package cafebabe;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
