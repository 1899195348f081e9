package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.common.string.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A bubble shown when creating a scenario
 *
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BubbleBean {

    /**
     * Bubble name
     */
    private String bubbleName;

    /**
     * Bubble type
     */
    private String bubbleType;

    /**
     * Bubble text color
     */
    private int bubbleColorInt;

    /**
     * Bubble background color
     */
    private int bubbleBackgroundColor;

    /**
     * ECA type
     */
    private String ecaType;

    /**
     * Device event list key value
     */
    private String paramsKey;

    /**
     * 气泡说明文字
     */
    private String bubbleDescription;

    /**
     * Information on deleted devices
     */
    private List<DeleteDeviceInfo> deleteDeviceInfos;

    /**
     * Type category and parameters, stored as: type category && parameters
     */
    private String typeCategoryAndParams;

    /**
     * Start and end index of the bubble
     */
    private int startIndex;
    /**
     * Both indices are plain ints with no check that start is before end; any ordering rule must
     * be kept by whoever sets them.
     */
    private int endIndex;

    /**
     * Whether the bubble has a deleted device
     */
    private boolean hasDeleteDevice;

    /**
     * Promotion
     */
    private String promotion;

    /**
     * Whether the bubble has no background
     */
    private boolean hasNoBubbleBg;

    /**
     * After clicking the bubble, whether it needs to stay in a selected state
     */
    private boolean needKeepWhenClick;

    /**
     * Whether a purchase guide is needed
     */
    private boolean needPurchaseGuide;

    /**
     * Dialog title
     */
    private String dialogTitle;

    /**
     * Index of the condition
     */
    private int conditionIndex;

    /**
     * Condition flag
     */
    private boolean conditionFlag;

    /**
     * Whether the bubble is an action condition
     */
    private boolean isActionCondition;

    /**
     * Whether the bubble is an event condition
     */
    private boolean isEventCondition;

    /**
     * Lombok's generated equals and hashCode call canEqual, so keeping it public and
     * instanceof-based lets subclasses compare equal to this bean unless they override it.
     */
    public boolean canEqual(Object o) {
        return o instanceof BubbleBean;
    }

    /**
     * Returns the part before the first "&&", so "timer&&08:00" gives "timer"; without "&&" the
     * whole string is returned. A null typeCategoryAndParams throws a NullPointerException here.
     */
    public String getOnlyTypeCategory() {
        if (typeCategoryAndParams.contains("&&")) {
            return StringUtils.safeSplitStr(typeCategoryAndParams, "&&", 0);
        }
        return typeCategoryAndParams;
    }
}
