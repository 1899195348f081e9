/*
 * Carries two values read from a JSON status reply: the count under pkg_total_count and the flag
 * under MpsGuide, exposed through getters and setters and printed by toString.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkSetupStatusEntityModel extends BaseEntityModel {

    private static final int INITIAL_CAPACITY = 80;

    private static final long serialVersionUID = -6926968539782348906L;

    @JSONField(name = "pkg_total_count")
    private int totalCount;

    /**
     * The explicit false matches the boolean default, so the flag stays false when it is never
     * set.
     */
    @JSONField(name = "MpsGuide")
    private boolean canSuitGuide = false;

    public boolean getCanSuitGuide() {
        return canSuitGuide;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCanSuitGuide(boolean canSuitGuide) {
        this.canSuitGuide = canSuitGuide;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        StringBuffer sb;
        sb = new StringBuffer(INITIAL_CAPACITY);
        // Builds a one-line summary after the class name inside braces; for example, totalCount 3
        // prints as totalCount=3, followed by canSuitGuide=true or false.
        sb.append("HiLinkSetupStatusEntityModel{")
                .append(", totalCount=").append(totalCount)
                .append(", canSuitGuide=").append(canSuitGuide)
                .append('}');
        return sb.toString();
    }

}
