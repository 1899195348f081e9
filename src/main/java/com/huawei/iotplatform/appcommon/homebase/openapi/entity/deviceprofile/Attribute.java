/*
 * Holds one attribute of a device profile as a fastjson-mapped bean. Each private field and its
 * getter and setter carry the same JSONField key, so parsing and writing use the JSON names rather
 * than the m-prefixed Java names. An attribute can carry a list of CommonDbEnumInfo values. Their
 * related fields hold further Attribute lists, so these types can nest inside one another to any
 * depth.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * DeviceProfile of Attribute
 *
 */

public class Attribute implements Serializable {
    /**
     * Pinned so Java serialization stays compatible: changing it makes earlier serialized
     * instances fail to read back.
     */
    private static final long serialVersionUID = 6768133555752703802L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "type")
    private String mType;

    /**
     * A primitive int, so a JSON document without an "enable" key leaves it at 0. The Integer
     * fields below instead stay null when their key is absent.
     */
    @JSONField(name = "enable")
    private int mEnable;

    /**
     * defaultVal, min, max and step are boxed, so a missing key can be told apart from an explicit
     * 0. Callers that unbox them must check for null first.
     */
    @JSONField(name = "defaultVal")
    private Integer mDefaultVal;

    @JSONField(name = "min")
    private Integer mMin;

    @JSONField(name = "max")
    private Integer mMax;

    @JSONField(name = "step")
    private Integer mStep;

    @JSONField(name = "unit")
    private String mUnit;

    @JSONField(name = "enumList")
    private List<CommonDbEnumInfo> mEnumList;

    @JSONField(name = "defaultVal")
    public Integer getDefaultVal() {
        return mDefaultVal;
    }

    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this attribute. It is
     * null when the JSON had no enumList.
     */
    @JSONField(name = "enumList")
    public List<CommonDbEnumInfo> getEnumList() {
        return mEnumList;
    }

    @JSONField(name = "max")
    public Integer getMax() {
        return mMax;
    }

    @JSONField(name = "min")
    public Integer getMin() {
        return mMin;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "step")
    public Integer getStep() {
        return mStep;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    @JSONField(name = "defaultVal")
    public void setDefaultVal(Integer defaultVal) {
        this.mDefaultVal = defaultVal;
    }

    @JSONField(name = "enable")
    public void setEnable(int enable) {
        this.mEnable = enable;
    }

    @JSONField(name = "enumList")
    public void setEnumList(List<CommonDbEnumInfo> enumList) {
        this.mEnumList = enumList;
    }

    @JSONField(name = "max")
    public void setMax(Integer max) {
        this.mMax = max;
    }

    @JSONField(name = "min")
    public void setMin(Integer min) {
        this.mMin = min;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "step")
    public void setStep(Integer step) {
        this.mStep = step;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "unit")
    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    /**
     * Prints every field. enumList is expanded through each CommonDbEnumInfo.toString, which in
     * turn prints any nested attributes, so deep profiles give long output.
     */
    @Override
    public String toString() {
        return "Attribute{" + "name='" + mName + '\'' + ", type='" + mType + '\'' + ", enable="
                + mEnable + ", defaultVal=" + mDefaultVal + ", min=" + mMin + ", max=" + mMax
                + ", step=" + mStep + ", unit='" + mUnit + '\'' + ", enumList=" + mEnumList + '}';
    }
}
