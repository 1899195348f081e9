/*
 * Downloads a URL to a file with OkHttp and reports progress to a listener. get() hands out one
 * shared instance, created on first use. Its client uses a named dispatcher and, when
 * CertificateUtil2 supplies them, custom TLS settings. download derives the file name from the URL
 * and enqueueDownload runs the request asynchronously. writeToFile then streams a successful
 * response into the directory prepared by ensureDirectory.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader2 {
    public static final String TAG = "tp3";
    public static FileDownloader2 instance;
    public final OkHttpClient httpClient;

    /**
     * These methods are called on OkHttp's callback thread, not on the thread that started the
     * download. A download finishes with onComplete or onFailure3, and onProgress fires only when
     * the content length is known and above zero.
     */
    public interface DownloadListener2 {
        void onFailure3();

        void onProgress(int i);

        void onComplete();
    }

    public FileDownloader2() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.dispatcher(HttpDispatcherFactory.createDispatcher("DownloadUtil OkHttp Dispatcher"));
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        // The custom socket factory is applied only when both it and the trust manager are
        // present, because the builder takes them as a pair; otherwise OkHttp's default TLS setup
        // stays.
        if (!(sslSocketFactory == null || x509TrustManager == null)) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        this.httpClient = builder.build();
    }

    public static FileDownloader2 get() {
        if (instance == null) {
            instance = new FileDownloader2();
        }
        return instance;
    }

    public void download(String url, String saveDir, DownloadListener2 listener) {
        enqueueDownload(url, saveDir, extractFileName(url), listener);
    }

    public void enqueueDownload(final String url, final String saveDir, final String fileName, final DownloadListener2 listener) {
        this.httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DownloadListener2 downloadListener = listener;
                if (downloadListener != null) {
                    downloadListener.onFailure3();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                DownloadListener2 downloadListener = listener;
                // With no listener, the response is closed and dropped, since nothing would
                // receive the file.
                if (downloadListener == null) {
                    if (response != null) {
                        response.close();
                    }
                    return;
                }
                if (response == null) {
                    downloadListener.onFailure3();
                    return;
                }
                // A non-2xx response is closed before the failure is reported, so its connection
                // is released.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadListener.onFailure3();
                    return;
                }
                // The body is handed over unread; writeToFile reads it to the end and closes its
                // stream in a finally block.
                FileDownloader2.this.writeToFile(fileName, saveDir, response.body(), listener);
            }
        });
    }

    /**
     * For example, "dir/a.zip" gives "a.zip", and "dir/" gives "" because nothing follows the
     * slash. "a.zip", with no slash, is returned whole, and a null or empty url gives "".
     */
    public String extractFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int lastIndexOf = url.lastIndexOf("/");
        if (lastIndexOf == -1) {
            return url;
        }
        int i = lastIndexOf + 1;
        return url.length() > i ? url.substring(i, url.length()) : "";
    }

    /**
     * Creates the directory and any parents when absent. A failed mkdirs is only logged and the
     * canonical path is still returned, or "" if that path cannot be resolved.
     */
    public final String ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil4.warnWithFile(true, TAG, "isExistDir() create directory fail");
        }
        try {
            return dir.getCanonicalPath();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "isExistDir() exception| getCanonicalPath error");
            return "";
        }
    }

    public final void writeToFile(String fileName, String saveDir, ResponseBody body, DownloadListener2 listener) {
        if (body == null) {
            listener.onFailure3();
            return;
        }
        byte[] buf = new byte[2048];
        String saveFilePath = ensureDirectory(saveDir);
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File file = new File(saveFilePath, fileName);
            fos = new FileOutputStream(file);
            inputStream = body.byteStream();
            long total = body.contentLength();
            // A length of -1, meaning unknown, passes this check; progress is then not reported.
            if (inputStream == null || total == 0) {
                listener.onFailure3();
                return;
            }
            long sum = 0;
            while (true) {
                int read = inputStream.read(buf);
                if (read == -1) {
                    break;
                }
                fos.write(buf, 0, read);
                sum += (long) read;
                // Example: with total 4096 and sum 1024, progress is 1024 / 4096 * 100 = 25. The
                // float math keeps early values from truncating to 0, as integer division would.
                if (total > 0) {
                    listener.onProgress((int) (((float) sum) / ((float) total) * 100.0f));
                }
            }
            fos.flush();
            listener.onComplete();
        } catch (IOException e) {
            listener.onFailure3();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "fileOutputStream close failure");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "inputStream close failure");
                }
            }
        }
    }
}
