/*
 * Describes a service type together with a list of intent entries read from the JSON key
 * "skillInfo". Each entry holds a name, an icon, Chinese and English descriptions and a list of
 * ActionDes records. Fastjson creates the nested objects through their no-argument constructors
 * and fills them through the annotated setters. Nothing is validated, copied or defaulted, so
 * absent keys stay null.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SkillServiceEntity {
    /**
     * Declared static so fastjson can build instances on their own; it is the element type of the
     * "skillInfo" list.
     */
    public static class IntentInfo {
        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "icon")
        private String mIcon;

        @JSONField(name = "desCn")
        private String mDesCn;

        @JSONField(name = "desEn")
        private String mDesEn;

        @JSONField(name = "actionDes")
        private List<ActionDes> mActionDes;
        /**
         * intent对应的装置名称和其服务功能描述
         */
        public static class ActionDes {
            /**
             * A list, so a single description can be tied to several product id strings.
             */
            @JSONField(name = "prodId")
            private List<String> mProdId;

            @JSONField(name = "des")
            private String mDes;

            public ActionDes() {
            }

            @JSONField(name = "des")
            public String getDes() {
                return mDes;
            }

            @JSONField(name = "prodId")
            public List<String> getProdId() {
                return mProdId;
            }

            @JSONField(name = "des")
            public void setDes(String des) {
                mDes = des;
            }

            @JSONField(name = "prodId")
            public void setProdId(List<String> prodId) {
                mProdId = prodId;
            }
        }

        public IntentInfo() {
        }

        @JSONField(name = "actionDes")
        public List<ActionDes> getActionDes() {
            return mActionDes;
        }

        @JSONField(name = "desCn")
        public String getDesCn() {
            return mDesCn;
        }

        @JSONField(name = "desEn")
        public String getDesEn() {
            return mDesEn;
        }

        @JSONField(name = "icon")
        public String getIcon() {
            return mIcon;
        }

        @JSONField(name = "name")
        public String getName() {
            return mName;
        }

        /**
         * Stores the given list reference directly, so later edits to that list appear through
         * getActionDes().
         */
        @JSONField(name = "actionDes")
        public void setActionDes(List<ActionDes> actionDes) {
            mActionDes = actionDes;
        }

        @JSONField(name = "desCn")
        public void setDesCn(String desCn) {
            mDesCn = desCn;
        }

        @JSONField(name = "desEn")
        public void setDesEn(String desEn) {
            mDesEn = desEn;
        }

        @JSONField(name = "icon")
        public void setIcon(String icon) {
            mIcon = icon;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            mName = name;
        }

    }

    @JSONField(name = "serviceType")
    private String mServiceType;

    // 包含这个Intent相关的名称、描述、服务装置等信息
    @JSONField(name = "skillInfo")
    private List<IntentInfo> mIntentInfo;

    public SkillServiceEntity() {
    }

    /**
     * The Java name is intentInfo but the JSON key is "skillInfo". The annotations on this getter,
     * its setter and the field must all keep that key, or fastjson will stop matching it.
     */
    @JSONField(name = "skillInfo")
    public List<IntentInfo> getIntentInfo() {
        return mIntentInfo;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "skillInfo")
    public void setIntentInfo(List<IntentInfo> intentInfo) {
        mIntentInfo = intentInfo;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }
}
