/*
 * Describes the POST request for the discover page's module data. The URL is looked up by the
 * URL_AUDIO operation id, the headers carry the token, and the body combines the current speaker's
 * product and role with the page type and promotion ids set through the chained setters.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.Map;

/**
 * 获取发现页各模块数据
 *
 */
public class AudioAndChildApi extends OperationApi {
    private static final String TAG = AudioAndChildApi.class.getSimpleName();
    String[] mPromotion;
    String mPageType;

    /**
     * 发现页各模块数据api
     */
    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getOperationApi(ApiIdConst.URL_AUDIO);
    }

    /**
     * request method POST
     */
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Map<String, String> getHeader() {
        // With an illegal token the map is returned as is, without the base headers and without
        // Authorization.
        if (isIllegalToken()) {
            return mHeader;
        }
        // The base class fills the shared headers into mHeader, and the token is added afterwards.
        super.getHeader();
        mHeader.put("Authorization", mToken);
        return mHeader;
    }

    @Override
    public Map<String, Object> getBody() {
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null && !ObjectUtils.isEmpty(deviceInfo.getDeviceId())) {
            String roleType = "ROLE_XE";
            // The role is "ROLE_YO" when getRoleService() returns 1 and "ROLE_XE" otherwise; with
            // no current speaker or an empty device id, neither prodId nor roleType is put.
            if (DeviceListSingleton.getInstance().getRoleService(deviceInfo.getDeviceId()) == 1) {
                roleType = "ROLE_YO";
            }
            String prodIds = deviceInfo.getProdId();
            mBody.put("prodId", prodIds);
            mBody.put("roleType", roleType);
        } else {
            Log.warn(TAG, "get currentSpeaker is null");
        }
        // These fields are put every time, even when the setters were never called.
        mBody.put("pageType", mPageType);
        mBody.put("enableCharge", true);
        mBody.put("contentIDs", mPromotion);
        return mBody;
    }

    /**
     * 设置查询的模块
     *
     * @param type 模块列表
     * @return AudioAndChildApi
     */
    public AudioAndChildApi setPageType(String type) {
        mPageType = type;
        return this;
    }

    /**
     * 设置查询的推荐内容
     *
     * @param promotion 推荐id列表
     * @return AudioAndChildApi
     */
    public AudioAndChildApi setPromotion(String[] promotion) {
        mPromotion = promotion;
        return this;
    }
}
