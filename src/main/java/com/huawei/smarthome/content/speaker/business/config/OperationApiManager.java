package com.huawei.smarthome.content.speaker.business.config;

import com.huawei.smarthome.content.speaker.business.main.bean.OperationApiBean.ApiModelListBean;

/**
 * api管理类
 */
public interface OperationApiManager {
    /**
     * 根据ID获取api路由
     *
     * @param id id值
     * @return 获取api路由
     */
    ApiModelListBean getApiById(String id);

    /**
     * 初始化
     */
    void init();

    /**
     * 请求api
     */
    void requestApiList();
}
