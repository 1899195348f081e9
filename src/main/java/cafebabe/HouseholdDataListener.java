package cafebabe;

/**
 * Receives the result of a household (coverage) data request: a result code, 0 on success, and
 * the data, which may be null on failure.
 */
public interface HouseholdDataListener<T> {
    void onResult(int code, T data);
}
