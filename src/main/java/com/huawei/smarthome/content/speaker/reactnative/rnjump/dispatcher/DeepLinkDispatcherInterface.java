package com.huawei.smarthome.content.speaker.reactnative.rnjump.dispatcher;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;

/**
 * 分发类抽象
 *
 */
public interface DeepLinkDispatcherInterface {
    /**
     * 是否处理该该分发
     *
     * @param jumpModel jumpModel 数据对象
     * @return 是否处理
     */
    boolean isDoDispatch(ContentAarJumpModel jumpModel);
}
