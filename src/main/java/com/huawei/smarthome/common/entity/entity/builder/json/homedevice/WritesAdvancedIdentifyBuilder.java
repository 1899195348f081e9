/*
 * Uploads a verification code together with the device id, psk, cloud addresses and their keys,
 * country code, app and service names and account, as an update action. The default URI is the
 * verifycode endpoint, and a second constructor takes any URI. The reply goes to the shared base
 * parsing.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 上传一机一密验证码的Builder
 */
public class WritesAdvancedIdentifyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5886439826585476980L;

    private WritesAdvancedIdentifyModel mModel;

    public WritesAdvancedIdentifyBuilder(WritesAdvancedIdentifyModel model) {
        this.mUri = "/api/shp/verifycode";
        this.mModel = model;
    }

    /**
     * Builds the same body as the default constructor, but it is posted to the given uri, which is
     * used as is.
     */
    public WritesAdvancedIdentifyBuilder(WritesAdvancedIdentifyModel model, String uri) {
        this.mUri = uri;
        this.mModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = CommonUtils2.newHashMap();

        // A null model gives an update action with an empty map. Each non-null getter value is
        // copied under its own JSON key, so unset fields are omitted rather than sent as null. For
        // example, a model with only the device id and code set produces a map with just devId and
        // code.
        if (mModel != null) {
            if (mModel.getDeviceId() != null) {
                map.put("devId", mModel.getDeviceId());
            }
            if (mModel.getPsk() != null) {
                map.put("psk", mModel.getPsk());
            }
            if (mModel.getCode() != null) {
                map.put("code", mModel.getCode());
            }
            if (mModel.getCloudUrl() != null) {
                map.put("cloudUrl", mModel.getCloudUrl());
            }
            if (mModel.getCountryCode() != null) {
                map.put("countryCode", mModel.getCountryCode());
            }
            if (mModel.getCloudPrimaryUrl() != null) {
                map.put("cloudPrimaryUrl", mModel.getCloudPrimaryUrl());
            }
            if (mModel.getCloudStandbyUrl() != null) {
                map.put("cloudStandbyUrl", mModel.getCloudStandbyUrl());
            }
            if (mModel.getCloudPrimaryUrlKey() != null) {
                map.put("cloudPrimaryUrlKey", mModel.getCloudPrimaryUrlKey());
            }
            if (mModel.getCloudStandbyUrlKey() != null) {
                map.put("cloudStandbyUrlKey", mModel.getCloudStandbyUrlKey());
            }
            if (mModel.getAppName() != null) {
                map.put("appName", mModel.getAppName());
            }
            if (mModel.getServiceName() != null) {
                map.put("serviceName", mModel.getServiceName());
            }
            if (mModel.getHwAccount() != null) {
                map.put("hwAccount", mModel.getHwAccount());
            }
        }

        // action的类型默认为update
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        return getBaseEntityModel(responseStream);
    }
}
