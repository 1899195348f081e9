/*
 * Returns a new platform PlaybackStateEvent builder on each call.
 */
package cafebabe;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
