/*
 * Holds string configuration in one shared map. The map is filled from an asset properties file by
 * loadProperties or directly by addProperties, and read through getProperty and getHostUrl. Later
 * loads overwrite keys already present but never remove any.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PropertyConfigLoader {
    public final static String TAG = "g9e";

    public static PropertyConfigLoader instance = new PropertyConfigLoader();

    /**
     * Being a ConcurrentHashMap, it throws on null keys or values, so maps given to addProperties
     * must not contain them.
     */
    public volatile Map<String, String> configMap = new ConcurrentHashMap<>();

    public static PropertyConfigLoader getInstance() {
        return instance;
    }

    /**
     * add property to loader
     *
     * @param properties the properties to put into loader;
     */
    public void addProperties(Map<String, String> properties) {
        if (properties == null || properties.isEmpty()) {
            return;
        }
        configMap.putAll(properties);
    }

    public String getHostUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String value = getProperty(url);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // 去掉https前缀
        return value.startsWith("https://") ? value.substring(8) : value;
    }
    /**
     * get property
     *
     * @param key the key
     * @return value
     */
    public String getProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // Gives null, not "", for a key absent from the map; only an empty key yields "".
        return configMap.get(key);
    }

    /**
     * load properties
     *
     * @param fileName the file name
     */
    public void loadProperties(String fileName) {
        Log.debug(TAG, "loadProperties start");
        // Without an app context or assets this returns early and leaves the map untouched.
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return;
        }

        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            return;
        }

        Properties pro = new Properties();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            if (inputStream != null) {
                pro.load(inputStream);
                Log.info(true, TAG, "loadProperties finished");
            }
        } catch (IOException e) {
            Log.error(true, TAG, "loadProperties found exception");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "loadProperties found exception when close");
                }
            }
        }

        // Also runs after a failed open, in which case pro is empty and nothing is copied.
        Set<Map.Entry<Object, Object>> sets = pro.entrySet();
        for (Map.Entry<Object, Object> entry : sets) {
            // Non-string keys or values are skipped, so the casts below cannot fail.
            if (entry == null || !(entry.getKey() instanceof String) || !(entry.getValue() instanceof String)) {
                continue;
            }

            configMap.put((String) entry.getKey(), (String) entry.getValue());
        }
        Log.debug(TAG, "loadProperties size ", configMap.size());
    }
}
