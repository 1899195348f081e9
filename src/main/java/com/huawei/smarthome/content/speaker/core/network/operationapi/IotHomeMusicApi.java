/*
 * Describes the GET request for the music home page, identified by the token, the stored user id
 * and the current speaker's device and product.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * 获取音乐顶部服务iothome模块的API
 *
 */
public class IotHomeMusicApi extends OperationApi {
    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getOperationApi(ApiIdConst.URL_MUSIC_HOME_PAGE);
    }

    /**
     * request method GET
     */
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Map<String, String> getHeader() {
        if (isIllegalToken()) {
            return mHeader;
        }
        // Shared headers first, then the token, the x-uid value read from internal storage under
        // "last_id" and, only when a current speaker exists, its deviceId.
        super.getHeader();
        mHeader.put("Authorization", mToken);
        String uid = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null) {
            mHeader.put("deviceId", deviceInfo.getDeviceId());
        }
        mHeader.put("x-uid", uid);
        return mHeader;
    }

    @Override
    public Map<String, Object> getBody() {
        // Sent as a query parameter because the method is GET; prodId is omitted when there is no
        // current speaker.
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null) {
            mBody.put("prodId", deviceInfo.getProdId());
        }
        return mBody;
    }
}
