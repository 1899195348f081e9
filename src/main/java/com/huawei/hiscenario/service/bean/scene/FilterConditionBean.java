/*
 * Pairs a filter type with its value as plain strings and can produce an independent copy of
 * itself.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

@Data
public class FilterConditionBean {
    private String type;
    private String value;

    /**
     * Copies field by field. Because String is immutable, sharing the references still leaves the
     * copy independent of the original.
     */
    public FilterConditionBean myClone() {
        FilterConditionBean filterConditionBean = new FilterConditionBean();
        filterConditionBean.type = type;
        filterConditionBean.value = value;
        return filterConditionBean;
    }
}
