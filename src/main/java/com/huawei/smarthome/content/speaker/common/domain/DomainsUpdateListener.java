package com.huawei.smarthome.content.speaker.common.domain;

/**
 * DomainsUpdateListener
 *
 */
public interface DomainsUpdateListener {
    /**
     * execute domain update task
     *
     * @param config new domain config
     */
    void update(DomainsConfig config);
}
