/*
 * Describes the POST request for discover-page banners, built from the column id, the promotion
 * ids and the current speaker's product and role.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.Map;

/**
 * 获取轮播图api
 *
 */
public class BannerApi extends OperationApi {
    private String mColumnId;
    private String[] mPromotion;

    /**
     * 发现页banner推荐
     */
    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getOperationApi(ApiIdConst.URL_BANNER_V2_POST);
    }

    /**
     * request method POST
     */
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Map<String, Object> getBody() {
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // Defaults used when there is no current speaker or its device id is empty; a role service
        // value of 1 switches the role to "ROLE_YO".
        String prodIds = "X007";
        String roleType = "ROLE_XE";
        if (deviceInfo != null && !ObjectUtils.isEmpty(deviceInfo.getDeviceId())) {
            if (DeviceListSingleton.getInstance().getRoleService(deviceInfo.getDeviceId()) == 1) {
                roleType = "ROLE_YO";
            }
            prodIds = deviceInfo.getProdId();
        }
        // isForSale is always sent as false.
        mBody.put("columnID", mColumnId);
        mBody.put("isForSale", false);
        mBody.put("prodId", prodIds);
        mBody.put("roleType", roleType);
        mBody.put("contentIDs", mPromotion);
        return mBody;
    }

    /**
     * 设置查询的栏目
     *
     * @param columnId 栏目id
     * @return BannerApi
     */
    public BannerApi setColumnId(String columnId) {
        mColumnId = columnId;
        return this;
    }

    /**
     * 设置查询的推荐内容
     *
     * @param promotion 推荐id
     * @return BannerApi
     */
    public BannerApi setPromotion(String[] promotion) {
        mPromotion = promotion;
        return this;
    }
}
