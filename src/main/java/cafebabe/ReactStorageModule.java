/*
 * Exposes per-device key-value storage to React Native through Promise-based methods. Each record
 * is keyed by the device ID from getDeviceId together with the caller's key, and DeviceDataManager
 * records store them.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;

public class ReactStorageModule extends BaseReactDeviceManager
{
    /**
     * 构造函数
     *
     * @param reactContext 上下文
     */
    public ReactStorageModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * An empty key or a null promise returns without settling anything, and a null device ID also
     * just returns. A missing record or an empty stored value rejects with code "11" and an empty
     * message.
     */
    public void getStorageSync(String str, Promise promise) {
        if (!TextUtils.isEmpty(str) && promise != null) {
            String deviceId = getDeviceId(promise);
            if (deviceId == null) {
                return;
            }
            DeviceDataTable deviceDataTable = new DeviceDataManager().get(deviceId, str);
            if (deviceDataTable == null || TextUtils.isEmpty(deviceDataTable.getValue())) {
                promise.reject(String.valueOf(11), "");
            } else {
                promise.resolve(deviceDataTable.getValue());
            }
        }
    }

    /**
     * An empty key or value returns without settling the promise. Otherwise the method updates an
     * existing record for this device and key or inserts a new one, then resolves with 0.
     */
    public void setStorageSync(String str, String str2, Promise promise) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && promise != null) {
            String deviceId = getDeviceId(promise);
            if (deviceId == null) {
                return;
            }
            DeviceDataManager deviceDataManager = new DeviceDataManager();
            DeviceDataTable deviceDataTable = new DeviceDataTable(deviceId, str, str2);
            if (deviceDataManager.isExist(deviceDataTable)) {
                deviceDataManager.update(deviceDataTable);
                LogUtil4.infoWithFile(true, "ReactBridgeDb", "setStorageSync table is exist");
            } else {
                deviceDataManager.insert(deviceDataTable);
                LogUtil4.infoWithFile(true, "ReactBridgeDb", "setStorageSync table is not exit");
            }
            promise.resolve(0);
        }
    }
}
