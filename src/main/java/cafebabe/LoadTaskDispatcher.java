package cafebabe;

/**
 * Receives the outcome of an {@link AsyncLoadTask}: the finished task when its request returned,
 * or the request's tag when loading ran out of memory.
 */
public interface LoadTaskDispatcher<T> {
    /**
     * Called on the loading thread after the request returned its result.
     *
     * @param task the finished task, holding the result and the callbacks waiting for it
     */
    void onLoadComplete(AsyncLoadTask<T> task);

    /**
     * Called on the loading thread after the request failed with OutOfMemoryError.
     *
     * @param tag the tag of the failed request
     */
    void onLoadFailed(String tag);
}
