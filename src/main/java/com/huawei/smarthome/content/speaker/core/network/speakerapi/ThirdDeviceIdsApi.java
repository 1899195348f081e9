/*
 * Builds one request that covers every usable device in the speaker list at once. getBody turns
 * that list into an iotDeviceIds array of small maps, each holding the IoT device id and, for
 * non-owners, the role. getHeader adds the app version, client version, stored user id and, when
 * present, the current speaker's prodID. Both steps run only on the bodies and headers of the
 * shared base fields. The reply is read into Bean as a list of entries, each pairing an
 * iotDeviceId with a thirdDeviceId.
 */
package com.huawei.smarthome.content.speaker.core.network.speakerapi;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ThirdDeviceIdsApi extends SpeakerApi {
    /**
     * Each entry map holds at most two keys, iotDeviceId and role, which is why the capacity is
     * two.
     */
    private static final int DEFAULT_INITIAL_CAPACITY = 2;
    private static final String TAG = "ThirdDeviceIdsApi";

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getDomain(
                DomainKeyEnum.URL_SESSION_THIRD_DEVICE_ID.name());
    }

    @Override
    public Map<String, Object> getBody() {
        // The array starts empty, so a null or empty speaker list still sends iotDeviceIds as an
        // empty array rather than leaving the key out.
        List<Map<String, String>> iotDeviceIdArray = new ArrayList<>();
        List<DeviceInfoEntity> deviceLists = DeviceListSingleton.getInstance().getSpeakerList();
        if (deviceLists != null && !deviceLists.isEmpty()) {
            for (DeviceInfoEntity deviceEntity : deviceLists) {
                // Null entries and entries without an IoT device id are skipped, so the array can
                // be shorter than the list. For example, three speakers where one has a blank id
                // yield two entries.
                if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                    continue;
                }
                Map<String, String> iotDeviceId = new HashMap<>(DEFAULT_INITIAL_CAPACITY);
                iotDeviceId.put("iotDeviceId", deviceEntity.getDeviceId());
                // the owner role is implied, so only other roles are sent
                if (!TextUtils.equals(deviceEntity.getRole(), "owner")) {
                    iotDeviceId.put("role", deviceEntity.getRole());
                }
                iotDeviceIdArray.add(iotDeviceId);
            }
        }
        mBody.put("iotDeviceIds", iotDeviceIdArray);
        return mBody;
    }

    @Override
    public Map<String, String> getHeader() {
        if (isIllegalToken()) {
            return mHeader;
        }
        mHeader.put("version",
                String.valueOf(SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
        mHeader.put("phoneId", PrimaryKey.getPrimaryKey());
        mHeader.put("Authorization", "Bearer " + mToken);
        mHeader.put("x-client-version", "14.1.1.302");
        mHeader.put("clientVersion", "14.1.1.302");
        mHeader.put("Content-Type", "application/json");
        mHeader.put("userId", DataBaseApi.getInternalStorage("last_id"));
        DeviceInfoEntity speakerEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // prodID depends on a current speaker being selected; all the other headers above are sent
        // whenever the token is accepted.
        if (speakerEntity != null) {
            mHeader.put("prodID", speakerEntity.getProdId());
        }
        return mHeader;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class Bean {
        private List<ThirdDeviceIdBean> thirdDeviceIds;

        @AllArgsConstructor
        @NoArgsConstructor
        @Data
        public static class ThirdDeviceIdBean {
            private String iotDeviceId;
            private String thirdDeviceId;
        }
    }
}
