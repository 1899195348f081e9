/*
 * Passes each request down the chain and inspects failed responses whose HTTP status is 416. For
 * those, it reads the error body and parses it as a CloudResponse. When the errcode is one of the
 * four hotline codes, it publishes the code, request URL and method on the LifeCycleBus under
 * HOTLINE_CODE, then throws HotLineServiceException instead of returning the response. Every other
 * response is returned unchanged, including a 416 whose body fails to parse or carries another
 * errcode.
 */
package com.huawei.hiscenario.service.network;

import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.bean.CloudResponse;
import com.huawei.hiscenario.service.exception.HotLineServiceException;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishes hotline service error codes carried by HTTP 416 responses.
 */
public class HotLineServiceInterceptor extends Interceptor {

    /**
     * Topic key under which the map of code, request_url and method is published.
     */
    public static final String HOTLINE_CODE = "HOTLINE_CODE";

    /**
     * Only unsuccessful responses with exactly this status have their error body read and parsed.
     */
    public static final int HOTLINE_SPECIFIC_CODE = 416;

    /**
     * The four errcodes from here to 4104 are the only ones that trigger publish-and-throw; a 416
     * with any other errcode passes through.
     */
    public static final int HOTLINE_OUT_OF_SERVICE = 4101;

    public static final int HOTLINE_OPERATION_NOT_ACCEPT = 4102;

    public static final int HOTLINE_AUTH_WARNING_TOAST = 4103;

    public static final int HOTLINE_ACCOUNT_INVALID = 4104;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A null chain, or a null response from proceed, is passed back as null rather than
        // raising.
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response == null) {
            return null;
        }
        if (!response.isSuccessful()) {
            if (response.getCode() != HOTLINE_SPECIFIC_CODE) {
                return response;
            }
            // The cast assumes getErrorBody returns a ResponseBody; the whole stream is read into
            // one string before parsing.
            String responseStr = FileUtils.readInputStream(((ResponseBody) response.getErrorBody()).getInputStream());
            CloudResponse cloudResponse;
            try {
                cloudResponse = GsonUtils.fromJson(responseStr, CloudResponse.class);
            } catch (GsonUtilException e) {
                FastLogger.error(StringBuilderFactory.newBuilderFrom("parse CloudResponse meet GsonUtilException ")
                    .append(e.getMessage()).toString());
                // A malformed body is logged and the original 416 response returned, so a parse
                // failure never raises the hotline exception.
                return response;
            }
            String url = request.getUrl();
            String method = request.getMethod();
            if (cloudResponse.getErrcode() == HOTLINE_OUT_OF_SERVICE
                || cloudResponse.getErrcode() == HOTLINE_OPERATION_NOT_ACCEPT
                || cloudResponse.getErrcode() == HOTLINE_AUTH_WARNING_TOAST
                || cloudResponse.getErrcode() == HOTLINE_ACCOUNT_INVALID) {
                FastLogger.info("HotLineServiceInterceptor get responseCode = {}, getErrcode = {} ",
                    HOTLINE_SPECIFIC_CODE, cloudResponse.getErrcode());
                Map<String, String> map = new HashMap<>();
                map.put("code", String.valueOf(cloudResponse.getErrcode()));
                map.put("request_url", url);
                map.put("method", method);
                LifeCycleBus.getInstance().publish(HOTLINE_CODE, map);
                // The caller of the chain gets this exception in place of the 416 response, after
                // the bus has already received the map.
                throw new HotLineServiceException("HOTLINE_SERVICE");
            }
        }
        return response;
    }
}
