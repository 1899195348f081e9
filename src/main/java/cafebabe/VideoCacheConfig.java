package cafebabe;

/**
 * Source info storage of the app's video cache: kept in memory only, so there is nothing to free
 * on release.
 */
public class VideoCacheConfig implements SourceInfoStorage {
    public static final VideoCacheConfig INSTANCE = new VideoCacheConfig();

    @Override
    public void release() {
    }
}
