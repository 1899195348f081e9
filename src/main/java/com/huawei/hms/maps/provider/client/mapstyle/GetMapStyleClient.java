/*
 * Downloads the map style file for a given data version and returns its text in a
 * GetMapStyleResponseDTO. One shared instance, created in the holder class, serves the static
 * queryMapStyle entry point. requestMapStyle puts the version into the dataVersion query parameter
 * and sends through the log-push proxy, while the overrides below supply the check, the URL built
 * from the GRS map style address and the request id header for that context. Every failure is
 * turned into an error code on the returned object rather than thrown.
 */
package com.huawei.hms.maps.provider.client.mapstyle;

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
 * Client to request the map style.
 *
 */
public class GetMapStyleClient extends BaseAbstractRequestClient {
    private static final String TAG = "GetMapStyleClient";

    private static final String DATA_VERSION = "dataVersion";

    /**
     * Private, so the holder's single instance is the only one created.
     */
    private GetMapStyleClient() {
    }

    public static class GetMapStyleClientHolder {
        /**
         * Built when the holder class is first used, which the JVM does once and in a thread-safe
         * way.
         */
        private static final GetMapStyleClient INSTANCE = new GetMapStyleClient();

        public static GetMapStyleClient getInstance() {
            return GetMapStyleClientHolder.INSTANCE;
        }
    }

    private static GetMapStyleClient getInstance() {
        return GetMapStyleClientHolder.getInstance();
    }

    /**
     * 请求地图样式文件
     *
     * @return GetMapStyleResponseDTO 地图样式文件
     */
    public static GetMapStyleResponseDTO queryMapStyle(String version) {
        return getInstance().requestMapStyle(version);
    }

    private GetMapStyleResponseDTO requestMapStyle(String version) {
        //接口名和参数
        InvocationContext ctx = new InvocationContext<>(ApiInfoConsts.GET_MAP_STYLE, null);
        ctx.addRequestQueryParam(DATA_VERSION, version);
        return (GetMapStyleResponseDTO) createClientLogPushProxy(ctx).call(() -> {
            Response httpResponse = null;
            GetMapStyleResponseDTO mapStyleResponseDTO = new GetMapStyleResponseDTO();
            try {
                //将request结构中的请求传入并发送，返回字符串格式的响应请求。
                httpResponse = send(ctx);
                // The body is read as the style content, and OK is only set once that read has
                // succeeded.
                mapStyleResponseDTO.setStyleContent(readData(httpResponse));
                mapStyleResponseDTO.updateReturnInfo(ServiceErrorCodes.OK);
            } catch (ClientAccessException e) {
                // Access errors are recorded both on the context, for the log proxy, and on the
                // returned DTO, so the caller sees the same code.
                ctx.setResult(e.getErrorCode(), e);
                mapStyleResponseDTO.updateReturnInfo(e.getErrorCode());
                return mapStyleResponseDTO;
            }  catch (Throwable e) {
                ErrorCodeDTO code = CommonErrorCodes.INTERNAL_ERROR;
                ctx.setResult(code, e);
                mapStyleResponseDTO.updateReturnInfo(code);
                return mapStyleResponseDTO;
            } finally {
                // Runs on success and on every failure path; if send threw, httpResponse is still
                // null here.
                closeHttpResponse(httpResponse);
            }
            return mapStyleResponseDTO;
        });
    }


    @Override
    public void buildURL(InvocationContext ctx) throws ClientAccessException, MalformedURLException {
        // An empty GRS address stops the request with NETWORK_ERROR before any URL is built.
        String mapStyleUrl = GrsCache.fetchMapStyleAddress();
        if (TextUtils.isEmpty(mapStyleUrl)) {
            throw buildClientAccessException(CommonErrorCodes.NETWORK_ERROR,
                    "MapStyle Address from GRS is empty.", -1, null);
        }
        // Appends the API path for the chosen service version to the base address, so the final
        // URL is the GRS host followed by that path.
        mapStyleUrl += ApiVersionUtil.selectUrl(isUsingV2ServicePath(), ctx.getApiInfo());
        LogM.i(TAG, "buildServiceURL: " + mapStyleUrl + ", clientVersion: " + VersionUtil.getClientVersion());
        ctx.setUrl(new URL(mapStyleUrl));
    }

    @Override
    public void buildRequestParam(InvocationContext ctx) {
        super.buildRequestParam(ctx);
        // Sends the context's request id as a header so the call can be matched with the server's
        // records.
        ctx.addRequestHeader("x-requestId", ctx.getRequestId());
    }

    @Override
    public void verifyRequest(InvocationContext ctx) throws ClientAccessException {
        Map<String, String> paramMap = ctx.getRequestQueryParamMap();
        // Checked before paramMap is used on the next line; then a missing or empty dataVersion is
        // rejected, so queryMapStyle(null) or queryMapStyle("") fails verification.
        assertVerification(paramMap == null, "queryParamMap is null or empty");
        assertVerification(TextUtils.isEmpty(paramMap.get(DATA_VERSION)), "dataVersion is null or empty");
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
