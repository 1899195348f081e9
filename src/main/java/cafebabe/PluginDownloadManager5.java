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
}
