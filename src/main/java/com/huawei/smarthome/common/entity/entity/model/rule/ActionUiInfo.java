/*
 * JSON-mapped description of how a rule action is offered in the UI. It holds a type and name, the
 * device commands it maps to, prompt and conflict codes, default action info and a list of child
 * ActionUiInfo entries, so actions can form a tree of any depth. Each property's JSON key is
 * declared on the field and again on its getter and setter. Unset ints stay 0 and unset lists stay
 * null, so callers of getDeviceCmd, getSubUiInfo or getDefaultActionInfo must handle null.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ActionUiInfo {
    /**
     * 类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 设备命令相关信息
     */
    @JSONField(name = "deviceCmd")
    private List<DeviceCmdEntity> mDeviceCmd;

    /**
     * 提示信息
     */
    @JSONField(name = "promptInfo")
    private int mPromptInfo;

    /**
     * conflict
     */
    @JSONField(name = "conflict")
    private int mConflict;

    /**
     * 子UI信息
     */
    @JSONField(name = "subUiInfo")
    private List<ActionUiInfo> mSubUiInfo;

    /**
     * 父项名称
     */
    @JSONField(name = "parentItemName")
    private String mParentItemName;

    /**
     * 子项UI类型
     */
    @JSONField(name = "itemUiType")
    private String mItemUiType;

    /**
     * 缺省动作信息
     */
    @JSONField(name = "defaultActionInfo")
    private List<DefaultActionInfo> mDefaultActionInfo;

    @JSONField(name = "conflict")
    public int getConflict() {
        return mConflict;
    }

    @JSONField(name = "defaultActionInfo")
    public List<DefaultActionInfo> getDefaultActionInfo() {
        return mDefaultActionInfo;
    }

    @JSONField(name = "deviceCmd")
    public List<DeviceCmdEntity> getDeviceCmd() {
        return mDeviceCmd;
    }

    @JSONField(name = "itemUiType")
    public String getItemUiType() {
        return mItemUiType;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "parentItemName")
    public String getParentItemName() {
        return mParentItemName;
    }

    @JSONField(name = "promptInfo")
    public int getPromptInfo() {
        return mPromptInfo;
    }

    /**
     * Children are of this same type and may carry their own subUiInfo, so walking this list can
     * go several levels deep.
     */
    @JSONField(name = "subUiInfo")
    public List<ActionUiInfo> getSubUiInfo() {
        return mSubUiInfo;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "conflict")
    public void setConflict(int conflict) {
        mConflict = conflict;
    }

    @JSONField(name = "defaultActionInfo")
    public void setDefaultActionInfo(List<DefaultActionInfo> defaultActionInfo) {
        mDefaultActionInfo = defaultActionInfo;
    }

    @JSONField(name = "deviceCmd")
    public void setDeviceCmd(List<DeviceCmdEntity> deviceCmd) {
        mDeviceCmd = deviceCmd;
    }

    @JSONField(name = "itemUiType")
    public void setItemUiType(String itemUiType) {
        mItemUiType = itemUiType;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "parentItemName")
    public void setParentItemName(String parentItemName) {
        mParentItemName = parentItemName;
    }

    @JSONField(name = "promptInfo")
    public void setPromptInfo(int promptInfo) {
        mPromptInfo = promptInfo;
    }

    @JSONField(name = "subUiInfo")
    public void setSubUiInfo(List<ActionUiInfo> subUiInfo) {
        mSubUiInfo = subUiInfo;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * Prints every field. Lists are expanded through their elements' toString, so subUiInfo
     * recurses into each child and the output grows with the whole tree. Null fields print as the
     * text null. The label reads ActionUIInfo with capital UI, which log searches must match.
     */
    @NonNull
    @Override
    public String toString() {
        return "ActionUIInfo{" +
                "mType='" + mType + '\'' +
                ", mName='" + mName + '\'' +
                ", mDeviceCmd=" + mDeviceCmd +
                ", mPromptInfo=" + mPromptInfo +
                ", mConflict=" + mConflict +
                ", mSubUiInfo=" + mSubUiInfo +
                ", mParentItemName='" + mParentItemName + '\'' +
                ", mItemUiType='" + mItemUiType + '\'' +
                ", mDefaultActionInfo=" + mDefaultActionInfo +
                '}';
    }
}
