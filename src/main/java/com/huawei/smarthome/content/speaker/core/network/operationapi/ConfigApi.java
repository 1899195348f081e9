/*
 * Describes the GET request for the unified configuration, authorised with the token and fixed app
 * and product headers.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;

import java.util.Map;

/**
 * 获取统一配置api
 *
 */
public class ConfigApi extends OperationApi {
    private static final String TAG = ConfigApi.class.getSimpleName();

    private static final String APP_ID = "<APP_ID>";

    @Override
    public String getUrl() {
        return DomainManagerUtils.getInstance().getOperationApi(ApiIdConst.UNIFY_CONFIGS);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Map<String, String> getHeader() {
        if (isIllegalToken()) {
            return mHeader;
        }
        // These are added before super.getHeader(), which puts the shared headers into the same
        // map and returns it; an illegal token returns the map without any of them.
        mHeader.put("Authorization", mToken);
        mHeader.put("x-appId", APP_ID);
        mHeader.put("prodId", "001T");
        return super.getHeader();
    }

    @Override
    public Map<String, Object> getBody() {
        // Because the method is GET, HttpRequest sends this as the query parameter configID.
        mBody.put("configID", "smarthome");
        return mBody;
    }
}
