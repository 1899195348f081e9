package cafebabe;

/**
 * Delivers the result of an asynchronous query.
 *
 * @param <T> result type
 */
public interface ObjectCallback<T> {
    void onResult(T result);
}
