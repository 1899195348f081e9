/*
 * Carries out file requests from a DeviceWebBridge page. CloudDeviceService is asked to delete,
 * download or upload an object, and its JSON reply describes a follow-up HTTP request, which runs
 * on a TaskExecutor thread. That reply must hold "url", "method" and a "headers" object, from
 * which openConnection builds the connection. Outcomes go back through bridge.notifyResult with a
 * code: 0 or a 2xx status on success, 12 for bad input, parse or I/O failures, -1 for image
 * saving, or the service's own error code. Response bodies instead go through loadJavascript,
 * calling the page function named by the callback id with one escaped string argument.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Locale;

public class WebBridgeUtils {
    /**
     * Log tag for every log call here. getTag returns the same value for use inside the anonymous
     * callbacks.
     */
    public static final String TAG = "wf4";

    public static String getTag() {
        return TAG;
    }

    /**
     * The returned runnable fetches the file described by jsonObject and hands it to the page as
     * base64 text.
     */
    public static Runnable createDownloadRunnable(final DeviceWebBridge bridge,
            final JSONObject jsonObject, final String callbackId) {
        return createDownloadTask(bridge, jsonObject, callbackId);
    }

    /**
     * The returned runnable only sends the described request and reports either success or the
     * error body.
     */
    public static Runnable createLoadUrlRunnable(final DeviceWebBridge bridge,
            final JSONObject jsonObject, final String callbackId) {
        return createLoadUrlTask(bridge, jsonObject, callbackId);
    }

    /**
     * 删除下载图片接口
     */
    public static void deleteFileRequest(final DeviceWebBridge bridge, final String jsonString,
            final String functionName) {
        // Without a bridge or callback id there is nowhere to report, so the call only logs and
        // returns, and the page gets no result.
        if (bridge == null || TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(functionName)) {
            Logger.warnWithFile(true, TAG, " deleteFileRequest() jsonString or resultCallback is empty");
            return;
        }

        final String callbackId = functionName;
        DownloadObjectReqEntity entity = JsonParser3.getInstance().parseObject(jsonString,
            DownloadObjectReqEntity.class);
        if (entity == null) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        CloudDeviceService.getInstance().deleteObject(entity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String statusCode, @Nullable Object response) {
                Logger.infoWithFile(true, getTag(), "deleteFileRequest() errorCode = ", errorCode);
                // A non-zero code or a non-string response ends here, and errorCode is passed to
                // the page as it is.
                if (errorCode != 0 || !(response instanceof String)) {
                    bridge.notifyResult(errorCode, callbackId);
                    return;
                }
                JSONObject jsonObjectResp = JsonParser3.getInstance().parseJsonObject((String)response);
                if (jsonObjectResp == null) {
                    Logger.warnWithFile(true, WebBridgeUtils.getTag(), "response == null");
                    // An unparsable response is reported as 12.
                    bridge.notifyResult(12, callbackId);
                    return;
                }
                // The delete reply describes a follow-up HTTP request, and the outcome of that
                // request is what the page finally receives.
                TaskExecutor.execute(createLoadUrlRunnable(bridge, jsonObjectResp, callbackId));
            }
        });
    }

    /**
     * 下载图片接口
     */
    public static void downloadFileRequest(final DeviceWebBridge bridge, final String jsonString,
            final String functionName) {
        if (bridge == null || TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(functionName)) {
            Logger.warnWithFile(true, TAG, " downloadFileRequest() jsonStr or resultCallback is empty");
            return;
        }

        final String callbackId = functionName;
        DownloadObjectReqEntity entity = JsonParser3.getInstance().parseObject(jsonString,
            DownloadObjectReqEntity.class);
        if (entity == null) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        CloudDeviceService.getInstance().downloadObject(entity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String statusCode, @Nullable Object response) {
                if (errorCode != 0) {
                    Logger.warnWithFile(true, getTag(), "downloadFileRequest() failed");
                    bridge.notifyResult(errorCode, callbackId);
                    return;
                }
                // Unlike delete and upload, the response type is not checked first. It is turned
                // into text with JsonUtil.toStringOrEmpty, and text that does not parse as JSON is
                // reported as 12.
                String responseStr = JsonUtil.toStringOrEmpty(response);
                JSONObject jsonObjectResp = JsonParser3.getInstance().parseJsonObject(responseStr);
                if (jsonObjectResp == null) {
                    Logger.warnWithFile(true, getTag(), "downloadFileRequest() failed");
                    bridge.notifyResult(12, callbackId);
                    return;
                }
                // The fetched bytes reach the page through loadJavascript, not notifyResult.
                TaskExecutor.execute(createDownloadRunnable(bridge, jsonObjectResp, callbackId));
            }
        });
    }

    /**
     * 向相册写图片
     */
    public static void downloadImage(final DeviceWebBridge bridge, final String result, final String functionName) {
        Logger.infoWithFile(true, TAG, "downloadImage");
        if (bridge == null || TextUtils.isEmpty(result) || TextUtils.isEmpty(functionName)) {
            Logger.warnWithFile(true, TAG, "downloadImage params is empty");
            return;
        }

        final String callbackId = functionName;
        Bitmap bitmap = null;
        try {
            // result holds base64 image data. Invalid base64 makes Base64.decode throw
            // IllegalArgumentException, which is caught below and reported as -1.
            byte[] bitmapArray = Base64.decode(result, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            String urlStr = ImageStoreHelper.insertImage(bridge.getActivity().getContentResolver(), bitmap,
                    generateFileName(), null);
            // An empty string back from the image store means the save failed and gives -1; any
            // other value gives 0.
            if (TextUtils.isEmpty(urlStr)) {
                bridge.notifyResult(-1, callbackId);
            } else {
                bridge.notifyResult(0, callbackId);
            }
        } catch (IndexOutOfBoundsException exception) {
            Logger.errorWithFile(true, TAG, "downloadImage IndexOutOfBoundsException");
            bridge.notifyResult(-1, callbackId);
        } catch (IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "downloadImage IllegalArgumentException");
            bridge.notifyResult(-1, callbackId);
        } catch (OutOfMemoryError  exception) {
            Logger.errorWithFile(true, TAG, "downloadImage OutOfMemoryError");
            bridge.notifyResult(-1, callbackId);
        } finally {
            // Runs on every exit, so a decoded bitmap is recycled even after an error.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    public static Runnable createLoadUrlTask(DeviceWebBridge bridge, JSONObject jsonObject, String functionName) {
        // The lambda only captures the arguments; nothing is sent until the executor calls run.
        return () -> runLoadUrl(bridge, jsonObject, functionName);
    }

    public static Runnable createDownloadTask(DeviceWebBridge bridge, JSONObject jsonObject, String callbackId) {
        return () -> download(jsonObject, bridge, callbackId);
    }

    /**
     * Returns null without opening anything when "headers" is missing or not a JSON object, or
     * when the URL does not give an HttpURLConnection. Callers then return without notifying the
     * page.
     */
    public static HttpURLConnection openConnection(JSONObject jsonObject) throws IOException {
        // add Headers
        Object headers = jsonObject.get("headers");
        if (!(headers instanceof JSONObject)) {
            return null;
        }

        URLConnection urlConnection = new URL(jsonObject.getString("url")).openConnection();
        if (!(urlConnection instanceof HttpURLConnection)) {
            return null;
        }

        HttpURLConnection httpConn = (HttpURLConnection)urlConnection;
        httpConn.setUseCaches(false);
        // A bad URL or an unknown method name throws an IOException subclass, which the callers'
        // catch blocks report as 12.
        httpConn.setRequestMethod(jsonObject.getString("method"));

        JSONObject jsonHeader = (JSONObject)headers;
        for (String key : jsonHeader.keySet()) {
            if (key != null) {
                // Each header value is read as a string, and null keys are skipped.
                httpConn.setRequestProperty(key, jsonHeader.getString(key));
            }
        }
        return httpConn;
    }

    public static String buildJavascriptCall(String functionName, String data) {
        return new StringBuilder("javascript:").append(functionName).append("('")
            .append(escapeJavascriptString(data))
            .append("')")
            .toString();
    }

    private static String escapeJavascriptString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                || ch == '+' || ch == '/' || ch == '=' || ch == ' ' || ch == '_' || ch == '-' || ch == '.'
                || ch == ',' || ch == ':') {
                builder.append(ch);
            } else {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) ch));
            }
        }
        return builder.toString();
    }

    /**
     * Returns "aiLife_" followed by the current time formatted with the pattern yyyyMMddHHmmss, so
     * calls within the same second return the same name.
     */
    public static String generateFileName() {
        String simpleDateFormat = DateUtil.formatDate("yyyyMMddHHmmss", new Date(System.currentTimeMillis()));
        return "aiLife_" + simpleDateFormat;
    }

    public static void loadUrl(final DeviceWebBridge bridge, final JSONObject jsonObject,
            final String functionName) {
        try {
            HttpURLConnection httpConn = openConnection(jsonObject);
            if (httpConn == null) {
                return;
            }

            httpConn.setDoInput(true);
            // getResponseCode sends the request. Any 2xx status reports 0; any other status sends
            // the error body to the page function instead.
            int httpResponseCode = httpConn.getResponseCode();
            if (httpResponseCode >= 200 && httpResponseCode < 300) {
                bridge.notifyResult(0, functionName);
            } else {
                reportErrorResponse(bridge, httpConn, functionName);
            }
        } catch (MalformedURLException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl MalformedURLException");
            bridge.notifyResult(12, functionName);
        } catch (UnsupportedEncodingException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl UnsupportedEncodingException");
            bridge.notifyResult(12, functionName);
        } catch (ProtocolException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl ProtocolException");
            bridge.notifyResult(12, functionName);
        } catch (IOException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl IOException");
            bridge.notifyResult(12, functionName);
        }
    }

    public static void runLoadUrl(DeviceWebBridge bridge, JSONObject jsonObject, String functionName) {
        loadUrl(bridge, jsonObject, functionName);
    }

    public static void download(final JSONObject jsonObject, final DeviceWebBridge bridge,
            final String functionName) {
        InputStream in = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            HttpURLConnection httpConn = openConnection(jsonObject);
            if (httpConn == null) {
                return;
            }

            int responseCode = httpConn.getResponseCode();
            // Only 200 counts as success here, unlike the 2xx range in loadUrl and loadFileUrl, so
            // a 204 or 206 goes to reportErrorResponse.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = httpConn.getInputStream();
                bufferedInputStream = new BufferedInputStream(in);
                byteArrayOutputStream = new ByteArrayOutputStream();

                bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
                // The whole body is copied into memory in 8 KB chunks and then base64 encoded with
                // NO_WRAP, so it carries no line breaks.
                byte[] buf = new byte[8192];
                int len;
                while ((len = bufferedInputStream.read(buf)) > 0) {
                    bufferedOutputStream.write(buf, 0, len);
                }
                // The flush must come before toByteArray, or bytes still held in the
                // BufferedOutputStream would be missing from the payload.
                bufferedOutputStream.flush();
                byte[] payload = byteArrayOutputStream.toByteArray();
                String functionArgs = Base64.encodeToString(payload, Base64.NO_WRAP);
                bridge.loadJavascript(buildJavascriptCall(functionName, functionArgs));
            } else {
                reportErrorResponse(bridge, httpConn, functionName);
            }
        } catch (IOException exception) {
            Logger.errorWithFile(true, TAG, "download IOException error");
            bridge.notifyResult(12, functionName);
        } finally {
            // Runs on every exit, including the early return, so some of these streams may still
            // be null here.
            DeviceAddHelper.closeQuietly(in);
            DeviceAddHelper.closeQuietly(bufferedInputStream);
            DeviceAddHelper.closeQuietly(byteArrayOutputStream);
            DeviceAddHelper.closeQuietly(bufferedOutputStream);
        }
    }

    public static void runLoadFileUrl(DeviceWebBridge bridge, JSONObject jsonObjectResp, String base64Data,
        String functionName) {
        loadFileUrl(bridge, jsonObjectResp, base64Data, functionName);
    }

    /**
     * Called with the upload service's result. The reply says where to send the bytes, and
     * loadFileUrl then sends the original base64 data there on a TaskExecutor thread.
     */
    public static void onUploadObjectResult(DeviceWebBridge bridge, String base64Data, String callbackId,
        int errorCode, String statusCode, Object response) {
        if (errorCode != 0 || !(response instanceof String)) {
            Logger.warnWithFile(true, TAG, "uploadObjectReq() failed");
            bridge.notifyResult(errorCode, callbackId);
            return;
        }
        // A parse failure is reported to the page as 12.
        JSONObject jsonObjectResp = JsonParser3.getInstance().parseJsonObject((String)response);
        if (jsonObjectResp == null) {
            Logger.warnWithFile(true, TAG, "uploadObjectReq() failed");
            bridge.notifyResult(12, callbackId);
            return;
        }
        TaskExecutor.execute(() -> runLoadFileUrl(bridge, jsonObjectResp, base64Data, callbackId));
    }

    public static void loadFileUrl(final DeviceWebBridge bridge, final JSONObject jsonObjectResp,
        final String base64Data, final String functionName) {
        OutputStream out = null;
        try {
            HttpURLConnection httpConn = openConnection(jsonObjectResp);
            if (httpConn == null) {
                return;
            }

            // setDoOutput must be set before getOutputStream so that the request carries a body.
            // getResponseCode then completes the exchange after the payload is written.
            httpConn.setDoOutput(true);
            httpConn.setDoInput(true);

            out = httpConn.getOutputStream();
            // Invalid base64 throws IllegalArgumentException, which is caught below together with
            // I/O errors and reported as 12.
            byte[] payload = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
            out.write(payload);
            int responseCode = httpConn.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                // Success reports the HTTP status itself, for example 200 or 201, rather than the
                // 0 that loadUrl sends.
                bridge.notifyResult(responseCode, functionName);
            } else {
                reportErrorResponse(bridge, httpConn, functionName);
            }
        } catch (IllegalArgumentException | IOException exception) {
            Logger.errorWithFile(true, TAG, "loadFileUrl IOException error");
            bridge.notifyResult(12, functionName);
        } finally {
            DeviceAddHelper.closeQuietly(out);
        }
    }

    public static void reportErrorResponse(final DeviceWebBridge bridge, final HttpURLConnection httpConn,
            final String functionName) {
        InputStream err = null;
        InputStreamReader inputReader = null;
        BufferedReader bufferedReader = null;
        try {
            // getErrorStream may return null when there is no error body; an empty string is
            // sent then.
            err = httpConn.getErrorStream();
            if (err == null) {
                bridge.loadJavascript(buildJavascriptCall(functionName, ""));
                return;
            }
            inputReader = new InputStreamReader(err, "UTF-8");
            bufferedReader = new BufferedReader(inputReader);
            int data;
            StringBuilder responseBodyB = new StringBuilder(1024);
            // Reading stops at end of stream (-1), at a NUL character (0), or once 1024 characters
            // are collected. For example, a 3000-character body is cut to its first 1024.
            while ((data = bufferedReader.read()) > 0 && responseBodyB.length() < 1024) {
                responseBodyB.append((char)data);
            }
            String responseBody = responseBodyB.toString();
            bridge.loadJavascript(buildJavascriptCall(functionName, responseBody));
        } catch (UnsupportedEncodingException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl UnsupportedEncodingException");
            bridge.notifyResult(12, functionName);
        } catch (IOException exception) {
            Logger.errorWithFile(true, TAG, "loadUrl IOException");
            bridge.notifyResult(12, functionName);
        } finally {
            DeviceAddHelper.closeQuietly(bufferedReader);
            DeviceAddHelper.closeQuietly(inputReader);
            DeviceAddHelper.closeQuietly(err);
        }
    }

    /**
     * 图片上传接口
     */
    public static void uploadObjectReq(final DeviceWebBridge bridge, final UploadObjectReqEntity entity,
        final String base64Data, final String callbackId) {
        // The lambda passes the service result, together with the same data and callback id, to
        // onUploadObjectResult.
        CloudDeviceService.getInstance().uploadObject(entity,
            (errorCode, statusCode, response) -> onUploadObjectResult(bridge, base64Data, callbackId, errorCode,
                statusCode, response));
    }

    /**
     * 上传图片
     */
    public static void uploadFile(final DeviceWebBridge bridge, final String base64Data, final String paramsJson,
        final String functionName) {
        // A missing bridge, a gone activity or an empty callback id ends without any report,
        // because there is nowhere to send one. Later failures report 12.
        if (bridge == null || bridge.isActivityGone()) {
            return;
        }

        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        final String callbackId = functionName;
        if (TextUtils.isEmpty(base64Data) || TextUtils.isEmpty(paramsJson)) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        // The temp directory must exist or be creatable. getExternalFilesDir returns null when
        // external storage is unavailable, and that is reported as 12.
        File tempPath = bridge.getActivity().getExternalFilesDir("temp");
        if (tempPath == null || !(tempPath.exists() || tempPath.mkdirs())) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        // The file is named after the current time in milliseconds.
        File file = new File(AppGlobals.getExternalFilesPath("temp")
            + File.separator + System.currentTimeMillis());
        OutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        String md5;
        String sha256;
        long length;
        try {
            // The decoded data is written to a file only so that its digests and length can be
            // measured; the file is deleted right after.
            fileOutputStream = FileUtil.openOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(Base64.decode(base64Data, Base64.DEFAULT));
        } catch (IllegalArgumentException | IOException exception) {
            Logger.errorWithFile(true, TAG, "uploadFileRequest error");
            bridge.notifyResult(12, callbackId);
            // A failed write removes the partial file before returning.
            if (!file.delete()) {
                Logger.warnWithFile(true, TAG, "uploadFile delete failed");
            }
            return;
        } finally {
            DeviceAddHelper.closeQuietly(bufferedOutputStream);
            DeviceAddHelper.closeQuietly(fileOutputStream);
        }

        // The digests and length are taken after the finally block has closed the streams, so
        // every buffered byte is already in the file.
        md5 = AppInstallInfo.computeFileDigest(file, "MD5");
        sha256 = AppInstallInfo.computeFileDigest(file, "SHA-256");
        length = file.length();
        if (!file.delete()) {
            Logger.warnWithFile(true, TAG, "uploadFile delete failed");
        }

        // Empty digests or a zero length, for example base64 that decodes to no bytes, report 12
        // without contacting the service.
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(sha256) || length == 0) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        UploadObjectReqEntity entity = JsonParser3.getInstance().parseObject(paramsJson, UploadObjectReqEntity.class);
        if (entity == null) {
            bridge.notifyResult(12, callbackId);
            return;
        }

        // The measured length, MD5 and SHA-256 are set after parsing, replacing any values that
        // came from paramsJson.
        entity.setObjectLength(JsonUtil.longToInt(length));
        entity.setMd5(md5);
        entity.setSha256(sha256);
        // The original base64 string, not the temp file, is passed on and decoded again in
        // loadFileUrl.
        uploadObjectReq(bridge, entity, base64Data, callbackId);
    }
}
