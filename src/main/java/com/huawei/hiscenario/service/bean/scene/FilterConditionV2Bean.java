/*
 * Same type/value string pair as the first filter bean, kept as a separate class and copied the
 * same way.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

@Data
public class FilterConditionV2Bean {
    private String type;
    private String value;

    /**
     * Field-by-field copy. Immutable strings make the shared references as good as a deep copy.
     */
    public FilterConditionV2Bean myClone() {
        FilterConditionV2Bean filterConditionV2Bean = new FilterConditionV2Bean();
        filterConditionV2Bean.type = type;
        filterConditionV2Bean.value = value;
        return filterConditionV2Bean;
    }
}
