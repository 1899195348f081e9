/*
 * Swaps audio payloads in JSON request and response bodies between inline content and files on
 * disk. For requests, each action's stream value is paired with the next file path listed under
 * path in dbBody: POST replaces the value with that file's contents, and DELETE removes the file.
 * For responses, each base64 stream or recording value is written to a new .aac file under the
 * directory named by dbBody's path, and the value becomes the written file's path. Bodies are
 * edited in place and returned.
 */
package com.huawei.smarthome.content.speaker.utils.file;

import android.text.TextUtils;
import android.util.Base64;

import com.facebook.react.bridge.WritableNativeMap;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileSaveManager {
    private static final String TAG = "FileSaveManager";
    private static final String PATH = "path";
    private static final String STREAM = "stream";
    private static final String POST = "POST";
    private static final String DELETE = "DELETE";
    private static final String ACTION_LIST = "actionList";
    private static final String RECORDING = "recording";
    /**
     * Used as the file extension, so each written file is named <stamp>.aac.
     */
    private static final String FILE_NAME = ".aac";
    private static final int DEFAULT_VALUE = 0;

    private FileSaveManager() {
    }

    /**
     * base64StringIntoFile
     *
     * @param content content
     * @param path    path
     * @return string
     */
    private static String base64StringIntoFile(String content, String path) {
        // Also returns "" when base64 decoding fails, since decode throws before filePath is
        // assigned; otherwise returns whatever FileManager.writeFile reports for
        // <path>/<stamp>.aac.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            Log.warn(TAG, "base64IntoFile parameter error");
            return "";
        }
        String filePath = "";
        try {
            byte[] buffer = Base64.decode(content, Base64.DEFAULT);
            String time = CommonLibUtil.getStampString();
            String name = time + FILE_NAME;
            filePath = path + File.separator + name;
            filePath = FileManager.writeFile(filePath, buffer);
            Log.info(TAG, "base64IntoFile success");
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "base64IntoFile error");
        }
        return filePath;
    }

    /**
     * replace request header
     *
     * @param dbBody   dbBody
     * @param jsonData jsonData
     * @param method   method
     * @return JSONObject
     * @throws JSONException JSONException
     */
    public static JSONObject exchangeBodyRequest(JSONObject dbBody, JSONObject jsonData, String method)
            throws JSONException, SecurityException {
        if (dbBody == null || jsonData == null || TextUtils.isEmpty(method)) {
            return null;
        }
        JSONArray actionList = null;
        // Without both actionList in jsonData and path in dbBody, jsonData is returned unchanged.
        if (jsonData.has(ACTION_LIST) && dbBody.has(PATH)) {
            actionList = jsonData.getJSONArray(ACTION_LIST);
            JSONArray filePathList = dbBody.getJSONArray(PATH);
            int length = actionList.length();
            int filePathIndex = 0;
            // Only actions that are JSON objects with a stream key consume a path, in order:
            // actions [{stream}, {other}, {stream}] with paths [a, b] pair the first with a and
            // the third with b. Fewer paths than stream actions makes getString throw
            // JSONException out of the method.
            for (int index = 0; index < length; index++) {
                Object action = actionList.get(index);
                JSONObject inputData = (action instanceof JSONObject) ? (JSONObject) action : null;
                if (inputData == null || !inputData.has(STREAM)) {
                    continue;
                }
                String path = filePathList.getString(filePathIndex);
                if (POST.equals((method))) {
                    String strValue = FileManager.readFile(path);
                    // When readFile gives back an empty string, the original stream value stays.
                    if (!TextUtils.isEmpty(strValue)) {
                        inputData.put(STREAM, strValue);
                    }
                    actionList.put(index, inputData);
                } else if (DELETE.equals(method)) {
                    // This branch runs for DELETE. Any method other than POST and DELETE only
                    // gets a log line.
                    FileManager.deleteFile(path);
                } else {
                    Log.warn(TAG, "method into else branch");
                }
                // The path index moves forward for every stream entry, whatever the method.
                filePathIndex += 1;
            }
            jsonData.put(ACTION_LIST, actionList);
        }
        return jsonData;
    }

    /**
     * replace response body
     *
     * @param dbBody  dbBody
     * @param apiBody apiBody
     * @return JSONArray
     * @throws JSONException JSONException
     */
    public static JSONArray exchangeBodyResponse(JSONObject dbBody, JSONArray apiBody) throws JSONException {
        if (dbBody == null || apiBody == null) {
            Log.warn(TAG, "exchangeBodyResponse body is null");
            return apiBody;
        }
        int baseLength = apiBody.length();
        for (int index = 0; index < baseLength; index++) {
            // Every element must be an object holding an actionList array; otherwise getJSONObject
            // or getJSONArray throws JSONException, leaving earlier elements already converted.
            JSONObject base = apiBody.getJSONObject(index);
            JSONArray actionList = base.getJSONArray(ACTION_LIST);
            int length = actionList.length();
            for (int count = 0; count < length; count++) {
                Object action = actionList.get(count);
                JSONObject inputData = (action instanceof JSONObject) ? (JSONObject) action : null;
                if (inputData == null || !inputData.has(STREAM)) {
                    continue;
                }
                String base64String = inputData.getString(STREAM);
                // Here path is read as one directory string, not as the array of file paths the
                // request side reads; a missing key throws JSONException.
                String path = dbBody.getString(PATH);
                String filePath = base64StringIntoFile(base64String, path);
                // If writing failed, the base64 text stays in the action.
                if (!TextUtils.isEmpty(filePath)) {
                    inputData.put(STREAM, filePath);
                    actionList.put(count, inputData);
                }
            }
            base.put(ACTION_LIST, actionList);
            apiBody.put(index, base);
        }
        return apiBody;
    }

    /**
     * replace response body
     *
     * @param dbBody  dbBody
     * @param apiBody apiBody
     * @return WritableNativeMap
     * @throws JSONException JSONException
     */
    public static WritableNativeMap exchangeBodyResponse(JSONObject dbBody, WritableNativeMap apiBody)
            throws JSONException {
        if (dbBody == null || apiBody == null) {
            Log.warn(TAG, "exchangeBodyResponse body is null");
            return apiBody;
        }
        // Only the recording key is converted; a map without it is returned as it came.
        if (apiBody.hasKey(RECORDING)) {
            String content = apiBody.getString(RECORDING);
            String path = dbBody.getString(PATH);
            String filePath = base64StringIntoFile(content, path);
            if (!TextUtils.isEmpty(filePath)) {
                apiBody.putString(RECORDING, filePath);
            }
        }
        return apiBody;
    }
}
