package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The conditions of a scene item put together: their titles in one text and the merged name
 * bean with the bubbles.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConditionInfo {
    private String conditionTitle;

    private NameBean conditionNameBean;
}
