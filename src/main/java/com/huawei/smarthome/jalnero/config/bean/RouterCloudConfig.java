/*
 * Versioned cloud router section with three RouterInfo slots: the current router, a recommended
 * router and another recommended router. They are read from current_router, recommend_router and
 * recommend_router_other.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

/**
 * *********************************************************************
 * INFORMATION：功能描述 路由器配置信息
 * **********************************************************************
 */
public class RouterCloudConfig extends BaseConfig {
    /**
     * 当前路由器信息
     */
    @JSONField(name = "current_router")
    private RouterInfo mCurrentRouter;

    /**
     * 推荐的路由器信息
     */
    @JSONField(name = "recommend_router")
    private RouterInfo mRecommendRouter;

    /**
     * 推荐的其他路由器信息
     */
    @JSONField(name = "recommend_router_other")
    private RouterInfo mRecommendOtherRouter;

    /**
     * Accessors repeat each field's key, so fastjson maps field, getter and setter to one name. A
     * key absent from the JSON leaves its slot null.
     */
    @JSONField(name = "current_router")
    public RouterInfo getCurrentRouter() {
        return mCurrentRouter;
    }

    @JSONField(name = "recommend_router_other")
    public RouterInfo getRecommendOtherRouter() {
        return mRecommendOtherRouter;
    }

    @JSONField(name = "recommend_router")
    public RouterInfo getRecommendRouter() {
        return mRecommendRouter;
    }

    @JSONField(name = "current_router")
    public void setCurrentRouter(RouterInfo currentRouter) {
        this.mCurrentRouter = currentRouter;
    }

    @JSONField(name = "recommend_router_other")
    public void setRecommendOtherRouter(RouterInfo recommendOtherRouter) {
        this.mRecommendOtherRouter = recommendOtherRouter;
    }

    @JSONField(name = "recommend_router")
    public void setRecommendRouter(RouterInfo recommendRouter) {
        this.mRecommendRouter = recommendRouter;
    }
}
