package com.huawei.smarthome.content.speaker.business.notify.dispatcher;

import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;

/**
 * 推送的分发接口
 *
 */
public interface NotifyDispatcher {
    /**
     * 进行服务端推送的分发
     *
     * @param localType      本地定义节目类型
     * @param operationType  操作的二级场景
     * @param notifyConfigBean 服务下发的推送配置
     */
    void dispatcher(String localType, String operationType, IotNotifyConfigBean notifyConfigBean);
}
