package com.huawei.smarthome.homeskill.network.card.router.injection;

/**
 * 路由器功能接口
 */
public interface RouterInterface {
    /**
     * 选中路由器id
     *
     * @param defaultRouterId defaultRouterId
     * @return 选中路由器id
     */
    String getSelectedRouterId(String defaultRouterId);

    /**
     * 刷新路由器选择
     *
     * @param defaultRouterId 默认路由器ID
     */
    void refreshRouterSelection(String defaultRouterId);

    /**
     * 启动路由器插件方法。
     *
     * @param cardId     卡片ID。
     * @param isNeedPush 是否推送
     */
    void startRouterPlugin(String cardId, boolean isNeedPush);
}
