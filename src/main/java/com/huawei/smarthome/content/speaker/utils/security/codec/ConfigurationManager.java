package com.huawei.smarthome.content.speaker.utils.security.codec;

import com.huawei.smarthome.content.speaker.core.exception.ServiceException;

/**
 * config value lookup base on config key
 */
public interface ConfigurationManager {
    /**
     * get config value base on config key
     *
     * @param configKey config key
     * @return config value
     * @throws ServiceException when cipherMode map or configKey is empty
     */
    String getConfigValue(String configKey) throws ServiceException;
}
