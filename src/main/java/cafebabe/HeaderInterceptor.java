/*
 * OkHttp interceptor that replaces the outgoing request's headers with those carried by the
 * HttpRequest stored as the request tag, then continues the chain.
 */
package cafebabe;

import com.huawei.zhixuan.network.HttpRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器
 *
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request originalRequest = chain.request();
        if (originalRequest == null) {
            return null;
        }
        // A request without an HttpRequest tag gets null rather than being passed on, as do a null
        // chain and a null request.
        if (!(originalRequest.tag() instanceof HttpRequest)) {
            return null;
        }
        HttpRequest biHttpRequest = (HttpRequest) originalRequest.tag();
        Request.Builder builder = originalRequest.newBuilder();
        if (!(builder == null || biHttpRequest.getHeaders() == null)) {
            // Builder.headers replaces every existing header rather than merging.
            builder.headers(biHttpRequest.getHeaders());
            originalRequest = builder.build();
        }
        return chain.proceed(originalRequest);
    }
}
