/*
 * Builds and hands out one process-wide Picasso instance. The first get() call sets it up with a
 * 50 MB in-memory LRU cache and RGB_565 bitmaps. It also gets an OkHttp downloader with fixed
 * timeouts, a 50 MB disk cache under the app cache directory and TLS settings from
 * CertificateUtil. Later calls skip this setup and return the installed singleton.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Picasso大图加载设置默认的客户端
 *
 */
public class PicassoUtil {
    /**
     * TAG
     */
    private static final String TAG = PicassoUtil.class.getSimpleName();

    /**
     * 缓存使用的文件目录
     */
    private static final String CACHE_DIR_NAME = "picasso-cache";

    /**
     * Cache size，50M
     */
    private static final int CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * default connect timeout
     */
    private static final long DEFAULT_CONNECT_TIMEOUT = 15 * 1000;

    /**
     * default read timeout
     */
    private static final long DEFAULT_READ_TIMEOUT = 20 * 1000;

    /**
     * default write timeout
     */
    private static final long DEFAULT_WRITE_TIMEOUT = 20 * 1000;

    /**
     * Set to true by the first init call and never reset, so the builder code runs at most once
     * per process, even if installing the singleton fails.
     */
    private static volatile AtomicBoolean isInit = new AtomicBoolean(false);

    private PicassoUtil() {
    }

    /**
     * create default cache dir
     * @return cache dir file
     */
    private static File createDefaultCacheDir(Context context) {
        // Uses the application context's cache directory. The File is returned even when mkdirs
        // fails, and that failure only shows in the log.
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR_NAME);
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                LogUtil.w(TAG, "create dir failed");
            }
        }
        return cacheDir;
    }

    /**
     * maxSize bounds the on-disk HTTP cache in bytes. init passes CACHE_SIZE, so the disk and
     * memory caches share the same 50 MB limit.
     */
    private static OkHttpClient defaultOkHttpClient(long maxSize) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);

        File cacheDir = createDefaultCacheDir(App.getAppContext());
        builder.cache(new Cache(cacheDir, maxSize));

        HostnameVerifier hostnameVerifier = CertificateUtil.getHostnameVerifier();
        SSLSocketFactory sslSocketFactory = CertificateUtil.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil.getX509TrustManager();

        builder.hostnameVerifier(hostnameVerifier);
        // OkHttp takes the socket factory and trust manager together, so both must be non-null;
        // otherwise the client keeps its default TLS setup.
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }

        return builder.build();
    }

    /**
     * 获取到单例的Picasso对象
     *
     * @return picasso instance
     */
    public static Picasso get() {
        return init();
    }

    private static synchronized Picasso init() {

        // compareAndSet lets only the first caller build the instance; every later caller goes
        // straight to Picasso.get().
        if (isInit.compareAndSet(false, true)) {
            LogUtil.i(TAG, "picasso init");
            Picasso.Builder builder = new Picasso.Builder(App.getAppContext());
            // CACHE_SIZE is in bytes (50 × 1024 × 1024). The RGB_565 setting that follows stores 2
            // bytes per pixel instead of 4 and drops alpha.
            builder.memoryCache(new LruCache(CACHE_SIZE));

            // default: ARGB_8888
            // RGB_565
            builder.defaultBitmapConfig(Bitmap.Config.RGB_565);

            OkHttpClient okHttpClient = defaultOkHttpClient(CACHE_SIZE);

            builder.downloader(new OkHttp3Downloader(okHttpClient));

            try {
                // setSingletonInstance throws IllegalStateException when a singleton already
                // exists. That case is only logged, and the existing instance is returned below.
                Picasso.setSingletonInstance(builder.build());
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "picasso init already");
            }
        }

        // init is synchronized, so a caller that loses the compareAndSet race reaches this line
        // only after the winner has installed the singleton.
        return Picasso.get();
    }
}
