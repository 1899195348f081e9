package cafebabe;

/**
 * Do-nothing three-argument callback held by {@link NoOpHandlers} where a callback must not be null.
 */
public final class TriParamCallbackImpl implements TriParamCallback<Object, Object, Object> {
    @Override
    public void onResult(Object first, Object second, Object entity) {
        // Intentionally ignores all three arguments: this is the shared no-op handler.
    }
}
