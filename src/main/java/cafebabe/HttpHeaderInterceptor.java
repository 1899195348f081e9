/*
 * OkHttp interceptor that rewrites requests tagged with an HttpRequest: it copies that object's
 * headers in, then sets a user agent and fixed refer, Origin and Referer values. Requests with any
 * other tag pass through unchanged. The user agent is built lazily and kept in static fields, so
 * every interceptor instance shares one cached value.
 */
package cafebabe;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderInterceptor implements Interceptor {
    public static String sCacheKey = null;
    public static String sCacheUserAgent = null;

    public static String getUserAgent() {
        Application context = VmallFrameworkApplication.getInstance();
        // The WebView agent is fetched only once; later calls reuse sCacheKey.
        if (sCacheKey == null) {
            sCacheKey = BaseUtils2.getWebViewUserAgent(context);
            sCacheUserAgent =
                    BaseUtils2.buildUserAgent(context, sCacheKey, CommonApplication.getScreenType() == 2);
        }
        // Covers a cached key whose built agent came out null: it is rebuilt from the cached key
        // on each call until non-null.
        if (sCacheUserAgent == null) {
            sCacheUserAgent =
                    BaseUtils2.buildUserAgent(context, sCacheKey, CommonApplication.getScreenType() == 2);
        }
        return sCacheUserAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpRequest httpRequest = null;
        if (chain != null) {
            Request request = chain.request();
            if (request.tag() instanceof HttpRequest) {
                httpRequest = (HttpRequest) request.tag();
            }
            if (httpRequest != null) {
                Request.Builder builder = request.newBuilder();
                if (httpRequest.getHeaders() != null) {
                    // Request.Builder.headers replaces every existing header, so the fixed headers
                    // are set after it to keep them.
                    builder.headers(httpRequest.getHeaders());
                }
                String userAgent = getUserAgent();
                if (!TextUtils.isEmpty(userAgent)) {
                    builder.header("User-Agent", userAgent);
                }
                builder.header("refer", "vmallClass");
                builder.header("Origin", VmallUrlConfig2.VMALL_URL);
                builder.header("Referer", VmallUrlConfig2.VMALL_URL_WITH_SLASH);
                request = builder.build();
            }
            // Requests without an HttpRequest tag reach proceed untouched.
            return chain.proceed(request);
        }
        // Only reached with a null chain.
        return null;
    }
}
