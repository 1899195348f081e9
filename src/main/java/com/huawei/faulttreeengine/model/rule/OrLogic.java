/*
 * Holds one OR condition group of a node rule: its own logic, type, parameter and value strings,
 * plus a list of LogicItem entries, each carrying a boolean result. The only logic is
 * checkAndListResult, which reduces those item results with AND. Every other member is a plain
 * getter or setter.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;

/**
 * This class is storage of Or condition in NodeRule.
 */
public class OrLogic {

    /**
     * Holds one condition inside the group. Its result flag is set from outside with setResult and
     * is read back by checkAndListResult.
     */
    public static class LogicItem {
        private String mLogic;
        private String mLogicType;
        private String mParamId;
        /**
         * Starts false, so an item counts as unmet in checkAndListResult until setResult(true) is
         * called on it.
         */
        private boolean mIsResult = false;
        private String mValue;

        public String getLogic() {
            return mLogic;
        }

        public String getParamId() {
            return mParamId;
        }

        public String getValue() {
            return mValue;
        }

        public boolean isResult() {
            return mIsResult;
        }

        public void setLogic(String logic) {
            mLogic = logic;
        }

        public void setLogicType(String logicType) {
            mLogicType = logicType;
        }

        public void setParamId(String paramId) {
            mParamId = paramId;
        }

        public void setResult(boolean isResult) {
            mIsResult = isResult;
        }

        public void setValue(String value) {
            mValue = value;
        }
    }

    private String mCommonPartParamId;
    private String mLogic;
    private List<LogicItem> mLogicItemList;
    private String mLogicType;
    private String mParamId;
    private String mType;
    private String mValue;

    /**
     * Returns true only when every item in mLogicItemList has its result flag set. An empty list
     * gives true. For example, items flagged true, false, true give false, because the single
     * false flag clears the result. mLogicItemList must be set before this is called, since the
     * loop reads it directly.
     */
    public boolean checkAndListResult() {
        boolean result = true;
        for (LogicItem item : mLogicItemList) {
            if (!item.isResult()) {
                result = false;
            }
        }
        return result;
    }

    public String getCommonPartParamId() {
        return mCommonPartParamId;
    }

    public String getLogic() {
        return mLogic;
    }

    public List<LogicItem> getLogicItemList() {
        return mLogicItemList;
    }

    public String getLogicType() {
        return mLogicType;
    }

    public String getParamId() {
        return mParamId;
    }

    public String getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    public void setCommonPartParamId(String commonPartParamId) {
        mCommonPartParamId = commonPartParamId;
    }

    public void setLogic(String logic) {
        mLogic = logic;
    }

    public void setLogicItemList(List<LogicItem> logicItemList) {
        mLogicItemList = logicItemList;
    }

    public void setLogicType(String logicType) {
        mLogicType = logicType;
    }

    public void setParamId(String paramId) {
        mParamId = paramId;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setValue(String value) {
        mValue = value;
    }

}
