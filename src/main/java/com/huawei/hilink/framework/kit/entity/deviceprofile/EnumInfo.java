/*
 * Describes one enumeration value of a characteristic: the numeric value, its Chinese and English
 * texts, and the service attributes tied to it through RelatedField entries, all bound to JSON
 * keys by fastjson.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 特征的枚举值及其中英文描述、关联字段
 */
public class EnumInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Bound to the key enumVal. It defaults to 0 when the key is missing, which cannot be told
     * apart from an explicit 0.
     */
    @JSONField(name = "enumVal")
    private int enumValue;

    @JSONField(name = "desc")
    private String chineseDesc;

    @JSONField(name = "descEn")
    private String englishDesc;

    @JSONField(name = "relatedFields")
    private List<RelatedField> relatedFields;

    public int getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(int enumValue) {
        this.enumValue = enumValue;
    }

    public String getChineseDesc() {
        return chineseDesc;
    }

    public void setChineseDesc(String chineseDesc) {
        this.chineseDesc = chineseDesc;
    }

    public String getEnglishDesc() {
        return englishDesc;
    }

    public void setEnglishDesc(String englishDesc) {
        this.englishDesc = englishDesc;
    }

    public List<RelatedField> getRelatedFields() {
        return relatedFields;
    }

    public void setRelatedFields(List<RelatedField> relatedFields) {
        this.relatedFields = relatedFields;
    }
}
