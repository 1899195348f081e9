/*
 * Turns an OkHttp response into an HttpResponse, decoding the body according to the HttpRequest
 * stored as the request's tag. Status, headers and the raw response are copied first, and the body
 * is read only for successful responses whose request carries such a tag. Read and JSON errors are
 * kept on the result as its throwable instead of being thrown.
 */
package com.huawei.zhixuan.network.core;

import android.text.TextUtils;

import cafebabe.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.HttpResponse;
import com.huawei.zhixuan.network.MimeType;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http response formatter.
 *
 */
public class HttpResponseFormatter {
    private static final String TAG = "HttpResponseFormatter";
    /**
     * One Gson instance is shared across calls, which works because Gson is safe to use from
     * several threads.
     */
    private static Gson sGson = new Gson();

    private HttpResponseFormatter() {

    }

    /**
     * format response.
     *
     * @param response okResp
     * @return response
     */
    public static HttpResponse formatter(Response response) {
        HttpResponse httpResponse = new HttpResponse();
        // A missing response, body or headers gives an empty HttpResponse instead of null.
        if (response == null || response.body() == null || response.headers() == null) {
            return httpResponse;
        }

        try {
            httpResponse.setResponse(response);
            httpResponse.setHeaders(response.headers().toMultimap());
            httpResponse.setCode(response.code());

            // Non-2xx responses keep the code and headers but leave the body unread.
            if (!response.isSuccessful()) {
                return httpResponse;
            }

            Request okRequest = response.request();
            if (okRequest == null) {
                return httpResponse;
            }

            String resContentType = response.header("Content-Type");
            Object tag = okRequest.tag();
            if (!(tag instanceof HttpRequest)) {
                return httpResponse;
            }
            HttpRequest httpRequest = (HttpRequest) tag;

            // JSON path: a content type MimeType counts as text plus a target class other than
            // String. For example a JSON body with resDataClass Foo.class stores the raw string
            // and a Foo object; if parsing fails, resString is already set and the
            // JsonParseException is recorded.
            if (MimeType.isTextStream(resContentType) && httpRequest.getResDataClass() != null
                && httpRequest.getResDataClass() != String.class) {
                // string() consumes the body, which can be read only once, so each branch reads it
                // at most once.
                String bodyString = response.body().string();
                httpResponse.setResString(bodyString);
                Object object = sGson.fromJson(bodyString, httpRequest.getResDataClass());
                httpResponse.setResObject(object);
            } else {
                // For downloads the result object is a File for the configured path, and the body
                // is not read here.
                if (!TextUtils.isEmpty(httpRequest.getDownloadFile())) {
                    httpResponse.setResObject(new File(httpRequest.getDownloadFile()));
                } else {
                    if (httpRequest.getResDataClass() == byte[].class) {
                        httpResponse.setResObject(response.body().bytes());
                    } else {
                        String bodyString = response.body().string();
                        httpResponse.setResString(bodyString);
                        httpResponse.setResObject(bodyString);
                    }
                }
            }
        } catch (IOException e) {
            LogUtil.error(TAG, "formatter error");
            httpResponse.setThrowable(e);
        } catch (JsonParseException e) {
            LogUtil.error(TAG, "json parse error");
            httpResponse.setThrowable(e);
        }
        return httpResponse;
    }
}
