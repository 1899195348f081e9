/*
 * Intent that carries the data for the device setting guide as extras under fixed keys, with typed
 * getters and setters. The Context constructor chooses the target activity class from the process
 * mode. The Intent constructor copies an incoming intent so that its extras can be read through
 * the same getters. putAllFromEntity fills most extras from a MainHelpEntity in one chained call,
 * and putBleScanTypeFromEntity adds the BLE scan type only for devices that qualify.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;

import cafebabe.ActivityStackManager;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

public class StartDeviceSettingGuideActivityIntent extends Intent {
    /**
     * Set only by the Context constructor; stays null when an existing intent is wrapped, which
     * makes applyActivityClassName a no-op.
     */
    public Context context;

    /**
     * set data for DeviceSettingGuideActivity through Intent.
     *
     * @param context current activity
     */
    public StartDeviceSettingGuideActivityIntent(Context context) {
        this.context = context;
        // The target class is set at construction, so callers only add extras before starting it.
        applyActivityClassName();
    }

    /**
     * Copies the incoming intent's component and extras; context stays null, so no class is chosen
     * again.
     */
    public StartDeviceSettingGuideActivityIntent(Intent intent) {
        super(intent);
    }

    /**
     * Gives 0 when no scan type was stored; putBleScanTypeFromEntity writes 5.
     */
    public int getBleScanType() {
        return getIntExtra("bleScanType", 0);
    }

    /**
     * setDeviceId, setStartType and setWifiPassword return void, unlike most setters here, so they
     * can't be chained.
     */
    public void setDeviceId(String deviceId) {
        putExtra("deviceId", deviceId);
    }

    public String getDeviceId() {
        return getStringExtra("deviceId");
    }

    /**
     * Stored as an int under "devicePin", apart from the string PIN code stored under "pinCode";
     * getDevicePin gives 0 when it is absent.
     */
    public StartDeviceSettingGuideActivityIntent setDevicePin(int pin) {
        putExtra("devicePin", pin);
        return this;
    }

    public int getDevicePin() {
        return getIntExtra("devicePin", 0);
    }
    public String getDeviceLastSn() {
        return getStringExtra("deviceLastSn");
    }
    public StartDeviceSettingGuideActivityIntent setDeviceLastSn(String deviceLastSn) {
        putExtra("deviceLastSn", deviceLastSn);
        return this;
    }
    public String getDeviceMac() {
        return getStringExtra("deviceMac");
    }

    public StartDeviceSettingGuideActivityIntent setDeviceMac(String deviceMac) {
        putExtra("deviceMac", deviceMac);
        return this;
    }

    public StartDeviceSettingGuideActivityIntent setDevicePinCode(String pinCode) {
        putExtra("pinCode", pinCode);
        return this;
    }

    public String getDevicePinCode() {
        return getStringExtra("pinCode");
    }

    public StartDeviceSettingGuideActivityIntent setDeviceSn(String sn) {
        putExtra("deviceSn", sn);
        return this;
    }

    public String getDeviceSn() {
        return getStringExtra("deviceSn");
    }

    public StartDeviceSettingGuideActivityIntent setDeviceType(String deviceType) {
        putExtra("deviceType", deviceType);
        return this;
    }

    public String getDeviceType() {
        return getStringExtra("deviceType");
    }

    public final StartDeviceSettingGuideActivityIntent setDeviceTypeId(String deviceTypeId) {
        putExtra("deviceTypeId", deviceTypeId);
        return this;
    }

    public String getDeviceTypeId() {
        return getStringExtra("deviceTypeId");
    }

    /**
     * This class writes no "exec_type" extra, so the value can only come from an intent wrapped by
     * the copy constructor.
     */
    public String getExecuteType() {
        return getStringExtra("exec_type");
    }

    public StartDeviceSettingGuideActivityIntent setHelpDescription(String helpDescription) {
        putExtra("helpDesc", helpDescription);
        return this;
    }

    public String getHelpDescription() {
        return getStringExtra("helpDesc");
    }

    public StartDeviceSettingGuideActivityIntent setManufacturerId(String manufacturerId) {
        putExtra("manufacturerId", manufacturerId);
        return this;
    }

    public String getManufacturerId() {
        return getStringExtra("manufacturerId");
    }

    public StartDeviceSettingGuideActivityIntent setName(String name) {
        putExtra("name", name);
        return this;
    }

    public String getName() {
        return getStringExtra("name");
    }

    public String getNetConfigType() {
        return getStringExtra("netConfigType");
    }

    public StartDeviceSettingGuideActivityIntent setNetConfigType(String netConfigType) {
        putExtra("netConfigType", netConfigType);
        return this;
    }

    public StartDeviceSettingGuideActivityIntent setProductId(String productId) {
        putExtra("proId", productId);
        return this;
    }

    public String getProductId() {
        return getStringExtra("proId");
    }

    public StartDeviceSettingGuideActivityIntent setSlaveDeviceProductId(String slaveDeviceProductId) {
        putExtra("slaveDeviceProId", slaveDeviceProductId);
        return this;
    }

    public String getSlaveDeviceProductId() {
        return getStringExtra("slaveDeviceProId");
    }

    public void setStartType(String startType) {
        putExtra("startType", startType);
    }

    public String getStartType() {
        return getStringExtra("startType");
    }

    public void setWifiPassword(String wifiPassword) {
        putExtra("wifiPwd", wifiPassword);
    }

    public String getWifiPassword() {
        return getStringExtra("wifiPwd");
    }

    /**
     * Writes the "deviceIcon1" key, which putAllFromEntity fills from the entity's getDeviceIcon1.
     */
    public StartDeviceSettingGuideActivityIntent setDeviceCloseIcon(String icon1) {
        putExtra("deviceIcon1", icon1);
        return this;
    }

    public StartDeviceSettingGuideActivityIntent setDeviceIcon(String icon) {
        putExtra("deviceIcon", icon);
        return this;
    }

    public String getDeviceCloseIcon() {
        return getStringExtra("deviceIcon1");
    }

    public String getDeviceIcon() {
        return getStringExtra("deviceIcon");
    }

    /**
     * Nothing in this class writes "deviceOffline", so this is false unless the wrapped intent
     * carried it.
     */
    public boolean isDeviceOffline() {
        return getBooleanExtra("deviceOffline", false);
    }

    /**
     * put all info from entity.
     *
     * @param entity MainHelpEntity
     * @return itself
     */
    public StartDeviceSettingGuideActivityIntent putAllFromEntity(MainHelpEntity entity) {
        // A null entity leaves the intent unchanged but still returns it, so chained calls keep
        // working.
        if (entity == null) {
            return this;
        }
        setName(DeviceInfoUtils.getDeviceNameSpreading(entity));
        // The entity's device id goes into the product id extra, and its device type id fills both
        // "deviceTypeId" and "deviceType".
        setProductId(entity.getDeviceId());
        setDeviceTypeId(entity.getDeviceTypeId());
        setSlaveDeviceProductId(entity.getSlaveDevice());
        setHelpDescription(entity.getHelpDesc());
        setDeviceIcon(entity.getDeviceIcon());
        setDeviceCloseIcon(entity.getDeviceIcon1());
        setDeviceType(entity.getDeviceTypeId());
        setManufacturerId(entity.getManufacturerId());
        // The scan type is written only for qualifying entities, so for any other entity an
        // earlier bleScanType extra stays in place.
        putBleScanTypeFromEntity(entity);
        setDevicePin(entity.getDevicePin());
        setNetConfigType(entity.getNetConfigType());
        setDeviceSn(entity.getDeviceSn());
        setDeviceMac(entity.getMac());
        return this;
    }

    public final StartDeviceSettingGuideActivityIntent putBleScanTypeFromEntity(MainHelpEntity entity) {
        if (entity == null) {
            return this;
        }
        // Any one of three checks sets scan type 5: the entity has BT device info, its device id
        // passes the BLE speaker check, or its type id passes the lock check. If none match, no
        // extra is written and getBleScanType gives 0.
        if (entity.getBtDevInfo() != null
                || DeviceUtils.isBleSpeakerDevice(entity.getDeviceId())
                || DeviceUtils.isHuaweiLock(entity.getDeviceTypeId())) {
            putExtra("bleScanType", 5);
        }
        return this;
    }

    public final void applyActivityClassName() {
        if (context == null) {
            return;
        }
        // Chooses between the two guide activity classes by the process mode that
        // ActivityStackManager reports; the class is resolved in the context's own package.
        if (ActivityStackManager.getInstance().isMultiProcessOpened(context)) {
            this.setClassName(context.getPackageName(), DeviceSettingGuideActivitySingleProcess.class.getName());
        } else {
            this.setClassName(context.getPackageName(), DeviceSettingGuideActivityMultipleProcess.class.getName());
        }
    }
}
