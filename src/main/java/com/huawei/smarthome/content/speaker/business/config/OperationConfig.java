package com.huawei.smarthome.content.speaker.business.config;

import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.business.main.bean.UnifyConfigs;

/**
 * 配置项
 *
 */
public interface OperationConfig {
    /**
     * 获取所有配置项
     *
     * @return 配置项
     */
    @Nullable
    UnifyConfigs.UniConfigsBean getAllConfigs();

    /**
     * 获取特定id配置项
     *
     * @param configId id
     * @return 配置项
     */
    @Nullable
    UnifyConfigs.UniConfigsBean.ConfigItemsBean getConfigById(String configId);

    /**
     * 请求配置项
     *
     */
    void requestConfig();
}
