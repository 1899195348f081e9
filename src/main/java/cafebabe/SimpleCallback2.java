package cafebabe;

/**
 * Type of the process-wide content playback helper held by ContentPlaybackUtils; its
 * implementers add no callback methods of their own.
 */
public interface SimpleCallback2 {
}
