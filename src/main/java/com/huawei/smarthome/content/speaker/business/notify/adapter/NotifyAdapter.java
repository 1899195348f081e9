package com.huawei.smarthome.content.speaker.business.notify.adapter;

import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;

/**
 * notification dialog strategy
 */
public interface NotifyAdapter {
    /**
     * common handler
     *
     * @param data notify config data
     */
    void handle(IotNotifyConfigBean data);

    /**
     * to check support
     *
     * @param libraryTypeId library typeId
     * @param libraryTypeName library typeName
     * @return support or not
     */
    boolean isSupport(String libraryTypeId, String libraryTypeName);
}
