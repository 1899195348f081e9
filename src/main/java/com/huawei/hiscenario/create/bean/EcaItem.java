package com.huawei.hiscenario.create.bean;

import java.util.List;

/**
 * Implemented by items whose availability is shown through an ECAStatus and its bubble list.
 */
public interface EcaItem {
    /**
     * 获取声明的状态
     *
     * @return {@link ECAStatus}
     */
    ECAStatus getEcaStatus();

    /**
     * 获取标志名
     *
     * @return String 标志名
     */
    String getNameDescription();

    /**
     * 获取声明的状态对应的气泡描述列表
     *
     * @return List<BubbleBean> 气泡描述
     */
    List<BubbleBean> getBubbleBeans();
}
