package com.huawei.smarthome.content.music.domain;

/**
 * 域名信息更新回调
 */
public interface DomainsUpdateListener {
    /**
     * 域名更新回调
     *
     * @param domainsConfig 域名配置信息
     */
    void update(DomainsConfig domainsConfig);
}
