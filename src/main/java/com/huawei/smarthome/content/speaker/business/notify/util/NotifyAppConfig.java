/*
 * Holds process-wide notification settings in a lazily created singleton: the list of notification
 * entries and a server time string. The fields are plain, with no locking or copying. Readers such
 * as NotifyServiceImpl therefore see whatever list reference was last set, and null before any
 * setter call.
 */
package com.huawei.smarthome.content.speaker.business.notify.util;

import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;

import java.util.List;

public class NotifyAppConfig {
    private static volatile NotifyAppConfig sNotifyAppConfig;
    private static final Object LOCK = new Object();

    /**
     * iot通知配置
     */
    private List<IotNotifyConfigBean> iotNoticeConfig;

    /**
     * 当前服务器时间
     */
    private String currentServerTime;

    /**
     * The private constructor forces all access through getInstance, so every caller shares one
     * set of values.
     */
    private NotifyAppConfig() {
    }

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static NotifyAppConfig getInstance() {
        if (sNotifyAppConfig == null) {
            synchronized (LOCK) {
                if (sNotifyAppConfig == null) {
                    sNotifyAppConfig = new NotifyAppConfig();
                }
            }
        }
        return sNotifyAppConfig;
    }

    public String getCurrentServerTime() {
        return currentServerTime;
    }

    public List<IotNotifyConfigBean> getIotNoticeConfig() {
        return iotNoticeConfig;
    }

    public void setCurrentServerTime(String currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public void setIotNoticeConfig(List<IotNotifyConfigBean> iotNoticeConfig) {
        this.iotNoticeConfig = iotNoticeConfig;
    }
}
