/*
 * Describes a code-type rule: getRuleType returns a fixed type name, a nested CodeItem holds a
 * single string ID, and a user-defined info string sits beside it. Every field is set and read
 * through plain accessors with no validation or defaults, so unset fields read as null.
 */
package com.huawei.faulttreeengine.model.rule;

public class CodeRule extends Rule {
    private static final String CODE_RULE = "CodeRule";

    private CodeItem mCodeItem;

    private String mUserDefinedInfoItem;

    public CodeItem getCodeItem() {
        return mCodeItem;
    }

    @Override
    public String getRuleType() {
        return CODE_RULE;
    }

    public String getUserDefinedInfoItem() {
        return mUserDefinedInfoItem;
    }

    public void setCodeItem(CodeItem codeItem) {
        mCodeItem = codeItem;
    }

    public void setUserDefinedInfoItem(String userDefinedInfoItem) {
        mUserDefinedInfoItem = userDefinedInfoItem;
    }

    /**
     * CodeItem
     *
     *
     */
    public static class CodeItem {
        private String mId;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }
    }
}
