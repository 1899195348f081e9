/*
 * Registers one device with the home cloud as a background task. doInBackground checks its inputs
 * and builds a BleDeviceRegisterEntity, using the NFC builder for custom NFC products and the BLE
 * builder for all others. It then calls HomeCloudApi.registerBleDevice with the home id and device
 * type. onPostExecute passes the resulting code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;

/**
 * 添加任务
 *
 */
public class OneKeyRegisterTask extends BaseTask<Object> {
    /**
     * Log tag used by every log call in this task.
     */
    public static final String TAG = "tqf";

    public DeviceAddBleEntity entity;

    public BaseCallback<Object> callback;

    public OneKeyRegisterTask(DeviceAddBleEntity deviceAddBleEntity, BaseCallback<Object> callback) {
        this.entity = deviceAddBleEntity;
        this.callback = callback;
    }

    /**
     * A nonzero protocol type from the item is kept as it is. Zero falls back to 10 for
     * fifth-generation phone-case products and to 4 for all others. For example, (7, any) gives 7,
     * and (0, other product) gives 4.
     */
    public static int resolveProtocolType(int itemProtocolType, String proId) {
        int protocolType = itemProtocolType;
        Log.info(true, TAG, "protocolType ", protocolType);
        if (protocolType != 0) {
            return protocolType;
        }
        if (AddDeviceUtil.isFifthGenPhoneCaseDevice(proId)) {
            return 10;
        }
        return 4;
    }

    /**
     * Builds the BLE registration entity from the item plus its product table row. The result is
     * null only when the product lookup fails. An invalid MAC only logs a warning and is still
     * registered as given.
     */
    public static BleDeviceRegisterEntity buildBleRegisterEntity(DeviceAddBleEntity item) {
        // 获取设备mac地址明文
        String plaintextMac = item.getMac();

        // 检查mac地址是否无效
        if (BluetoothUtil.getInstance().isInvalidMacAddress(plaintextMac)) {
            Log.warn(true, TAG, "plaintextMac is empty");
        }

        // 根据ProductId查询产品列表中的设备类型，设备型号，厂商信息
        MainHelpEntity mDeviceListTable = MainHelpStore.getInstance().get(item.getProductId());
        // Device type and manufacturer come only from the product table, so registration cannot
        // proceed without that row.
        if (mDeviceListTable == null) {
            Log.warn(true, TAG, "deviceListTable is null");
            return null;
        }

        // 配置网络设备信息
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setSn(item.getSn());

        // A non-empty model on the item overrides the model from the product table.
        String deviceModel = mDeviceListTable.getDeviceModel();
        if (!TextUtils.isEmpty(item.getDeviceModel())) {
            deviceModel = item.getDeviceModel();
        }
        deviceInfo.setModel(deviceModel);

        deviceInfo.setDeviceType(mDeviceListTable.getDeviceTypeId());
        deviceInfo.setManufacturer(mDeviceListTable.getManufacturerId());
        deviceInfo.setProductId(item.getProductId());
        // The sub-product id and the three optional MACs below are set only when non-empty, so
        // DeviceInfo keeps its defaults otherwise.
        if (!TextUtils.isEmpty(item.getSubProductId())) {
            deviceInfo.setSubProductId(item.getSubProductId());
        }

        Log.info(true, TAG, "BleDeviceRegisterEntity ",
            deviceInfo.getProductId() + deviceInfo.getSubProductId());

        // The HiLink version is fixed rather than taken from the item.
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setHardwareVersion(item.getHardwareVersion());
        deviceInfo.setMac(plaintextMac);
        deviceInfo.setFirmwareVersion(item.getFirmwareVersion());

        // 未上报软件版本时，softwareVersion赋值为空
        deviceInfo.setSoftwareVersion(
            TextUtils.isEmpty(item.getSoftwareVersion()) ? "" : item.getSoftwareVersion());
        // Uses the product id already copied into deviceInfo, which is the item's product id.
        deviceInfo.setProtocolType(resolveProtocolType(item.getProtocolType(),
            deviceInfo.getProductId()));
        deviceInfo.setUdId(item.getUdId());

        if (!TextUtils.isEmpty(item.getBleMac())) {
            deviceInfo.setBleMac(item.getBleMac());
        }

        if (!TextUtils.isEmpty(item.getBrMac())) {
            deviceInfo.setBrMac(item.getBrMac());
        }

        if (!TextUtils.isEmpty(item.getSleMac())) {
            deviceInfo.setSleMac(item.getSleMac());
        }

        // Besides deviceInfo, the entity carries the item's HiChain flag, name, ticket and
        // services, each copied as given.
        BleDeviceRegisterEntity NewDevRegisterParam = new BleDeviceRegisterEntity();
        NewDevRegisterParam.setDeviceInfo(deviceInfo);
        NewDevRegisterParam.setHichainEnable(item.getHichainEnable());
        NewDevRegisterParam.setDeviceName(item.getDeviceName());
        NewDevRegisterParam.setTicket(item.getTicket());
        NewDevRegisterParam.setServices(item.getServices());
        return NewDevRegisterParam;
    }

    /**
     * Requires a non-empty serial number, manufacturer, device type, model and product id;
     * otherwise it returns null. Unlike the BLE path, it reads manufacturer and type from the
     * entity rather than the product table. It also sets no MAC, versions or protocol type.
     */
    public final BleDeviceRegisterEntity buildNfcRegisterEntity(DeviceAddBleEntity deviceEntity) {
        if (TextUtils.isEmpty(deviceEntity.getSn()) 
            || TextUtils.isEmpty(deviceEntity.getManufacturer()) 
            || TextUtils.isEmpty(deviceEntity.getDeviceType())) {
            Log.warn(true, TAG, "sn or manufacturer or deviceType param invalid");
            return null;
        }

        if (TextUtils.isEmpty(deviceEntity.getDeviceModel()) 
            || TextUtils.isEmpty(deviceEntity.getProductId())) {
            Log.warn(true, TAG, "deviceModel or proId param invalid");
            return null;
        }

        // Services are attached only when the entity has a non-null list.
        BleDeviceRegisterEntity nfcRegisterParam = new BleDeviceRegisterEntity();
        List<ServiceEntity> serviceInfo = deviceEntity.getServices();
        if (serviceInfo != null) {
            Log.info(true, TAG, "serviceInfo is valid");
            nfcRegisterParam.setServices(serviceInfo);
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setSn(deviceEntity.getSn());
        deviceInfo.setModel(deviceEntity.getDeviceModel());
        deviceInfo.setManufacturer(deviceEntity.getManufacturer());
        deviceInfo.setDeviceType(deviceEntity.getDeviceType());
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setProductId(deviceEntity.getProductId());
        nfcRegisterParam.setDeviceInfo(deviceInfo);
        nfcRegisterParam.setDeviceName(deviceEntity.getDeviceName());
        return nfcRegisterParam;
    }

    /**
     * Fails with code -1 when the callback, the entity or its home id is missing, so every later
     * step can rely on them.
     */
    @Override
    public SyncResult<Object> doInBackground() {
        // 参数有效性检查
        if (callback == null || entity == null || TextUtils.isEmpty(entity.getHomeId())) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        BleDeviceRegisterEntity bleDeviceRegister = null;
        // The product id alone decides which builder is used. Either builder can return null for
        // its own reasons.
        if (CommonLibUtil.isCustomNfcDevice(entity.getProductId())) {
            Log.info(true, TAG, "getNfcRegisterEntity");
            bleDeviceRegister = buildNfcRegisterEntity(entity);
        } else {
            Log.info(true, TAG, "getBleDeviceRegisterEntity");
            bleDeviceRegister = buildBleRegisterEntity(entity);
        }

        // A null entity from either builder stops the task before any network call.
        if (bleDeviceRegister == null) {
            Log.warn(true, TAG, "bleDeviceRegister is null");
            return new SyncResult<>(-1, "bleBean is abnormal");
        }

        Log.info(true, TAG, "OneKeyDeviceRegisterTask type ", entity.getDeviceType());
        SyncResult result = HomeCloudApi.registerBleDevice(bleDeviceRegister,
            entity.getHomeId(), entity.getDeviceType());
        // A failure keeps the server's code and message but drops its data. Success always reports
        // code 0 with the returned data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        } else {
            return new SyncResult<>(0,
                " OneKeyRegisterDeviceTask success", result.getData());
        }
    }

    /**
     * 返回数据
     *
     * @param result SyncResult
     */
    public void notifyResult(SyncResult<Object> result) {
        // Nothing is delivered when there is no callback or no result.
        if (callback == null || result == null) {
            return;
        } else {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        // Runs after doInBackground with its result, forwarding it to the callback.
        notifyResult(result);
    }
}
