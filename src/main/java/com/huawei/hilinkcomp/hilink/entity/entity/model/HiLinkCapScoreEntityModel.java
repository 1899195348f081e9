/*
 * Holds one int comparison result, -1 until it is set, exposed as compareResult through its getter
 * and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkCapScoreEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5442121401188298039L;

    private int compare_result = -1;

    public HiLinkCapScoreEntityModel() {
    }

    public int getCompareResult() {
        return compare_result;
    }

    public void setCompareResult (final int compare_result) {
        this.compare_result = compare_result;
    }

    /**
     * errorCode is not declared here, so it comes from BaseEntityModel. The output pairs it with
     * compare_result, which reads -1 until setCompareResult runs.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder (256);
        builder.append("HilinkCapScoreEntityModel{");
        builder.append("errorCode=").append(errorCode);
        builder.append(", compare_result = ").append(compare_result);
        builder.append('}');
        return builder.toString();
    }
}
