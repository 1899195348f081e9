/*
 * Holds one product's details as twenty-nine text fields, filled through setters and read through
 * getters, with value-based equals, hashCode and toString. All three read through the getters and
 * cover every field in declaration order. As a result, two products are equal only when every
 * field matches textually, and equal products hash alike. Nothing is parsed: prices, flags and
 * counts stay as strings. The object is mutable, so its hash changes whenever a setter runs, and
 * it must not be changed while stored in a hash-based set or used as a map key.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

public class ProductInfo {
    /**
     * Each field starts as null and accepts any string; none is required, so code reading a
     * ProductInfo has to allow for null in any of them.
     */
    private String productCode;
    private String productName;
    private String productDesc;
    /**
     * The fields named as prices (price, renewPrice, discountPrice) are strings too, so no
     * arithmetic or rounding happens here and equality compares their exact text.
     */
    private String price;
    private String currency;
    private String country;
    /**
     * validDay and downloadLimit are strings as well, so "30" and "030" differ and no range check
     * applies.
     */
    private String validDay;
    /**
     * canRenewFlag, like testFlag and recoverFlag, is text rather than a boolean, so null, an
     * empty string and each distinct spelling are separate values to equals and hashCode.
     */
    private String canRenewFlag;
    private String renewCode;
    private String renewPrice;
    private String productType;
    private String showMode;
    private String showPrice;
    private String tagType;
    private String tagValue;
    private String promotionDesc;
    private String merchantId;
    private String discountPrice;
    private String extproductId;
    private String userType;
    private String downloadLimit;
    private String showChannel;
    /**
     * extendInfo and deviceTypes each hold one string, so any difference in ordering, spacing or
     * separators inside them makes two products unequal even if they carry the same content.
     */
    private String extendInfo;
    private String deviceTypes;
    private String category;
    private String testFlag;
    private String domainType;
    private String status;
    private String recoverFlag;

    /**
     * Called by equals on the other object so a subclass can refuse equality with plain
     * ProductInfo instances; here it accepts any ProductInfo, including subclasses.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof ProductInfo;
    }

    /**
     * The same reference returns true at once, and null or a non-ProductInfo returns false because
     * instanceof is false for both. Otherwise the twenty-nine fields are compared in declaration
     * order and the first mismatch returns false, so the order only affects how soon a difference
     * is found, not the answer.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // This second check, made from the other side, keeps the relation symmetric when a
        // subclass narrows canEqual: a.equals(b) and b.equals(a) then both fail.
        if (!productInfo.canEqual(this)) {
            return false;
        }
        // Each pair of locals holds this object's value (no suffix) and the other object's value
        // (suffix 2) for one field.
        String productCode = getProductCode();
        String productCode2 = productInfo.getProductCode();
        // Null-safe test repeated for every field: a null here matches only a null there;
        // otherwise String.equals compares case-sensitively, so "abc" and "ABC" differ.
        if (productCode != null ? !productCode.equals(productCode2) : productCode2 != null) {
            return false;
        }
        String productName = getProductName();
        String productName2 = productInfo.getProductName();
        if (productName != null ? !productName.equals(productName2) : productName2 != null) {
            return false;
        }
        String productDesc = getProductDesc();
        String productDesc2 = productInfo.getProductDesc();
        if (productDesc != null ? !productDesc.equals(productDesc2) : productDesc2 != null) {
            return false;
        }
        String price = getPrice();
        String price2 = productInfo.getPrice();
        // Prices compare as text, so "9.9" and "9.90" make two otherwise identical products
        // unequal.
        if (price != null ? !price.equals(price2) : price2 != null) {
            return false;
        }
        String currency = getCurrency();
        String currency2 = productInfo.getCurrency();
        if (currency != null ? !currency.equals(currency2) : currency2 != null) {
            return false;
        }
        String country = getCountry();
        String country2 = productInfo.getCountry();
        // country and currency are compared exactly as well, so a difference in letter case alone
        // breaks equality.
        if (country != null ? !country.equals(country2) : country2 != null) {
            return false;
        }
        String validDay = getValidDay();
        String validDay2 = productInfo.getValidDay();
        if (validDay != null ? !validDay.equals(validDay2) : validDay2 != null) {
            return false;
        }
        String canRenewFlag = getCanRenewFlag();
        String canRenewFlag2 = productInfo.getCanRenewFlag();
        if (canRenewFlag != null ? !canRenewFlag.equals(canRenewFlag2) : canRenewFlag2 != null) {
            return false;
        }
        String renewCode = getRenewCode();
        String renewCode2 = productInfo.getRenewCode();
        if (renewCode != null ? !renewCode.equals(renewCode2) : renewCode2 != null) {
            return false;
        }
        String renewPrice = getRenewPrice();
        String renewPrice2 = productInfo.getRenewPrice();
        if (renewPrice != null ? !renewPrice.equals(renewPrice2) : renewPrice2 != null) {
            return false;
        }
        String productType = getProductType();
        String productType2 = productInfo.getProductType();
        if (productType != null ? !productType.equals(productType2) : productType2 != null) {
            return false;
        }
        String showMode = getShowMode();
        String showMode2 = productInfo.getShowMode();
        if (showMode != null ? !showMode.equals(showMode2) : showMode2 != null) {
            return false;
        }
        String showPrice = getShowPrice();
        String showPrice2 = productInfo.getShowPrice();
        if (showPrice != null ? !showPrice.equals(showPrice2) : showPrice2 != null) {
            return false;
        }
        String tagType = getTagType();
        String tagType2 = productInfo.getTagType();
        if (tagType != null ? !tagType.equals(tagType2) : tagType2 != null) {
            return false;
        }
        String tagValue = getTagValue();
        String tagValue2 = productInfo.getTagValue();
        if (tagValue != null ? !tagValue.equals(tagValue2) : tagValue2 != null) {
            return false;
        }
        String promotionDesc = getPromotionDesc();
        String promotionDesc2 = productInfo.getPromotionDesc();
        if (promotionDesc != null ? !promotionDesc.equals(promotionDesc2) : promotionDesc2 != null) {
            return false;
        }
        String merchantId = getMerchantId();
        String merchantId2 = productInfo.getMerchantId();
        if (merchantId != null ? !merchantId.equals(merchantId2) : merchantId2 != null) {
            return false;
        }
        String discountPrice = getDiscountPrice();
        String discountPrice2 = productInfo.getDiscountPrice();
        if (discountPrice != null ? !discountPrice.equals(discountPrice2) : discountPrice2 != null) {
            return false;
        }
        String extproductId = getExtproductId();
        String extproductId2 = productInfo.getExtproductId();
        if (extproductId != null ? !extproductId.equals(extproductId2) : extproductId2 != null) {
            return false;
        }
        String userType = getUserType();
        String userType2 = productInfo.getUserType();
        if (userType != null ? !userType.equals(userType2) : userType2 != null) {
            return false;
        }
        String downloadLimit = getDownloadLimit();
        String downloadLimit2 = productInfo.getDownloadLimit();
        if (downloadLimit != null ? !downloadLimit.equals(downloadLimit2) : downloadLimit2 != null) {
            return false;
        }
        String showChannel = getShowChannel();
        String showChannel2 = productInfo.getShowChannel();
        if (showChannel != null ? !showChannel.equals(showChannel2) : showChannel2 != null) {
            return false;
        }
        String extendInfo = getExtendInfo();
        String extendInfo2 = productInfo.getExtendInfo();
        if (extendInfo != null ? !extendInfo.equals(extendInfo2) : extendInfo2 != null) {
            return false;
        }
        String deviceTypes = getDeviceTypes();
        String deviceTypes2 = productInfo.getDeviceTypes();
        if (deviceTypes != null ? !deviceTypes.equals(deviceTypes2) : deviceTypes2 != null) {
            return false;
        }
        String category = getCategory();
        String category2 = productInfo.getCategory();
        if (category != null ? !category.equals(category2) : category2 != null) {
            return false;
        }
        String testFlag = getTestFlag();
        String testFlag2 = productInfo.getTestFlag();
        // testFlag counts like any other field, so two products that differ only in this flag are
        // unequal.
        if (testFlag != null ? !testFlag.equals(testFlag2) : testFlag2 != null) {
            return false;
        }
        String domainType = getDomainType();
        String domainType2 = productInfo.getDomainType();
        if (domainType != null ? !domainType.equals(domainType2) : domainType2 != null) {
            return false;
        }
        String status = getStatus();
        String status2 = productInfo.getStatus();
        if (status != null ? !status.equals(status2) : status2 != null) {
            return false;
        }
        String recoverFlag = getRecoverFlag();
        String recoverFlag2 = productInfo.getRecoverFlag();
        // recoverFlag is the last check; a new field has to be added here, to hashCode and to
        // toString, or equal objects could hash differently.
        if (recoverFlag != null ? !recoverFlag.equals(recoverFlag2) : recoverFlag2 != null) {
            return false;
        }
        return true;
    }

    /**
     * Getters return the stored reference directly; because equals, hashCode and toString call
     * them instead of reading the fields, a subclass overriding a getter changes all three.
     */
    public String getCanRenewFlag() {
        return this.canRenewFlag;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDeviceTypes() {
        return this.deviceTypes;
    }

    public String getDiscountPrice() {
        return this.discountPrice;
    }

    public String getDomainType() {
        return this.domainType;
    }

    public String getDownloadLimit() {
        return this.downloadLimit;
    }

    public String getExtendInfo() {
        return this.extendInfo;
    }

    public String getExtproductId() {
        return this.extproductId;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductDesc() {
        return this.productDesc;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getPromotionDesc() {
        return this.promotionDesc;
    }

    public String getRecoverFlag() {
        return this.recoverFlag;
    }

    public String getRenewCode() {
        return this.renewCode;
    }

    public String getRenewPrice() {
        return this.renewPrice;
    }

    public String getShowChannel() {
        return this.showChannel;
    }

    public String getShowMode() {
        return this.showMode;
    }

    public String getShowPrice() {
        return this.showPrice;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTagType() {
        return this.tagType;
    }

    public String getTagValue() {
        return this.tagValue;
    }

    public String getTestFlag() {
        return this.testFlag;
    }

    public String getUserType() {
        return this.userType;
    }

    /**
     * Returns the stored text unchanged; a caller needing a number must parse it and handle null
     * itself.
     */
    public String getValidDay() {
        return this.validDay;
    }

    /**
     * Combines the twenty-nine fields in the order equals checks them, starting from a seed of 1:
     * each step computes running * 59 + fieldHash, where a null field contributes 43. The first
     * line folds in the seed, since (1 * 59 + h) * 59 equals (h + 59) * 59. For example,
     * productCode "A" (String hash 65) gives (65 + 59) * 59 = 7316, and a null productName then
     * gives (7316 + 43) * 59 = 434181.
     */
    public int hashCode() {
        int i = 43;
        String productCode = getProductCode();
        int hashCode = ((productCode == null ? 43 : productCode.hashCode()) + 59) * 59;
        String productName = getProductName();
        int hashCode2 = (hashCode + (productName == null ? 43 : productName.hashCode())) * 59;
        String productDesc = getProductDesc();
        // Values soon exceed the int range and wrap around, so hashes are often negative; the
        // result stays deterministic for the same field values.
        int hashCode3 = (hashCode2 + (productDesc == null ? 43 : productDesc.hashCode())) * 59;
        String price = getPrice();
        int hashCode4 = (hashCode3 + (price == null ? 43 : price.hashCode())) * 59;
        String currency = getCurrency();
        int hashCode5 = (hashCode4 + (currency == null ? 43 : currency.hashCode())) * 59;
        String country = getCountry();
        int hashCode6 = (hashCode5 + (country == null ? 43 : country.hashCode())) * 59;
        String validDay = getValidDay();
        int hashCode7 = (hashCode6 + (validDay == null ? 43 : validDay.hashCode())) * 59;
        String canRenewFlag = getCanRenewFlag();
        int hashCode8 = (hashCode7 + (canRenewFlag == null ? 43 : canRenewFlag.hashCode())) * 59;
        String renewCode = getRenewCode();
        int hashCode9 = (hashCode8 + (renewCode == null ? 43 : renewCode.hashCode())) * 59;
        String renewPrice = getRenewPrice();
        int hashCode10 = (hashCode9 + (renewPrice == null ? 43 : renewPrice.hashCode())) * 59;
        String productType = getProductType();
        // Each field's position sets its weight, a power of 59, so swapping two fields' values
        // generally changes the hash even though the same strings are present.
        int hashCode11 = (hashCode10 + (productType == null ? 43 : productType.hashCode())) * 59;
        String showMode = getShowMode();
        int hashCode12 = (hashCode11 + (showMode == null ? 43 : showMode.hashCode())) * 59;
        String showPrice = getShowPrice();
        int hashCode13 = (hashCode12 + (showPrice == null ? 43 : showPrice.hashCode())) * 59;
        String tagType = getTagType();
        int hashCode14 = (hashCode13 + (tagType == null ? 43 : tagType.hashCode())) * 59;
        String tagValue = getTagValue();
        int hashCode15 = (hashCode14 + (tagValue == null ? 43 : tagValue.hashCode())) * 59;
        String promotionDesc = getPromotionDesc();
        int hashCode16 = (hashCode15 + (promotionDesc == null ? 43 : promotionDesc.hashCode())) * 59;
        String merchantId = getMerchantId();
        int hashCode17 = (hashCode16 + (merchantId == null ? 43 : merchantId.hashCode())) * 59;
        String discountPrice = getDiscountPrice();
        int hashCode18 = (hashCode17 + (discountPrice == null ? 43 : discountPrice.hashCode())) * 59;
        String extproductId = getExtproductId();
        int hashCode19 = (hashCode18 + (extproductId == null ? 43 : extproductId.hashCode())) * 59;
        String userType = getUserType();
        int hashCode20 = (hashCode19 + (userType == null ? 43 : userType.hashCode())) * 59;
        String downloadLimit = getDownloadLimit();
        int hashCode21 = (hashCode20 + (downloadLimit == null ? 43 : downloadLimit.hashCode())) * 59;
        String showChannel = getShowChannel();
        int hashCode22 = (hashCode21 + (showChannel == null ? 43 : showChannel.hashCode())) * 59;
        String extendInfo = getExtendInfo();
        int hashCode23 = (hashCode22 + (extendInfo == null ? 43 : extendInfo.hashCode())) * 59;
        String deviceTypes = getDeviceTypes();
        // deviceTypes contributes its whole string hash, so changing only the ordering inside it
        // changes the hash, matching how equals treats it.
        int hashCode24 = (hashCode23 + (deviceTypes == null ? 43 : deviceTypes.hashCode())) * 59;
        String category = getCategory();
        int hashCode25 = (hashCode24 + (category == null ? 43 : category.hashCode())) * 59;
        String testFlag = getTestFlag();
        int hashCode26 = (hashCode25 + (testFlag == null ? 43 : testFlag.hashCode())) * 59;
        String domainType = getDomainType();
        int hashCode27 = (hashCode26 + (domainType == null ? 43 : domainType.hashCode())) * 59;
        String status = getStatus();
        int hashCode28 = (hashCode27 + (status == null ? 43 : status.hashCode())) * 59;
        String recoverFlag = getRecoverFlag();
        // recoverFlag is added without a final multiply; i stays at the null marker 43 when the
        // field is unset.
        if (recoverFlag != null) {
            i = recoverFlag.hashCode();
        }
        // Products that equals calls equal share every field value and so run the same recurrence
        // to the same number.
        return hashCode28 + i;
    }

    /**
     * Setters replace the stored reference with no validation, so any string, empty or null is
     * accepted. Calling one on a product held in a HashSet or as a HashMap key changes its hash
     * and can make it unreachable there.
     */
    public void setCanRenewFlag(String canRenewFlag) {
        this.canRenewFlag = canRenewFlag;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceTypes(String deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public void setDownloadLimit(String downloadLimit) {
        this.downloadLimit = downloadLimit;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setExtproductId(String extproductId) {
        this.extproductId = extproductId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setRecoverFlag(String recoverFlag) {
        this.recoverFlag = recoverFlag;
    }

    public void setRenewCode(String renewCode) {
        this.renewCode = renewCode;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setShowChannel(String showChannel) {
        this.showChannel = showChannel;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public void setTestFlag(String testFlag) {
        this.testFlag = testFlag;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    /**
     * Builds a text form listing every field by name in declaration order; unset fields appear as
     * null, indistinguishable from a field holding the string "null".
     */
    public String toString() {
        return "ProductInfo(productCode=" + getProductCode() + ", productName=" + getProductName() + ", productDesc=" + getProductDesc() + ", price=" + getPrice() + ", currency=" + getCurrency() + ", country=" + getCountry() + ", validDay=" + getValidDay() + ", canRenewFlag=" + getCanRenewFlag() + ", renewCode=" + getRenewCode() + ", renewPrice=" + getRenewPrice() + ", productType=" + getProductType() + ", showMode=" + getShowMode() + ", showPrice=" + getShowPrice() + ", tagType=" + getTagType() + ", tagValue=" + getTagValue() + ", promotionDesc=" + getPromotionDesc() + ", merchantId=" + getMerchantId() + ", discountPrice=" + getDiscountPrice() + ", extproductId=" + getExtproductId() + ", userType=" + getUserType() + ", downloadLimit=" + getDownloadLimit() + ", showChannel=" + getShowChannel() + ", extendInfo=" + getExtendInfo() + ", deviceTypes=" + getDeviceTypes() + ", category=" + getCategory() + ", testFlag=" + getTestFlag() + ", domainType=" + getDomainType() + ", status=" + getStatus() + ", recoverFlag=" + getRecoverFlag() + ")";
    }
}
