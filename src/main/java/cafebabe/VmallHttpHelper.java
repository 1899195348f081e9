/*
 * Builds Retrofit services on a shared OkHttp client and wraps the HttpManager get and post entry
 * points. createService installs a call factory that searches each request's method arguments for
 * a RequestOptions2. When one is found, its placeholder query parameter is stripped from the URL,
 * a per-call client is derived with that option's timeouts, and an HttpRequest carrying the
 * option's flags is attached as the request tag. Requests without such an argument go straight to
 * the shared client.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.vmall.network.HttpManager;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.core.HttpEngine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Invocation;
import retrofit2.Retrofit;

public class VmallHttpHelper {
    /**
     * Taken from HttpEngine once, when the class loads; createService, getSharedClient and
     * getClient all use this one instance.
     */
    public static OkHttpClient client = HttpEngine.getInstance().getClient();

    public static String stripParam(String paramRemoved, String param) {
        return removeQueryParam(paramRemoved, param);
    }

    public static OkHttpClient getSharedClient() {
        return client;
    }

    /**
     * Returns null when the service class, the client or the URL is missing, or when building the
     * service throws IllegalArgumentException or NullPointerException.
     */
    public static <T> T createService(final Class service, String url, Converter2.ConverterFactory converterFactory) {
        if (service == null || client == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // With no factory given, the Gson converter factory is used.
        Converter2.ConverterFactory converterFactoryAdapter = converterFactory == null ? new GsonConverterFactory() : converterFactory;
        try {
            // Retrofit requires a base URL that ends in a slash, so one is appended; for example,
            // a base ending in api becomes api/.
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            Retrofit retrofit = new Retrofit.Builder().baseUrl(url).client(client).callFactory(new Call.Factory() {
                // apply the options carried as a request method argument
                @Override
                public Call newCall(Request request) {
                    // Retrofit attaches an Invocation tag to each request it builds, listing the
                    // interface method's arguments; only the first RequestOptions2 among them is
                    // used.
                    List<?> args = request.tag(Invocation.class).arguments();
                    int i = 0;
                    while (i < args.size()) {
                        Object arg = args.get(i);
                        if (arg instanceof RequestOptions2) {
                            String url = request.url().toString();
                            String name = RequestOptions2.class.getName();
                            // The key to look for is the class name, then @, then the hash code in
                            // hex, URL-encoded as UTF-8; if encoding fails, the raw form is used.
                            String hexString = name + "@" + Integer.toHexString(arg.hashCode());
                            try {
                                name = URLEncoder.encode(hexString, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                AppLog.error("VmallDataManager", "buildAPI e = " + e.getMessage());
                                name = hexString;
                            }
                            // The key is removed from the URL with removeQueryParam only if it
                            // actually appears there.
                            if (url.contains(name)) {
                                url = VmallHttpHelper.stripParam(url, name);
                            }
                            Request.Builder requestBuilder = request.newBuilder().url(url);
                            RequestOptions2 options = (RequestOptions2) arg;
                            // A builder derived from the shared client keeps its settings, while
                            // letting this one call change its timeouts.
                            OkHttpClient.Builder builder = VmallHttpHelper.getSharedClient().newBuilder();
                            HttpRequest httpRequest = new HttpRequest();
                            httpRequest.setUrl(url);
                            httpRequest.addExtras("common_param_flag", options.isCommonFlag());
                            if (options.isCsrfTokenRequest()) {
                                httpRequest.setCSRFTokenRequest(true);
                            }
                            // Timeouts are in milliseconds; zero or negative values keep the
                            // shared client's timeouts.
                            if (options.getConnectTimeOut() > 0) {
                                builder.connectTimeout(options.getConnectTimeOut(), TimeUnit.MILLISECONDS);
                            }
                            if (options.getReadTimeOut() > 0) {
                                builder.readTimeout(options.getReadTimeOut(), TimeUnit.MILLISECONDS);
                            }
                            if (options.isEopTokenRequest()) {
                                httpRequest.setEOPTokenRequest(true);
                            }
                            // The rebuilt request carries the HttpRequest as its tag and runs on
                            // the per-call client.
                            return builder.build().newCall(requestBuilder.tag(httpRequest).build());
                        }
                        i++;
                    }
                    return VmallHttpHelper.getSharedClient().newCall(request);
                }
            }).addCallAdapterFactory(SchedulerProvider.io()).addConverterFactory(converterFactoryAdapter).build();
            return (T) (retrofit.create(service) instanceof Object ? retrofit.create(service) : null);
        } catch (IllegalArgumentException | NullPointerException e) {
            AppLog.error("VmallDataManager", "retrofit_init_err=" + e.getMessage());
            return null;
        }
    }

    /**
     * Cuts the segment starting at buildApiStr, which split treats as a regular expression. For
     * example, a?KEY&x=1 splits into a? and &x=1, and the text after the first & is rejoined to
     * give a?x=1. With a?KEY, split leaves only a?, so the trailing ? is dropped and the result is
     * a.
     */
    public static String removeQueryParam(String url, String buildApiStr) {
        String[] split = url.split(buildApiStr);
        if (split.length >= 2) {
            String tempIssue = split[1];
            if (!TextUtils.isEmpty(tempIssue) && tempIssue.length() > tempIssue.indexOf("&") + 1) {
                return split[0] + tempIssue.substring(tempIssue.indexOf("&") + 1);
            }
            return url;
        }
        String prefix = split[0];
        if (prefix.endsWith("?")) {
            return prefix.split("\\?")[0];
        }
        return prefix;
    }

    /**
     * Each wrapper sets the request callback on the holder before passing its request and HTTP
     * callback to HttpManager; a null holder does nothing.
     */
    public static void getWithCallback(BaseHttpCallback baseHttpCallback, Callback4 callback) {
        if (baseHttpCallback != null) {
            baseHttpCallback.setRequestCallback(callback);
            HttpManager.get(baseHttpCallback.getHttpRequest(), baseHttpCallback.getHttpCallback());
        }
    }

    public static void postWithoutCallback(BaseHttpCallback baseHttpCallback) {
        if (baseHttpCallback != null) {
            // Sets the request callback to null before posting, so any callback set earlier is
            // cleared.
            baseHttpCallback.setRequestCallback((Callback4) null);
            HttpManager.post(baseHttpCallback.getHttpRequest(), baseHttpCallback.getHttpCallback());
        }
    }

    public static void postWithCallback(BaseHttpCallback baseHttpCallback, Callback4 callback) {
        if (baseHttpCallback != null) {
            baseHttpCallback.setRequestCallback(callback);
            HttpManager.post(baseHttpCallback.getHttpRequest(), baseHttpCallback.getHttpCallback());
        }
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
