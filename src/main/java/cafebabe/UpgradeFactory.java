/*
 * Chooses which upgrade-device class wraps a device for a firmware upgrade and fills it with
 * details taken from the device's services. createUpgrade first runs buildUpgradeInfo, which scans
 * the services for the upgrade service id, version info and gateway capability. It then picks a
 * class from an ordered chain of device checks and applies the gathered details in
 * initUpgradeDeviceInfo. createSubUpgrade and createChildUpgradeByType build child items under an
 * existing parent, choosing by the parent's category or upgrade type. Each factory returns null
 * for null inputs, and the two child factories also return null for an unmatched parent.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.util.List;

/**
 * 升级设备实例创建工厂
 */
public class UpgradeFactory {

    /**
     * 创建子设备升级类对象
     *
     * @param parentDevice 升级大类入口
     * @param deviceEntity 待升级的子设备
     * @return IUpgradeDevice对象 | null
     */
    public static BaseDevice createSubUpgrade(BaseDevice parentDevice, AiLifeDeviceEntity deviceEntity) {
        // A parent category of zero or below yields no item.
        if (parentDevice == null || deviceEntity == null || parentDevice.getDeviceCategory() <= 0) {
            return null;
        }
        BaseDevice upgradeItem = null;
        String protType = deviceEntity.getProtType();
        int parentDeviceType = parentDevice.getDeviceCategory();
        // Protocol types "5" and "11" under a category-1 parent get a gateway item. A category-2
        // parent gets GatewayDevice3 whatever the protocol. A category-1 parent with protocol "3",
        // for example, returns null.
        if (("5".equals(protType) || "11".equals(protType)) && parentDeviceType == 1) {
            if (DeviceRules.isPlcWifiOta(deviceEntity.getProdId())) {
                upgradeItem = new GatewayUpgradeDevice2(parentDevice, deviceEntity);
            } else {
                upgradeItem = new GatewayDevice2(parentDevice, deviceEntity);
            }
        }
        else if (parentDeviceType == 2) {
            upgradeItem = new GatewayDevice3(parentDevice, deviceEntity);
        }
        if (upgradeItem != null) {
            // Sub items take the parent's upgrade sid rather than reading their own services.
            copyUpgradeSid(upgradeItem, parentDevice);
        }
        return upgradeItem;
    }

    /**
     * 创建协议子设备升级类对象
     *
     * @param parentDevice 升级大类入口
     * @param deviceEntity 待升级的子设备
     * @return IUpgradeDevice对象 | null
     */
    public static BaseDevice createChildUpgradeByType(BaseDevice parentDevice,
        AiLifeDeviceEntity deviceEntity) {
        if (parentDevice == null || deviceEntity == null) {
            return null;
        }
        // Only upgrade types 7 and 6 are accepted, and unlike createSubUpgrade no upgrade sid is
        // copied here.
        if (parentDevice.getUpgradeType() == 7) {
            return new UpgradeSubDevice(parentDevice, deviceEntity);
        } else if (parentDevice.getUpgradeType() == 6) {
            return new GatewayDevice3(parentDevice, deviceEntity);
        } else {
            LogUtil4.warnWithFile(true, "UpgradeFactory", "invalid parent upgrade type ",
                parentDevice.getUpgradeType());
        }
        return null;
    }

    /**
     * 创建升级设备
     *
     * @param parentDevice 升级大类入口
     * @param deviceEntity 待升级的子设备
     * @return IUpgradeDevice对象 | null
     */
    public static BaseDevice createUpgrade(BaseDevice parentDevice,
        AiLifeDeviceEntity deviceEntity) {
        if (parentDevice == null || deviceEntity == null) {
            return null;
        }
        UpgradeDeviceInfo upgradeDeviceInfo = buildUpgradeInfo(deviceEntity);
        // A device without upgrade info is dropped unless it is a router MBB product. Those go
        // ahead with null info and later take the old router process.
        if (upgradeDeviceInfo == null && !ProductUtils.isRouterMbbDevice(deviceEntity.getProdId())) {
            return null;
        }
        BaseDevice upgradeItem = null;
        // The checks run in order and the first match wins. A bluetooth gateway is caught before
        // the device type codes, and types "001" and "061" before the speaker and smart-host
        // checks. Anything left over becomes an UpgradeSubDevice.
        String deviceType = deviceEntity.getDeviceType();
        // 蓝牙网关升级方式，单独处理
        if (DeviceRules.isBluetoothGateway(deviceEntity)) {
            upgradeItem = new GatewayDeviceItem(parentDevice, deviceEntity);
        } else if ("001".equals(deviceType)) {
            upgradeItem = new RestrictedUpgradeDevice(parentDevice, deviceEntity);
        } else if ("061".equals(deviceType)) {
            upgradeItem = new DeviceUpgradeEntity(parentDevice, deviceEntity);
        } else if (ProductUtils.isSmartSpeaker(deviceEntity)) {
            if (SpeakerStereoUtil.isBluetoothComboSpeakers(deviceType, deviceEntity.getProdId())) {
                upgradeItem = new StereoSpeakerUpgradeDevice(parentDevice, deviceEntity);
            } else {
                upgradeItem = new SpeakerUpgradeDevice(parentDevice, deviceEntity);
            }
        } else if (DeviceRules.isSmartHost(deviceEntity)) {
            upgradeItem = new GatewayUpgradeDevice(parentDevice, deviceEntity);
        } else {
            upgradeItem = new UpgradeSubDevice(parentDevice, deviceEntity);
        }
        // upgradeDeviceInfo can be null here only for router MBB products.
        initUpgradeDeviceInfo(upgradeItem, upgradeDeviceInfo);
        return upgradeItem;
    }

    public static UpgradeDeviceInfo buildUpgradeInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            return null;
        }
        int count = 0;
        boolean isSpecialGateway =
            DeviceUpgradeManager.isSpecialGatewayModel(aiLifeDeviceEntity.getDeviceType(),
                aiLifeDeviceEntity.getProdId());
        // Example: a special gateway starts at 2, so with services [update, homeGatewayCap] the
        // loop stops after homeGatewayCap. Any other device stops at its first devOta or update
        // service.
        if (isSpecialGateway) {
            // 存在升级服务和homeGatewayCap两个service，需要获取到两个后结束
            count = 2;
        } else {
            // 只有一个升级服务
            count = 1;
        }
        UpgradeDeviceInfo upgradeDeviceInfo = new UpgradeDeviceInfo();
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            if ("devOta".equals(serviceEntity.getServiceId()) || "update".equals(
                serviceEntity.getServiceId())) {
                count--;
                // For a special gateway, a second devOta or update entry overwrites this sid and
                // also counts toward the 2.
                upgradeDeviceInfo.upgradeSid = serviceEntity.getServiceId();
                DeviceUpgradeInfo deviceUpgradeInfo =
                    DeviceUpgradeInfo.findUpgradeInfo(aiLifeDeviceEntity);
                if (deviceUpgradeInfo != null) {
                    VersionInfo otaInfo = new VersionInfo(deviceUpgradeInfo.getProductId(),
                        deviceUpgradeInfo.getRealVersion(), deviceUpgradeInfo.getIntroduction());
                    upgradeDeviceInfo.otaInfo = otaInfo;
                }
                initCapabilityInfo(serviceEntity, upgradeDeviceInfo);
                if (count == 0) {
                    break;
                }
            }
            // homeGatewayCap counts only for special gateways; other devices ignore it.
            if (isSpecialGateway && "homeGatewayCap".equals(serviceEntity.getServiceId())) {
                count--;
                upgradeDeviceInfo.supportUpgradeTogether =
                    DeviceUpgradeManager.isSupportUpgradeTogetherOfHost(serviceEntity);
                if (count == 0) {
                    break;
                }
            }
        }
        // When no devOta or update service was found, the result is null even if homeGatewayCap
        // was read.
        if (TextUtils.isEmpty(upgradeDeviceInfo.upgradeSid)) {
            return null;
        }
        return upgradeDeviceInfo;
    }

    /**
     * 初始设备能力和状态信息
     *
     * @param serviceEntity 服务实体类
     * @param upgradeDeviceInfo 升级设备信息
     */
    public static void initCapabilityInfo(ServiceEntity serviceEntity,
        UpgradeDeviceInfo upgradeDeviceInfo) {
        if (serviceEntity == null) {
            return;
        }
        String data = serviceEntity.getData();
        if (TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, "UpgradeFactory",
                "initCapabilityAndStatusInfo::data is null");
            return;
        }
        com.alibaba.fastjson.JSONObject dataJson = FastJsonUtils.parseJsonObject(data);
        // A missing capability key gives -1, the same value left when data is empty.
        // initUpgradeDeviceInfo treats -1 as an unknown gateway status.
        int gatewayCapability = FastJsonUtils.getIntOrDefault(dataJson, "capability", -1);
        upgradeDeviceInfo.gatewayStatus = gatewayCapability;
    }

    public static void copyUpgradeSid(BaseDevice upgradeItem, BaseDevice parentItem) {
        // Overwrites the child's sid with the parent's current value.
        upgradeItem.setUpgradeSid(parentItem.getUpgradeSid());
    }

    public static void initUpgradeDeviceInfo(BaseDevice upgradeItem, UpgradeDeviceInfo upgradeDeviceInfo) {
        if (upgradeItem == null) {
            LogUtil4.warnWithFile(true, "UpgradeFactory", " initUpgradeDeviceInfo is null");
            return;
        }
        // With null info, the item's sid, together flag and versions keep the values the item
        // already had.
        if (upgradeDeviceInfo != null) {
            upgradeItem.setUpgradeSid(upgradeDeviceInfo.upgradeSid);
            upgradeItem.setSupportUpgradeTogether(upgradeDeviceInfo.supportUpgradeTogether);
            upgradeItem.addVersion(upgradeDeviceInfo.otaInfo);
        }
        // The old router process applies to router MBB products that are not router bluetooth
        // gateways and have either no info or a gateway status of -1. A parsed capability of 2,
        // for example, keeps the newer process.
        if (ProductUtils.isRouterMbbDevice(upgradeItem.getProductId())
            && (upgradeDeviceInfo == null || upgradeDeviceInfo.gatewayStatus == -1)
            && !ProductUtils.isRouterBluetoothGateway(upgradeItem.getProductId())) {
            // 网关状态为-1时按路由器旧升级流程处理
            upgradeItem.setIsRouterMbbOldProcess(true);
        }
    }

    /**
     * Carries the results of buildUpgradeInfo into initUpgradeDeviceInfo. The enclosing class
     * reads its private fields directly.
     */
    public static class UpgradeDeviceInfo {
        private String upgradeSid;
        private boolean supportUpgradeTogether;
        /**
         * -1 means no capability was read, and it stays -1 unless initCapabilityInfo parses a
         * value.
         */
        private int gatewayStatus = -1;
        private VersionInfo otaInfo;

        public UpgradeDeviceInfo() {
        }
    }
}
