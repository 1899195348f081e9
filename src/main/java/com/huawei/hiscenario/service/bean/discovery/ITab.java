package com.huawei.hiscenario.service.bean.discovery;

import java.util.List;

/**
 * 列表
 *
 */
public interface ITab<C extends IDiscoveryCard> {
    /**
     * Tab ids are int constants, but getTabId returns long, so comparisons widen the int.
     */
    int TAB_ID_BANNER = 1;
    int TAB_ID_RECOMMEND = 2;
    int TAB_ID_HOME = 3;
    int TAB_ID_FAVOURITE = 4;
    int TAB_ID_COOL_PLAY = 5;
    int TAB_ID_RANK = 6;
    int TAB_ID_SMART_HOME = 7;
    int TAB_ID_HEALTH = 8;
    int TAB_ID_TRAVEL = 9;
    int TAB_ID_DAILY_LIFE = 10;

    /**
     * 获取列表的tabId
     *
     * @return column tagId
     */
    long getTabId();

    /**
     * 获取列表名字
     *
     * @return name
     */
    String getTabName();

    /**
     * 获取是否展开
     *
     * @return is expand
     */
    boolean isExpend();

    /**
     * 设置是否展开
     *
     * @param isExpand is expand
     */
    void setExpend(boolean isExpand);

    /**
     * 获取是否展示更多按钮
     *
     * @return is show more
     */
    boolean isShowMore();

    /**
     * 获取列表数据
     *
     * @return column list data
     */
    List<C> getCardInfoList();
}
