/*
 * Answers product and plugin queries for other components. It looks up installed-plugin records by
 * product id and device rows by device id, and returns "" or false when no record exists.
 * jumpToDevicePlugin chooses how a plugin opens based on the calling activity, then passes the
 * work to DeviceJumpManager.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;

public class PluginQueryImpl implements DeviceControlBridge {
    public static final String TAG = "k79";

    /**
     * whether the installed plugin's security binder action equals the given one
     */
    @Override
    public boolean isSameProduct(String productId, String productName) {
        // No installed record gives false. TextUtils.equals also counts two nulls as equal.
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(productId);
        if (pluginInfoTable != null) {
            return TextUtils.equals(pluginInfoTable.getSecurityBinderAction(), productName);
        }
        return false;
    }

    /**
     * query installed plugin name
     */
    @Override
    public String getPluginVersion(String productId) {
        // Returns "" when no installed record exists for the product.
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(productId);
        if (pluginInfoTable != null) {
            return pluginInfoTable.getPluginName();
        }
        return "";
    }

    /**
     * query plugin status
     */
    @Override
    public boolean isPluginInstalled(String mProductId) {
        // Uses getInstalledPluginInfo rather than the by-product-id lookup of the other queries.
        // Any record it returns counts as installed.
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance().getInstalledPluginInfo(mProductId);
        return pluginInfoTable != null;
    }

    @Override
    public void jumpToDevicePlugin(Activity activity, AiLifeDeviceEntity deviceInfo, boolean isAddDevice) {
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadPluginProcess deviceInfo is null");
            return;
        }
        // When the call comes from SecuritySkillActivity, that activity is stored in AppGlobals
        // before the jump starts.
        boolean isUniteJump = activity instanceof SecuritySkillActivity;
        if (isUniteJump) {
            AppGlobals.setSecuritySkillActivity(activity);
        }

        // Both flags are never true together: the main-activity flag is cleared whenever the
        // security-skill flag is set.
        boolean isInMainActivity = !isUniteJump && activity instanceof MainActivity;
        DeviceJumpManager.getInstance().startPlugin(isUniteJump, isInMainActivity, deviceInfo, isAddDevice);
    }

    @Override
    public String getProductName(String deviceId) {
        // Returns the local status of the device row, or "" when no row exists.
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfo != null) {
            return deviceInfo.getLocalStatus();
        }
        return "";
    }

    @Override
    public String getPluginPath(String plugins) {
        // Takes the record that CommonUtils2.firstOrNull returns from the cloud records for the
        // given key, and returns its security binder action.
        PluginInfoTable pluginInfoTable = CommonUtils2.firstOrNull(PluginInfoTableManager.getInstance()
            .getAllCloudInfo(plugins));
        if (pluginInfoTable != null) {
            return pluginInfoTable.getSecurityBinderAction();
        }
        return "";
    }

    @Override
    public String getDeviceIcon(String mProductId) {
        // Returns the security binder action of the installed record, or "" when there is none.
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(mProductId);
        if (pluginInfoTable != null) {
            return pluginInfoTable.getSecurityBinderAction();
        }
        return "";
    }

    @Override
    public String getPackageName(String productId) {
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(productId);
        // Returns "" when no installed record exists, as do getBinderAction and getPluginName.
        return pluginInfoTable != null ? pluginInfoTable.getPackageName() : "";
    }

    @Override
    public String getBinderAction(String productId) {
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(productId);
        return pluginInfoTable != null ? pluginInfoTable.getBinderAction() : "";
    }

    @Override
    public String getPluginName(String productId) {
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance()
            .getInstalledPluginInfoByProductId(productId);
        return pluginInfoTable != null ? pluginInfoTable.getPluginName() : "";
    }

    /**
     * The device's local status, where the plugin download writes its state
     * (PluginDownloadManager.updateDeviceLocalStatus); "" without a device row.
     */
    @Override
    public String getDownloadLocalStatus(String deviceId) {
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        return deviceInfo != null ? deviceInfo.getLocalStatus() : "";
    }
}
