/*
 * Holds one product record read from or written to JSON through fastjson, with every value kept as
 * a String, including prices and flags, so nothing is parsed or validated here. Each private
 * field, its getter and its setter carry the same @JSONField name, which ties the JSON key to that
 * field for both reading and writing. equals, hashCode and toString each walk all 29 fields in one
 * shared order. As a result, two records are equal only when every field matches, with null
 * matching null, and equal records always produce equal hash codes.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * Mutable bean with the implicit no-argument constructor and public setters, which lets fastjson
 * create an instance and then fill it key by key. Every field starts as null until a setter or the
 * parser assigns it.
 */
public class ProductInfo {
    @JSONField(name = "canRenewFlag")
    private String mCanRenewFlag;

    @JSONField(name = "category")
    private String mCategory;

    @JSONField(name = "country")
    private String mCountry;

    @JSONField(name = "currency")
    private String mCurrency;

    @JSONField(name = "deviceTypes")
    private String mDeviceTypes;

    /**
     * Prices, like mPrice, mRenewPrice and mShowPrice, are raw text, so any arithmetic or currency
     * formatting has to parse them where they are used.
     */
    @JSONField(name = "discountPrice")
    private String mDiscountPrice;

    @JSONField(name = "domainType")
    private String mDomainType;

    @JSONField(name = "downloadLimit")
    private String mDownloadLimit;

    @JSONField(name = "extendInfo")
    private String mExtendInfo;

    @JSONField(name = "extproductId")
    private String mExtproductId;

    @JSONField(name = "merchantId")
    private String mMerchantId;

    @JSONField(name = "price")
    private String mPrice;

    @JSONField(name = "productCode")
    private String mProductCode;

    @JSONField(name = "productDesc")
    private String mProductDesc;

    @JSONField(name = "productName")
    private String mProductName;

    @JSONField(name = "productType")
    private String mProductType;

    @JSONField(name = "promotionDesc")
    private String mPromotionDesc;

    @JSONField(name = "recoverFlag")
    private String mRecoverFlag;

    @JSONField(name = "renewCode")
    private String mRenewCode;

    @JSONField(name = "renewPrice")
    private String mRenewPrice;

    @JSONField(name = "showChannel")
    private String mShowChannel;

    @JSONField(name = "showMode")
    private String mShowMode;

    @JSONField(name = "showPrice")
    private String mShowPrice;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "tagType")
    private String mTagType;

    @JSONField(name = "tagValue")
    private String mTagValue;

    @JSONField(name = "testFlag")
    private String mTestFlag;

    @JSONField(name = "userType")
    private String mUserType;

    @JSONField(name = "validDay")
    private String mValidDay;

    /**
     * Returns true only for ProductInfo instances. equals calls this on the other object, so a
     * subclass that overrides it to demand its own type refuses equality with a plain ProductInfo
     * from either side, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ProductInfo;
    }

    /**
     * Checks identity and type first, so the field walk only runs for two ProductInfo objects that
     * accept each other.
     */
    @Override
    public boolean equals(Object other) {
        // Same reference short-circuits before any field is compared.
        if (other == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof ProductInfo)) {
            return false;
        }
        ProductInfo that = (ProductInfo) other;
        // Asks the other object rather than this one, so a subclass with a stricter canEqual gets
        // the final say.
        if (!that.canEqual(this)) {
            return false;
        }
        // Compares all 29 fields with Objects.equals, which treats two nulls as equal and null
        // against non-null as unequal. The && chain stops at the first mismatch, and comparison is
        // case sensitive, so "A" and "a" differ. A new field has to go into both equals and
        // hashCode. If it were only hashed, two objects that compare equal could get different
        // hash codes.
        return Objects.equals(getProductCode(), that.getProductCode())
                && Objects.equals(getProductName(), that.getProductName())
                && Objects.equals(getProductDesc(), that.getProductDesc())
                && Objects.equals(getPrice(), that.getPrice())
                && Objects.equals(getCurrency(), that.getCurrency())
                && Objects.equals(getCountry(), that.getCountry())
                && Objects.equals(getValidDay(), that.getValidDay())
                && Objects.equals(getCanRenewFlag(), that.getCanRenewFlag())
                && Objects.equals(getRenewCode(), that.getRenewCode())
                && Objects.equals(getRenewPrice(), that.getRenewPrice())
                && Objects.equals(getProductType(), that.getProductType())
                && Objects.equals(getShowMode(), that.getShowMode())
                && Objects.equals(getShowPrice(), that.getShowPrice())
                && Objects.equals(getTagType(), that.getTagType())
                && Objects.equals(getTagValue(), that.getTagValue())
                && Objects.equals(getPromotionDesc(), that.getPromotionDesc())
                && Objects.equals(getMerchantId(), that.getMerchantId())
                && Objects.equals(getDiscountPrice(), that.getDiscountPrice())
                && Objects.equals(getExtproductId(), that.getExtproductId())
                && Objects.equals(getUserType(), that.getUserType())
                && Objects.equals(getDownloadLimit(), that.getDownloadLimit())
                && Objects.equals(getShowChannel(), that.getShowChannel())
                && Objects.equals(getExtendInfo(), that.getExtendInfo())
                && Objects.equals(getDeviceTypes(), that.getDeviceTypes())
                && Objects.equals(getCategory(), that.getCategory())
                && Objects.equals(getTestFlag(), that.getTestFlag())
                && Objects.equals(getDomainType(), that.getDomainType())
                && Objects.equals(getStatus(), that.getStatus())
                && Objects.equals(getRecoverFlag(), that.getRecoverFlag());
    }

    @JSONField(name = "canRenewFlag")
    public String getCanRenewFlag() {
        return this.mCanRenewFlag;
    }

    @JSONField(name = "category")
    public String getCategory() {
        return this.mCategory;
    }

    @JSONField(name = "country")
    public String getCountry() {
        return this.mCountry;
    }

    @JSONField(name = "currency")
    public String getCurrency() {
        return this.mCurrency;
    }

    @JSONField(name = "deviceTypes")
    public String getDeviceTypes() {
        return this.mDeviceTypes;
    }

    @JSONField(name = "discountPrice")
    public String getDiscountPrice() {
        return this.mDiscountPrice;
    }

    @JSONField(name = "domainType")
    public String getDomainType() {
        return this.mDomainType;
    }

    @JSONField(name = "downloadLimit")
    public String getDownloadLimit() {
        return this.mDownloadLimit;
    }

    @JSONField(name = "extendInfo")
    public String getExtendInfo() {
        return this.mExtendInfo;
    }

    @JSONField(name = "extproductId")
    public String getExtproductId() {
        return this.mExtproductId;
    }

    @JSONField(name = "merchantId")
    public String getMerchantId() {
        return this.mMerchantId;
    }

    @JSONField(name = "price")
    public String getPrice() {
        return this.mPrice;
    }

    @JSONField(name = "productCode")
    public String getProductCode() {
        return this.mProductCode;
    }

    @JSONField(name = "productDesc")
    public String getProductDesc() {
        return this.mProductDesc;
    }

    @JSONField(name = "productName")
    public String getProductName() {
        return this.mProductName;
    }

    @JSONField(name = "productType")
    public String getProductType() {
        return this.mProductType;
    }

    @JSONField(name = "promotionDesc")
    public String getPromotionDesc() {
        return this.mPromotionDesc;
    }

    @JSONField(name = "recoverFlag")
    public String getRecoverFlag() {
        return this.mRecoverFlag;
    }

    @JSONField(name = "renewCode")
    public String getRenewCode() {
        return this.mRenewCode;
    }

    @JSONField(name = "renewPrice")
    public String getRenewPrice() {
        return this.mRenewPrice;
    }

    @JSONField(name = "showChannel")
    public String getShowChannel() {
        return this.mShowChannel;
    }

    @JSONField(name = "showMode")
    public String getShowMode() {
        return this.mShowMode;
    }

    @JSONField(name = "showPrice")
    public String getShowPrice() {
        return this.mShowPrice;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "tagType")
    public String getTagType() {
        return this.mTagType;
    }

    @JSONField(name = "tagValue")
    public String getTagValue() {
        return this.mTagValue;
    }

    @JSONField(name = "testFlag")
    public String getTestFlag() {
        return this.mTestFlag;
    }

    @JSONField(name = "userType")
    public String getUserType() {
        return this.mUserType;
    }

    @JSONField(name = "validDay")
    public String getValidDay() {
        return this.mValidDay;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals. It starts from 59 * 1 plus the first
        // field's hash, then multiplies by 59 and adds the next field's hash at each step. For
        // example, with every field null the first step gives 59 + 43 = 102 and the second gives
        // 59 * 102 + 43 = 6061. Later steps overflow int and wrap around, which only scrambles the
        // value further.
        String str = getProductCode();
        // 43 stands in for a null field so that null does not contribute the same as a string
        // whose hash is 0, such as the empty string.
        int result = (59 * 1) + (str == null ? 43 : str.hashCode());
        String str2 = getProductName();
        // str2 is reused for each remaining field. The order of these steps shapes the result, so
        // reordering them changes every hash but still keeps equal objects hashing alike.
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getProductDesc();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getPrice();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getCurrency();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getCountry();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getValidDay();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getCanRenewFlag();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getRenewCode();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getRenewPrice();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getProductType();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getShowMode();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getShowPrice();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getTagType();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getTagValue();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getPromotionDesc();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getMerchantId();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getDiscountPrice();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getExtproductId();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getUserType();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getDownloadLimit();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getShowChannel();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getExtendInfo();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getDeviceTypes();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getCategory();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getTestFlag();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getDomainType();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getStatus();
        result = (59 * result) + (str2 == null ? 43 : str2.hashCode());
        str2 = getRecoverFlag();
        // The last field's term is returned directly. Because every field takes part, changing any
        // field through a setter after the object was added to a HashSet or used as a HashMap key
        // changes its hash, and the collection would no longer find it.
        return (59 * result) + (str2 == null ? 43 : str2.hashCode());
    }

    @JSONField(name = "canRenewFlag")
    public void setCanRenewFlag(String mCanRenewFlag) {
        this.mCanRenewFlag = mCanRenewFlag;
    }

    @JSONField(name = "category")
    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    @JSONField(name = "country")
    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    @JSONField(name = "currency")
    public void setCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    @JSONField(name = "deviceTypes")
    public void setDeviceTypes(String mDeviceTypes) {
        this.mDeviceTypes = mDeviceTypes;
    }

    @JSONField(name = "discountPrice")
    public void setDiscountPrice(String mDiscountPrice) {
        this.mDiscountPrice = mDiscountPrice;
    }

    @JSONField(name = "domainType")
    public void setDomainType(String mDomainType) {
        this.mDomainType = mDomainType;
    }

    @JSONField(name = "downloadLimit")
    public void setDownloadLimit(String mDownloadLimit) {
        this.mDownloadLimit = mDownloadLimit;
    }

    @JSONField(name = "extendInfo")
    public void setExtendInfo(String mExtendInfo) {
        this.mExtendInfo = mExtendInfo;
    }

    @JSONField(name = "extproductId")
    public void setExtproductId(String mExtproductId) {
        this.mExtproductId = mExtproductId;
    }

    @JSONField(name = "merchantId")
    public void setMerchantId(String mMerchantId) {
        this.mMerchantId = mMerchantId;
    }

    @JSONField(name = "price")
    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    @JSONField(name = "productCode")
    public void setProductCode(String mProductCode) {
        this.mProductCode = mProductCode;
    }

    @JSONField(name = "productDesc")
    public void setProductDesc(String mProductDesc) {
        this.mProductDesc = mProductDesc;
    }

    @JSONField(name = "productName")
    public void setProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    @JSONField(name = "productType")
    public void setProductType(String mProductType) {
        this.mProductType = mProductType;
    }

    @JSONField(name = "promotionDesc")
    public void setPromotionDesc(String mPromotionDesc) {
        this.mPromotionDesc = mPromotionDesc;
    }

    @JSONField(name = "recoverFlag")
    public void setRecoverFlag(String mRecoverFlag) {
        this.mRecoverFlag = mRecoverFlag;
    }

    @JSONField(name = "renewCode")
    public void setRenewCode(String mRenewCode) {
        this.mRenewCode = mRenewCode;
    }

    @JSONField(name = "renewPrice")
    public void setRenewPrice(String mRenewPrice) {
        this.mRenewPrice = mRenewPrice;
    }

    @JSONField(name = "showChannel")
    public void setShowChannel(String mShowChannel) {
        this.mShowChannel = mShowChannel;
    }

    @JSONField(name = "showMode")
    public void setShowMode(String mShowMode) {
        this.mShowMode = mShowMode;
    }

    @JSONField(name = "showPrice")
    public void setShowPrice(String mShowPrice) {
        this.mShowPrice = mShowPrice;
    }

    @JSONField(name = "status")
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @JSONField(name = "tagType")
    public void setTagType(String mTagType) {
        this.mTagType = mTagType;
    }

    @JSONField(name = "tagValue")
    public void setTagValue(String mTagValue) {
        this.mTagValue = mTagValue;
    }

    @JSONField(name = "testFlag")
    public void setTestFlag(String mTestFlag) {
        this.mTestFlag = mTestFlag;
    }

    @JSONField(name = "userType")
    public void setUserType(String mUserType) {
        this.mUserType = mUserType;
    }

    @JSONField(name = "validDay")
    public void setValidDay(String mValidDay) {
        this.mValidDay = mValidDay;
    }

    @Override
    public String toString() {
        // Lists the fields in the equals order rather than declaration order, labelled with the
        // m-prefixed field names rather than the JSON keys. String concatenation prints null
        // fields as the text null. Every field appears, including prices and the merchant
        // identifier, so the whole record ends up wherever this string is logged.
        return "ProductInfo(mProductCode=" + getProductCode() + ", mProductName=" + getProductName() + ", mProductDesc=" + getProductDesc() + ", mPrice=" + getPrice() + ", mCurrency=" + getCurrency() + ", mCountry=" + getCountry() + ", mValidDay=" + getValidDay() + ", mCanRenewFlag=" + getCanRenewFlag() + ", mRenewCode=" + getRenewCode() + ", mRenewPrice=" + getRenewPrice() + ", mProductType=" + getProductType() + ", mShowMode=" + getShowMode() + ", mShowPrice=" + getShowPrice() + ", mTagType=" + getTagType() + ", mTagValue=" + getTagValue() + ", mPromotionDesc=" + getPromotionDesc() + ", mMerchantId=" + getMerchantId() + ", mDiscountPrice=" + getDiscountPrice() + ", mExtproductId=" + getExtproductId() + ", mUserType=" + getUserType() + ", mDownloadLimit=" + getDownloadLimit() + ", mShowChannel=" + getShowChannel() + ", mExtendInfo=" + getExtendInfo() + ", mDeviceTypes=" + getDeviceTypes() + ", mCategory=" + getCategory() + ", mTestFlag=" + getTestFlag() + ", mDomainType=" + getDomainType() + ", mStatus=" + getStatus() + ", mRecoverFlag=" + getRecoverFlag() + ")";
    }
}
