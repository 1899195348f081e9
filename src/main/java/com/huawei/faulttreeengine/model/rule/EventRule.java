/*
 * Ties an event ID to a list of OR rules and records whether any of them reported a true result.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;

public class EventRule {
    private String mEventId;

    private boolean mIsError = false;

    private List<OrRuleSingle> mRuleList;

    /**
     * Sets the error flag when any rule's result is true but never clears it, so a true from an
     * earlier call or from setRuleResult persists. A null list returns false without touching the
     * flag, even when the flag is already set. List elements must be non-null.
     */
    public boolean checkResult() {
        if (mRuleList == null) {
            return false;
        }
        for (OrRuleSingle item : mRuleList) {
            if (item.getResult()) {
                mIsError = true;
            }
        }
        return mIsError;
    }

    public String getEventId() {
        return mEventId;
    }

    public List<OrRuleSingle> getRuleList() {
        return mRuleList;
    }

    public boolean isRuleResult() {
        return mIsError;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    public void setRuleList(List<OrRuleSingle> ruleList) {
        mRuleList = ruleList;
    }

    public void setRuleResult(boolean isError) {
        mIsError = isError;
    }
}
