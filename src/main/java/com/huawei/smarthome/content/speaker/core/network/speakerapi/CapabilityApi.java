/*
 * Builds a speaker-cloud request that looks up the device_skill_capability key for one device,
 * named by the id given to setDeviceId. Both getBody and getHeader read that id, so callers set it
 * before the request is built. getHeader adds role headers only when the device list knows the id
 * and the current speaker is not owned by this user.
 */
package com.huawei.smarthome.content.speaker.core.network.speakerapi;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.util.Map;

public class CapabilityApi extends SpeakerApi {
    private static final String TAG = "CapabilityApi";
    /**
     * Read by both getBody and getHeader and written only by setDeviceId, so it must be set before
     * either is called.
     */
    private String mDeviceId;

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_FIND_BY_KEY.name());
    }

    @Override
    public Map<String, Object> getBody() {
        mBody.put("keyNameArray", new String[] {"device_skill_capability"});
        mBody.put("deviceId", mDeviceId);
        return mBody;
    }

    @Override
    public Map<String, String> getHeader() {
        // When the token is rejected, the header map is returned without any of the entries below.
        if (isIllegalToken()) {
            return mHeader;
        }
        mHeader.put("phoneId", PrimaryKey.getPrimaryKey());
        mHeader.put("version", String.valueOf(2021411302));
        mHeader.put("Content-Type", "application/json");
        mHeader.put("Authorization", "Bearer " + mToken);
        mHeader.put("deviceId", mDeviceId);
        DeviceInfoEntity device;
        // The device is found by its XinDevId. x-role and iotDeviceId are added only when it is
        // found and isOwnerSpeaker is false, so an owner sends neither header.
        if ((device = DeviceListSingleton.getInstance().getDeviceByXinDevId(mDeviceId)) != null &&
                !DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            mHeader.put("x-role", device.getRole());
            mHeader.put("iotDeviceId", device.getDeviceId());
        }
        return mHeader;
    }

    /**
     * Returns this so the setter can be chained while building the request.
     */
    public CapabilityApi setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }
}
