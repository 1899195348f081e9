/*
 * Sub-device that blocks upgrades and control while a sibling under the same gateway is busy.
 * isGatewayUpgrading scans the parent's upgrade sub-devices for another device in
 * CONTROL_IN_UPGRADE_LIST with the same gateway id whose upgrade is in progress. startUpgrade
 * rejects with -50008 in that case and otherwise defers to BaseDevice.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.Constants;

import java.util.Map;

/**
 * Sub device info
 *
 */
public class UpgradeSubDevice extends BaseDevice {
    /**
     * Log Code
     */
    public final String TAG = BaseDevice.appendTag("DefaultUpgDevInfo", this);

    public UpgradeSubDevice(BaseDevice deviceUpgradeItem2, AiLifeDeviceEntity deviceEntity) {
        super(deviceUpgradeItem2, deviceEntity);
    }

    /**
     * 重写控制操作。
     * 需要判断是否有避免同时并发控制的PID有锁，如果有直接返回-50008
     *
     * @param resultCallback 操作返回
     */
    @Override
    public void startUpgrade(ResultCallback14 resultCallback) {
        // A null callback makes the call do nothing, since there is nowhere to report a result.
        if (resultCallback == null) {
            return;
        }

        if (isGatewayUpgrading()) {
            Logger4.warnWithFile(true, TAG, "gateway upgrade locking");
            resultCallback.onResult(-50008, "", null);
            return;
        }
        super.startUpgrade(resultCallback);
    }

    public final boolean isGatewayUpgrading() {
        // A device whose product id is not in the list is never treated as blocked.
        if (!Constants.CONTROL_IN_UPGRADE_LIST.contains(getProductId())) {
            return false;
        }
        BaseDevice parent = getParent();
        if (parent == null) {
            return false;
        }
        Map<String, BaseDevice> map = parent.getUpgradeSubDevices();
        if (map == null || map.isEmpty()) {
            return false;
        }
        for (BaseDevice subDeviceInfo : map.values()) {
            // Skips null entries, this device itself, and siblings outside the list.
            if (subDeviceInfo == null || subDeviceInfo == this
                || !Constants.CONTROL_IN_UPGRADE_LIST.contains(subDeviceInfo.getProductId())) {
                continue;
            }
            if (TextUtils.equals(getGatewayId(), subDeviceInfo.getGatewayId())
                && subDeviceInfo.isUpgradeInProgress()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For product 113E, any other listed sibling on the same gateway blocks control, whether or
     * not it is upgrading. Other products are blocked only while a sibling's upgrade is in
     * progress. A missing parent or an empty sibling map allows control.
     */
    public boolean canControlDevice() {
        if(!"113E".equals(getProductId())) {
            return !isGatewayUpgrading();
        }
        BaseDevice parent = getParent();
        if (parent == null) {
            return true;
        }

        Map<String, BaseDevice> map = parent.getUpgradeSubDevices();
        if (map == null || map.isEmpty()) {
            return true;
        }
        for (BaseDevice subDeviceInfo : map.values()) {
            if (subDeviceInfo == null || subDeviceInfo == this
                    || !Constants.CONTROL_IN_UPGRADE_LIST.contains(subDeviceInfo.getProductId())) {
                continue;
            }
            if (TextUtils.equals(getGatewayId(), subDeviceInfo.getGatewayId())) {
                return false;
            }
        }
        return true;
    }
}
