/*
 * OkHttp interceptor that adds a CsrfToken header to requests whose HttpRequest tag marks them as
 * CSRF-token requests. The token is a static shared by all instances. fetchCsrfToken gets it under
 * a static lock by requesting csrftoken.js with the stored euid cookie and parsing the token from
 * the reply. intercept fetches a token when none is known or when the instance flag marks it
 * invalid. After a 403 whose body has result code 200917 it fetches again. If the token is still
 * marked invalid, it answers with a synthetic 200917 response.
 */
package com.huawei.zhixuan.framework.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppChannelHelper;
import cafebabe.Logger4;
import cafebabe.OptionalValue;
import cafebabe.RequestCallbackAdapter3;
import cafebabe.SecureRandomUtils;
import cafebabe.ServerConfig;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;
import cafebabe.UserCookieStore;

import com.huawei.zhixuan.network.HttpManager;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.HttpResponse;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * <p>CsrfTokenInterceptor<p/>
 *
 */
public class CsrfTokenInterceptor implements Interceptor {
    public static final String TAG = "CsrfTokenInterceptor";
    public static final Object lock = new Object();
    public static String csrfToken;
    public Context context;
    /**
     * Per-instance validity flag. fetchCsrfToken sets it true when a fetch runs to its end, and
     * intercept sets it false before a refetch or on a 403.
     */
    public boolean csrfTokenValid = true;

    /**
     * CsrfTokenInterceptor
     *
     * @param context application context
     */
    public CsrfTokenInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Builds one Cookie header from fixed Secure and HttpOnly entries plus the stored euid, which
     * is empty when none is stored; for euid abc the value is Secure=true;HttpOnly=true;euid=abc.
     */
    public static Map<String, String> buildCookieHeaders(Context context) {
        Map<String, String> cookie = new HashMap<>(1);
        StringBuffer cookieValue = new StringBuffer(32).append("Secure=true;")
                .append("HttpOnly=true;");
        String euid = UserCookieStore.getInstance(context).getString("euid", "");
        cookieValue.append("euid").append("=").append(euid);
        cookie.put("Cookie", cookieValue.toString());
        return cookie;
    }

    private void fetchCsrfToken() {
        synchronized (lock) {
            Random rand = SecureRandomUtils.getSecureRandom();
            StringBuilder builder = new StringBuilder();
            // Five random digits, each 0 to 8, make a number from 0 to 88888. For digits 4,0,2,8,1
            // the number is 40281, which is added to the current time in milliseconds to form the
            // URL's query suffix.
            for (int i = 0; i < 5; i++) {
                builder.append(rand.nextInt(9));
            }
            try {
                long timeSecond = System.currentTimeMillis() + Long.parseLong(builder.toString());
                String csrfTokenUrl = ServerConfig.getInstance().getMcpUrl() + "csrftoken.js?";
                String url = csrfTokenUrl + timeSecond;

                RequestCallbackAdapter3 adapter = new RequestCallbackAdapter3();
                HttpRequest httpRequest = adapter.getHttpRequest();

                httpRequest.addHeader("refer", "VmallDataManager");
                httpRequest.addHeader("Origin", ServerConfig.getInstance().getCoolPlayDomain());
                httpRequest.addHeader("Referer", ServerConfig.getInstance().getCoolPlayDomain() + "/");

                httpRequest.addHeaders(buildCookieHeaders(context));
                // Sets the extra that CookieInterceptor reads to decide whether to store the
                // reply's Set-Cookie values.
                httpRequest.addExtras("save_cookie_flag", true);
                httpRequest.setUrl(url);

                HttpResponse httpResponse = OptionalValue.of(adapter)
                        .map(RequestCallbackAdapter3::getHttpRequest)
                        .map(HttpManager::get)
                        .getValue();

                // With no response the old token is kept, yet the flag below still becomes true.
                if (httpResponse != null) {
                    csrfToken = AppChannelHelper.parseCsrfToken(httpResponse.getResString());
                }
                csrfTokenValid = true;
            } catch (NumberFormatException e) {
                Logger4.errorWithFile(true, TAG, "String is not number.");
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request oldRequest = chain.request();
        if (oldRequest == null) {
            return null;
        }
        Object object = oldRequest.tag();
        if (object instanceof HttpRequest) {
            HttpRequest httpRequest = (HttpRequest) object;
            if (!httpRequest.isCsrfTokenRequest()) {
                return chain.proceed(oldRequest);
            }

            Logger4.info(TAG, "csrf_token request url : ", StringUtils3.maskText(httpRequest.getUrl()));

            if (!csrfTokenValid) {
                // The lock is reentrant, so fetchCsrfToken taking it again inside this block does
                // not block.
                synchronized (lock) {
                    fetchCsrfToken();
                }
            } else if (!TextUtils.isEmpty(csrfToken)) {
                oldRequest = oldRequest.newBuilder()
                        .removeHeader("CsrfToken")
                        .addHeader("CsrfToken", csrfToken).build();

                // 调用接口
                Response response = chain.proceed(oldRequest);

                if (response.code() != 403) {
                    return response;
                }

                // 403 错误处理
                csrfTokenValid = false;
                // On 403 the body is read fully as a string and checked for result code 200917.
                // Only that code triggers a refetch, which sets the flag true so the request is
                // retried below with the new token; any other 403 body leaves the flag false.
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Logger4.error(TAG, "requestSync second error");
                    response.close();
                    return null;
                }

                String bodyString = responseBody.string();
                BaseResponse madRiverResultBean =
                        JsonUtils3.parseObjectOfClass(bodyString, BaseResponse.class);
                if (madRiverResultBean != null && TextUtils.equals(madRiverResultBean.getResultCode(), "200917")) {
                    fetchCsrfToken();
                }
                // The first response is closed because a different one is returned instead.
                response.close();
            } else {
                csrfTokenValid = false;
                fetchCsrfToken();
            }

            // The flag is false here only when a 403 lacked code 200917 or a fetch ended in the
            // number-parsing catch.
            if (!csrfTokenValid) {
                return buildInvalidTokenResponse(oldRequest);
            }

            // 重新构建请求
            Request reRequest = oldRequest.newBuilder()
                    .removeHeader("CsrfToken")
                    .addHeader("CsrfToken", csrfToken)
                    .build();

            return chain.proceed(reRequest);
        }
        // Requests without an HttpRequest tag are not sent; null is returned instead.
        return null;
    }

    /**
     * The synthetic body reports no content type, a length of 0 and a null source, so only its
     * code 200917 and its message carry information.
     */
    public final Response buildInvalidTokenResponse(Request request) {
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200917)
                .body(new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public long contentLength() {
                        return 0;
                    }

                    @Override
                    public BufferedSource source() {
                        return null;
                    }
                })
                .message("CSRFToken invalid")
                .build();
    }
}
