/*
 * Adds device control and query operations to the device info model, each answering with a fixed
 * result (zero, false, an empty string or an empty list) without reading or changing any state.
 * sendCommand only writes a debug log and never invokes its callback.
 */
package com.huawei.ailife.service.openapi.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.ailife.service.openapi.callback.CommandCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;
import java.util.Map;

public class HiLinkDevice extends HiLinkDeviceInfo {
    private static final String TAG = HiLinkDevice.class.getSimpleName();

    /**
     * Every method here is excluded from fastjson serialization, so getter-shaped ones such as
     * isAttached and getProfileData do not become JSON properties of the device.
     */
    @JSONField(serialize = false)
    public int attach() {
        return 0;
    }

    @JSONField(serialize = false)
    public int detach() {
        return 0;
    }

    @JSONField(serialize = false)
    public boolean isAttached() {
        return false;
    }

    @JSONField(serialize = false)
    public void sendCommand(String feature, Map<String, Object> commandBody, CommandCallback callback) {
        Log.debug(TAG, "sendCommand");
    }

    @JSONField(serialize = false)
    public String getMetaData(int cloudId) {
        return "";
    }

    @JSONField(serialize = false)
    public List<ServiceEntity> getProfileData() {
        return CompatUtil.emptyList();
    }
}
