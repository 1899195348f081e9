package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Trans Info Entity
 */
public class TransInfoEntity implements Serializable {
    private static final long serialVersionUID = -3307050514216457275L;
    @JSONField(name = "bigGroupId")
    private String mBigGroupId;

    /**
     * MAX_VALUE is the default when the JSON has no key for this field, so it cannot be told apart
     * from a real value of Integer.MAX_VALUE.
     */
    @JSONField(name = "colorTemperatureColor")
    private Integer mColorTemperatureColor = Integer.MAX_VALUE;

    /**
     * This takes the same MAX_VALUE default as colorTemperatureColor when the key is missing from
     * the JSON.
     */
    @JSONField(name = "colour")
    private Integer mColour = Integer.MAX_VALUE;

    @JSONField(name = "conflictType")
    private String mConflictType;

    @JSONField(name = "groupId")
    private String mGroupId;

    @JSONField(name = "label")
    private String mLabel;

    /**
     * This field has no annotation and is a primitive, so its JSON key comes from the accessor
     * name "white", and a missing value reads as 0.
     */
    private int mWhite;

    /**
     * The JSON key is literally "mProductId", with the prefix, unlike the "productId" key in
     * DeviceCardItemEntity.
     */
    @JSONField(name = "mProductId")
    private String mProductId;

    /**
     * Unlike colour, this has no default, so a missing key leaves it null and callers must check
     * before unboxing.
     */
    @JSONField(name = "promptInfo")
    private Integer mPromptInfo;

    /**
     * Trans Info Entity
     */
    public TransInfoEntity() {
    }

    /**
     * Get bigGroupId for mBigGroupId
     *
     * @return bigGroupId
     */
    @JSONField(name = "bigGroupId")
    public String getBigGroupId() {
        return mBigGroupId;
    }

    /**
     * Get Color Temperature Color for mColorTemperatureColor
     *
     * @return ColorTemperatureColor
     */
    @JSONField(name = "colorTemperatureColor")
    public Integer getColorTemperatureColor() {
        return mColorTemperatureColor;
    }

    /**
     * Get Colour for mColour
     *
     * @return Colour
     */
    @JSONField(name = "colour")
    public Integer getColour() {
        return mColour;
    }

    /**
     * Get conflict type for mConflictType
     *
     * @return conflict type
     */
    @JSONField(name = "conflictType")
    public String getConflictType() {
        return mConflictType;
    }

    /**
     * Get groupId for mGroupId
     *
     * @return groupId
     */
    @JSONField(name = "groupId")
    public String getGroupId() {
        return mGroupId;
    }

    /**
     * Get label for mLabel
     *
     * @return label
     */
    @JSONField(name = "label")
    public String getLabel() {
        return mLabel;
    }

    /**
     * Get product Id for mProductId
     *
     * @return product Id
     */
    @JSONField(name = "mProductId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * Get promptInfo for mPromptInfo
     *
     * @return promptInfo
     */
    @JSONField(name = "promptInfo")
    public Integer getPromptInfo() {
        return mPromptInfo;
    }

    public int getWhite() {
        return mWhite;
    }

    /**
     * set String to mBigGroupId
     *
     * @param bigGroupId String
     */
    @JSONField(name = "bigGroupId")
    public void setBigGroupId(String bigGroupId) {
        mBigGroupId = bigGroupId;
    }

    /**
     * set Integer to mColorTemperatureColor
     *
     * @param colorTemperatureColor Integer
     */
    @JSONField(name = "colorTemperatureColor")
    public void setColorTemperatureColor(Integer colorTemperatureColor) {
        mColorTemperatureColor = colorTemperatureColor;
    }

    /**
     * Set Colour to mColour
     *
     * @param colour Integer
     */
    @JSONField(name = "colour")
    public void setColour(Integer colour) {
        mColour = colour;
    }

    /**
     * set String to mConflictType
     *
     * @param conflictType String
     */
    @JSONField(name = "conflictType")
    public void setConflictType(String conflictType) {
        mConflictType = conflictType;
    }

    /**
     * set String to mGroupId
     *
     * @param groupId String
     */
    @JSONField(name = "groupId")
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * set String to mLabel
     *
     * @param label String
     */
    @JSONField(name = "label")
    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * set String to mProductId
     *
     * @param productId String
     */
    @JSONField(name = "mProductId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * set Integer to mPromptInfo
     *
     * @param promptInfo Integer
     */
    @JSONField(name = "promptInfo")
    public void setPromptInfo(Integer promptInfo) {
        mPromptInfo = promptInfo;
    }

    public void setWhite(int white) {
        mWhite = white;
    }

    @Override
    public String toString() {
        // The product id and white value are left out of this string.
        final StringBuilder sb = new StringBuilder("TransInfoEntity{");
        sb.append("groupId='").append(mGroupId).append('\'');
        sb.append(", label='").append(mLabel).append('\'');
        sb.append(", conflictType='").append(mConflictType).append('\'');
        sb.append(", promptInfo=").append(mPromptInfo);
        sb.append(", colour=").append(mColour);
        sb.append(", colorTemperatureColor=").append(mColorTemperatureColor);
        sb.append(", bigGroupId='").append(mBigGroupId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
