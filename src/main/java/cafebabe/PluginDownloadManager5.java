package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

/**
 * Tells whether a device plug-in is installed, from the plug-in table.
 */
public class PluginDownloadManager5 {
    private static final PluginDownloadManager5 INSTANCE = new PluginDownloadManager5();

    public static PluginDownloadManager5 getInstance() {
        return INSTANCE;
    }

    /**
     * A product id is mapped to the plug-in's own id first; the table answers only installed rows.
     */
    public boolean isPluginInstalled(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        PluginInfoTable table = PluginInfoTableManager.getInstance()
                .getInstalledPluginInfoByProductId(ProductUtils.mapProductIdIfNeed(productId));
        return table != null;
    }

    /**
     * Download callback that also says whether a success dialog is shown when the download ends.
     */
    public abstract static class PluginDownloadCallback implements ResultCallback14 {
        private final boolean isShowDownloadSuccessDialog;

        public PluginDownloadCallback(boolean isShowDownloadSuccessDialog) {
            this.isShowDownloadSuccessDialog = isShowDownloadSuccessDialog;
        }

        public boolean isShowDownloadSuccessDialog() {
            return isShowDownloadSuccessDialog;
        }
    }

    private final java.util.Map<String, java.util.List<ResultCallback<Object>>> callbackMap =
            new java.util.concurrent.ConcurrentHashMap<>(16);

    private final java.util.Map<String, Boolean> showToastMap = new java.util.concurrent.ConcurrentHashMap<>(16);

    /**
     * Registers a callback for one plug-in's download results; the same callback is kept once.
     */
    public void addCallback(String pluginId, ResultCallback<Object> callback) {
        if (TextUtils.isEmpty(pluginId) || callback == null) {
            return;
        }
        java.util.List<ResultCallback<Object>> callbacks =
                callbackMap.computeIfAbsent(pluginId, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(String pluginId, ResultCallback<Object> callback) {
        if (TextUtils.isEmpty(pluginId)) {
            return;
        }
        java.util.List<ResultCallback<Object>> callbacks = callbackMap.get(pluginId);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    public void setShowDownloadToast(String pluginId, boolean isShowDownloadToast) {
        if (!TextUtils.isEmpty(pluginId)) {
            showToastMap.put(pluginId, isShowDownloadToast);
        }
    }

    /**
     * Registers the callback and starts the plug-in download the way
     * PluginDownloadManager.startDownloadCorrelativePlugin does; every result goes to all callbacks
     * registered for the plug-in, with the download toasts when they were asked for.
     */
    public void downloadPlugin(String pluginId, ResultCallback<Object> callback) {
        if (TextUtils.isEmpty(pluginId)) {
            return;
        }
        addCallback(pluginId, callback);
        PluginManager2.getInstance().startPluginDownload(pluginId, PluginInfoStore.getPluginType(pluginId),
                com.huawei.app.devicecontrol.utils.PluginUtil.getMatchedPluginInfo(pluginId), new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @androidx.annotation.Nullable Object data) {
                        dispatchResult(pluginId, errorCode, msg, data);
                    }
                });
    }

    private void dispatchResult(String pluginId, int errorCode, String msg, Object data) {
        if (Boolean.TRUE.equals(showToastMap.get(pluginId))) {
            PluginDownloadManager.showDownloadToast(errorCode, msg);
        }
        java.util.List<ResultCallback<Object>> callbacks = callbackMap.get(pluginId);
        if (callbacks != null) {
            for (ResultCallback<Object> callback : callbacks) {
                callback.onResult(errorCode, msg, data);
            }
        }
    }
}
