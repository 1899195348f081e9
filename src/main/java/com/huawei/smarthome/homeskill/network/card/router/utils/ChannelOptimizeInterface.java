/*
 * Contract for reporting whether the router is on its best channel and for building a request
 * model from a router's basic-info entity.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public interface ChannelOptimizeInterface {
    /**
     * 返回最优信道状态
     *
     * @return 最优信道状态
     */
    boolean isBestChannel();

    /**
     * 获取优化信道的结果。
     *
     * @param basicInfoModelEntityModel 路由器信息基本实体模型。
     * @return 基础构建器。
     */
    BaseBuilder getOptimizedChannelBuilder(BaseEntityModel basicInfoModelEntityModel);

}
