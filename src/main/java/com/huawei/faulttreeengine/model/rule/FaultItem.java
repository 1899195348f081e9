/*
 * Holds a fault item's identifier, a list of repair information of any object type, and a list of
 * resolution suggestion strings. Each field is a plain stored value, null until set, returned as
 * the same object that was stored.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;

public class FaultItem {
    private String mFaultItemId;

    private List<Object> mRepairInfo;

    private List<String> mResolutionSuggestions;

    public String getFaultItemId() {
        return mFaultItemId;
    }

    public List<Object> getRepairInfo() {
        return mRepairInfo;
    }

    public List<String> getResolutionSuggestions() {
        return mResolutionSuggestions;
    }

    public void setFaultItemId(String faultItemId) {
        mFaultItemId = faultItemId;
    }

    public void setRepairInfo(List<Object> repairInfo) {
        mRepairInfo = repairInfo;
    }

    public void setResolutionSuggestions(List<String> resolutionSuggestions) {
        mResolutionSuggestions = resolutionSuggestions;
    }
}
