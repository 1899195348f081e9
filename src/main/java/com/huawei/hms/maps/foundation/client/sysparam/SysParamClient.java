/*
 * Fetches system parameters for the cached app ID through one shared client instance.
 * fetchSysParams builds the request and an InvocationContext for the GET_SYSTEM_PARAM API. It then
 * runs the send through the log-push proxy created from that same context. A ClientAccessException
 * from sending never reaches the caller; it comes back as a response object carrying the
 * exception's error code.
 */
package com.huawei.hms.maps.foundation.client.sysparam;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamRequestDTO;
import com.huawei.hms.maps.foundation.client.sysparam.dto.QuerySysParamResponseDTO;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;

public class SysParamClient extends BaseAbstractRequestClient<QuerySysParamRequestDTO> {

    private SysParamClient() {
    }

    private static SysParamClient getInstance() {
        return Holder.getInstance();
    }

    private QuerySysParamResponseDTO querySysParams() {
        QuerySysParamRequestDTO request = new QuerySysParamRequestDTO();
        request.setAppId(ContextDataCache.getAppId());
        final InvocationContext<QuerySysParamRequestDTO> context
                = new InvocationContext<>(ApiInfoConsts.GET_SYSTEM_PARAM, request);
        // The lambda captures context, so the proxy and sendRequest work on the same context
        // object for this call.
        return createClientLogPushProxy(context).call(() -> sendRequest(context));
    }

    @Override
    public String getLogTag() {
        return "SysParamClient";
    }

    @Override
    public void verifyRequest(InvocationContext<QuerySysParamRequestDTO> context) throws ClientAccessException {
        QuerySysParamRequestDTO request = context.getRequest();
        assertVerification(request == null, "request object is null");
        assertVerification(TextUtils.isEmpty(request.getAppId()), "appId is null or empty");
        assertVerification(TextUtils.isEmpty(request.getRequestId()), "requestId is null or empty");
    }

    public static QuerySysParamResponseDTO fetchSysParams() {
        return getInstance().querySysParams();
    }

    private QuerySysParamResponseDTO sendRequest(InvocationContext<QuerySysParamRequestDTO> context) {
        try {
            return send(context, QuerySysParamResponseDTO.class);
        } catch (ClientAccessException e) {
            // A failure becomes a new response whose return info is set from the exception's error
            // code. That code is null when the exception was built without one.
            QuerySysParamResponseDTO result = new QuerySysParamResponseDTO();
            result.updateReturnInfo(e.getErrorCode());
            return result;
        }
    }

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call. Class initialization makes that creation happen once across threads.
     */
    public static class Holder {
        private static final SysParamClient INSTANCE = new SysParamClient();

        public static SysParamClient getInstance() {
            return INSTANCE;
        }
    }
}
