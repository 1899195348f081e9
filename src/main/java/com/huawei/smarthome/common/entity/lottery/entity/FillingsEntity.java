/*
 * Holds the list of filled-in form attributes under key filling_attr; each FillingAttrEntity has a
 * key, a value, a value type and a privacy level, all Strings. The same filling_attr key holds one
 * FillingAttrParamEntity in FillingAttrRequestEntity but a list here.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 填写兑换信息
 *
 */
public class FillingsEntity {
    /**
     * 用户填写邮寄地址内容
     */
    @JSONField(name = "filling_attr")
    private List<FillingAttrEntity> mFillingAttrList;

    /**
     * Returns the list as held; it is null when nothing was set, so iterate only after a null
     * check.
     */
    @JSONField(name = "filling_attr")
    public List<FillingAttrEntity> getFillingAttrList() {
        return mFillingAttrList;
    }

    @JSONField(name = "filling_attr")
    public void setFillingAttrList(List<FillingAttrEntity> fillingAttrList) {
        mFillingAttrList = fillingAttrList;
    }

    /**
     * Besides key and value, each entry carries a value type and a privacy level, which the class
     * stores but never interprets.
     */
    public static class FillingAttrEntity {
        /**
         * 属性key
         */
        @JSONField(name = "attr_key")
        private String mAttrKey;

        /**
         * 隐私数据级别
         */
        @JSONField(name = "attr_privacy_level")
        private String mAttrPrivacyLevel;

        /**
         * 属性值
         */
        @JSONField(name = "attr_value")
        private String mAttrValue;

        /**
         * 属性值类型
         */
        @JSONField(name = "attr_value_type")
        private String mAttrValueType;

        @JSONField(name = "attr_key")
        public String getAttrKey() {
            return mAttrKey;
        }

        /**
         * This getter and the value-type accessors carry no annotation; the attr_privacy_level and
         * attr_value_type keys are declared on the fields only.
         */
        public String getAttrPrivacyLevel() {
            return mAttrPrivacyLevel;
        }

        @JSONField(name = "attr_value")
        public String getAttrValue() {
            return mAttrValue;
        }

        public String getAttrValueType() {
            return mAttrValueType;
        }

        @JSONField(name = "attr_key")
        public void setAttrKey(String attrKey) {
            mAttrKey = attrKey;
        }

        public void setAttrPrivacyLevel(String attrPrivacyLevel) {
            mAttrPrivacyLevel = attrPrivacyLevel;
        }

        @JSONField(name = "attr_value")
        public void setAttrValue(String attrValue) {
            mAttrValue = attrValue;
        }

        public void setAttrValueType(String attrValueType) {
            mAttrValueType = attrValueType;
        }
    }
}
