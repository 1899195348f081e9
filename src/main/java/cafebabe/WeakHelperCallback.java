package cafebabe;

import java.lang.ref.WeakReference;

/**
 * Auto-scan callback that holds its helper weakly and hands it (null once collected) to the hooks.
 * The finish hook is onFinish(helper), which passes on to onScanFinish unless overridden.
 */
public abstract class WeakHelperCallback<T> implements AutoScanCallback {
    private final WeakReference<T> helperRef;

    public WeakHelperCallback(T helper) {
        helperRef = new WeakReference<>(helper);
    }

    public abstract void onResult(T helper, Object deviceInfo);

    public abstract void onDiscoverRouter(T helper, Object routerInfo);

    public void onFinish(T helper) {
        onScanFinish(helper);
    }

    public void onScanFinish(T helper) {
    }

    @Override
    public void onFinish() {
        onFinish(helperRef.get());
    }

    @Override
    public void onResult(Object deviceInfo) {
        onResult(helperRef.get(), deviceInfo);
    }

    @Override
    public void onNewRouterFound(Object routerInfo) {
        onDiscoverRouter(helperRef.get(), routerInfo);
    }
}
