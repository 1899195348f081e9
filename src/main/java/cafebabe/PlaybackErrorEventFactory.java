/*
 * Returns a new, empty android.media.metrics PlaybackErrorEvent.Builder on each call, so callers
 * never share builder state.
 */
package cafebabe;

import android.media.metrics.PlaybackErrorEvent;

/**
 * PlaybackErrorEvent的工厂类，用于创建新的PlaybackErrorEvent.Builder实例
 */
public final class PlaybackErrorEventFactory {
    /**
     * 创建PlaybackErrorEvent.Builder对象的方法
     *
     * @return PlaybackErrorEvent.Builder对象
     */
    public static PlaybackErrorEvent.Builder create() {
        return new PlaybackErrorEvent.Builder();
    }
}
