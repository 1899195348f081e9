/*
 * Declares an offline query that reuses the inherited config-item filtering.
 */
package com.huawei.smarthome.content.speaker.business.config;

public interface KugouOffline extends ConfigTimeComparator {

    /**
     * 酷狗music是否离线
     *
     * @return 是否离线
     */
    boolean isKugouOffline();
}
