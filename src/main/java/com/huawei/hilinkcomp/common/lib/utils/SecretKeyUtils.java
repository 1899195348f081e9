/*
 * Loads a JSON asset file into a static cache on a background thread and later pulls the default
 * account entry out of it and decrypts it. initWhiteBox must have run and its task finished before
 * getDefaultAccountInfo is called; otherwise no cache entry is found and "" is returned. The cache
 * is a ConcurrentHashMap, so the pool thread's write is visible to callers on other threads.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.helper.ThreadPoolHelper;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SecretKeyUtils {
    private static final int DEFAULT_CAPACITY = 16;
    private static final String DEFAULT_ACCOUNT = "A";
    private static final String ROUTER_SK_INFO = "router_sk";
    private static final String TAG = SecretKeyUtils.class.getSimpleName();
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private static final int OFFSET = 0;
    private static final int STREAM_END = -1;
    private static final String FILE_ROUTER_SK = "router_sk.json";
    private static final ConcurrentHashMap<String, String> KEYS_CACHE =
            new ConcurrentHashMap<>(DEFAULT_CAPACITY);

    private SecretKeyUtils() {
    }

    /**
     * 初始化默认账户sk
     */
    public static void initWhiteBox() {
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String info = initConfigFile(FILE_ROUTER_SK);
                // ConcurrentHashMap rejects null values, but initConfigFile returns "" rather than
                // null on failure, so this put does not throw on a missing or unreadable asset.
                KEYS_CACHE.put(ROUTER_SK_INFO, info);
            }
        });
    }

    /**
     * 获取默认账户sk
     */
    public static String getDefaultAccountInfo() {
        String strAccountInfo = KEYS_CACHE.get(ROUTER_SK_INFO);
        // An empty value covers both a load that has not finished yet and a failed read.
        if (TextUtils.isEmpty(strAccountInfo)) {
            LogUtil.w(TAG, "getDefaultAccountInfo init failed");
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(strAccountInfo);
            if (!jsonObject.has(DEFAULT_ACCOUNT)) {
                LogUtil.w(TAG, "getDefaultAccountInfo info is empty");
                return "";
            }
            // The value under key "A" is trimmed, decrypted by AesCryptUtils into bytes, decoded
            // as UTF-8 and trimmed again.
            String encryptInfo = jsonObject.getString(DEFAULT_ACCOUNT).trim();
            byte[] decryptInfo = AesCryptUtils.decryptKey(encryptInfo);
            return new String(decryptInfo, StandardCharsets.UTF_8).trim();
        } catch (JSONException exception) {
            LogUtil.e(TAG, "getDefaultAccountInfo exception");
        }
        return "";
    }

    /**
     * 初始化默认json文件
     *
     * @param configFileName 需要初始化的sk文件名
     * @return 读取到的sk文件内容
     */
    public static String initConfigFile(String configFileName) {
        String strResult = "";
        InputStream in = null;
        ByteArrayOutputStream stream = null;
        try {
            if (TextUtils.isEmpty(configFileName)) {
                return "";
            }
            in = App.getAppContext().getAssets().open(configFileName);
            stream = new ByteArrayOutputStream();
            int nLen = -1;
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            // Reads in 4096-byte chunks until read returns -1, and writes only nLen bytes each
            // time so a short final read adds no stale buffer bytes; a 5000-byte file takes reads
            // of 4096 and 904.
            while ((nLen = in.read(buffer, OFFSET, DEFAULT_BUFFER_SIZE)) != STREAM_END) {
                stream.write(buffer, OFFSET, nLen);
            }

            strResult = new String(stream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException io) {
            LogUtil.e(TAG, "initConfigFile exception");
        } finally {
            // Runs on both the success path and the IOException path, so neither stream is left
            // open.
            IoCloseUtils.closeIo(in, stream);
        }
        return strResult;
    }
}
