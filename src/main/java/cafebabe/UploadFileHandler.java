/*
 * Handles a plugin call that uploads a local file to a URL as a multipart form. handleCall parses
 * a JSON argument string, validates it, builds a POST request with buildRequest and sends it
 * through RestfulService2. The callback from createCallback forwards the response or the failure
 * to the plugin callback. Bad arguments fail with -1004 for missing or unparsable fields and with
 * -1111 for a rejected file name or a missing file. A null callback ends the call after only
 * logging.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * UploadFileHandler
 *
 */
public class UploadFileHandler implements PluginCallHandler2 {
    public static final String TAG = "ruc";
    /**
     * Content type given to the single file part of the multipart body.
     */
    public static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String methodName, String paramsStr, PluginCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "UploadFileHandler call back is null");
            return;
        }
        // An empty argument string fails fast with -1004 before any JSON parsing.
        if (TextUtils.isEmpty(paramsStr)) {
            Logger4.warnWithFile(true, TAG, "UploadFileHandler paramJsonString is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String cloudUrl;
        String localPath;
        String remoteFileName;
        String reserved;
        // All four fields are read together, so any of the listed parse or type errors aborts with
        // -1004 and nothing is sent.
        try {
            JSONObject argsObject = JsonUtils3.parseJsonObject(paramsStr);
            cloudUrl = argsObject.getString("cloudUrl");
            localPath = argsObject.getString("localPath");
            remoteFileName = argsObject.getString("remoteFileName");
            reserved = argsObject.getString("header");
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exp) {
            Logger4.errorWithFile(true, TAG, "getString error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        // Only cloudUrl and localPath are required; remoteFileName and the header string are not
        // checked for emptiness here.
        if (StringUtil3.isEmpty(cloudUrl) || StringUtil3.isEmpty(localPath)) {
            Logger4.warnWithFile(true, TAG, "UploadFileHandler param is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        // Name rejection uses -1111, the same code as a missing local file.
        if (BooleanParser.containsSpecialCharacters(remoteFileName)) {
            Logger4.error(TAG, "remoteFileName ContainsSpecialCharacters");
            CallbackResponder.callbackFailure(callback, -1111, "method args error");
            return;
        }
        // Only existence is checked here; okhttp reads the file's contents later, when the request
        // body is written.
        File uploadFile = new File(localPath);
        if (!uploadFile.exists()) {
            Logger4.error(TAG, "uploadFile not exist file");
            CallbackResponder.callbackFailure(callback, -1111, "method args error");
            return;
        }
        Request request = buildRequest(uploadFile, remoteFileName, cloudUrl, reserved);
        RequestCallback2 requestCallback = createCallback(callback);
        RestfulService2.doRequest(request, requestCallback, cloudUrl, null, 0);
    }

    /**
     * Builds a multipart/form-data body with one "file" part named remoteFileName, adds headers
     * parsed from the JSON string in reserved, and posts the body to cloudUrl.
     */
    public final Request buildRequest(File file, String remoteFileName, String cloudUrl, String reserved) {
        RequestBody fileBody = RequestBody.create(OCTET_STREAM, file);
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", remoteFileName, fileBody)
                .build();
        Request.Builder request = new Request.Builder().url(cloudUrl);
        // The header JSON becomes a HashMap, then a map of string values, before RestfulService2
        // copies it onto the builder.
        Map header = JsonUtils3.parseObjectOfClass(reserved, HashMap.class);
        Map headerMap = ObjectConvertUtil.convertToMapString(header);
        RestfulService2.addHeaders(request, headerMap);
        return request.post(multipartBody).build();
    }

    /**
     * On success the response is serialized to JSON and reported as an operation success; on
     * failure the request code is logged and passed on as the error code, with the failure data as
     * JSON.
     */
    public final RequestCallback2 createCallback(PluginCallback callback) {
        return new RequestCallback2() {
            @Override
            public void onRequestSuccess(int requestCode, Object responseData) {
                CallbackResponder.callbackOperationSuccess(callback, JsonUtils3.asJsonString(responseData));
            }

            @Override
            public void onRequestFailure(int requestCode, Object failData) {
                LogUtil.warn(getTag(), String.format("upload error.  code: %s", requestCode));
                CallbackResponder.callbackFailure(callback, requestCode, JsonUtils3.asJsonString(failData));
            }
        };
    }
}
