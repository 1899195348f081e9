package cafebabe;

/**
 * Listener with three callbacks: start, progress change, and empty-data visibility change.
 */
public interface StatusListener2 {
    void onStart();

    /**
     * @param progress 进度
     */
    void onProgressChanged(int progress);

    void onVisibilityChanged(boolean isEmptyData);
}
