/*
 * Tracks the bound gateway and wires it into request authentication. bindDevice parses a
 * device-info JSON string, caches it and merges it into the existing Device or a new one.
 * deviceBind then picks a local http address or a cloud domain and calls bind, which sets the auth
 * header and updates HomeDeviceUtil. The local check is delegated to DeviceParameterProvider.
 * getBindDeviceInfo falls back to info saved in shared preferences when the bound device has none.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.cache.RemoteCache;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeDeviceUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;

import java.util.List;

/**
 * home device manager.
 *
 */
public class HomeDeviceManager {
    public static final String HTTPS = "https";
    public static final String HTTP = "http";
    private static final String ROUTER_OLD = "00E0FC";
    private static final String ROUTER_NEW = "A06974";
    private static final String TAG = "HomeDeviceManager";
    private static final Object LOCK = new Object();
    /**
     * Static flag that is only read and written through isShouldBeLocalIp and setShouldBeLocalIp.
     */
    private static boolean shouldBeLocalIp;
    private static volatile HomeDeviceManager singleInstance = null;
    private List<Device> devices;
    private Device bindDevice;

    private HomeDeviceManager(@NonNull Context context) {
    }

    /**
     * Prefers the capability parsed from the cached device-info model. It falls back to
     * CommonUtil's bind-device capability when that cache is empty, holds another model type, or
     * has no capability.
     */
    public static GlobalModuleSwitchIoEntityModel getCapacity() {
        GlobalModuleSwitchIoEntityModel capacityLocal = null;
        BaseEntityModel capacityIoEntity = MCCache.getModelData("device-info");
        if (capacityIoEntity instanceof DeviceInfoEntityModel) {
            capacityLocal = ((DeviceInfoEntityModel) capacityIoEntity).getCapFromDevice();
        }
        if (capacityLocal == null) {
            return CommonUtil.getBindDeviceCapability();
        }
        return capacityLocal;
    }

    /**
     * get instance.
     *
     * @return HomeDeviceManager home device manager.
     */
    public static HomeDeviceManager getInstance() {
        // double-checked locking.
        if (singleInstance == null) {
            // The second check under LOCK stops two threads that both saw null from creating two
            // instances. The volatile field makes the finished instance visible to readers outside
            // the lock.
            synchronized (LOCK) {
                if (singleInstance == null) {
                    singleInstance = new HomeDeviceManager(App.getAppContext());
                }
            }
        }
        return singleInstance;
    }

    public static boolean isLocalDevice() {
        return isbLocal();
    }

    public static boolean isShouldBeLocalIp() {
        return shouldBeLocalIp;
    }

    public static boolean isbLocal() {
        return DeviceParameterProvider.getInstance().isLocalDevice();
    }

    /**
     * set local or remote.
     *
     * @param isLocal true is local.
     */
    public static void setLocal(boolean isLocal) {
        // Writes the local flag in DeviceParameters. isbLocal does not read that flag directly; it
        // works out locality from the provider's device entity.
        DeviceParameters.setLocalDevice(isLocal);
    }

    public static void setShouldBeLocalIp(boolean shouldBeLocalIp) {
        HomeDeviceManager.shouldBeLocalIp = shouldBeLocalIp;
    }

    public static void switchToLocal() {
        DeviceParameters.setLocalDevice(true);
    }

    public static void switchToRemote() {
        DeviceParameters.setLocalDevice(false);
    }

    public final void bind(String name, String digestRealm) {
        // With no remote cache nothing is set. Otherwise the same auth head goes to the token hint
        // and to HomeDeviceUtil before updateInfo runs with the name and domain.
        if (RemoteCache.getCache() == null) {
            LogUtil.i(TAG, "bind:getCache() == null");
            return;
        }
        String authHead = RemoteCache.getCache().getAuthHead();
        CommonLibUtil.setTokenHint(authHead);
        HomeDeviceUtil.setAuth(authHead);
        HomeDeviceUtil.updateInfo(name, digestRealm);
    }

    public void bindDevice(String result) {
        DeviceInfoEntityModel entityModel = null;
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(result);
        if (model instanceof DeviceInfoEntityModel) {
            entityModel = (DeviceInfoEntityModel) model;
            // The info is saved to preferences before the id check, so it is stored even when its
            // smart device id does not match the provider's current id. In that case the method
            // returns without caching or binding.
            Utils.saveDeviceInfoToSp(result);
            if (entityModel.getSmartDevInfo() == null
                    || !TextUtils.equals(entityModel.getSmartDevInfo().getDevId(),
                    DeviceParameterProvider.getInstance().getDeviceId())) {
                return;
            }
            MCCache.setModelData("device-info", entityModel);
        }
        // An unparsable result leaves entityModel null and skips the cache. The method still binds
        // the existing device, or a new remote one built from RestfulUtils' ip, with whatever info
        // it already had.
        Device device = getInstance().getBindDevice();
        if (device != null) {
            DeviceInfoEntityModel oldInfoModel = device.getDeviceInfo();
            if (oldInfoModel != null && entityModel != null) {
                // The new model takes the old friendly name, so a name stored on the bound device
                // survives the refresh.
                entityModel.setFriendlyName(oldInfoModel.getFriendlyName());
            } else {
                LogUtil.i(TAG, "updateDeviceInfoAndUi()  friendlyName not update ");
            }
        } else {
            LogUtil.i(TAG, "updateDeviceInfoAndUi()  bindDevice = null ");
            device = new Device(RestfulUtils.getIp(), false);
        }

        if (entityModel != null) {
            device.setDeviceInfo(entityModel);
            device.setDeviceCapability(entityModel.getCapFromDevice());
            device.setDeviceSecondCapability(entityModel.getWlanModelFromDevice());
        }
        getInstance().deviceBind(device);
    }

    public void clearDevices() {
        if (devices != null) {
            devices.clear();
        }
    }

    /**
     * bind device.
     *
     * @param device device.
     */
    public void deviceBind(Device device) {
        if (device == null) {
            LogUtil.i(TAG, "deviceBind null");
            return;
        }
        boolean isMbbDevice = isbLocal();
        LogUtil.i(TAG, "deviceBind isLocal", isMbbDevice);
        String domainUrl;
        if (isMbbDevice) {
            domainUrl = HTTP + "://" + device.getIp();
        } else {
            domainUrl = DomainUtil.getDomain("domain_home_hicliud")
                + "/HomeCloud/ForApp";
        }
        bind(device.getSerialNumber(), domainUrl);
        // bindDevice is set even when bind returned early for lack of a remote cache.
        bindDevice = device;
    }

    public Device getBindDevice() {
        return bindDevice;
    }

    public DeviceInfoEntityModel getBindDeviceInfo() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (bindDevice != null) {
            deviceInfoEntityModel = bindDevice.getDeviceInfo();
        }
        if (deviceInfoEntityModel == null) {
            // Falls back to the JSON saved under the HiLink device id in shared preferences. If
            // that is empty or does not parse, null is returned.
            String id = DeviceManager.getInstance().getHiLinkDeviceId();
            String deviceInfo = SharedPreferencesUtil.getStringSharedPre(id, "", true);
            BaseEntityModel deviceInfoModel = new DeviceInfoBuilder().makeResponseEntity(deviceInfo);
            if (deviceInfoModel instanceof DeviceInfoEntityModel) {
                LogUtil.i(TAG, "getCapacity SharedPreferences");
                deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfoModel;
            }
        }
        return deviceInfoEntityModel;
    }

    public List<Device> getDeviceList() {
        return devices;
    }

    /**
     * 根据绑定设备的厂商OUI判断是否新荣耀设备.
     *
     * @return 是否新荣耀设备
     */
    public boolean isNewHonorDevice() {
        DeviceInfoEntityModel deviceInfoEntityModel = getBindDeviceInfo();
        if (deviceInfoEntityModel == null) {
            return false;
        }
        String manufacturer = deviceInfoEntityModel.getManufacturerOui();
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        // Exact, case-sensitive comparison with ROUTER_NEW. A missing info or an empty OUI gives
        // false.
        return manufacturer.equals(ROUTER_NEW);
    }

    public void removeBindDevice() {
        if (bindDevice != null) {
            bindDevice = null;
        }
    }

    public void setDeviceList(List<Device> deviceList) {
        devices = deviceList;
    }

    public synchronized void setDeviceisLogined(Device device) {
        if (bindDevice == null) {
            return;
        }
        // A null device clears login on the bound device. Otherwise login is set only when the
        // serials match, and a mismatch never clears it.
        if (device == null) {
            // 清除所有登录的路由器
            bindDevice.setHasLogin(false);
        } else {
            if (bindDevice.getSerialNumber() == null) {
                return;
            }
            if (bindDevice.getSerialNumber().equals(device.getSerialNumber())) {
                bindDevice.setHasLogin(true);
            }
        }
    }
}
