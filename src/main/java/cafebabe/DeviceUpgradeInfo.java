/*
 * Models a device's firmware upgrade status as fastjson maps it from a service payload, with
 * optional entries per sub-device. findUpgradeInfo picks the device's first service whose id is
 * "devOta" or "update" and hands it to parseUpgradeInfo. That method parses the JSON, then fills
 * the fields excluded from serialization from the device entity: the timestamp (also copied to
 * each non-null sub-device), the ids and the current firmware version. Missing product or gateway
 * ids fall back to the local device table, and the sub-devices are then grouped by product id for
 * lookup through getSortedSubDev.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceUpgradeInfo
{
    @JSONField(name = "bootTime")
    private int mBootTime;

    /**
     * The int fields that start at -1 keep that value when the payload lacks their key, because
     * fastjson only sets keys that are present.
     */
    @JSONField(name = "code")
    private int mCode = -1;

    @JSONField(serialize = false)
    private String mCurrentVersion;

    @JSONField(serialize = false)
    private String mDeviceId;

    @JSONField(serialize = false)
    private String mGatewayId;

    @JSONField(name = "introduction")
    private String mIntroduction;

    @JSONField(name = "oumCapability")
    private int mOumCapability = -1;

    @JSONField(serialize = false)
    private String mProductId;

    @JSONField(name = "progress")
    private int mProgress = -1;

    @JSONField(name = "status")
    private int mStatus = -1;

    @JSONField(name = "subDev")
    private List<SubDeviceUpgradeInfo> mSubDev;

    /**
     * Built by groupSubDevs from mSubDev; it stays null when mSubDev is null.
     */
    @JSONField(serialize = false)
    private Map<String, List<SubDeviceUpgradeInfo>> mSortedSubDevs;

    /**
     * Epoch milliseconds parsed from the service timestamp; 0 if none was parsed.
     */
    @JSONField(serialize = false)
    private long mTimestamp = 0L;

    @JSONField(name = "updatedVersion")
    private String mUpdatedVersion;

    @JSONField(name = "version")
    private String mVersion;

    /**
     * Returns null when the entity is null, has no services or no matching service, or the match
     * carries empty data.
     */
    public static DeviceUpgradeInfo findUpgradeInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }
        ServiceEntity serviceEntity = null;
        Iterator<ServiceEntity> iterator = services.iterator();
        // The loop stops at the first match, so a later matching service is never used.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ServiceEntity next = iterator.next();
            // Null entries in the service list are skipped.
            if (next != null && (
                    TextUtils.equals("devOta", next.getServiceId()) || TextUtils
                            .equals("update", next
                                    .getServiceId()))) {
                serviceEntity = next;
                break;
            }
        }
        if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
            return null;
        }
        return parseUpgradeInfo(aiLifeDeviceEntity, serviceEntity);
    }

    public static DeviceUpgradeInfo parseUpgradeInfo(AiLifeDeviceEntity aiLifeDeviceEntity,
            ServiceEntity serviceEntity) {
        // When parseObjectOfClass yields null, the method returns before reading anything else
        // from the entity.
        DeviceUpgradeInfo deviceUpgradeInfo =
                JsonUtils3.parseObjectOfClass(serviceEntity.getData(),
                        DeviceUpgradeInfo.class);
        if (deviceUpgradeInfo == null) {
            return null;
        }
        // The timestamp is set before the loop so that each sub-device copies the parsed value,
        // which stays 0 if parseUtcTime returns null.
        deviceUpgradeInfo.setTimeStamp(serviceEntity.getTimeStamp());
        if (deviceUpgradeInfo.getSubDev() != null) {
            for (SubDeviceUpgradeInfo subDeviceUpgradeInfo : deviceUpgradeInfo.getSubDev()) {
                if (subDeviceUpgradeInfo != null) {
                    subDeviceUpgradeInfo.setTimestamp(deviceUpgradeInfo.getTimeStamp());
                }
            }
        }
        deviceUpgradeInfo.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        // The entity's gateway id is passed through DeviceUpgradeManager.getLastPathSegment before
        // it is stored.
        deviceUpgradeInfo
                .setGatewayId(DeviceUpgradeManager.getLastPathSegment(aiLifeDeviceEntity.getGatewayId()));
        deviceUpgradeInfo.setProductId(aiLifeDeviceEntity.getProdId());
        // If either id is empty, both are overwritten from the DeviceInfoManager record, even the
        // one already set; with no record, both stay as they were.
        if (TextUtils.isEmpty(deviceUpgradeInfo.getProductId()) || TextUtils.isEmpty(deviceUpgradeInfo.getGatewayId())) {
            DeviceInfoTable deviceVendorInfoSync = DeviceInfoManager.getDevice(aiLifeDeviceEntity.getDeviceId());
            if (deviceVendorInfoSync != null) {
                deviceUpgradeInfo.setProductId(deviceVendorInfoSync.getProductId());
                deviceUpgradeInfo
                        .setGatewayId(DeviceUpgradeManager.getLastPathSegment(deviceVendorInfoSync.getGatewayId()));
            }
        }
        // Grouping runs after parsing so the map matches the parsed subDev list; a later setSubDev
        // does not rebuild it.
        deviceUpgradeInfo.groupSubDevs();
        // Without device info, mCurrentVersion stays null.
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            deviceUpgradeInfo.setCurrentVersion(aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion());
        }
        return deviceUpgradeInfo;
    }

    // Groups the sub-devices by their product id.
    public final void groupSubDevs() {
        // A null list leaves mSortedSubDevs as it was, while an empty list yields an empty map.
        List<SubDeviceUpgradeInfo> list = this.mSubDev;
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            this.mSortedSubDevs = new HashMap();
            return;
        }
        // Example: entries A(p1), B(p2), C(p1) and D with an empty product id give {p1: [A, C],
        // p2: [B]}; D and null entries are dropped, and post order is kept within each list.
        this.mSortedSubDevs = new HashMap(this.mSubDev.size());
        for (SubDeviceUpgradeInfo subDeviceUpgradeInfo : this.mSubDev) {
            if (subDeviceUpgradeInfo != null && !TextUtils.isEmpty(subDeviceUpgradeInfo.getProdId())) {
                List<SubDeviceUpgradeInfo> list2 = this.mSortedSubDevs.get(subDeviceUpgradeInfo.getProdId());
                if (list2 == null) {
                    list2 = new ArrayList(2);
                    this.mSortedSubDevs.put(subDeviceUpgradeInfo.getProdId(), list2);
                }
                list2.add(subDeviceUpgradeInfo);
            }
        }
    }

    @JSONField(name = "bootTime")
    public int getBootTime() {
        return this.mBootTime;
    }

    @JSONField(name = "code")
    public int getCode() {
        return this.mCode;
    }

    @JSONField(serialize = false)
    public String getCurrentVersion() {
        return this.mCurrentVersion;
    }

    @JSONField(serialize = false)
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(serialize = false)
    public String getGatewayId() {
        return this.mGatewayId;
    }

    @JSONField(name = "introduction")
    public String getIntroduction() {
        return this.mIntroduction;
    }

    @JSONField(name = "oumCapability")
    public int getOumCapability() {
        return this.mOumCapability;
    }

    @JSONField(serialize = false)
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "progress")
    public int getProgress() {
        return this.mProgress;
    }

    @JSONField(serialize = false)
    public String getRealVersion() {
        // Maps the "NoVersion" marker to an empty string; any other value, null included, is
        // returned as is.
        if ("NoVersion".equals(this.mVersion)) {
            return "";
        }
        return this.mVersion;
    }

    @JSONField(serialize = false)
    public Map<String, List<SubDeviceUpgradeInfo>> getSortedSubDev() {
        return this.mSortedSubDevs;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "subDev")
    public List<SubDeviceUpgradeInfo> getSubDev() {
        return this.mSubDev;
    }

    @JSONField(serialize = false)
    public long getTimeStamp() {
        return this.mTimestamp;
    }

    @JSONField(name = "updatedVersion")
    public String getUpdatedVersion() {
        return this.mUpdatedVersion;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return this.mVersion;
    }

    @JSONField(name = "bootTime")
    public void setBootTime(int bootTime) {
        this.mBootTime = bootTime;
    }

    @JSONField(name = "code")
    public void setCode(int code) {
        this.mCode = code;
    }

    @JSONField(serialize = false)
    public void setCurrentVersion(String currentVersion) {
        this.mCurrentVersion = currentVersion;
    }

    @JSONField(serialize = false)
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(serialize = false)
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        this.mIntroduction = introduction;
    }

    @JSONField(name = "oumCapability")
    public void setOumCapability(int oumCapability) {
        this.mOumCapability = oumCapability;
    }

    @JSONField(serialize = false)
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "progress")
    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = "subDev")
    public void setSubDev(List<SubDeviceUpgradeInfo> subDev) {
        this.mSubDev = subDev;
    }

    /**
     * Takes the raw timestamp text; if CommonLibUtil.parseUtcTime returns null, the previous value
     * is kept.
     */
    @JSONField(serialize = false)
    public void setTimeStamp(String str) {
        Date parseUtcTime = CommonLibUtil.parseUtcTime(str);
        if (parseUtcTime != null) {
            this.mTimestamp = parseUtcTime.getTime();
        }
    }

    @JSONField(name = "updatedVersion")
    public void setUpdatedVersion(String updatedVersion) {
        this.mUpdatedVersion = updatedVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @Override
    public String toString() {
        // The ids are shortened with CommonLibUtil.firstFiveChars; introduction and product id are
        // left out.
        return "code: " + this.mCode + " oumCapability: " + this.mOumCapability + " version: " + this.mVersion + " " +
                "currentVersion: " + this.mCurrentVersion + " deviceId: " + CommonLibUtil
                .firstFiveChars(this.mDeviceId) + " gatewayId: " + CommonLibUtil
                .firstFiveChars(this.mGatewayId) + " progress: " + this.mProgress + " status: " + this.mStatus + " " +
                "bootTime: " + this.mBootTime + " timestamp: " + this.mTimestamp + " upgradedVersion: " + this.mUpdatedVersion + " subDev: " + this.mSubDev;
    }

    /**
     * One entry of the subDev array; its timestamp is not read from JSON and is copied from the
     * parent by parseUpgradeInfo.
     */
    public static class SubDeviceUpgradeInfo {
        @JSONField(name = "bootTime")
        private int mBootTime;

        @JSONField(name = "code")
        private int mCode = -1;

        @JSONField(name = "introduction")
        private String mIntroduction;

        /**
         * The JSON key is "proId"; groupSubDevs keys its map on this value.
         */
        @JSONField(name = "proId")
        private String mProdId;

        @JSONField(name = "progress")
        private int mProgress = -1;

        @JSONField(serialize = false)
        private long mTimestamp;

        @JSONField(name = "updateProgress")
        private int mUpdateProgress = -1;

        @JSONField(name = "version")
        private String mVersion;

        @JSONField(name = "bootTime")
        public int getBootTime() {
            return this.mBootTime;
        }

        @JSONField(name = "code")
        public int getCode() {
            return this.mCode;
        }

        @JSONField(name = "introduction")
        public String getIntroduction() {
            return this.mIntroduction;
        }

        @JSONField(name = "proId")
        public String getProdId() {
            return this.mProdId;
        }

        @JSONField(name = "progress")
        public int getProgress() {
            return this.mProgress;
        }

        @JSONField(serialize = false)
        public long getTimestamp() {
            return this.mTimestamp;
        }

        @JSONField(name = "updateProgress")
        public int getUpdateProgress() {
            return this.mUpdateProgress;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return this.mVersion;
        }

        @JSONField(name = "bootTime")
        public void setBootTime(int bootTime) {
            this.mBootTime = bootTime;
        }

        @JSONField(name = "code")
        public void setCode(int code) {
            this.mCode = code;
        }

        @JSONField(name = "introduction")
        public void setIntroduction(String introduction) {
            this.mIntroduction = introduction;
        }

        @JSONField(name = "proId")
        public void setProdId(String prodId) {
            this.mProdId = prodId;
        }

        @JSONField(name = "progress")
        public void setProgress(int progress) {
            this.mProgress = progress;
        }

        @JSONField(serialize = false)
        public void setTimestamp(long timestamp) {
            this.mTimestamp = timestamp;
        }

        @JSONField(name = "updateProgress")
        public void setUpdateProgress(int updateProgress) {
            this.mUpdateProgress = updateProgress;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            this.mVersion = version;
        }

        @Override
        public String toString() {
            // Introduction and timestamp are left out.
            return "code: " + this.mCode + " productId: " + this.mProdId + " version: " + this.mVersion + " " +
                    "updateProgress: " + this.mUpdateProgress + " bootTime: " + this.mBootTime + " progress: " + this.mProgress;
        }
    }
}
