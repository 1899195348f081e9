/*
 * Callback of the auto scan: device results, new routers, and completion.
 */
package cafebabe;

/**
 * 自动扫描服务回调
 */
public interface AutoScanCallback {
    void onFinish();

    void onResult(Object deviceInfo);

    void onNewRouterFound(Object routerInfo);
}
