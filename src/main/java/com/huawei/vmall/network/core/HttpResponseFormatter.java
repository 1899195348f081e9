/*
 * Turns an OkHttp Response into the library's HttpResponse, choosing how to read the body from the
 * HttpRequest stored as the OkHttp request tag. formatter always returns a non-null HttpResponse.
 * Code and headers are copied only when a body is present, and the body is read only for 2xx
 * responses, so other statuses leave the result object unset. Any exception while reading or
 * parsing is logged and stored on the result instead of being thrown.
 */
package com.huawei.vmall.network.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpResponse formatter
 *
 */
public class HttpResponseFormatter {
    /**
     * TAG
     */
    public static final String TAG = "HttpResponseFormatter";

    /**
     * One Gson instance shared by every call.
     */
    private static Gson gson = new Gson();

    /**
     * formatter okhttpresponse to HttpResponse
     *
     * @param response okhttp response
     * @return HttpResponse
     */
    public static HttpResponse formatter(Response response) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            // A null response or body yields an empty HttpResponse with no code, headers or
            // throwable.
            if (response != null && response.body() != null) {
                httpResponse.setResponse(response);
                httpResponse.setHeaders(response.headers().toMultimap());
                httpResponse.setCode(response.code());
                if (response.isSuccessful()) {
                    setFormatterRes(response, httpResponse);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            httpResponse.setThrowable(e);
        }
        return httpResponse;
    }

    private static void setFormatterRes(Response response, HttpResponse httpResponse)
            throws IOException {
        Request request = response.request();
        String contentType = response.header("Content-Type");
        // The tag must be an HttpRequest; any other tag makes the cast throw, and formatter
        // records that exception. A null tag leaves the result unset.
        HttpRequest httpRequest = (HttpRequest) request.tag();
        if (httpRequest != null) {
            // Text content aimed at a typed class other than String is parsed as JSON, and the raw
            // text is kept as well.
            if (MimeType.isTextStream(contentType) && httpRequest.getResDataClass() != null
                    && httpRequest.getResDataClass() != String.class) {
                String ret = response.body().string();
                httpResponse.setResString(ret);
                httpResponse.setResObject(gson.fromJson(ret, httpRequest.getResDataClass()));
            } else if (!TextUtils.isEmpty(httpRequest.getDownloadFile())) {
                httpResponse.setResObject(new File(httpRequest.getDownloadFile()));
            } else if (httpRequest.getResDataClass() == byte[].class) {
                httpResponse.setResObject(response.body().bytes());
            } else {
                String ret = response.body().string();
                httpResponse.setResString(ret);
                httpResponse.setResObject(ret);
            }
        }
    }

}
