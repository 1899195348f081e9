/*
 * Static checks on whether a device is managed by a third party and whether it may be shared. Two
 * methods inspect an AiLifeDeviceEntity passed in, and the other two require a non-empty stored
 * last_id, then look the device card up in DeviceSyncManager and inspect its HiLinkDeviceEntity.
 * Both sharing checks need a non-empty third-party id and a sharable tag equal to the exact string
 * true.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;

import java.util.Map;

/**
 * 设备分享助手类
 *
 */
public class DeviceShareHelper {
    public static final String TAG = "ddc";

    /**
     * 是否是第三方管理设备
     *
     * @param deviceEntity 云端设备数据实体类
     * @return true为第三方管理设备
     */
    public static boolean hasThirdPartyId(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }

        // Any non-empty third-party id counts; the entity's tags are not consulted.
        return !TextUtils.isEmpty(deviceEntity.getThirdPartyId());
    }

    /**
     * 是否是第三方管理设备
     *
     * @param deviceId 设备id
     * @return true为第三方管理设备
     */
    public static boolean isThirdPartyDeviceById(String deviceId) {
        // An empty stored last_id ends the check before any device lookup.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            return false;
        }
        // When no card is cached for this id, the device counts as not third-party.
        DeviceCardItemEntity itemEntity = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
        if (itemEntity == null) {
            return false;
        }
        HiLinkDeviceEntity deviceEntity = itemEntity.getDeviceEntity();
        if (deviceEntity == null) {
            return false;
        }
        return !TextUtils.isEmpty(deviceEntity.getThirdPartyId());
    }

    /**
     * 是否支持分享
     *
     * @param deviceEntity 云端设备数据实体类
     * @return 是否支持分享
     */
    public static boolean isSharable(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }

        Map<String, String> deviceTags = deviceEntity.getDevTags();
        if (deviceTags == null) {
            return false;
        }
        String isSharable = deviceTags.get("sharable");
        // A tag value of TRUE or 1 fails, because TextUtils.equals compares exactly.
        return !TextUtils.isEmpty(deviceEntity.getThirdPartyId()) && TextUtils.equals(isSharable, "true");
    }

    /**
     * 是否支持分享操作（需已登录、非被分享设备、拥有者角色、有第三方id且sharable=true）
     *
     * @param deviceId deviceId
     * @return 是否支持分享
     */
    public static boolean isCloudDockingSupportShare(String deviceId) {
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            LogUtil4.infoWithFile(true, TAG, "isCloudDockingDeviceSupportShare TextUtils.isEmpty(userId)");
            return false;
        }
        // Unlike isSharable, this path also rejects shared-in devices, device type 347 and any
        // role other than owner, in that order, before reading the tags.
        DeviceCardItemEntity itemEntity = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
        if (itemEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "isCloudDockingDeviceSupportShare itemEntity == null");
            return false;
        }
        // 被分享的设备不支持再分享
        if (itemEntity.isShareDevice()) {
            return false;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = itemEntity.getDeviceEntity();
        if (hiLinkDeviceEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "isCloudDockingDeviceSupportShare deviceEntity == null ");
            return false;
        }
        // 设备类型347不支持分享
        if ("347".equals(hiLinkDeviceEntity.getDeviceType())) {
            return false;
        }
        // The role must equal owner exactly, and a null role fails.
        if (!TextUtils.equals(hiLinkDeviceEntity.getRole(), "owner")) {
            return false;
        }
        Map<String, String> deviceTags = hiLinkDeviceEntity.getDevTags();
        if (deviceTags == null) {
            return false;
        }
        String isSharable = deviceTags.get("sharable");
        return !TextUtils.isEmpty(hiLinkDeviceEntity.getThirdPartyId()) && TextUtils.equals(isSharable, "true");
    }
}
