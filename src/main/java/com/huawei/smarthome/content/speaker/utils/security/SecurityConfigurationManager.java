/*
 * Eager singleton holding a fixed table of algorithm names keyed by config name, filled once in
 * the private constructor. Lookups of a null or unlisted key throw NoSuchConfigException with the
 * key in its message.
 */
package com.huawei.smarthome.content.speaker.utils.security;

import android.content.Context;

import com.huawei.smarthome.content.speaker.core.exception.NoSuchConfigException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 安全配置：按配置名给出首选的算法（签名摘要、HMAC），未知配置名抛出 NoSuchConfigException。
 */
public class SecurityConfigurationManager {
    private static final SecurityConfigurationManager INSTANCE = new SecurityConfigurationManager();

    /**
     * A ConcurrentHashMap throws on a null key, so the lookup below checks for null before calling
     * get.
     */
    private final Map<String, String> preferredValues = new ConcurrentHashMap<>();

    private Context appContext;

    private SecurityConfigurationManager() {
        preferredValues.put("commonSignPreferredHash", "SHA-256");
        preferredValues.put("commonShaPreferredHash", "HmacSHA256");
    }

    public static SecurityConfigurationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the application context rather than the one passed in, so no activity is held. A null
     * argument keeps the earlier value.
     */
    public void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public String getPreferredConfigValue(String key) throws NoSuchConfigException {
        String value = key == null ? null : preferredValues.get(key);
        if (value == null) {
            throw new NoSuchConfigException("no security config: " + key);
        }
        return value;
    }
}
