package cafebabe;

/**
 * Called with the result when a task succeeds.
 *
 * @param <TResult> result type
 */
public interface SuccessCallback<TResult> {
    void onSuccess(TResult result);
}
