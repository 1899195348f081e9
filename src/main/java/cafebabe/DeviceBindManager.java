/*
 * Assembles and starts a HiLink Bluetooth network-configuration and bind request through the
 * shared AiLife proxy, and can stop it again. A caller gets the singleton, fills a BindConfig with
 * SSID, password, PIN and unbind flag, then calls startBleRegister. That method builds an
 * AddDeviceInfo from the device entity and locally stored product help data, packs it with cloud
 * hosts, home id and country code into a DeviceBindEntity, and hands it to the proxy together with
 * the caller's callback. Failures found before the hand-off are reported through onFailure, except
 * null arguments, which are only logged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceBindEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

/**
 * The class DeviceBindManager.
 *
 */
public class DeviceBindManager {
    public static final String TAG = "nd2";
    /**
     * Volatile so that a thread seeing a non-null value in the unsynchronized check of getInstance
     * also sees a fully constructed object.
     */
    public static volatile DeviceBindManager instance = null;
    public static final Object LOCK = new Object();

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test under LOCK stops two threads that both saw null from each creating one.
     */
    public static DeviceBindManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceBindManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始hilink蓝牙配网，包含注册和绑定
     *
     * @param hiLinkDeviceEntity 蓝牙设备实体
     * @param config 蓝牙配网配置
     * @param callback 注册绑定回调
     */
    public void startBleRegister(HiLinkDeviceEntity hiLinkDeviceEntity, BindConfig config,
        DeviceAddCallbackAdapter callback) {
        LogUtil4.infoWithFile(true, TAG, "startHiLinkBleRegister");

        // Returns after only a log line and invokes no callback, even when config alone is null
        // and callback is present.
        if (hiLinkDeviceEntity == null || config == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "startHiLinkBleRegister addDeviceInfo or callback is null");
            return;
        }
        // Built before the product check, so a non-BLE product still goes through the
        // DeviceListManager lookup; if device info or help data is missing, the result is an
        // AddDeviceInfo with no fields set and registration continues with it.
        final AddDeviceInfo addDeviceInfo = buildAddDeviceInfo(hiLinkDeviceEntity);
        addDeviceInfo.setSourceType("ble_device");

        String prodId = hiLinkDeviceEntity.getProdId();
        // Products that ProductUtils does not classify as HiLink BLE are rejected with code 1005
        // before any bind entity is built or the proxy is touched.
        if (!ProductUtils.isHiLinkBleDevice(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "startHiLinkBleRegister fail, is not hilink ble device.");
            callback.onFailure(1005);
            return;
        }

        final DeviceBindEntity deviceBindEntity = new DeviceBindEntity();
        deviceBindEntity.setIsOnlyNetworkConfig(callback.isOnlyNetworkConfig());
        deviceBindEntity.setConfigType(callback.getConfigType());
        // Only the main cloud host depends on the product id; the primary and standby hosts come
        // from calls that take no argument.
        deviceBindEntity.setDeviceCloudUrl(CloudUrlConfig.getAddDeviceCloudHost(prodId));
        deviceBindEntity.setDeviceCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        deviceBindEntity.setDeviceCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        deviceBindEntity.setSsid(config.getSsid());
        deviceBindEntity.setPassword(config.getPassword());
        deviceBindEntity.setAddDeviceInfo(addDeviceInfo);
        deviceBindEntity.setHomeId(DataBaseApi.getCurrentHomeId());
        deviceBindEntity.setDevicePin(config.getDevicePin());
        deviceBindEntity.setCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        // Whether bonding is needed comes from the product id, while unbinding comes from the
        // caller's config.
        deviceBindEntity.setIsNeedBond(ProductUtils.isNeedBond(prodId));
        deviceBindEntity.setIsNeedUnbind(config.isUnbind());
        LogUtil4.infoWithFile(true, TAG, "startHiLinkBleRegister, isBond: ", deviceBindEntity.isNeedBond(),
            " isUnbind: ", deviceBindEntity.isNeedUnbind());
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        // Without a proxy the caller gets onFailure(-1), while stopDeviceBind treats the same case
        // as a silent no-op.
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "startHiLinkBleRegister proxy is null");
            callback.onFailure(-1);
            return;
        }
        // After this hand-off, progress and results reach the caller only through the callback
        // passed to the proxy; this method does nothing further.
        proxy.startDeviceBind(deviceBindEntity, callback);
    }

    /**
     * 停止蓝牙配网
     */
    public void stopDeviceBind() {
        LogUtil4.infoWithFile(true, TAG, "stopDeviceBind");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.stopDeviceBind();
    }

    /**
     * Each early return yields an AddDeviceInfo with no fields set, so callers must not assume
     * that product id, SN or MAC are present.
     */
    public final AddDeviceInfo buildAddDeviceInfo(HiLinkDeviceEntity hiLinkDeviceEntity) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();

        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "get device info in device entity is null.");
            return addDeviceInfo;
        }
        String prodId = hiLinkDeviceEntity.getProdId();
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(prodId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "get device main help is null， prodId: ", hiLinkDeviceEntity.getProdId());
            return addDeviceInfo;
        }
        addDeviceInfo.setProductId(prodId);
        addDeviceInfo.setDeviceSn(deviceInfo.getSn());
        addDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        addDeviceInfo.setDeviceLocationName("");
        addDeviceInfo.setDeviceNameSpreading(mainHelpEntity.getDeviceNameSpreading());
        addDeviceInfo.setFactoryName(DeviceInfoUtils.getManufacturerName(prodId));
        addDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceVersionCode());
        addDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        // Prefers the BLE MAC and falls back to the plain MAC when the BLE one is null or empty,
        // while ssid on the next line always takes the plain MAC.
        addDeviceInfo.setMac(TextUtils.isEmpty(deviceInfo.getBleMac()) ? deviceInfo.getMac() : deviceInfo.getBleMac());
        addDeviceInfo.setSsid(deviceInfo.getMac());
        addDeviceInfo.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        addDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        addDeviceInfo.setDeviceTypeName(DeviceInfoUtils.getDeviceTypeName(prodId));
        addDeviceInfo.setSubProductId(deviceInfo.getSubProductId());
        return addDeviceInfo;
    }

    /**
     * 蓝牙配网配置类
     */
    public static class BindConfig {
        public String ssid = "";
        public String devicePin = "";
        public String password = "";
        public boolean isUnbind = false;

        public boolean isUnbind() {
            return isUnbind;
        }

        public String getDevicePin() {
            return devicePin;
        }

        public String getPassword() {
            return password;
        }

        public String getSsid() {
            return ssid;
        }

        public void setDevicePin(String devicePin) {
            this.devicePin = devicePin;
        }

        public void setIsUnbind(boolean isUnbind) {
            this.isUnbind = isUnbind;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
