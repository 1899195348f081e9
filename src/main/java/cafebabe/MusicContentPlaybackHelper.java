package cafebabe;

/**
 * The music module's content playback helper, set as the process-wide one by MusicAppInitializer.
 */
public class MusicContentPlaybackHelper implements SimpleCallback2 {
}
