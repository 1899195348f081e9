package com.huawei.hiscenario.service.bean.va;

import lombok.Data;

/**
 * Lombok strips the "is" prefix from the boolean fields, so the accessors are
 * isCompleted()/setCompleted() and isManualExec()/setManualExec(). The type field is an Integer,
 * so it can be null.
 */
@Data
public class VaSceneCardBean {
    /**
     * 卡片id
     */
    private String scenarioCardId;

    /**
     * 卡片标题
     */
    private String title;

    /**
     * logo地址
     */
    private String logo;

    /**
     * 卡片类型
     */
    private Integer type;

    /**
     * 事件描述
     */
    private String eventDesc;

    /**
     * 动作描述
     */
    private String actionDesc;

    /**
     * 卡片首页 图标背景色 浅色模式
     */
    private String iconColor;

    /**
     * 卡片首页 图标背景色 黑暗模式
     */
    private String iconColorDark;

    /**
     * 头像类型
     */
    private String avatarType;

    /**
     * 卡片是否已完成
     */
    private boolean isCompleted;

    /**
     * 是否是手动执行
     */
    private boolean isManualExec = false;

    /**
     * 卡片描述
     */
    private String description;
}
