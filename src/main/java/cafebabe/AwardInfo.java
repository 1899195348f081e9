/*
 * Holds one award record as plain mutable data: ids, award and sub-award types, won and validity
 * times, links, product details, advertising text, exchange code, status and price, and a share
 * type. Each value sits in a public field and is also reached through a matching getter and
 * setter, so a direct field write and a setter call change the same state. No setter checks or
 * converts its input, so every time, price and status is kept as the raw string given. All string
 * fields stay null until set, while shareType starts at 0.
 */
package cafebabe;

/**
 * Entity for award information
 *
 */
public class AwardInfo {
    /**
     * Award ID
     */
    public String awardId;

    /**
     * Award spec ID
     */
    public String awardSpecId;

    /**
     * Award type
     */
    public String awardType;

    /**
     * Sub award type
     */
    public String subAwardType;

    /**
     * won time
     */
    public String wonTime;

    /**
     * Effective start time
     */
    public String effectiveStartTime;

    /**
     * Effective end time
     */
    public String effectiveEndTime;

    /**
     * Detail URL
     */
    public String awardDetailUrl;

    /**
     * Product picture URL
     */
    public String productPictureUrl;

    /**
     * Product name
     */
    public String productName;

    /**
     * Advertise content
     */
    public String advertiseContent;

    /**
     * Exchange code
     */
    public String exchangeCode;

    /**
     * Exchange status, kept as an unparsed string like the other fields, and null until
     * setExchangeStatus or a direct write sets it.
     */
    public String exchangeStatus;

    /**
     * Exchange price
     */
    public String exchangePrice;

    /**
     * Share type
     */
    public int shareType = 0;

    /**
     * Returns 0 when no share type was ever set, because the field is initialised to 0.
     */
    public int getShareType() {
        return shareType;
    }

    /**
     * Each getter returns its field as it stands, including null for a value never filled in.
     */
    public String getAdvertiseContent() {
        return advertiseContent;
    }

    public String getAwardDetailUrl() {
        return awardDetailUrl;
    }

    public String getAwardId() {
        return awardId;
    }

    public String getAwardSpecId() {
        return awardSpecId;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureUrl() {
        return productPictureUrl;
    }

    public String getSubAwardType() {
        return subAwardType;
    }

    public String getWonTime() {
        return wonTime;
    }

    public void setAdvertiseContent(String str) {
        this.advertiseContent = str;
    }

    public void setAwardDetailUrl(String str) {
        this.awardDetailUrl = str;
    }

    public void setAwardId(String str) {
        this.awardId = str;
    }

    public void setAwardSpecId(String str) {
        this.awardSpecId = str;
    }

    public void setAwardType(String str) {
        this.awardType = str;
    }

    public void setEffectiveEndTime(String str) {
        this.effectiveEndTime = str;
    }

    public void setEffectiveStartTime(String str) {
        this.effectiveStartTime = str;
    }

    public void setExchangeCode(String str) {
        this.exchangeCode = str;
    }

    public void setExchangePrice(String str) {
        this.exchangePrice = str;
    }

    public void setExchangeStatus(String str) {
        this.exchangeStatus = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setProductPictureUrl(String str) {
        this.productPictureUrl = str;
    }

    /**
     * Stores any int as given; no range of share types is enforced here.
     */
    public void setShareType(int i) {
        this.shareType = i;
    }

    public void setSubAwardType(String str) {
        this.subAwardType = str;
    }

    public void setWonTime(String str) {
        this.wonTime = str;
    }
}
