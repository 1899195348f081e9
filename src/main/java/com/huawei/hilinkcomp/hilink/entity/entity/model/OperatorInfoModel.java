/*
 * Carries one public operator name string, which fastjson maps to the JSON key OperatorName and
 * which the constructor sets to an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OperatorInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = 8853525566058018838L;

    /**
     * 当前运营商名称
     */
    @JSONField(name = "OperatorName")
    public String operatorName;

    public OperatorInfoModel() {
        operatorName = "";
    }
}
