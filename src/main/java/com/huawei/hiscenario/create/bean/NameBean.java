/*
 * Pairs a name description with its bubble list; Lombok adds accessors and an all-fields
 * constructor.
 */
package com.huawei.hiscenario.create.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Description scene:name
 */

@Data
@AllArgsConstructor
public class NameBean {
    private String nameDescription;

    private List<BubbleBean> bubbleBeans;
}
