/*
 * Queries the map data version for the current app. The static queryDataVersion goes through the
 * single Holder instance to fetchDataVersion. That method fills a request with the cached app id,
 * wraps it for the GET_DATA_VERSION API and runs sendRequest through the log-push proxy.
 * verifyRequest checks the request object, its app id and its request id. Access failures come
 * back as return info on a new response DTO.
 */
package com.huawei.hms.maps.provider.client.dataversion;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionRequestDTO;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;

/**
 * data version client
 */
public class DataVersionClient extends BaseAbstractRequestClient<QueryDataVersionRequestDTO> {

    /**
     * Private so the nested Holder's instance is the only one, created when Holder is first
     * initialized.
     */
    private DataVersionClient() {
    }

    public static class Holder {
        private static final DataVersionClient INSTANCE = new DataVersionClient();

        public static DataVersionClient getInstance() {
            return INSTANCE;
        }
    }

    private static DataVersionClient getClient() {
        return Holder.getInstance();
    }

    /**
     * query data version
     */
    public static QueryDataVersionResponseDTO queryDataVersion() {
        return getClient().fetchDataVersion();
    }

    @Override
    public String getLogTag() {
        return "MapDataVersionClient";
    }

    /**
     * fetch data version
     */
    public QueryDataVersionResponseDTO fetchDataVersion() {
        QueryDataVersionRequestDTO request = new QueryDataVersionRequestDTO();
        // The app id comes from ContextDataCache, and verifyRequest treats an empty one as
        // invalid.
        request.setAppId(ContextDataCache.getAppId());
        InvocationContext<QueryDataVersionRequestDTO> invocationContext = new InvocationContext<>(
                ApiInfoConsts.GET_DATA_VERSION, request);
        return createClientLogPushProxy(invocationContext).call(() -> sendRequest(invocationContext));
    }

    private QueryDataVersionResponseDTO sendRequest(InvocationContext<QueryDataVersionRequestDTO> invocationContext) {
        QueryDataVersionResponseDTO responseDTO;
        try {
            responseDTO = send(invocationContext, QueryDataVersionResponseDTO.class);
        } catch (ClientAccessException e) {
            responseDTO = new QueryDataVersionResponseDTO();
            responseDTO.updateReturnInfo(e.getErrorCode());
        }
        return responseDTO;
    }

    @Override
    public void verifyRequest(InvocationContext<QueryDataVersionRequestDTO> invocationContext)
            throws ClientAccessException {
        QueryDataVersionRequestDTO requestDTO = invocationContext.getRequest();

        // Each check passes a condition that is true for bad input, along with a message
        // describing it. The null request is tested before its fields are read.
        assertVerification(requestDTO == null, "request object is null");
        assertVerification(TextUtils.isEmpty(requestDTO.getAppId()), "appId is null or empty");

        assertVerification(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }
}
