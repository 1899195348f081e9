package cafebabe;

/**
 * Storage of the video cache's source information (length and mime type of each cached url).
 */
public interface SourceInfoStorage {
    void release();
}
