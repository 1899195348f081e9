/*
 * Receives notice that a React bundle preload started and each change of the bundle's state.
 */
package cafebabe;

import com.huawei.smarthome.react.manager.ReactPreloadManager;

public interface ReactBundleListener {
    void onBundleStateChanged(ReactPreloadManager.ReactBundleState reactBundleState);

    void onPreloadStart();
}
