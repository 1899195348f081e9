package cafebabe;

/**
 * The type parameter is not used by onResult, which takes Object.
 */
public interface ResultCallback29<T> {
    void onResult(Object obj);
}
