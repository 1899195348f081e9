package cafebabe;

/**
 * Callback pair for a data request; one of the two is expected per request.
 */
public interface DataCallback2<T> {

    void onError(Throwable throwable);

    void onSuccess(T data);

}
