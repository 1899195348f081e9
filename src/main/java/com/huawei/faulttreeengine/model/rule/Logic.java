/*
 * Describes one condition: a parameter ID, a comparison kind, and either a single value or a list
 * of values. CommonPart treats the kind "eq" as equality with the value and "in" as membership in
 * the set list, and it does not read the type string.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;

public class Logic {
    private String mType;

    private String mParamId;

    private String mLogic;

    private String mValue;

    private List<String> mList;

    public String getLogic() {
        return mLogic;
    }

    public String getParamId() {
        return mParamId;
    }

    public List<String> getSetList() {
        return mList;
    }

    public String getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    public void setLogic(String logic) {
        mLogic = logic;
    }

    public void setParamId(String paramId) {
        mParamId = paramId;
    }

    public void setSetList(List<String> setList) {
        mList = setList;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
