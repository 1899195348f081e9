package com.huawei.ailife.service.kit.callback;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

/**
 * IoT框架返回家庭位置天气信息
 */
public interface HomeLocationListener {
    /**
     * 家庭位置天气信息变化回调
     *
     * @param entity 家庭位置天气实体{@link HomeLocationEntity}
     */
    void onHomeLocationChanged(HomeLocationEntity entity);
}
