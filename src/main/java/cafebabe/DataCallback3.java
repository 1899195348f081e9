package cafebabe;

/**
 * Result of an asynchronous query: code (0 success), description and data.
 */
public interface DataCallback3<T> {
    void onResult(int errorCode, String errorDesc, T data);
}
