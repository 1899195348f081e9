/*
 * Loads a JSON raw resource from the app's resources and turns it into either a typed bean or a
 * string map. Each public entry point follows the same path: it opens the raw stream, collects all
 * bytes through readJsonString, decodes them as UTF-8, applies NFKC through normalize, and then
 * hands the text to JsonUtil. Every expected failure along the way comes back to the caller as a
 * ServiceException. The stream is closed by try-with-resources whether parsing succeeds or fails.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.utils;

import android.content.Context;
import android.content.res.Resources;

import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Map;

import org.json.JSONException;

/**
 * 读取RAW文件中的JsonBean工具
 *
 */
public class RawJsonUtils {
    private static final String TAG = "RawJsonUtils";
    /**
     * Chunk size for each read; it limits how much is copied per loop pass, not how large the
     * resource may be.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024;

    private static final int OFFSET = 0;

    private static final int STREAM_END_FLAG = -1;

    private static final String DEFAULT_CHARSET_CODE = "UTF-8";

    private RawJsonUtils() {
    }

    /**
     * 通过传入的rawid读取Raw的json
     *
     * @param context  上下文
     * @param rawId    Rawid
     * @param classOfT Bean类
     * @param <T>      泛型
     * @return 实体类对象
     * @throws ServiceException ServiceException
     */
    public static <T> T getBeanFromRawJson(Context context, int rawId, Class<T> classOfT) throws ServiceException {
        // Both arguments are checked before any resource is opened, so a null never reaches
        // openRawResource or JsonUtil.
        if (context == null || classOfT == null) {
            throw new ServiceException("RawJsonUtils getBeanFromRawJson failed, context or clazz is null");
        }
        // An unknown rawId makes openRawResource throw Resources.NotFoundException, which the
        // catch below turns into a ServiceException.
        try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
            String rawString = readJsonString(inputStream);
            // NFKC folds compatibility characters into their plain forms before parsing, e.g. a
            // full-width "｛" (U+FF5B) becomes "{" and a full-width "Ａ" becomes "A", so such
            // characters don't break the JSON syntax.
            String rawStringWithFormat = normalize(rawString);
            return JsonUtil.fromJson(rawStringWithFormat, classOfT);
        } catch (IOException | JSONException | Resources.NotFoundException | NullPointerException ex) {
            // The original exception is not passed on, so callers see only this message; this
            // variant also catches NullPointerException thrown while parsing.
            throw new ServiceException("RawJsonUtils getBeanFromRawJson failed, transfer have some error");
        }
    }

    /**
     * getMapFromRawJson
     *
     * @param context context
     * @param rawId   rawId
     * @return Map
     * @throws ServiceException ServiceException
     */
    public static Map<String, String> getMapFromRawJson(Context context, int rawId) throws ServiceException {
        if (context == null) {
            Log.warn(TAG, "getMapFromRawJson context is null");
            throw new ServiceException("RawJsonUtils getBeanFromRawJson failed, context or clazz is null");
        }
        // Same read, decode and normalize pipeline as getBeanFromRawJson, but the result is a
        // Map<String, String> built by JsonUtil.jsonToMapGeneric, and NullPointerException is not
        // caught here.
        try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
            String rawString = readJsonString(inputStream);
            String rawStringWithFormat = normalize(rawString);
            return JsonUtil.jsonToMapGeneric(rawStringWithFormat);
        } catch (IOException | JSONException | Resources.NotFoundException ex) {
            Log.error(TAG, "getMapFromRawJson exception");
            throw new ServiceException("RawJsonUtils getMapFromRawJson failed, transfer have some error");
        }
    }

    private static String normalize(String rawString) throws ServiceException {
        // An empty resource, or one that decodes to an empty string, is rejected here instead of
        // being passed to the JSON parser.
        if (ObjectUtils.isEmpty(rawString)) {
            throw new ServiceException("RawJsonUtils normalize failed, input is invalid");
        }
        return Normalizer.normalize(rawString, Normalizer.Form.NFKC);
    }

    /**
     * Reads the stream to its end and returns the whole content as one UTF-8 string; it does not
     * close the stream, which stays owned by the caller's try-with-resources.
     */
    private static String readJsonString(InputStream inputStream) throws ServiceException {
        byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
        int len;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            while ((len = inputStream.read(bytes)) != STREAM_END_FLAG) {
                // Only len bytes are written, so the last, partly filled read does not copy stale
                // bytes from earlier reads, e.g. 2500 bytes arrive as 1024, 1024 and 452.
                byteArrayOutputStream.write(bytes, OFFSET, len);
            }
            // Decoding happens once, after all chunks are collected, so a multi-byte UTF-8
            // character split across two reads still decodes correctly.
            return byteArrayOutputStream.toString(DEFAULT_CHARSET_CODE);
        } catch (IOException e) {
            // Read failures become ServiceException here; the caller's IOException catch therefore
            // covers only the close of the stream.
            throw new ServiceException("RawJsonUtils readJsonString Method failed");
        }
    }
}
