/*
 * Describes the GET request that fetches the list of operation service domains. It keeps the base
 * domain but takes its path from the QUERY_API_LIST domain key instead of an operation id.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

import java.util.Map;

/**
 * 获取运营服务域名的Api
 *
 */
public class OperationApiList extends OperationApi {
    private static final String TAG = OperationApiList.class.getSimpleName();
    private static final int DEFAULT_NUMBER = 16;

    private static final String APP_ID = "<APP_ID>";

    @Override
    public String getUrl() {
        DomainManagerUtils domainManagerUtils = DomainManagerUtils.getInstance();
        return domainManagerUtils.getDomain(DomainKeyEnum.QUERY_API_LIST.name());
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Map<String, String> getHeader() {
        // This request adds no Authorization header, only the shared headers and a trace id.
        super.getHeader();
        // The trace id is "speaker_" followed by 16 random characters, and it is logged so that a
        // request can be matched to its log line.
        String traceId = "speaker_" + SecureRandomUtil.generateRandomString(DEFAULT_NUMBER);
        mHeader.put("x-traceID", traceId);
        Log.info(TAG, "x-traceID: " + traceId);
        return mHeader;
    }

    @Override
    public Map<String, Object> getBody() {
        // Sent as query parameters because the method is GET.
        mBody.put("appId", APP_ID);
        mBody.put("isQueryDetail", false);
        return mBody;
    }
}
