/*
 * One characteristic from a device profile: its name, access method, numeric range with step, and
 * enum choices. Each key equals its field name.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * profile 中的特征：名称、读写方式、取值范围及枚举值
 */
public class CharacteristicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "characteristicName")
    private String characteristicName;

    @JSONField(name = "method")
    private String method;

    /**
     * Unlike Attribute, max, min and step here are primitive ints. A missing key reads as 0, so
     * JSON {"max":100} yields min 0, max 100 and step 0, which callers cannot tell apart from
     * explicit zeros.
     */
    @JSONField(name = "max")
    private int max;

    @JSONField(name = "min")
    private int min;

    @JSONField(name = "step")
    private int step;

    /**
     * EnumInfo items use the same type as Attribute's enumList, and the list stays null when
     * absent.
     */
    @JSONField(name = "enumList")
    private List<EnumInfo> enumList;

    public String getCharacteristicName() {
        return characteristicName;
    }

    public void setCharacteristicName(String characteristicName) {
        this.characteristicName = characteristicName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public List<EnumInfo> getEnumList() {
        return enumList;
    }

    public void setEnumList(List<EnumInfo> enumList) {
        this.enumList = enumList;
    }
}
