/*
 * Downloads a URL into a local file and reports the outcome as a boolean through a React Native
 * Promise, and also reads, decodes, checks and deletes local files. downloadFile validates its
 * arguments and builds the request, enqueueDownload creates the shared OkHttpClient on first use
 * and sends the call asynchronously, and a successful response goes through handleResponse into
 * writeResponseToFile, which creates the target file and streams the body into it. The promise is
 * only ever resolved, with true or false, and never rejected. On the reading side,
 * readFileAsString loads bytes with readFileBytes and decodeBytes picks a charset from byte-order
 * marks, then from what Utf8TextReader yields.
 */
package cafebabe;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CertificateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * 文件下载与读写工具
 *
 */
public class FileDownloader {
    public static final String TAG = "qf4";

    /**
     * Shared by every download and created once; volatile so a thread passing the unlocked check
     * in initHttpClient sees a fully built client.
     */
    public static volatile OkHttpClient client;

    /**
     * Monitor that guards the one-time creation of client.
     */
    public static final Object LOCK = new Object();

    /**
     * Lets the anonymous callback in enqueueDownload log under the same tag as the static methods.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Tests run in order: a UTF-8 byte-order mark, then the UTF-16 big-endian and little-endian
     * marks, then whether Utf8TextReader yields empty text for the bytes, which selects GBK;
     * anything else is decoded as UTF-8. Only the GBK name lookup can throw here, and that case
     * also falls back to UTF-8.
     */
    public static String decodeBytes(byte[] data) {
        try {
            int count = data.length;
            if (isUtf8Bom(data, count)) {
                return new String(data, StandardCharsets.UTF_8);
            } else if (isUtf16BE(data, count)) {
                return new String(data, StandardCharsets.UTF_16BE);
            } else if (isUtf16LE(data, count)) {
                return new String(data, StandardCharsets.UTF_16LE);
            } else if (TextUtils.isEmpty(new Utf8TextReader(data).readString(0))) {
                return new String(data, "GBK");
            } else {
                return new String(data, StandardCharsets.UTF_8);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil6.error(TAG, "encoding error");
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * Requires more than three bytes, so a file holding only the three marker bytes does not match
     * here.
     */
    public static boolean isUtf8Bom(byte[] data, int count) {
        return count > 3 && data[0] == (byte) 0xEF && data[1] == (byte) 0xBB && data[2] == (byte) 0xBF;
    }

    /**
     * Matches the FF FE marker; more than two bytes are required.
     */
    public static boolean isUtf16LE(byte[] data, int count) {
        return count > 2 && data[0] == (byte) 0xFF && data[1] == (byte) 0xFE;
    }

    /**
     * Matches the FE FF marker; checked before the little-endian test in decodeBytes, though the
     * two cannot both match.
     */
    public static boolean isUtf16BE(byte[] data, int count) {
        return count > 2 && data[0] == (byte) 0xFE && data[1] == (byte) 0xFF;
    }

    /**
     * The outer test skips locking once the client exists; the inner test under LOCK stops two
     * racing threads from each building one. The TLS socket factory, trust manager and hostname
     * verifier all come from CertificateUtil.
     */
    public static void initHttpClient() {
        if (client == null) {
            synchronized (LOCK) {
                if (client != null) {
                    return;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.sslSocketFactory(CertificateUtil.getSslSocketFactory(), CertificateUtil.getX509TrustManager())
                    .hostnameVerifier(CertificateUtil.getHostnameVerifier());
                client = builder.build();
            }
        }
    }

    /**
     * Returns the text after the last separator, or empty when there is none. For "a/b/c.txt" the
     * last slash is at 3, so the result is "c.txt"; for "a/b/" the index 4 is capped at length
     * minus one, 3, giving "/".
     */
    public static String getFileName(String urlPath) {
        if (TextUtils.isEmpty(urlPath)) {
            return "";
        }
        if (urlPath.contains(File.separator)) {
            return urlPath.substring(Math.min(urlPath.lastIndexOf(File.separator) + 1, urlPath.length() - 1));
        } else {
            return "";
        }
    }

    /**
     * Returns null for an empty path or name. If the folder is missing it is created first; when
     * that fails the folder's File is returned instead of the file. An IOException leaves whatever
     * File was last assigned, null if the first canonicalization failed.
     */
    public static File createDownloadFile(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File fileFolder = null;
        try {
            fileFolder = new File(path).getCanonicalFile();
            if (!fileFolder.exists()) {
                boolean folderResult = fileFolder.mkdirs();
                LogUtil6.info(TAG, "commonDown folder ", folderResult);
                if (!folderResult) {
                    return fileFolder;
                }
            }
            // Built from the raw path rather than the canonical folder; the joined path is
            // canonicalized on the next step.
            String localFilePath = path + File.separator + fileName;
            fileFolder = new File(localFilePath).getCanonicalFile();
            if (!fileFolder.exists()) {
                boolean fileResult = fileFolder.createNewFile();
                LogUtil6.info(TAG, "commonDown create", fileResult);
            }
        } catch (IOException e) {
            LogUtil6.error(TAG, "commonDown error");
        }
        return fileFolder;
    }

    /**
     * Resolves true only after the whole body is written and flushed; a file that cannot be
     * created, a null body or a write error resolves false. The finally block closes both sinks
     * and the body in every case, which also releases the OkHttp response.
     */
    public static void writeResponseToFile(Response response, String path, String fileName, Promise promise) {
        Sink sink = null;
        BufferedSink bufferedSink = null;
        ResponseBody body = null;
        try {
            LogUtil6.info(TAG, "commonDown Success");
            File download = createDownloadFile(path, fileName);
            if (download == null) {
                LogUtil6.warn(TAG, "commonDown create fail");
                promise.resolve(false);
                return;
            }
            sink = Okio.sink(download);
            bufferedSink = Okio.buffer(sink);
            body = response.body();
            if (body != null) {
                bufferedSink.writeAll(body.source());
                bufferedSink.flush();
                LogUtil6.info(TAG, "commonDown write success");
                promise.resolve(true);
            } else {
                promise.resolve(false);
            }
        } catch (IOException exception) {
            promise.resolve(false);
            LogUtil6.error(TAG, "commonDown error");
        } finally {
            FileUtils2.closeQuietly(sink, bufferedSink);
            if (body != null) {
                body.close();
            }
        }
    }

    public static void handleResponse(Response response, String path, String fileName, Promise promise) {
        writeResponseToFile(response, path, fileName, promise);
    }

    /**
     * The promise is resolved later on an OkHttp callback thread, not on the caller's thread. A
     * transport failure resolves false.
     */
    public static void enqueueDownload(String path, String fileName, Request request, Promise promise) {
        if (client == null) {
            initHttpClient();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil6.warn(getTag(), "commonDown respone fail");
                promise.resolve(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only a successful HTTP status reaches handleResponse and has its body written to
                // the file.
                if (response == null) {
                    LogUtil6.warn(getTag(), "commonDown response is null");
                    promise.resolve(false);
                    return;
                }
                // The response is closed here because handleResponse, whose write path closes the
                // body, is skipped for error status codes.
                if (!response.isSuccessful()) {
                    LogUtil6.warn(getTag(), "commonDown response code ", response.code());
                    response.close();
                    promise.resolve(false);
                    return;
                }
                handleResponse(response, path, fileName, promise);
            }
        });
    }

    /**
     * 公共下载方法
     *
     * @param path     路径
     * @param fileName 文件名
     * @param urlPath  网址
     * @param promise  返回
     */
    public static void downloadFile(String path, String fileName, String urlPath, Promise promise) {
        // Without a promise there is no way to report a result, so nothing is downloaded.
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(urlPath)) {
            LogUtil6.warn(TAG, "commonDown invalid path");
            promise.resolve(false);
            return;
        }
        Request request = null;
        // The builder throws IllegalArgumentException for a malformed or unsupported URL; request
        // then stays null and the promise has already been resolved false.
        try {
            request = new Request.Builder().url(urlPath).build();
        } catch (IllegalStateException | IllegalArgumentException illegalVar) {
            LogUtil6.error(TAG, "commonDown request fail");
            promise.resolve(false);
        }
        if (request == null) {
            return;
        }
        enqueueDownload(path, fileName, request, promise);
    }

    /**
     * 文件是否存在
     *
     * @param path     路径
     * @param fileName 文件名
     * @return boolean
     */
    public static boolean isFileExists(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        try {
            // Joins path and name and canonicalizes them; an invalid path counts as not existing.
            File file = new File(path, fileName).getCanonicalFile();
            if (file.exists()) {
                LogUtil6.info(TAG, "fileIsExists true");
                return true;
            } else {
                LogUtil6.warn(TAG, "fileIsExists false");
                return false;
            }
        } catch (IOException exception) {
            LogUtil6.error(TAG, "file is invalid");
            return false;
        }
    }

    /**
     * 读文件为byte类型数据
     *
     * @param filePath 文件路径
     * @return byte[] 数据
     */
    public static byte[] readFileBytes(String filePath) {
        // A missing file yields an empty array rather than null.
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtil6.warn(TAG, "The target file does not exist! Please check the path of the file");
            return new byte[0];
        }
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // Copies in 4096-byte chunks until read reports end of stream; if reading fails
            // partway, the bytes gathered so far are still returned.
            byte[] eachByte = new byte[4096];
            outputStream = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);
            while (true) {
                int count = inputStream.read(eachByte);
                if (count <= 0) {
                    break;
                }
                outputStream.write(eachByte, 0, count);
            }
        } catch (IOException exception) {
            LogUtil6.error(TAG, "read file failed");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException exception) {
                    LogUtil6.error(TAG, "outputStream close failed");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    LogUtil6.error(TAG, "inputStream close failed");
                }
            }
        }
        return outputStream.toByteArray();
    }

    /**
     * 获取文件字符串
     *
     * @param filePath 文件路径
     * @return String 文字
     */
    public static String readFileAsString(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        try {
            // The path is canonicalized before reading; an empty or missing file gives an empty
            // string, the same as an empty path.
            File file = new File(filePath).getCanonicalFile();
            byte[] fileData = readFileBytes(file.getCanonicalPath());
            if (fileData == null || fileData.length == 0) {
                return "";
            }
            return decodeBytes(fileData);
        } catch (IOException exception) {
            LogUtil6.error(TAG, "data convert to String ERROR");
            return "";
        }
    }

    /**
     * 删除文件
     *
     * @param filePath 路径
     * @return boolean
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            File file = new File(filePath).getCanonicalFile();
            // Missing paths and directories return false without trying to delete; otherwise the
            // result is whatever File.delete reports.
            if (!file.exists() || !file.isFile()) {
                LogUtil6.warn(TAG, "The target file is not valid file or not exist");
                return false;
            }
            return file.delete();
        } catch (IOException exception) {
            LogUtil6.error(TAG, "delete file failed");
            return false;
        }
    }
}
