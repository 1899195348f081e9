/*
 * Data holder for one action entry in the scenario editor, implementing EcaItem. Lombok generates
 * its accessors, equals and hashCode, a builder, and no-argument and all-argument constructors.
 * For the boolean fields named with an "is" prefix, Lombok drops that prefix in the setters, as in
 * setChecked.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Action事件
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ActionItem implements EcaItem {
    private String actionId;

    /**
     * 是否选中
     */
    private boolean isChecked;

    /**
     * 是否发生变化
     */
    private boolean isChanged;

    /**
     * 是否允许编辑
     */
    private boolean isEnableChange;

    /**
     * 推荐
     */
    private String promotion;

    /**
     * 模板id
     */
    private String templateId;

    private String cid;

    /**
     * 配置状态
     */
    private ECAStatus ecaStatus;

    /**
     * 副标题描述
     */
    private String nameDescription;

    /**
     * 气泡列表
     */
    private List<BubbleBean> bubbleBeans;
}
