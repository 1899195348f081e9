/*
 * Describes one allowed value of an enumerated Attribute: an integer enumVal, English and Chinese
 * descriptions, and a list of RelatedField entries. Each RelatedField holds a sid and a list of
 * Attribute objects, so every enum value carries its own attribute lists grouped by sid. Through
 * the Attribute to CommonDbEnumInfo to RelatedField to Attribute chain, profile JSON can nest to
 * any depth, and all three types parse recursively through the same fastjson keys.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * DeviceProfile of CommonDbEnumInfo
 *
 */

public class CommonDbEnumInfo implements Serializable {
    private static final long serialVersionUID = 4962986546132000788L;
    /**
     * A primitive int, so an entry whose JSON lacks enumVal reads as 0. That cannot be told apart
     * from a genuine 0.
     */
    @JSONField(name = "enumVal")
    private int mEnumVal;

    @JSONField(name = "descEn")
    private String mDescEn;

    @JSONField(name = "descCh")
    private String mDescCh;

    @JSONField(name = "relatedFields")
    private List<RelatedField> mRelatedFields;

    @JSONField(name = "descCh")
    public String getDescCh() {
        return mDescCh;
    }

    @JSONField(name = "descEn")
    public String getDescEn() {
        return mDescEn;
    }

    @JSONField(name = "enumVal")
    public int getEnumVal() {
        return mEnumVal;
    }

    @JSONField(name = "relatedFields")
    public List<RelatedField> getRelatedFields() {
        return mRelatedFields;
    }

    @JSONField(name = "descCh")
    public void setDescCh(String descCh) {
        this.mDescCh = descCh;
    }

    @JSONField(name = "descEn")
    public void setDescEn(String descEn) {
        this.mDescEn = descEn;
    }

    @JSONField(name = "enumVal")
    public void setEnumVal(int enumVal) {
        this.mEnumVal = enumVal;
    }

    @JSONField(name = "relatedFields")
    public void setRelatedFields(List<RelatedField> relatedFields) {
        this.mRelatedFields = relatedFields;
    }

    /**
     * Recurses into each RelatedField and, through it, each Attribute, so printing one enum value
     * can print a whole nested tree.
     */
    @Override
    public String toString() {
        return "CommonDbEnumInfo{" + "enumVal=" + mEnumVal + ", descEn='" + mDescEn + '\''
                + ", descCh='" + mDescCh + '\'' + ", relatedFields=" + mRelatedFields + '}';
    }

    /* DeviceProfile of RelatedField */

    public static class RelatedField implements Serializable {
        /**
         * Has its own version UID apart from the outer class, because it is serialized in its own
         * right as an element of relatedFields.
         */
        private static final long serialVersionUID = 3601877869008626901L;

        @JSONField(name = "sid")
        private String mSid;

        @JSONField(name = "attributes")
        private List<Attribute> mAttributes;

        @JSONField(name = "attributes")
        public List<Attribute> getAttributes() {
            return mAttributes;
        }

        @JSONField(name = "sid")
        public String getSid() {
            return mSid;
        }

        @JSONField(name = "attributes")
        public void setAttributes(List<Attribute> attributes) {
            this.mAttributes = attributes;
        }

        @JSONField(name = "sid")
        public void setSid(String sid) {
            this.mSid = sid;
        }

        @Override
        public String toString() {
            return "RelatedField{" + "sid='" + mSid + '\'' + ", attributes=" + mAttributes + '}';
        }
    }

}
