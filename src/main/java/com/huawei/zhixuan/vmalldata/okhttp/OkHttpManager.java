/*
 * Holds one process-wide OkHttpClient and turns a URL, a header map and a form body into an OkHttp
 * request for it. The client is built when the singleton is first requested. It takes SSL settings
 * from CertificateUtil2 when they are available and uses a disk cache under the app cache
 * directory, a retry interceptor and a named dispatcher. OkHttpHeaders and FormBodyBuilder are the
 * containers each Request holds, and buildRequest reads them.
 */
package com.huawei.zhixuan.vmalldata.okhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.CertificateUtil2;
import cafebabe.HttpDispatcherFactory;
import cafebabe.Logger4;
import cafebabe.RetryInterceptor;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

// 用于生成OkHttp的Request、OkHttpClient
@SuppressWarnings("checkstyle:LineLength")
public class OkHttpManager {
    public static final String TAG = "b";

    // okhttp客户端
    public OkHttpClient client = null;

    /**
     * Holder class: the JVM initializes it once, thread-safely, on first access, and that is when
     * INSTANCE, and with it the client, is created.
     */
    public static final class OkHttpManagerHolder {
        public static final OkHttpManager INSTANCE = new OkHttpManager();

        public static OkHttpManager getInstance() {
            return INSTANCE;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static OkHttpManager getInstance() {
        return OkHttpManagerHolder.getInstance();
    }

    /**
     * 获取okhttp客户端
     *
     * @return okhttp客户端;
     */
    public OkHttpClient getClient() {
        return client;
    }

    /**
     * The constructor is public, so other code can create more managers, each with its own client;
     * getInstance returns the shared one.
     */
    public OkHttpManager() {
        Logger4.info(TAG, "OkHttpRequest construction");
        initClient();
    }

    /**
     * Runs from the constructor. The 5000 ms connect timeout is 5 s, and the 10485760-byte cache
     * cap is 10 * 1024 * 1024, or 10 MiB.
     */
    public final void initClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // ssl
        SSLSocketFactory factory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        // The custom socket factory is applied only when both the factory and the trust manager
        // are present; otherwise OkHttp's default TLS setup stays.
        if (factory != null && x509TrustManager != null) {
            clientBuilder.sslSocketFactory(factory, x509TrustManager);
            Logger4.info(TAG, "ssl finish");
        }
        HostnameVerifier v = CertificateUtil2.getHostnameVerifier();
        if (v != null) {
            clientBuilder.hostnameVerifier(v);
        }

        // okhttp设置
        client = clientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS)
            .cache(new Cache(createCacheDir(), 10485760L))
            .addInterceptor(new RetryInterceptor())
            .dispatcher(HttpDispatcherFactory.createDispatcher("VmallHttpClient OkHttp Dispatcher Vmall"))
            .build();
    }

    /**
     * 获取缓存路径
     */
    public final File createCacheDir() {
        File dir = new File(AppGlobals.getAppContext().getCacheDir(), "vmall_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 自定义Header "key":"value"
     */
    public static class OkHttpHeaders extends HashMap<String, String> {
        /**
         * 设置序列化ID
         */
        private static final long serialVersionUID = -6458225841717388717L;

        /**
         * Starts with a capacity of 10. Entries are added to the request in HashMap iteration
         * order, which is not defined.
         */
        public OkHttpHeaders() {
            super(10);
            Logger4.info(getTag(), "Headers construction");
        }
    }

    // 自定义post表单数据Form的body form
    public static class FormBodyBuilder {
        public FormBody.Builder builder;

        public FormBodyBuilder() {
            builder = new FormBody.Builder();
        }

        public final FormBody build() {
            return builder.build();
        }

        public static FormBody toFormBody(FormBodyBuilder bodyBuilder) {
            return bodyBuilder.build();
        }
    }

    /**
     * okhttp Request
     *
     * @param url    请求地址
     * @param header 自定义键值对
     * @param body   自定义body
     * @return okhttp Request生成
     */
    public okhttp3.Request buildRequest(String url, OkHttpHeaders header, @NonNull FormBodyBuilder body) {
        // Returns null instead of a request when CustCommUtil.n is false for this key or the URL
        // is null or empty.
        if (!CustCommUtil.n("vmall")) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (body != null) {
            // A form with at least one field makes the request a POST, and an empty form, such as
            // a Request with no fields added, makes it a GET. toFormBody builds one FormBody for
            // the size check and a second one for post.
            if (FormBodyBuilder.toFormBody(body).size() != 0) {
                builder.post(FormBodyBuilder.toFormBody(body));
            } else {
                builder.get();
            }
        }
        if (header != null && !header.isEmpty()) {
            // addHeader appends rather than replaces, but the map already holds one value per key,
            // so each key appears once.
            for (Map.Entry<String, String> entry : header.entrySet()) {
                if (entry == null) {
                    continue;
                }
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
