/*
 * Loads the domain table from the app asset homesound/domains.json, keeps it in a single shared
 * instance and reports each successful load to a listener. init reads the whole asset into a UTF-8
 * string, parses it into DomainsConfig with JsonUtil, then updateCache stores it and calls the
 * listener. Until a load succeeds, getDomains returns an empty map, so init has to run before
 * lookups. A failed read or parse keeps the earlier configuration.
 */
package com.huawei.smarthome.content.music.domain;

import android.content.Context;
import android.content.res.AssetManager;

import cafebabe.AppVersionUtil;
import cafebabe.LogUtil6;
import cafebabe.ValueUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * 域名管理实现
 */
public class DomainsManager {
    private static final String TAG = DomainsManager.class.getSimpleName();
    private static final String DEFAULT_FILE_ENCODE = "UTF-8";
    private static final String DEFAULT_DOMAINS_CONFIG = "homesound/domains.json";
    private static final int INVALID_READ_END_FLAG = -1;
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private static final int STREAM_READ_START_INDEX = 0;

    private DomainsUpdateListener mDomainsUpdateListener;
    /**
     * volatile, so a config published by updateCache on one thread is seen by getDomains on
     * another.
     */
    private volatile DomainsConfig mDomainsConfig;

    /**
     * 获取域名单例
     *
     * @return DomainsManager
     */
    public static DomainsManager getInstance() {
        // The holder class is only initialized on the first call, and JVM class initialization
        // creates INSTANCE exactly once, even when threads race.
        return DomainsManagerHolder.INSTANCE;
    }

    /**
     * 获取域名配置文件字符串
     *
     * @return 返回域名配置字符串
     */
    private String getDomainsConfigFile(Context context) {
        // Each failure path returns "", which still goes to the parser; the invalid result is then
        // dropped in updateCache.
        if (ValueUtils.isInvalid(context)) {
            LogUtil6.warn(TAG, "getDomainsConfigFile failed, context is null");
            return "";
        }
        AssetManager assetManager = context.getAssets();
        if (ValueUtils.isInvalid(assetManager)) {
            LogUtil6.warn(TAG, "getDomainsConfigFile failed, assetManager is null");
            return "";
        }
        try (InputStream inputStream = assetManager.open(DEFAULT_DOMAINS_CONFIG);
             ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            // read returns up to 2048 bytes, or -1 at the end. A 5000-byte file, for example,
            // reads 2048, 2048 and 904, and then -1 ends the loop.
            int length = inputStream.read(buffer);
            while (length != INVALID_READ_END_FLAG) {
                // Writing only length bytes keeps leftover bytes from an earlier, fuller read out
                // of the output.
                arrayOutputStream.write(buffer, STREAM_READ_START_INDEX, length);
                length = inputStream.read(buffer);
            }
            // Decoding the collected bytes once means a multi-byte UTF-8 character split across
            // two reads still decodes whole.
            return new String(arrayOutputStream.toByteArray(), Charset.forName(DEFAULT_FILE_ENCODE));
        } catch (IOException exception) {
            // try-with-resources has already closed both streams by the time this runs.
            LogUtil6.error(TAG, "getDomainsConfigFile failed, can't get domains file with error");
            return "";
        }
    }

    /**
     * 获取本地域名文件对象
     * <p>json格式字段</p>
     * <div><code>{</code></div>
     * <div>&nbsp;<code>urls</code>:{</div>
     * <div>&nbsp;&nbsp;<code>urlname1:urlvlue1</code></div>
     * <div>&nbsp;&nbsp;<code>urlname2:urlvlue2</code></div>
     * <div>&nbsp;&nbsp;<code>...</code></div>
     * <div>&nbsp;<code>}</code></div>
     * <div><code>}</code></div>
     *
     * @param context Context
     * @return 本地域名配置对象
     */
    private DomainsConfig getLocalDomains(Context context) {
        String domainsStr = getDomainsConfigFile(context);

        // The text passes through AppVersionUtil.normalizeString before parsing; updateCache
        // handles a parse that yields no object.
        return JsonUtil.parseObject(AppVersionUtil.normalizeString(domainsStr), DomainsConfig.class);
    }

    /**
     * 更新域名本地缓存
     *
     * @param domains 域名对象
     */
    private void updateCache(DomainsConfig domains) {
        // An invalid config leaves the previous cache unchanged, and the listener is not called.
        if (ValueUtils.isInvalid(domains)) {
            LogUtil6.warn(TAG, "update cache failed ,config is null");
            return;
        }
        mDomainsConfig = domains;
        // The listener runs synchronously on the thread that called init.
        if (ValueUtils.isValid(mDomainsUpdateListener)) {
            LogUtil6.info(TAG, "execute listener callback");
            mDomainsUpdateListener.update(mDomainsConfig);
        }
    }

    /**
     * 获取域名信息
     *
     * @return 域名配置信息
     */
    public Map<String, String> getDomains() {
        if (ValueUtils.isValid(mDomainsConfig)) {
            // This is the parsed map itself, and it is null when the JSON had no "urls" key.
            return mDomainsConfig.getUrls();
        }
        LogUtil6.warn(TAG, "urls is empty will return empty domains");
        return Collections.emptyMap();
    }

    /**
     * Domain初始化，需要在使用前确认初始化完成
     *
     * @param context Context 用于获取本地域名
     * @param domainsUpdateListener 域名更新回调
     */
    public void init(Context context, DomainsUpdateListener domainsUpdateListener) {
        // A null context returns before the listener is stored, so nothing changes.
        if (context == null) {
            return;
        }
        // A null listener does not clear one registered earlier. Calling init again reloads the
        // asset and notifies the kept listener.
        if (ValueUtils.isValid(domainsUpdateListener)) {
            mDomainsUpdateListener = domainsUpdateListener;
        }
        DomainsConfig localDomainsConfig = getLocalDomains(context);
        updateCache(localDomainsConfig);
    }

    private DomainsManager() {
    }

    /**
     * Holds the single instance for the lazy-initialization idiom used by getInstance.
     */
    public static final class DomainsManagerHolder {
        private static final DomainsManager INSTANCE = new DomainsManager();

        private DomainsManagerHolder() {
        }
    }
}
