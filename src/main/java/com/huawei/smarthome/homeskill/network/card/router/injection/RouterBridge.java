/*
 * Static facade that forwards router calls to a RouterInterface implementation registered with
 * setRouterImpl. Until one is registered, getSelectedRouterId logs and returns an empty string,
 * and startRouterPlugin logs and does nothing.
 */
package com.huawei.smarthome.homeskill.network.card.router.injection;

import cafebabe.Logger3;

/**
 * 路由器桥接。
 */
public class RouterBridge {
    private static final String TAG = "RouterBridge";
    private static final String IMPL_NOT_VALID = "router impl not valid.";
    /**
     * Shared by every caller through the static methods; setRouterImpl replaces it, and passing
     * null returns the bridge to its no-op behaviour.
     */
    private static RouterInterface sRouterImpl;

    /**
     * 选中路由器id
     *
     * @param defaultRouterId defaultRouterId
     * @return 选中路由器id
     */
    public static String getSelectedRouterId(String defaultRouterId) {
        if (sRouterImpl == null) {
            Logger3.info(true, TAG, IMPL_NOT_VALID);
            return "";
        }
        return sRouterImpl.getSelectedRouterId(defaultRouterId);
    }

    /**
     * 刷新路由器选择
     *
     * @param defaultRouterId 默认路由器ID
     */
    public static void refreshRouterSelection(String defaultRouterId) {
        // Only logs a warning; sRouterImpl is not consulted here.
        Logger3.warn(TAG, "refreshRouterSelection");
    }

    /**
     * 启动路由器插件
     *
     * @param cardId     卡片id
     * @param isNeedPush 是否推送
     */
    public static void startRouterPlugin(String cardId, boolean isNeedPush) {
        if (sRouterImpl == null) {
            Logger3.info(true, TAG, IMPL_NOT_VALID);
            return;
        }
        sRouterImpl.startRouterPlugin(cardId, isNeedPush);
    }

    /**
     * 路由器桥
     *
     * @param routerImpl routerImpl
     */
    public static void setRouterImpl(RouterInterface routerImpl) {
        sRouterImpl = routerImpl;
    }
}
