/*
 * Keeps the single selected home-device record or, when none is set, a device type chosen by the
 * current page, and answers questions about it: id, product id, MBB or home type, registered or
 * local. setDeviceEntity and setDeviceTypeBaseOnPage each clear both fields first, so only one
 * source is ever held. Each then pushes the home or non-home result to DeviceParameters.
 * setDeviceEntity also fills in missing details from the connected device and passes the id to
 * DeviceManager.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

/**
 * 所有和家庭设备相关的数据提供者
 *
 */
public class DeviceParameterProvider {
    private static final String TAG = "DeviceParameterProvider";

    /**
     * Used only when there is no deviceEntity, or it has no device info; getDeviceType falls back
     * to this value.
     */
    private Entity.EquipmentType deviceTypeBaseOnPage;
    private HilinkDeviceEntity deviceEntity;

    private DeviceParameterProvider() {
    }

    public static DeviceParameterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 补全信息：非注册且非outdoor cpe的设备，用当前连接设备的信息补全产品id和mac
     */
    private void complementDeviceInfo() {
        if (deviceEntity == null) {
            return;
        }
        if (isRouterRegister() || isOutdoorCpe()) {
            return;
        }

        // The connected-device snapshot is refreshed here, so the product id copied below comes
        // from the current gateway rather than an earlier update.
        CurrentConnectDeviceParameters.getInstance().update();
        DeviceInfoEntityModel deviceInfoEntityModel = CurrentConnectDeviceParameters.getInstance().getConnectedDevice();
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        // A missing DeviceInfoEntity is created and attached, so the mac and product id have a
        // place to be stored.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoEntity();
            deviceEntity.setDeviceInfo(deviceInfo);
        }

        if (TextUtils.isEmpty(getProductId()) && deviceInfoEntityModel != null) {
            // The connected device can be null when its stored info is empty or does not parse,
            // so it is checked before use.
            deviceInfo.setProdId(deviceInfoEntityModel.getSmartDevProdId());
        }
        // The mac is overwritten on every run, even when a product id was already present.
        deviceInfo.setMac(CommonLibUtils.getHomeMbbMacAddress());
    }

    private boolean isOutdoorCpe() {
        return DeviceType.LOCAL_OUTDOOR_CPE.equals(getDeviceId());
    }

    public void clear() {
        deviceEntity = null;
        deviceTypeBaseOnPage = null;
    }

    public String getCurrentConnectedDeviceId() {
        return ProxyCommonUtil.getCurrentGatewayId();
    }

    public HilinkDeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    public String getDeviceId() {
        if (getDeviceEntity() == null) {
            return "";
        }
        return getDeviceEntity().getDeviceId();
    }

    public Entity.EquipmentType getDeviceType() {
        if (deviceEntity == null) {
            return deviceTypeBaseOnPage;
        }

        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return deviceTypeBaseOnPage;
        }

        // Only a device type string equal to DeviceType.MBB gives MBB. Any other value, including
        // null, gives HOME.
        if (TextUtils.equals(deviceInfo.getDevType(), DeviceType.MBB)) {
            return Entity.EquipmentType.MBB;
        } else {
            return Entity.EquipmentType.HOME;
        }
    }

    public String getProductId() {
        HilinkDeviceEntity hilinkDeviceEntity = getDeviceEntity();
        if (hilinkDeviceEntity == null) {
            return "";
        }

        DeviceInfoEntity deviceInfo = hilinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getProdId();
    }

    public boolean isHistoryMbb() {
        return CommonLibUtils.isHistoryMbb(getProductId());
    }

    /**
     * Devices that are not router-registered always count as local. Registered ones are local only
     * when their id matches the current gateway id.
     */
    public boolean isLocalDevice() {
        if (!isRouterRegister()) {
            return true;
        }
        return TextUtils.equals(getDeviceId(), getCurrentConnectedDeviceId());
    }

    public boolean isMbbDevice() {
        return getDeviceType() == Entity.EquipmentType.MBB;
    }

    public boolean isRouterRegister() {
        // The checks run in order: no entity, outdoor CPE and a history MBB product id each give
        // false before the id is tested. With no host service, the id test alone decides. With a
        // host service, the area must be Chinese and a non-empty HwId must exist, so a registered
        // id without a HwId gives false.
        if (deviceEntity == null) {
            return false;
        }
        if (isOutdoorCpe()) { // outdoor优先处理
            return false;
        }
        if (isHistoryMbb()) {
            return false;
        }

        boolean registered = DeviceType.isRegisteredDeviceId(deviceEntity.getDeviceId());
        App app = App.getInstance();
        if (app.getHostService() == null) {
            return registered;
        } else if (!App.isChineseArea()) {
            return false;
        }
        return registered && !TextUtils.isEmpty(ProxyCommonUtil.getHwId());
    }

    public void setDeviceEntity(HilinkDeviceEntity deviceEntity) {
        LogUtil.i(TAG, "setDeviceEntity");
        // clear() runs before the assignment so any page-based type is dropped.
        // complementDeviceInfo must follow the assignment because it reads deviceEntity through
        // getProductId and isRouterRegister.
        clear();
        this.deviceEntity = deviceEntity;
        complementDeviceInfo();
        DeviceParameters.setHomeDevice(getDeviceType() == Entity.EquipmentType.HOME);

        DeviceManager.getInstance().setDeviceId(getDeviceId());
    }

    public void setDeviceTypeBaseOnPage(Entity.EquipmentType deviceTypeBaseOnPage) {
        LogUtil.i(TAG, "setDeviceTypeBaseOnPage");
        clear();
        this.deviceTypeBaseOnPage = deviceTypeBaseOnPage;
        DeviceParameters.setHomeDevice(getDeviceType() == Entity.EquipmentType.HOME);
    }

    public static class SingletonHolder {
        private static final DeviceParameterProvider INSTANCE = new DeviceParameterProvider();

        private SingletonHolder() {
        }
    }
}
