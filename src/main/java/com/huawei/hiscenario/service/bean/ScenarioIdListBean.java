/*
 * Pairs a list of scenario ids with an int type, set through setters.
 */
package com.huawei.hiscenario.service.bean;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class ScenarioIdListBean {
    private List<String> scenarioIdList;
    /**
     * Stays 0 until set, because only the default constructor exists.
     */
    private int type;
}
