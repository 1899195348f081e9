/*
 * Implements StepListener by passing every call straight to its own WanDetectManager instance,
 * created when the forwarder is constructed. Arguments and return values pass through unchanged.
 * The forwarder holds no state besides that delegate, so any ordering rules between onStart,
 * onProgress, onRetry, onFinish and the other callbacks are those of WanDetectManager.
 */
package cafebabe;

/**
 * Forwarding implementation of {@link StepListener}.
 */
public final class ForwardingStepListener implements StepListener {
    /**
     * Delegate.
     */
    public final StepListener delegate = new WanDetectManager();

    /**
     * The builder-style with methods return whatever the delegate returns, so chained calls
     * continue on that object rather than on this wrapper.
     */
    @Override
    public StepListener withVerbose(boolean verbose) {
        return delegate.withVerbose(verbose);
    }

    @Override
    public StepListener withFilter(WanDetectCallback filter) {
        return delegate.withFilter(filter);
    }

    /**
     * Callbacks are forwarded in the order they arrive, with no filtering or buffering here.
     */
    @Override
    public void reportResult(WanInfoCallback callback, DialResultCallback result) {
        delegate.reportResult(callback, result);
    }

    @Override
    public void onSuccess(DialResultCallback result) {
        delegate.onSuccess(result);
    }

    @Override
    public StepListener withLevel(int level) {
        return delegate.withLevel(level);
    }

    @Override
    public StepListener withEnabled(boolean enabled) {
        return delegate.withEnabled(enabled);
    }

    @Override
    public void onStart(WanInfoCallback callback, DialResultCallback result) {
        delegate.onStart(callback, result);
    }

    @Override
    public void onProgress(WanInfoCallback callback, DialResultCallback result) {
        delegate.onProgress(callback, result);
    }

    @Override
    public void onRetry(WanInfoCallback callback, DialResultCallback result) {
        delegate.onRetry(callback, result);
    }

    @Override
    public void onCancel(DialResultCallback result) {
        delegate.onCancel(result);
    }

    @Override
    public void onFinish(WanInfoCallback callback, DialResultCallback result) {
        delegate.onFinish(callback, result);
    }

    @Override
    public void onFailure(DialResultCallback result) {
        delegate.onFailure(result);
    }
}
