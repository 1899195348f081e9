/*
 * Supplies device names and online device URIs. The URI call is passed straight to
 * DeviceUriCommUtils, and a name is read from the MainHelpEntity found for a product id.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;

public class DeviceNameProvider implements DeviceUri {
    public static final String TAG = "ky2";

    @Override // cafebabe.DeviceUri
    public String getOnlineDeviceUri(String str, String str2) {
        return DeviceUriCommUtils.getOnlineDeviceUri(str, str2);
    }

    @Override // cafebabe.DeviceUri
    public String getDeviceName(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceNameByProductId param null");
            // An empty product id and an id with no MainHelpEntity both give an empty string, each
            // with its own warning.
            return "";
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceNameByProductId mainHelpEntity null");
            return "";
        }
        return mainHelpEntity.getDeviceName();
    }
}
