/*
 * Builds a POST request to the cloud path registered under URL_HUAWEI_THIRD_DEVICE_ID, with a
 * fixed body and headers drawn from the stored user id, the app version and the current speaker.
 * Headers are filled only when isIllegalToken is false; otherwise the header map is returned as it
 * stands. The reply is read into Bean as a code, a message and a string result.
 */
package com.huawei.smarthome.content.speaker.core.network.speakerapi;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ThirdDeviceIdApi extends SpeakerApi {
    private static final String TAG = "ThirdDeviceIdApi";

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getDomain(
                DomainKeyEnum.URL_HUAWEI_THIRD_DEVICE_ID.name());
    }

    @Override
    public Map<String, Object> getBody() {
        // The body never changes between calls; the speaker is identified only through the
        // deviceId header added in getHeader.
        mBody.put("self", Boolean.FALSE);
        mBody.put("token", "");
        return mBody;
    }

    @Override
    public Map<String, String> getHeader() {
        if (isIllegalToken()) {
            return mHeader;
        }
        // Keys and values are written with put on each call, so building the header twice
        // overwrites the same entries rather than adding duplicates.
        mHeader.put("clientVersion", "14.1.1.302");
        mHeader.put("version",
                String.valueOf(SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
        mHeader.put("phoneId", PrimaryKey.getPrimaryKey());
        mHeader.put("Authorization", "Bearer " + mToken);
        mHeader.put("Content-Type", "application/json");
        mHeader.put("userId", DataBaseApi.getInternalStorage("last_id"));
        mHeader.put("apiKey", "queryHuaweiThirdId");
        // With no current speaker, none of deviceId, x-role or iotDeviceId is sent. The two role
        // headers also require isOwnerSpeaker to be false. deviceId here is the current speaker's
        // XinDevId, not a caller-supplied id.
        DeviceInfoEntity device = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (device != null) {
            mHeader.put("deviceId", device.getXinDevId());
            if (!DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                mHeader.put("x-role", device.getRole());
                mHeader.put("iotDeviceId", device.getDeviceId());
            }
        }
        return mHeader;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class Bean {
        private int code;
        private String msg;
        private String result;
    }
}
