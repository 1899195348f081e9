/*
 * Downloads an advertisement picture over HTTP, caches it on disk, and records its table row once
 * the bytes are saved. downloadImage enqueues an asynchronous request on the shared client that
 * initHttpClient builds when the class loads. A successful response passes through
 * saveImageResponse to writeImageFile, which takes its target from buildCachePath and writes the
 * whole body. It then inserts the row into FirstScreenManager only if no row with the same picture
 * URL exists yet. The client is static, so every download shares one dispatcher and one TLS setup.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdImageDownloader {
    public static final String TAG = "ea";
    /**
     * Assigned once by the static initializer below, and every call to downloadImage uses this
     * same client.
     */
    public static OkHttpClient httpClient;

    public static String getTag() {
        return TAG;
    }

    public static void saveImageResponse(Response response, FirstScreenTable firstScreenTable) {
        writeImageFile(response, firstScreenTable);
    }

    static {
        // Runs when the class is first loaded, so httpClient is built before any download can be
        // enqueued.
        initHttpClient();
    }

    public static void downloadImage(final FirstScreenTable firstScreenTable) {
        if (firstScreenTable == null) {
            LogUtil4.warnWithFile(true, TAG, "download image fail, input table is null.");
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(firstScreenTable.getPictureUrl());
        // enqueue returns at once, and the callbacks run later on the client's dispatcher threads,
        // not on the caller's thread.
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException iOException) {
                LogUtil4.warnWithFile(true, AdImageDownloader.getTag(), "onFailure downloadImage onBitmapFailed");
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) {
                // An unsuccessful response is only logged, so no file is written and no row is
                // inserted.
                if (response == null || !response.isSuccessful()) {
                    LogUtil4.warnWithFile(true, AdImageDownloader.getTag(), "onResponse downloadImage onBitmapFailed");
                } else {
                    AdImageDownloader.saveImageResponse(response, firstScreenTable);
                }
            }
        });
    }

    public static void writeImageFile(Response response, FirstScreenTable firstScreenTable) {
        String buildCachePath = buildCachePath(firstScreenTable);
        if (TextUtils.isEmpty(buildCachePath)) {
            return;
        }
        File file = new File(buildCachePath);
        OutputStream outputStream = null;
        boolean isWritten = false;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // The second argument restricts both flags to the owner, so only the app's own user
            // gets read and write access.
            file.setReadable(true, true);
            file.setWritable(true, true);
            outputStream = FileUtil2.openOutputStream(file);
            ResponseBody body = response.body();
            if (body != null) {
                // bytes() reads the entire body into memory, and the picture is then written in a
                // single call.
                outputStream.write(body.bytes());
                outputStream.flush();
                // Set only after a non-null body was written and flushed, and the database insert
                // in the finally block depends on it.
                isWritten = true;
            }
            if (outputStream == null) {
                return;
            }
        } catch (IOException unused) {
            LogUtil4.errorWithFile(true, TAG, "download image operate exception.");
        } finally {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                responseBody.close();
            }
            // Whenever a stream was opened, close it and record the picture if it was written and is not stored yet
            if (outputStream != null) {
                try {
                    outputStream.close();
                    if (isWritten && !FirstScreenManager.getInstance().isPictureExists(firstScreenTable.getPictureUrl())) {
                        FirstScreenManager.getInstance().insert(firstScreenTable);
                    }
                } catch (IOException unused2) {
                    LogUtil4.errorWithFile(true, TAG, "download image close exception");
                }
            }
        }
    }

    /**
     * An empty result means there was no cache dir or no picture URL, and writeImageFile then
     * returns without writing.
     */
    public static String buildCachePath(FirstScreenTable firstScreenTable) {
        File cacheDir = AppContextHolder.getAppContext().getCacheDir();
        if (cacheDir == null) {
            return "";
        }
        String pictureUrl = firstScreenTable.getPictureUrl();
        if (pictureUrl == null) {
            return "";
        }
        // The file name is the text after the last slash of the URL, so a URL ending in
        // /img/banner.png maps to <cache>/adv/banner.png. With no slash at all, lastIndexOf gives
        // -1 and the whole URL becomes the file name.
        return cacheDir.getPath() + File.separator + "adv" + File.separator + pictureUrl.substring(pictureUrl.lastIndexOf("/") + 1);
    }

    public static void initHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(HttpDispatcherFactory.createDispatcher("AdImageDownloader OkHttp Dispatcher"));
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        // The custom TLS socket factory is applied only when both it and the trust manager are
        // available, otherwise OkHttp keeps its default TLS setup.
        if (x509TrustManager != null && sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            LogUtil4.infoWithFile(true, TAG, "ssl finish");
        }
        // Same pattern: a null verifier leaves OkHttp's default hostname check in place.
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        httpClient = builder.build();
    }
}
