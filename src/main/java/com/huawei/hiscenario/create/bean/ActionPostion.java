package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where a shown row stands in the scene: its flow (scenario position), the event, condition or action
 * in it, the counts of each, and the titles (name beans) being edited.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ActionPostion {
    private int scenarioPosition;
    private int actionPosition;
    private int eventPosition;
    private int conditionPosition;
    private int globalConditionPosition;
    private int actionCount;
    private int eventCount;
    private int globalConditionCount;
    private int eventBubbleCount;
    private NameBean actionNameBean;
    private NameBean eventNameBean;
    private NameBean conditionNameBean;
    private NameBean globalConditionNameBean;
}
