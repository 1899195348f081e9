/*
 * Loads the bundled domains.json asset, parses it with JsonUtil into a DomainsConfig, caches it
 * and passes it to an optional DomainsUpdateListener. init is the only method that loads anything:
 * it stores the listener, reads the asset, parses it and hands the result to updateCache.
 * updateCache keeps the previous config when parsing produced nothing. getDomains exposes the
 * cached config's url map, so it returns an empty map until a config has been loaded. The single
 * instance comes from a holder class.
 */
package com.huawei.smarthome.content.speaker.common.domain;

import android.content.Context;
import android.content.res.AssetManager;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;

/**
 * manager url
 *
 */
public class DomainsManager {
    private static final String TAG = DomainsManager.class.getSimpleName();

    private static final String DEFAULT_FILE_ENCODE = "UTF-8";

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private static final int INVALID_READ_END_FLAG = -1;

    private static final int STREAM_READ_START_INDEX = 0;

    private static final String DEFAULT_DOMAINS_CONFIG = "domains.json";

    /**
     * Last successfully parsed config; volatile so that getDomains on other threads sees the
     * replacement made by updateCache.
     */
    private volatile DomainsConfig mDomainsConfig;

    private DomainsUpdateListener mDomainsUpdateListener;

    private DomainsManager() {
    }

    /**
     * read the domains config file from assets
     *
     * @param context object
     * @return String
     */
    private String getDomainsConfigFile(Context context) {
        if (ObjectUtils.isEmpty(context)) {
            Log.warn(TAG, "getDomainsConfigFile context is null");
            return "";
        }
        AssetManager assetManager = context.getAssets();
        if (ObjectUtils.isEmpty(assetManager)) {
            Log.warn(TAG, "getDomainsConfigFile assetManager is null");
            return "";
        }
        // Both streams are closed by try-with-resources. Bytes are collected whole and decoded as
        // UTF-8 only at the end, so a multibyte character split across two 2048-byte reads still
        // decodes correctly.
        try (InputStream inputStream = assetManager.open(DEFAULT_DOMAINS_CONFIG);
             ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int count = inputStream.read(buffer);
            while (count != INVALID_READ_END_FLAG) {
                byteArrayOutput.write(buffer, STREAM_READ_START_INDEX, count);
                count = inputStream.read(buffer);
            }
            return new String(byteArrayOutput.toByteArray(), Charset.forName(DEFAULT_FILE_ENCODE));
        } catch (IOException error) {
            Log.error(TAG, "getDomainsConfigFile error, can't get domains file with error");
        }
        return "";
    }

    /**
     * single
     *
     * @return DomainsManager
     */
    public static DomainsManager getInstance() {
        return DomainsManagerHolder.INSTANCE;
    }

    /**
     * getlocaldomainsInfo
     *
     * @param context object
     * @return DomainsConfig
     */
    private DomainsConfig getLocalDomains(Context context) {
        DomainsConfig config = null;
        try {
            // A JSONException leaves config null, which updateCache then ignores.
            config = JsonUtil.fromJson(JsonUtil.normalize(getDomainsConfigFile(context)),
                    DomainsConfig.class);
        } catch (JSONException error) {
            Log.error(TAG, "init failed, can't effect domains get");
        }
        return config;
    }

    /**
     * updateDomainsInfo
     *
     * @param config object
     */
    private void updateCache(DomainsConfig config) {
        if (ObjectUtils.isEmpty(config)) {
            Log.warn(TAG, "update cache failed ,config is null");
            return;
        }
        // The listener runs synchronously on the caller's thread after the cache is swapped, so it
        // receives the same object that getDomains now reads from.
        mDomainsConfig = config;
        if (ObjectUtils.isDenyEmpty(mDomainsUpdateListener)) {
            Log.info(TAG, "execute listener callback");
            mDomainsUpdateListener.update(mDomainsConfig);
        }
    }

    /**
     * getdomainInfo
     *
     * @return getDomains
     */
    public Map<String, String> getDomains() {
        // Before init, or when no load has succeeded, this returns an immutable empty map rather
        // than null.
        if (ObjectUtils.isDenyEmpty(mDomainsConfig)) {
            //return urls resObj
            return mDomainsConfig.getUrls();
        }
        Log.warn(TAG, "urls is empty will return empty domains");
        return Collections.emptyMap();
    }

    /**
     * domainmanager init
     *
     * @param context           init by context
     * @param domainsUpdateTask Data update notification
     */
    public void init(Context context, DomainsUpdateListener domainsUpdateTask) {
        if (context == null) {
            return;
        }
        // A listener that ObjectUtils.isDenyEmpty rejects leaves the previously registered one in
        // place instead of clearing it.
        if (ObjectUtils.isDenyEmpty(domainsUpdateTask)) {
            mDomainsUpdateListener = domainsUpdateTask;
        }
        updateCache(getLocalDomains(context));
    }

    /**
     * single
     */
    public static final class DomainsManagerHolder {
        /**
         * Created when DomainsManagerHolder is first initialized, which the JVM does once and
         * thread-safely, giving a lazy singleton without explicit locking.
         */
        private static final DomainsManager INSTANCE = new DomainsManager();

        private DomainsManagerHolder() {
        }
    }
}
