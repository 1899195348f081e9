/*
 * Adds a device by bonding with it: startConfig checks its arguments and the product's net-config
 * type, connectDevice asks DeviceAddImpl to create a bond to the device's MAC, and onBondResult
 * turns the bond outcome into a DeviceRegisterResult or an error code on the same CommonCallback2.
 * Invalid input is reported as 1005 and a failed bond as 1004. A null callback ends the call with
 * only a log line.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;

import java.util.Collections;
import java.util.List;

/**
 * 蓝牙广播设备注册类
 *
 */
public class AdvBleDeviceRegister extends BleManager {
    public static final String TAG = AdvBleDeviceRegister.class.getSimpleName() + "-da-reg-advBle";

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param bindEntity 设备绑定加持相关信息，包括：绑定的房间ID，绑定设备所属家庭ID,绑定的设备名等
     */
    public AdvBleDeviceRegister(Context context, DeviceBindEntity bindEntity) {
        super(context, bindEntity);
    }

    /**
     * Bond type passed to createBond in connectDevice; because the method is final, subclasses
     * cannot change it.
     */
    public final int getBleBondType() {
        return 1;
    }

    @Override
    public List<String> getSupportedNetConfigTypes() {
        // The only net-config type this register reports, returned as a one-element immutable
        // list.
        return Collections.singletonList("brBond");
    }

    @Override
    public void startRegisterFlow() {
    }

    @Override
    public void onAddResult(int code) {
    }

    @Override
    public void startConfig(String domain, String brand, String model, AddDeviceInfo addDeviceInfo,
        CommonCallback2 callback) {
        Log.info(true, TAG, "startDeviceNetworkConfig in");
        if (callback == null) {
            Log.warn(true, TAG, "startAddBleDevice callback is null");
            return;
        }
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startAddBleDevice parameter error");
            callback.onFailure(1005);
            return;
        }

        // The product's MainHelpStore entry, looked up by product id, must pass BleManager's
        // checkNetConfigType. Otherwise the flow stops with 1005 before any bonding starts.
        if (!checkNetConfigType(MainHelpStore.getInstance().get(addDeviceInfo.getProductId()))) {
            callback.onFailure(1005);
            return;
        }

        connectDevice(addDeviceInfo, callback);
    }

    /**
     * Expects non-null addDeviceInfo and callback, as startConfig ensures. An empty or null MAC
     * fails with 1005 and never reaches the bond layer.
     */
    public final void connectDevice(AddDeviceInfo addDeviceInfo, CommonCallback2 callback) {
        if (TextUtils.isEmpty(addDeviceInfo.getMac())) {
            Log.warn(true, TAG, "connect device fail, invalid mac parameter.");
            callback.onFailure(1005);
            return;
        }

        DeviceAddImpl.getImplInstance().createBond(addDeviceInfo.getMac(), getBleBondType(),
            ((result, status, resultContent) -> {
                onBondResult(addDeviceInfo, callback, result, status, resultContent);
            }));
    }

    public static void onBondResult(AddDeviceInfo addDeviceInfo,
        CommonCallback2 callback, int result, String status, String resultContent) {
        Log.info(true, TAG, "create br bond result: ", result, " msg: ", status);
        // Only result 0 counts as success, and the result carries just the device id from
        // addDeviceInfo. Every other value maps to 1004, whatever the status text says.
        if (result == 0) {
            DeviceRegisterResult registerResult = new DeviceRegisterResult();
            registerResult.setDeviceId(addDeviceInfo.getDeviceId());
            callback.onSuccess(registerResult);
        } else {
            callback.onFailure(1004);
        }
    }
}
