/*
 * Fetches a brand map style by version and returns its content in a GetMapStyleResponseDTO. The
 * static getBrandStyle goes through the single Holder instance to requestBrandStyle, which stores
 * the version as the styleVersion query parameter of an InvocationContext and runs sendRequest
 * through the log-push proxy. The overridden hooks verifyRequest, buildRequestParam and buildURL
 * all work on that same context. Failures come back as return info on the DTO rather than as
 * exceptions.
 */
package com.huawei.hms.maps.provider.client.brandstyle;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * The type Brand style client.
 *
 */
public class BrandStyleClient extends BaseAbstractRequestClient {

    /**
     * Private so the Holder instance is the only one; Java creates it when Holder is first
     * initialized.
     */
    private BrandStyleClient() {
    }

    public static class Holder {
        private static final BrandStyleClient INSTANCE = new BrandStyleClient();

        public static BrandStyleClient getInstance() {
            return INSTANCE;
        }
    }

    private GetMapStyleResponseDTO requestBrandStyle(String styleVersion) {
        // The context has no request body (Void type, null request), so the version travels only
        // as a query parameter, which verifyRequest checks.
        InvocationContext<Void> invocationContext = new InvocationContext<>(ApiInfoConsts.GET_BRAND_STYLE, null);
        invocationContext.addRequestQueryParam("styleVersion", styleVersion);
        return createClientLogPushProxy(invocationContext).call(() -> sendRequest(invocationContext));
    }

    @Override
    public void buildRequestParam(InvocationContext invocationContext) {
        super.buildRequestParam(invocationContext);
        invocationContext.addRequestHeader("Content-Type", null);
        // Base parameters are built first, then the context's request id is copied into the
        // x-requestId header.
        invocationContext.addRequestHeader("x-requestId", invocationContext.getRequestId());
    }

    @Override
    public void buildURL(InvocationContext invocationContext)
            throws ClientAccessException, MalformedURLException {
        String serviceUrl = GrsCache.fetchMapStyleAddress();
        // A null or empty address fails before any URL is formed, with NETWORK_ERROR, -1 and no
        // cause.
        if (TextUtils.isEmpty(serviceUrl)) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            throw buildClientAccessException(errorCode, "MapStyle Address from GRS is empty.", -1, null);
        }

        // add path
        String suffix = ApiVersionUtil.selectUrl(isUsingV2ServicePath(), invocationContext.getApiInfo());
        // The suffix depends on whether the V2 service path is used and on the API info. new URL
        // throws MalformedURLException if the joined string is not a valid URL.
        serviceUrl += suffix;
        LogM.i(getLogTag(), "buildServiceURL: " + serviceUrl + ", clientVersion: " + VersionUtil.getClientVersion());
        invocationContext.setUrl(new URL(serviceUrl));
    }

    @Override
    public String getLogTag() {
        return "GetBrandStyleClient";
    }

    @Override
    public void verifyRequest(InvocationContext invocationContext) throws ClientAccessException {
        Map<String, Object> queryParamMap = invocationContext.getRequestQueryParamMap();
        assertVerification(queryParamMap == null, "queryParamMap is null or empty");

        // The cast expects the parameter to be stored as a String, as requestBrandStyle does.
        assertVerification(TextUtils.isEmpty((String) queryParamMap.get("styleVersion")),
                "styleVersion is null or empty");
    }

    private static BrandStyleClient getClient() {
        return Holder.getInstance();
    }

    /**
     * get Brand style
     */
    public static GetMapStyleResponseDTO getBrandStyle(String styleVersion) {
        return getClient().requestBrandStyle(styleVersion);
    }

    private Object sendRequest(InvocationContext<Void> invocationContext) {
        GetMapStyleResponseDTO responseDTO = new GetMapStyleResponseDTO();
        Response response = null;
        try {
            // send request
            response = send(invocationContext);
            // The raw body becomes the style content, and the return info is set to OK only after
            // reading succeeds.
            responseDTO.setStyleContent(readData(response));
            responseDTO.updateReturnInfo(ServiceErrorCodes.OK);
        } catch (ClientAccessException e) {
            ErrorCodeDTO errorCodeDTO = e.getErrorCode();
            invocationContext.setResult(errorCodeDTO, e);
            responseDTO.updateReturnInfo(errorCodeDTO);
        } catch (Throwable t) {
            ErrorCodeDTO errorCodeDTO = CommonErrorCodes.INTERNAL_ERROR;
            invocationContext.setResult(errorCodeDTO, t);
            responseDTO.updateReturnInfo(errorCodeDTO);
        } finally {
            // Runs on every path; response is still null when send itself threw.
            closeHttpResponse(response);
        }
        return responseDTO;
    }

}
