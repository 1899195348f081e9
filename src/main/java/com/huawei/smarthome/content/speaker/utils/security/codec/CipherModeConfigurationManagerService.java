package com.huawei.smarthome.content.speaker.utils.security.codec;

import android.content.Context;

import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.RawJsonUtils;

import java.util.Map;

/**
 * config service implementation to fetch a CipherMode
 * <p>
 * it loads the raw json format "keys:{config-id: Symmetric-Cipher-Mode}" and
 * match the Symmetric-Cipher-Mode for config-id asked
 * <p>
 * for example
 * <p>
 * the json may look like this:
 * <pre>
 * {
 *    "00000012": "AES/CBC/PKCS5Padding",
 *    "00000013": "AES/CBC/PKCS7Padding",
 *    "00001234": "AES/GCM/NoPadding",
 * }
 * </pre>
 * Supposes caller asked for config-id "00000012", then "AES/CBC/PKCS5Padding"
 * will be returned
 */
public class CipherModeConfigurationManagerService implements ConfigurationManager {
    private Map<String, String> mCipherModes;

    /**
     * raw json loader and cache
     *
     * @param context       context
     * @param rawResourceId json resource file id
     * @throws ServiceException throws when loading the raw json fails
     */
    public CipherModeConfigurationManagerService(Context context, int rawResourceId) throws ServiceException {
        mCipherModes = RawJsonUtils.getMapFromRawJson(context, rawResourceId);
    }

    @Override
    public String getConfigValue(String configKey) throws ServiceException {
        // An empty map that was loaded at construction makes every lookup fail here rather than in
        // the constructor.
        if (ObjectUtils.isEmpty(configKey) || ObjectUtils.isEmpty(mCipherModes)) {
            throw new ServiceException("cipherMode map or configKey is empty ,please check the params "
                    + "or init process");
        }
        String cipherMode = mCipherModes.get(configKey);
        // A missing key and a key mapped to an empty mode are both reported as not found.
        if (ObjectUtils.isEmpty(cipherMode)) {
            throw new ServiceException("can't find the cipherMode for the config key: " + configKey);
        }
        return cipherMode;
    }
}
