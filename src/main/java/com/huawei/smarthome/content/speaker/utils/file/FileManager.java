/*
 * Reads, writes, deletes, lists and renames local files, and downloads remote files to disk for a
 * React Native Promise or a ResultCallback14. Text reads pick a charset from the file's leading
 * bytes before decoding, while readFile returns the raw bytes Base64-encoded. The three download
 * entry points check their inputs, build an OkHttp Request and hand it to a private method that
 * lazily creates one shared OkHttpClient. That method enqueues the call asynchronously, and its
 * Callback streams the response body into a file through Okio. The outcome is reported only
 * through the promise or callback, never by a return value.
 */
package com.huawei.smarthome.content.speaker.utils.file;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AegisTrustManagerFactory;
import cafebabe.ResultCallback14;
import cafebabe.SslSocketFactoryProvider;

import com.facebook.react.bridge.Promise;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
 * 文件的读取和写入的帮助类文件
 */
public class FileManager {
    private static final String TAG = "FileManager";
    /**
     * Zero serves both as the starting value of the read size in readFileToBytes and as the
     * argument passed to Utf8Charset.getCharset.
     */
    private static final int INPUT_STREAM_END_SIGN = 0;
    private static final int BUFFER_BYTE_LENGTH = 4096;

    /**
     * Guards the one-time creation of sOkHttpClient in initOkhttpClient.
     */
    private static final Object LOCK_OBJECT = new Object();
    /**
     * Shared by every download and created lazily. It is volatile so that the unsynchronized null
     * checks in initOkhttpClient and the download methods see a client that is fully built.
     */
    private static volatile OkHttpClient sOkHttpClient;

    /**
     * These five values are compared against the leading bytes of a file after a (byte) cast. Java
     * bytes are signed, so without the cast a value above 127 could never equal an array element.
     */
    private static final int UTF16_LITTER_ENDIAN = 255;
    private static final int UTF16_BIG_ENDIAN = 254;
    private static final int BUFFER_FIRST_INDEX = 239;
    private static final int BUFFER_SECOND_INDEX = 187;
    private static final int BUFFER_THIRD_INDEX = 191;

    /**
     * Instances are never needed because every member is static.
     */
    private FileManager() {
    }

    /**
     * 写入数据到文件
     *
     * @param path    待写入的文件的路径
     * @param content 需要写入的文件内容
     * @return true:成功写入文件; false:写入文件失败
     */
    public static boolean isWriteDataToFileSuccess(String path, String content) {
        // An empty path or empty content returns false without touching the disk. Otherwise
        // success means writeFile returned a non-empty string, which it does only after the write
        // is flushed.
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(content)) {
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            String writeFileRes = writeFile(path, bytes);
            if (!TextUtils.isEmpty(writeFileRes)) {
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    /**
     * 获取文件的存放路径是否有效
     *
     * @param path 文件路径(完整路径:包括文件名称)
     * @return 是否有效: true:有效  false:无效
     */
    public static boolean isPathExist(String path) {
        // The whole path, including any file-name part, is created as directories when missing.
        // The mkdirs result is returned, so a concurrent creation or a permission problem gives
        // false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 写入本地文件
     *
     * @param filePath 本地文件路径
     * @param vaules   待写入的文件内容
     * @return 写入失败:空字符串; 成功:文件路径
     */
    public static String writeFile(String filePath, byte[] vaules) {
        // Empty input returns "" just like a failed write, so callers cannot tell the two apart. A
        // zero-length array is still written and empties the file.
        if (TextUtils.isEmpty(filePath) || vaules == null) {
            return "";
        }

        try {
            // Canonicalizing resolves "." and ".." before the parent directory is derived and
            // created.
            File saveFile = new File(filePath).getCanonicalFile();
            File fileDir = saveFile.getParentFile();
            if (fileDir != null) {
                if (!fileDir.exists() && !fileDir.mkdirs()) {
                    Log.warn(TAG, "path mkdirs fail");
                    return "";
                }
            }

            if (!saveFile.exists() && !saveFile.createNewFile()) {
                Log.warn(TAG, "path not exists");
                return "";
            }

            // Write permission is set for the owner only. If the flag cannot be changed, the
            // method gives up before opening the stream.
            if (!saveFile.setWritable(true, true)) {
                return "";
            }

            // FileOutputStream without append mode truncates existing content, so the file ends up
            // holding exactly these bytes. The returned value is the caller's filePath, not the
            // canonical path.
            try (FileOutputStream fileOutputStream = new FileOutputStream(saveFile)) {
                fileOutputStream.write(vaules);
                fileOutputStream.flush();
                return filePath;
            }
        } catch (IOException ex) {
            Log.error(TAG, "write to file failed");
        }
        return "";
    }

    /**
     * 从文件中获取数据
     *
     * @param path 文件的路径
     * @return 获取成功返回Base64编码的数据，否则返回空字符串
     */
    public static String readFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);

        try {
            // A missing file yields an empty array from readFileToBytes, which fails the emptiness
            // test below and so returns "".
            byte[] bytes = readFileToBytes(file.getCanonicalPath());
            // The bytes are decoded only to test for emptiness. The value returned is the Base64
            // of the raw bytes, whatever their encoding.
            if (TextUtils.isEmpty(new String(bytes, StandardCharsets.UTF_8))) {
                return "";
            } else {
                return CommonLibUtil.base64Encode(bytes);
            }
        } catch (IOException ex) {
            Log.error(TAG, "read file failed");
        }

        return "";
    }

    /**
     * 读取文件内的字节数据
     *
     * @param path 待读取的文件的路径
     * @return 读取到的字符串
     */
    public static String readDataFromFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        byte[] bytes;
        try {
            // getCanonicalPath on an already canonical file returns the same path, so this
            // resolves "." and ".." once.
            bytes = readFileToBytes(new File(path).getCanonicalFile().getCanonicalPath());
            // An empty array means the file was missing or held no bytes, and it returns "" before
            // any charset detection.
            if (bytes.length == 0) {
                return "";
            }
            return getString(bytes);
        } catch (IOException ex) {
            Log.error(TAG, "data convert to String ERROR");
        }
        return "";
    }


    /**
     * 按检测到的编码将字节数组转换为字符串
     *
     * @param bytes 待处理的字节数组
     * @return 转换后的字符串
     */
    private static String getString(byte[] bytes) {
        // If the detected charset name is not supported by the runtime, this falls back to
        // decoding the bytes as UTF-8.
        String result;
        try {
            result = handleBytesToJsonObject(bytes);
        } catch (UnsupportedEncodingException e) {
            Log.error(TAG, "encoding error");
            result = new String(bytes, StandardCharsets.UTF_8);
        }
        return result;
    }

    /**
     * 处理字节的数据
     *
     * @param bytes 待处理的字节数据
     * @return 处理完的字符串
     * @throws UnsupportedEncodingException 异常
     */
    private static String handleBytesToJsonObject(byte[] bytes) throws UnsupportedEncodingException {
        String result;
        // The checks run in order and the first match wins: the three-byte marker means UTF-8,
        // then the two two-byte orders of UTF-16. When none match, Utf8Charset decides between
        // UTF-8 and GBK. The marker bytes are decoded along with the text and are not stripped.
        int bufferLength = bytes.length;
        if (isUtf8(bytes, bufferLength)) {
            result = new String(bytes, StandardCharsets.UTF_8);
        } else if (isUtf16BigEndian(bytes, bufferLength)) {
            result = new String(bytes, StandardCharsets.UTF_16BE);
        } else if (isUtf16LitterEndian(bytes, bufferLength)) {
            result = new String(bytes, StandardCharsets.UTF_16LE);
        } else {
            // An empty or null name from getCharset selects GBK, and any other name selects UTF-8.
            // The returned name itself is never used as the charset.
            String charsetName = new Utf8Charset(bytes).getCharset(INPUT_STREAM_END_SIGN);
            if (TextUtils.isEmpty(charsetName)) {
                result = new String(bytes, "GBK");
            } else {
                result = new String(bytes, StandardCharsets.UTF_8);
            }
        }
        return result;
    }

    private static boolean isUtf16LitterEndian(byte[] bytes, int bufferLength) {
        // Same two bytes as isUtf16BigEndian in the opposite order. A file must have at least
        // three bytes to match, so a two-byte file holding only the marker does not.
        return (bufferLength > 2 && bytes[0] == (byte) UTF16_LITTER_ENDIAN && bytes[1] == (byte) UTF16_BIG_ENDIAN);
    }

    private static boolean isUtf16BigEndian(byte[] bytes, int bufferLength) {
        return (bufferLength > 2 && bytes[0] == (byte) UTF16_BIG_ENDIAN && bytes[1] == (byte) UTF16_LITTER_ENDIAN);
    }

    /**
     * At least four bytes are required, so a file that holds only the three marker bytes falls
     * through to the later checks.
     */
    private static boolean isUtf8(byte[] bytes, int bufferLength) {
        return (bufferLength > 3 && bytes[0] == (byte) BUFFER_FIRST_INDEX
                && bytes[1] == (byte) BUFFER_SECOND_INDEX
                && bytes[2] == (byte) BUFFER_THIRD_INDEX);
    }

    /**
     * 将文件数据读取为字节数组
     *
     * @param path 待读取的文件的路径
     * @return 返回读取到的字节数组
     */
    private static byte[] readFileToBytes(String path) {
        byte[] stream;
        File file = new File(path);
        // A missing file is logged and returns an empty array instead of throwing, and every
        // caller treats an empty array as "no data".
        if (!file.exists()) {
            Log.warn(TAG, "The target file does not exist! Please check the path of the file");
            return new byte[]{};
        }
        byte[] temp = new byte[BUFFER_BYTE_LENGTH];
        int size = INPUT_STREAM_END_SIGN;
        InputStream in = null;
        ByteArrayOutputStream arrayOutputStream = null;
        try {
            arrayOutputStream = new ByteArrayOutputStream();
            in = new FileInputStream(file);
            // Reads in 4096-byte chunks until read returns -1 at end of stream. Each chunk writes
            // only the size bytes actually filled, so stale bytes from the previous chunk are
            // never copied.
            while ((size = in.read(temp)) > 0) {
                arrayOutputStream.write(temp, 0, size);
            }
            stream = arrayOutputStream.toByteArray();
        } catch (IOException e) {
            Log.error(TAG, "read file failed");
            // On a read error, whatever was gathered before the failure is returned, so callers
            // may receive a partial file.
            stream = arrayOutputStream.toByteArray();
        } finally {
            // Each stream is closed in its own try block so that a failure closing one does not
            // skip closing the other.
            if (arrayOutputStream != null) {
                try {
                    arrayOutputStream.close();
                } catch (IOException e) {
                    Log.error(TAG, "outputStream close failed");
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.error(TAG, "inputStream close failed");
                }
            }
        }
        return stream;
    }

    /**
     * 从服务器上下载文件
     *
     * @param savePath 文件保存的路径
     * @param saveName 文件保存的名称
     * @param url      下载文件的url
     * @param promise  异步执行的结果通知;true:成功; false:失败
     */
    public static void downloadFileWithFileName(String savePath, String saveName, String url, Promise promise) {
        // Every argument must be non-empty. Invalid input resolves the promise with false at once
        // and never reaches the network.
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(saveName) || TextUtils.isEmpty(url)) {
            Log.warn(TAG, "commonDown invalid path");
            haveResultForPromise(promise, false);
            return;
        }

        Request request = null;
        try {
            // OkHttp's Request.Builder.url throws IllegalArgumentException for a malformed URL. In
            // that case the promise is resolved false here, request stays null, and no call is
            // made.
            request = new Request.Builder().url(url).build();
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.error(TAG, "commonDown request fail");
            haveResultForPromise(promise, false);
        }

        if (request != null) {
            downloadFileCloud(savePath, saveName, request, promise);
        }
    }

    /**
     * 开启线程进行下载文件
     *
     * @param path    待下载到本地文件路径
     * @param fileUrl 需下载的云侧文件url
     * @param promise 下载成功返回结果
     */
    public static void downloadFiles(String path, String fileUrl, Promise promise) {
        Log.info(TAG, "downloadFiles");
        // Same validation as downloadFileWithFileName, but the target is a single full file path
        // and no separate name is checked for containment.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileUrl)) {
            Log.warn(TAG, "path or url is null");
            haveResultForPromise(promise, false);
            return;
        }

        //构造请求url对象
        Request request = null;
        try {
            request = new Request.Builder().url(fileUrl).build();
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.error(TAG, "url build is fail");
            haveResultForPromise(promise, false);
        }

        if (request != null) {
            downloadFileFromCloud(path, promise, request);
        }
    }

    /**
     * 开启线程进行下载文件
     *
     * @param path     待下载到本地文件路径
     * @param fileUrl  需下载的云侧文件url
     * @param callback 回调的结果
     */
    public static void downloadFilesForCallback(String path, String fileUrl, ResultCallback14 callback) {
        Log.info(TAG, "downloadFiles");
        // Unlike the Promise variants, invalid input returns silently without calling the
        // callback, so a caller waiting on it gets no result.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileUrl)) {
            Log.warn(TAG, "path or url is null");
            return;
        }

        // 构造请求url对象
        Request request;
        try {
            request = new Request.Builder().url(fileUrl).build();
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.error(TAG, "url build is fail");
            return;
        }
        if (request != null) {
            downloadFileFromCloudForCallback(path, request, callback);
        }
    }

    private static void downloadFileCloud(String savePath, String saveName, Request request, Promise promise) {
        // The client is created on first use. initOkhttpClient repeats the null check under a
        // lock, so concurrent first calls still build only one client.
        if (sOkHttpClient == null) {
            initOkhttpClient();
        }
        // enqueue returns immediately, and both callbacks run later on an OkHttp worker thread, so
        // the promise is resolved off the calling thread.
        sOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "commonDown respone fail");
                haveResultForPromise(promise, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only a non-null response goes on to be written. onDownloadFileSuccess still
                // checks the HTTP status before creating the file.
                if (response == null) {
                    Log.warn(TAG, "commonDown response is null");
                    haveResultForPromise(promise, false);
                } else {
                    onDownloadFileSuccess(response, savePath, saveName, promise);
                }
            }
        });
    }

    /**
     * Same flow as downloadFileCloud, except the body is written to the exact path given rather
     * than to a directory-plus-name pair.
     */
    private static void downloadFileFromCloud(String path, Promise promise, Request request) {
        if (sOkHttpClient == null) {
            initOkhttpClient();
        }
        sOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "downloadFiles fail");
                haveResultForPromise(promise, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null) {
                    Log.warn(TAG, "response is null");
                    haveResultForPromise(promise, false);
                } else {
                    onDownloadSuccess(response, path, promise);
                }
            }
        });
    }

    /**
     * Failures report code -1 with a message and a null third argument. Success is reported by
     * onDownloadSuccessForCallback with code 0 and the body length.
     */
    private static void downloadFileFromCloudForCallback(String path, Request request, ResultCallback14 callback) {
        if (sOkHttpClient == null) {
            initOkhttpClient();
        }
        sOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "downloadFiles callback fail");
                if (callback != null) {
                    callback.onResult(-1, "downloadFiles callback fail", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null) {
                    Log.warn(TAG, "on response is null");
                    if (callback != null) {
                        callback.onResult(-1, "on response is null", null);
                    }
                } else {
                    onDownloadSuccessForCallback(response, path, callback);
                }
            }
        });
    }

    /**
     * The flow is: a non-2xx status resolves false, a null from createFile resolves false, and
     * otherwise the whole body is streamed to the file and resolves true. Once the file has been
     * opened, an IOException during the write resolves false and may leave a partial file behind.
     */
    private static void onDownloadFileSuccess(Response response, String savePath, String saveName, Promise promise) {
        Log.info(TAG, "commonDown Success");
        ResponseBody body = null;
        File file = null;
        Sink sink = null;
        BufferedSink bufferedSink = null;
        try {
            body = response.body();
            if (!response.isSuccessful()) {
                Log.warn(TAG, "commonDown response fail");
                haveResultForPromise(promise, false);
                return;
            }
            // A name that would escape savePath, such as "../x", makes createFile return null, so
            // nothing is written outside the directory.
            file = createFile(savePath, saveName);

            if (file == null) {
                Log.warn(TAG, "commonDown create fail");
                haveResultForPromise(promise, false);
                return;
            }

            // Okio.sink opens the file without append mode, so any earlier content is replaced by
            // the body.
            sink = Okio.sink(file);
            bufferedSink = Okio.buffer(sink);

            if (body != null) {
                // writeAll pulls the body source until it is exhausted and pushes it into the
                // buffered sink. The flush that follows makes sure the buffered tail reaches the
                // file before success is reported.
                bufferedSink.writeAll(body.source());
                bufferedSink.flush();
                Log.info(TAG, "commonDown write success");
                haveResultForPromise(promise, true);
            } else {
                haveResultForPromise(promise, false);
            }
        } catch (IOException exception) {
            haveResultForPromise(promise, false);
            Log.error(TAG, "commonDown error");
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException exception) {
                    Log.error(TAG, "sink exception");
                }
            }
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException exception) {
                    Log.error(TAG, "bufferedSink exception");
                }
            }
            // The body is closed explicitly here to release the connection.
            if (body != null) {
                body.close();
            }
        }
    }

    /**
     * 下载保存文件
     *
     * @param response 请求返回的Response对象
     * @param path     文件路径
     * @param promise  下载成功回调
     */
    private static void onDownloadSuccess(Response response, String path, Promise promise) {
        Log.info(TAG, "onDownloadSuccess");
        File newFile;
        Sink fileSink = null;
        BufferedSink bufferedSink = null;
        try {
            if (!response.isSuccessful()) {
                Log.warn(TAG, "downloadFiles response fail");
                haveResultForPromise(promise, false);
                return;
            }
            // Parent directories are not created here. If the parent is missing, opening the sink
            // throws an IOException and the promise resolves false.
            newFile = new File(path).getCanonicalFile();
            if (!newFile.exists()) {
                // The createNewFile result is only logged, because Okio.sink below creates or
                // truncates the file anyway.
                Log.info(TAG, "createNewFile " + newFile.createNewFile());
            }
            fileSink = Okio.sink(newFile);
            bufferedSink = Okio.buffer(fileSink);
            ResponseBody body = response.body();
            if (body != null) {
                bufferedSink.writeAll(body.source());
                bufferedSink.flush();
                Log.info(TAG, "downloadFiles success");
                haveResultForPromise(promise, true);
            } else {
                haveResultForPromise(promise, false);
            }
        } catch (IOException exception) {
            haveResultForPromise(promise, false);
            Log.error(TAG, "downloadFiles create file error");
        } finally {
            closeSinkStream(fileSink, bufferedSink);
            // The body is closed even on the early non-2xx return so that the connection is
            // released.
            if (response.body() != null) {
                response.body().close();
            }
        }
    }

    /**
     * 下载保存文件
     *
     * @param response Response对象
     * @param path     文件路径
     * @param callback 回调的结果
     */
    private static void onDownloadSuccessForCallback(Response response, String path, ResultCallback14 callback) {
        Log.info(TAG, "onDownloadSuccessForCallback");
        File newFile;
        Sink fileSink = null;
        BufferedSink bufferedSink = null;
        try {
            // A non-2xx status reports -1 and returns before any file is created or opened.
            if (!response.isSuccessful()) {
                Log.warn(TAG, "downloadFiles callback response fail");
                if (callback != null) {
                    callback.onResult(-1, "downloadFiles failure", null);
                }
                return;
            }
            newFile = new File(path).getCanonicalFile();
            if (!newFile.exists()) {
                Log.info(TAG, "createNewFile " + newFile.createNewFile());
            }
            fileSink = Okio.sink(newFile);
            bufferedSink = Okio.buffer(fileSink);
            ResponseBody body = response.body();
            if (body != null) {
                bufferedSink.writeAll(body.source());
                bufferedSink.flush();
                if (callback != null) {
                    // OkHttp's contentLength is -1 when the server sent no length, so a success
                    // can carry -1 as its third argument.
                    callback.onResult(0, "downloadFiles callback success", body.contentLength());
                }
                Log.info(TAG, "downloadFiles callback success");
            } else {
                if (callback != null) {
                    callback.onResult(-1, "downloadFiles failure", null);
                }
                Log.info(TAG, "downloadFiles failure");
            }
        } catch (IOException exception) {
            Log.error(TAG, "downloadFiles create file error");
            if (callback != null) {
                callback.onResult(-1, "downloadFiles error", null);
            }
        } finally {
            closeSinkStream(fileSink, bufferedSink);
            if (response.body() != null) {
                response.body().close();
            }
        }
    }

    /**
     * Each close has its own try block so that a failure closing one sink still lets the other be
     * closed.
     */
    private static void closeSinkStream(Sink sink, BufferedSink bufferedSink) {
        if (sink != null) {
            try {
                sink.close();
            } catch (IOException exception) {
                Log.error(TAG, "close sink exception");
            }
        }
        if (bufferedSink != null) {
            try {
                bufferedSink.close();
            } catch (IOException exception) {
                Log.error(TAG, "close bufferedSink exception");
            }
        }
    }

    /**
     * 初始化OkHttpClient对象
     */
    private static void initOkhttpClient() {
        // The fast path skips the lock once the client exists. The second check inside the lock
        // stops a thread that waited on it from building a second client.
        if (sOkHttpClient != null) {
            return;
        }

        synchronized (LOCK_OBJECT) {
            if (sOkHttpClient == null) {
                SslSocketFactoryProvider sslSocketFactory = null;
                SecureX509TrustManager trustManager = null;
                try {
                    // If there is no application context, or either TLS helper throws, both
                    // helpers stay null.
                    Context context = HiContent.INSTANCE.getApplicationContext();
                    if (context != null) {
                        sslSocketFactory = SslSocketFactoryProvider.getInstance(context);
                        trustManager = AegisTrustManagerFactory.createTrustManager(context);
                    }
                } catch (IOException | NoSuchAlgorithmException | CertificateException
                        | KeyStoreException | IllegalAccessException | KeyManagementException e) {
                    Log.error(TAG, "initOkhttpClient Exception");
                }

                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // The custom SSL socket factory is applied only when both helpers were created.
                // Otherwise the client is built with OkHttp's default TLS settings, and no retry
                // is made later.
                if (sslSocketFactory != null && trustManager != null) {
                    okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                }
                sOkHttpClient = okHttpClientBuilder.build();
            }
        }
    }

    /**
     * 创建文件
     */
    private static File createFile(String savePath, String saveName) {
        // Returns null for empty arguments or a name that escapes the directory. Callers treat
        // null as failure.
        File file = null;
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(saveName)) {
            return file;
        }
        try {
            File dir = new File(savePath).getCanonicalFile();
            if (!dir.exists()) {
                boolean dirResult = dir.mkdirs();
                Log.info(TAG, "commonDown folder ", dirResult);
                if (!dirResult) {
                    return dir;
                }
            }
            // The raw savePath is joined with saveName and then canonicalized, so a name with ".."
            // segments is resolved before the containment check below.
            String savePathNew = savePath + File.separator + saveName;
            file = new File(savePathNew).getCanonicalFile();
            if (!isInsideDir(dir, file)) {
                Log.warn(TAG, "commonDown invalid name");
                return null;
            }
            if (!file.exists()) {
                boolean createResult = file.createNewFile();
                // An existing file is reused without being truncated here. The sink opened
                // afterwards overwrites its content.
                Log.info(TAG, "commonDown create", createResult);
            }
        } catch (IOException exception) {
            Log.error(TAG, "commonDown error");
        }
        return file;
    }

    private static boolean isInsideDir(File dir, File file) {
        String dirPath = dir.getPath();
        // A trailing separator is added before the prefix test so that a sibling with a shared
        // prefix is rejected. With dir "/data/a", the file "/data/ab/f" fails because it does not
        // start with "/data/a/", while "/data/a/f" passes.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return file.getPath().startsWith(prefix);
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return 是否删除文件成功
     */
    public static boolean deleteFile(String filePath) {
        boolean isDeleteSuccess = false;
        if (TextUtils.isEmpty(filePath)) {
            return isDeleteSuccess;
        }

        try {
            File file = new File(filePath).getCanonicalFile();
            // Only an existing regular file is deleted. A directory or a missing path is logged
            // and returns false.
            if (file.exists() && file.isFile()) {
                isDeleteSuccess = file.delete();
            } else {
                Log.warn(TAG, "The target file is not valid file or not exist");
            }
        } catch (IOException e) {
            Log.error(TAG, "delete file failed");
        }

        return isDeleteSuccess;
    }

    /**
     * 判断指定文件是否存在
     *
     * @param fileFullPath 文件所在的目录
     * @param fileName     文件名称
     * @return true:文件存在; false:文件不存在
     */
    public static boolean isFileExists(String fileFullPath, String fileName) {
        if (TextUtils.isEmpty(fileFullPath) || TextUtils.isEmpty(fileName)) {
            return false;
        }

        boolean isExisted = false;
        try {
            // Resolving File(dir, name) canonically and then checking containment makes a name
            // like "../other" return false instead of probing outside the directory.
            File file = new File(fileFullPath, fileName).getCanonicalFile();
            if (!isInsideDir(new File(fileFullPath).getCanonicalFile(), file)) {
                Log.warn(TAG, "fileIsExists invalid name");
                return false;
            }

            if (file.exists()) {
                isExisted = true;
                Log.info(TAG, "fileIsExists true");
            } else {
                Log.warn(TAG, "fileIsExists false");
            }
        } catch (IOException exception) {
            Log.error(TAG, "file is invalid");
        }
        return isExisted;
    }

    /**
     * 获取一个文件的文件名
     *
     * @param path 文件的路径
     * @return 包含文件名称: fileName
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Only File.separator counts as a separator, and a path without one returns "". For
        // "/a/b.txt" the last index is 2 and the result is "b.txt". For "/a/" the index is 2, and
        // min(3, 2) = 2 keeps substring in range, giving "/".
        if (path.contains(File.separator)) {
            int index = path.lastIndexOf(File.separator);
            return path.substring(Math.min(index + 1, path.length() - 1));
        }
        return "";
    }

    /**
     * 获取给定路径下的所有文件名称
     *
     * @param folderPath 待查询的路径
     * @return 该路径下的所有文件的名称
     */
    public static List<String> getFilesAllName(String folderPath) {
        if (TextUtils.isEmpty(folderPath)) {
            Log.warn(TAG, "getFilesAllName folderPath is null");
            return Collections.emptyList();
        }
        try {
            File dir = new File(folderPath).getCanonicalFile();
            if (!dir.exists()) {
                Log.warn(TAG, "getFilsAllName is warn");
                return Collections.emptyList();
            }
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // case returns an empty list.
            File[] files = dir.listFiles();
            if (files == null) {
                Log.warn(TAG, "file is invalid");
                return Collections.emptyList();
            }
            // 创建一个数组用来接收所有文件的file
            List<String> allFileName = new ArrayList<>();
            for (int index = 0; index < files.length; index++) {
                File file = files[index];
                // Subdirectories are skipped and only plain entry names are collected, in the
                // order listFiles returned them.
                if (file != null && !file.isDirectory() && file.exists()) {
                    allFileName.add(file.getName());
                }
            }
            return allFileName;
        } catch (IOException exception) {
            Log.error(TAG, "getFilesAllName is invalid");
            return Collections.emptyList();
        }
    }

    /**
     * 根据传入的fileList删除,单个删除失败只记录日志
     *
     * @param filePathList 文件路径集合
     * @return 列表为null时返回false，否则返回true
     */
    public static boolean isFinishDelete(List<Object> filePathList) {
        if (filePathList == null) {
            Log.warn(TAG, "filePaths is null");
            return false;
        }
        // isFinishDel is never changed, so any non-null list returns true. Entries that are not
        // Strings are skipped without a log, and failed deletions are only logged.
        boolean isFinishDel = true;
        for (int index = 0; index < filePathList.size(); index++) {
            Object filePath = filePathList.get(index);
            if (filePath instanceof String) {
                boolean deleteSuccess = deleteFile((String) filePath);
                if (!deleteSuccess) {
                    Log.warn(TAG, "deleteFile is error");
                }
            }
        }
        return isFinishDel;
    }

    private static void haveResultForPromise(Promise promise, boolean isSuccess) {
        // Success and failure are both reported through resolve with a boolean, so the promise is
        // never rejected. A null promise only logs, and the result is lost.
        if (promise != null) {
            promise.resolve(isSuccess);
        } else {
            Log.warn(TAG, "haveResultForPromise need dot result");
        }
    }

    /**
     * 文件路径重命名
     *
     * @param srcPath  重命名之前的文件路径
     * @param destPath 重命名之后的文件路径
     * @return 是否重命名成功
     */
    public static boolean isRenameFileSuccess(String srcPath, String destPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            Log.warn(TAG, "renameFile path is invalid");
            return false;
        }

        try {
            // Both paths are canonicalized before the rename. The result is whatever File.renameTo
            // reports, and an IOException while resolving either path returns false.
            File oldFile = new File(srcPath).getCanonicalFile();
            File newFile = new File(destPath).getCanonicalFile();
            return oldFile.renameTo(newFile);
        } catch (IOException exception) {
            Log.error(TAG, "renameFile error");
        }
        return false;
    }
}
