/*
 * Holds a skill guide record parsed from JSON: the skill's ids, its Chinese and English names, and
 * a list of device categories. Each category has its own type id, names in both languages and a
 * list of related device strings. Every field and accessor carries a @JSONField name equal to its
 * JSON key, so fastjson maps each key to the m-prefixed field. There is no logic here: values are
 * stored and returned as given, and a key absent from the JSON leaves its field null.
 */
package com.huawei.smarthome.homeskillguide.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 技能换新指引样式实体类
 */
public class HomeSkillGuideBean {
    /**
     * 技能列表
     */
    @JSONField(name = "categories")
    private List<Category> mCategories;

    /**
     * 标识
     */
    @JSONField(name = "knowledgeId")
    private String mKnowledgeId;

    /**
     * 标识
     */
    @JSONField(name = "skillId")
    private String mSkillId;

    /**
     * 技能名称-中文
     */
    @JSONField(name = "skillName")
    private String mSkillName;

    /**
     * 技能名称-英文
     */
    @JSONField(name = "skillNameEn")
    private String mSkillNameEn;

    /**
     * Returns the stored list reference itself, so a caller that changes the list changes this
     * bean's categories; null when the parsed JSON had no categories key.
     */
    @JSONField(name = "categories")
    public List<Category> getCategories() {
        return mCategories;
    }

    @JSONField(name = "knowledgeId")
    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    @JSONField(name = "skillId")
    public String getSkillId() {
        return mSkillId;
    }

    @JSONField(name = "skillName")
    public String getSkillName() {
        return mSkillName;
    }

    @JSONField(name = "skillNameEn")
    public String getSkillNameEn() {
        return mSkillNameEn;
    }

    /**
     * fastjson calls these setters when deserializing; the annotation pins each one to its JSON
     * key, so renaming the method does not change which key fills it.
     */
    @JSONField(name = "categories")
    public void setCategories(List<Category> categories) {
        mCategories = categories;
    }

    @JSONField(name = "knowledgeId")
    public void setKnowledgeId(String knowledgeId) {
        mKnowledgeId = knowledgeId;
    }

    @JSONField(name = "skillId")
    public void setSkillId(String skillId) {
        mSkillId = skillId;
    }

    @JSONField(name = "skillName")
    public void setSkillName(String skillName) {
        mSkillName = skillName;
    }

    @JSONField(name = "skillNameEn")
    public void setSkillNameEn(String skillNameEn) {
        mSkillNameEn = skillNameEn;
    }

    /**
     * 设备类型列表
     */
    public static class Category {
        /**
         * 设备类型关联的插件列表
         */
        @JSONField(name = "relativeDevices")
        private List<String> mRelativeDevices;

        /**
         * 技能关联的设备分类id
         */
        @JSONField(name = "typeId")
        private String mTypeId;

        /**
         * 设备分类名称，中文
         */
        @JSONField(name = "typeName")
        private String mTypeName;

        /**
         * 设备分类名称，英文
         */
        @JSONField(name = "typeNameEn")
        private String mTypeNameEn;

        /**
         * Returns the list reference as stored, so changes made by the caller show up in this
         * category; null when relativeDevices was absent.
         */
        @JSONField(name = "relativeDevices")
        public List<String> getRelativeDevices() {
            return mRelativeDevices;
        }

        @JSONField(name = "typeId")
        public String getTypeId() {
            return mTypeId;
        }

        @JSONField(name = "typeName")
        public String getTypeName() {
            return mTypeName;
        }

        @JSONField(name = "typeNameEn")
        public String getTypeNameEn() {
            return mTypeNameEn;
        }

        @JSONField(name = "relativeDevices")
        public void setRelativeDevices(List<String> relativeDevices) {
            mRelativeDevices = relativeDevices;
        }

        @JSONField(name = "typeId")
        public void setTypeId(String typeId) {
            mTypeId = typeId;
        }

        @JSONField(name = "typeName")
        public void setTypeName(String typeName) {
            mTypeName = typeName;
        }

        @JSONField(name = "typeNameEn")
        public void setTypeNameEn(String typeNameEn) {
            mTypeNameEn = typeNameEn;
        }
    }
}
