package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * AwardDetailInfo
 *
 */
public class AwardDetailEntity {
    /**
     * Award Description
     */
    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * AwardId
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * Award Name
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * Award Spec Detail Url
     */
    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    /**
     * Award Spec Id
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * Award Spec Unit
     */
    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    /**
     * Award Sub Type
     */
    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * Award Type
     */
    @JSONField(name = "award_type")
    private String mAwardType;

    /**
     * Exchange Code
     */
    private String mExchangeCode;

    /**
     * Exchange Relation List
     */
    @JSONField(name = "award_spec_exchange_relation")
    private List<ExchangeRelationEntity> mExchangeRelationList;

    /**
     * Face Value
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    /**
     * Item Picture
     */
    @JSONField(name = "item_picture")
    private String mItemPicture;

    /**
     * Num
     */
    @JSONField(name = "num")
    private int mNum;

    /**
     * Picture Info List
     */
    @JSONField(name = "pic_info")
    private List<PictureInfoEntity> mPictureInfoList;

    /**
     * Product Key
     */
    @JSONField(name = "product_key")
    private String mProductKey;

    /**
     * Remark
     */
    @JSONField(name = "remark")
    private String mRemark;

    /**
     * Ticket Type
     */
    @JSONField(name = "ticket_type")
    private String mTicketType;

    /**
     * get Award Description
     *
     * @return String
     */
    @JSONField(name = "award_description")
    public String getAwardDescription() {
        // Bound to "award_description"; it is null when absent.
        return mAwardDescription;
    }

    /**
     * get AwardId
     *
     * @return String
     */
    @JSONField(name = "award_id")
    public String getAwardId() {
        // Bound to "award_id"; kept as a string even if the server sends digits.
        return mAwardId;
    }

    /**
     * get Award Name
     *
     * @return String
     */
    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    /**
     * get Award Spec Detail Url
     *
     * @return String
     */
    @JSONField(name = "award_spec_detail_url")
    public String getAwardSpecDetailUrl() {
        // Bound to "award_spec_detail_url"; returned as received.
        return mAwardSpecDetailUrl;
    }

    /**
     * get Award Spec Id
     *
     * @return String
     */
    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    /**
     * get Award Spec Unit
     *
     * @return String
     */
    @JSONField(name = "award_spec_unit")
    public String getAwardSpecUnit() {
        // Bound to "award_spec_unit"; the unit for the face value is kept as a free string.
        return mAwardSpecUnit;
    }

    /**
     * get Award Sub Type
     *
     * @return String
     */
    @JSONField(name = "award_sub_type")
    public String getAwardSubType() {
        return mAwardSubType;
    }

    /**
     * get Award Type
     *
     * @return String
     */
    @JSONField(name = "award_type")
    public String getAwardType() {
        return mAwardType;
    }

    /**
     * get Exchange Code
     *
     * @return String
     */
    public String getExchangeCode() {
        // This field has no JSON binding on the field or the accessor, so it keeps the default
        // property name rather than a snake_case key. It is normally set in code through
        // setExchangeCode.
        return mExchangeCode;
    }

    /**
     * get Exchange Relation List
     *
     * @return List
     */
    @JSONField(name = "award_spec_exchange_relation")
    public List<ExchangeRelationEntity> getExchangeRelationList() {
        // Bound to "award_spec_exchange_relation"; it is null when absent, so check before
        // iterating.
        return mExchangeRelationList;
    }

    /**
     * get Face Value
     *
     * @return String
     */
    @JSONField(name = "face_value")
    public String getFaceValue() {
        // The face value stays a string, so any arithmetic needs parsing by the caller.
        return mFaceValue;
    }

    /**
     * get Item Picture
     *
     * @return String
     */
    @JSONField(name = "item_picture")
    public String getItemPicture() {
        return mItemPicture;
    }

    /**
     * get Num
     *
     * @return int
     */
    @JSONField(name = "num")
    public int getNum() {
        // An int bound to "num"; a missing key leaves it at 0, which cannot be told apart from an
        // explicit zero.
        return mNum;
    }

    /**
     * get Picture Info List
     *
     * @return List
     */
    @JSONField(name = "pic_info")
    public List<PictureInfoEntity> getPictureInfoList() {
        // Bound to "pic_info"; it is null when absent.
        return mPictureInfoList;
    }

    /**
     * get Product Key
     *
     * @return String
     */
    @JSONField(name = "product_key")
    public String getProductKey() {
        // Bound to "product_key"; returned as received.
        return mProductKey;
    }

    /**
     * get Remark
     *
     * @return String
     */
    @JSONField(name = "remark")
    public String getRemark() {
        return mRemark;
    }

    /**
     * get Ticket Type
     *
     * @return String
     */
    @JSONField(name = "ticket_type")
    public String getTicketType() {
        // Bound to "ticket_type"; it is a free string with no check against known values.
        return mTicketType;
    }

    /**
     * set Award Description
     *
     * @param awardDescription Award Description
     */
    @JSONField(name = "award_description")
    public void setAwardDescription(String awardDescription) {
        mAwardDescription = awardDescription;
    }

    /**
     * set AwardId
     *
     * @param awardId AwardId
     */
    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        mAwardId = awardId;
    }

    /**
     * set Award Name
     *
     * @param awardName Award Name
     */
    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        mAwardName = awardName;
    }

    /**
     * set Award Spec Detail Url
     *
     * @param awardSpecDetailUrl Award Spec Detail Url
     */
    @JSONField(name = "award_spec_detail_url")
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * set Award Spec Id
     *
     * @param awardSpecId Award Spec Id
     */
    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        mAwardSpecId = awardSpecId;
    }

    /**
     * set Award Spec Unit
     *
     * @param awardSpecUnit Award Spec Unit
     */
    @JSONField(name = "award_spec_unit")
    public void setAwardSpecUnit(String awardSpecUnit) {
        mAwardSpecUnit = awardSpecUnit;
    }

    /**
     * set Award Sub Type
     *
     * @param awardSubType Award Sub Type
     */
    @JSONField(name = "award_sub_type")
    public void setAwardSubType(String awardSubType) {
        mAwardSubType = awardSubType;
    }

    /**
     * set Award Type
     *
     * @param awardType Award Type
     */
    @JSONField(name = "award_type")
    public void setAwardType(String awardType) {
        mAwardType = awardType;
    }

    /**
     * set Exchange Code
     *
     * @param exchangeCode Exchange Code
     */
    public void setExchangeCode(String exchangeCode) {
        // Sets the code in place, with no JSON key of its own; null clears it.
        mExchangeCode = exchangeCode;
    }

    /**
     * set Exchange Relation List
     *
     * @param exchangeRelationList Exchange Relation List
     */
    @JSONField(name = "award_spec_exchange_relation")
    public void setExchangeRelationList(List<ExchangeRelationEntity> exchangeRelationList) {
        // Keeps the caller's list reference as given, with no copy.
        mExchangeRelationList = exchangeRelationList;
    }

    /**
     * set Face Value
     *
     * @param faceValue Face Value
     */
    @JSONField(name = "face_value")
    public void setFaceValue(String faceValue) {
        mFaceValue = faceValue;
    }

    /**
     * set Item Picture
     *
     * @param itemPicture Item Picture
     */
    @JSONField(name = "item_picture")
    public void setItemPicture(String itemPicture) {
        mItemPicture = itemPicture;
    }

    /**
     * set Num
     *
     * @param num Num
     */
    @JSONField(name = "num")
    public void setNum(int num) {
        // Any int is accepted, including zero and negative values; no range check is done here.
        mNum = num;
    }

    /**
     * set Picture Info List
     *
     * @param pictureInfoList Picture Info List
     */
    @JSONField(name = "pic_info")
    public void setPictureInfoList(List<PictureInfoEntity> pictureInfoList) {
        // Keeps the list reference as given; null clears the pictures.
        mPictureInfoList = pictureInfoList;
    }

    /**
     * set Product Key
     *
     * @param productKey Product Key
     */
    @JSONField(name = "product_key")
    public void setProductKey(String productKey) {
        mProductKey = productKey;
    }

    /**
     * set Remark
     *
     * @param remark Remark
     */
    @JSONField(name = "remark")
    public void setRemark(String remark) {
        mRemark = remark;
    }

    /**
     * set Ticket Type
     *
     * @param ticketType Ticket Type
     */
    @JSONField(name = "ticket_type")
    public void setTicketType(String ticketType) {
        mTicketType = ticketType;
    }

    /**
     * ExchangeRelationEntity
     */
    public static class ExchangeRelationEntity {
        /**
         * Exchange Type Id
         */
        @JSONField(name = "exchange_type_id")
        private String mExchangeTypeId;

        /**
         * Exchange Type Name
         */
        @JSONField(name = "exchange_type_name")
        private String mExchangeTypeName;

        /**
         * Required Attrs
         */
        @JSONField(name = "required_attrs")
        private List<AttributeDictionary> mRequiredAttrs;

        /**
         * get Exchange Type Id
         *
         * @return String
         */
        @JSONField(name = "exchange_type_id")
        public String getExchangeTypeId() {
            // Bound to "exchange_type_id"; kept as a string.
            return mExchangeTypeId;
        }

        /**
         * get Exchange Type Name
         *
         * @return String
         */
        @JSONField(name = "exchange_type_name")
        public String getExchangeTypeName() {
            return mExchangeTypeName;
        }

        /**
         * get Required Attrs
         *
         * @return List
         */
        @JSONField(name = "required_attrs")
        public List<AttributeDictionary> getRequiredAttrs() {
            // Bound to "required_attrs"; it is null when the exchange type lists no attributes, so
            // check before iterating.
            return mRequiredAttrs;
        }

        /**
         * set Exchange Type Id
         *
         * @param exchangeTypeId Exchange Type Id
         */
        @JSONField(name = "exchange_type_id")
        public void setExchangeTypeId(String exchangeTypeId) {
            mExchangeTypeId = exchangeTypeId;
        }

        /**
         * set Exchange Type Name
         *
         * @param exchangeTypeName Exchange Type Name
         */
        @JSONField(name = "exchange_type_name")
        public void setExchangeTypeName(String exchangeTypeName) {
            mExchangeTypeName = exchangeTypeName;
        }

        /**
         * set Required Attrs
         *
         * @param requiredAttrs Required Attrs
         */
        @JSONField(name = "required_attrs")
        public void setRequiredAttrs(List<AttributeDictionary> requiredAttrs) {
            // Stores the reference as given, with no copy.
            mRequiredAttrs = requiredAttrs;
        }

        /**
         * Attribute Dictionary
         */
        public static class AttributeDictionary {
            /**
             * Id
             */
            @JSONField(name = "id")
            private String mId;

            /**
             * Key
             */
            @JSONField(name = "key")
            private String mKey;

            /**
             * Name
             */
            @JSONField(name = "name")
            private String mName;

            /**
             * Privacy Level
             */
            @JSONField(name = "privacy_level")
            private String mPrivacyLevel;

            /**
             * Value Type
             */
            @JSONField(name = "value_type")
            private String mValueType;

            /**
             * get Id
             *
             * @return String
             */
            public String getId() {
                // The accessors in this class carry no JSON annotations; mapping relies on the
                // annotated fields, "id" here.
                return mId;
            }

            /**
             * get Key
             *
             * @return String
             */
            public String getKey() {
                // Mapped from "key" through the field annotation.
                return mKey;
            }

            /**
             * get Name
             *
             * @return String
             */
            public String getName() {
                // Mapped from "name" through the field annotation.
                return mName;
            }

            /**
             * get Privacy Level
             *
             * @return String
             */
            public String getPrivacyLevel() {
                // Mapped from "privacy_level"; the level is kept as a raw string and is not
                // interpreted here.
                return mPrivacyLevel;
            }

            /**
             * get Value Type
             *
             * @return String
             */
            public String getValueType() {
                // Mapped from "value_type"; the type is a plain string, so any conversion of
                // values is left to callers.
                return mValueType;
            }

            /**
             * set Id
             *
             * @param id Id
             */
            public void setId(String id) {
                // The setters here are unannotated, so JSON binding depends on the field-level
                // names.
                this.mId = id;
            }

            /**
             * set Key
             *
             * @param key Key
             */
            public void setKey(String key) {
                this.mKey = key;
            }

            /**
             * set Name
             *
             * @param name Name
             */
            public void setName(String name) {
                this.mName = name;
            }

            /**
             * set Privacy Level
             *
             * @param privacyLevel Privacy Level
             */
            public void setPrivacyLevel(String privacyLevel) {
                this.mPrivacyLevel = privacyLevel;
            }

            /**
             * set Value Type
             *
             * @param valueType Value Type
             */
            public void setValueType(String valueType) {
                this.mValueType = valueType;
            }
        }
    }
}
