/*
 * Carries one public status field that starts at -1; any code holding the instance can assign it
 * directly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbLocationFuncStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = -5348347612754408874L;

    /**
     * 智能定位功能状态
     */
    public int funcStatus;

    public MbbLocationFuncStatusModel() {
        funcStatus = -1;
    }
}
