/*
 * Holds one rush-buy product using primitive types throughout: prices are doubles, and the review
 * count and rule id are ints, where ProductData uses BigDecimal and String for the same-named
 * values. It does not extend BaseUIData and references no other type, so it stands alone. Apart
 * from toString, which prints a short summary, every method is a plain getter or setter. Unset
 * numbers read 0 and unset flags read false.
 */
package com.huawei.vmallsdk.data.bean.uikit;

public class RushBuyProduct {
    private int buttonMode;

    private int cardLocation;

    private String actionUrl;

    private String customPrice;

    private String dataType;

    private String goodReviewRate;

    private String photoPath;

    private String photoName;

    private String prdId;

    private String prdName;

    private String prdPromotion;

    private String skuCode;

    /**
     * Stored as double, so a fractional price may not be held exactly. An unset price also reads
     * 0.0, so a zero price and a missing one look the same.
     */
    private double currentPrice;

    private double originPrice;

    /**
     * index, newIndex, cardLocation and relatedPageId are separate ints with no link between them
     * in this class, and each reads 0 until its setter runs.
     */
    private int index;

    private int newIndex;

    private int priceMode;

    /**
     * These are ints here, while ProductData holds the review count as BigDecimal and the rule id
     * as String, so moving values between the two types needs an explicit conversion.
     */
    private int reviewCount;

    private int ruleId;

    private boolean customImage;

    /**
     * Defaults to false, the opposite of the same-named field in ProductData, which starts true.
     */
    private boolean isShowReviewInfo;

    private boolean showCartIcon;

    private boolean showMoreTag;

    private boolean showPromotion;

    private boolean showSoldOutTag;

    private int priceEndWithQi;

    private int relatedPageId;

    public String getActionUrl() {
        return actionUrl;
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public int getCardLocation() {
        return cardLocation;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public String getDataType() {
        return dataType;
    }

    public String getGoodReviewRate() {
        return goodReviewRate;
    }

    public int getIndex() {
        return index;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPrdPromotion() {
        return prdPromotion;
    }

    public int getPriceEndWithQi() {
        return priceEndWithQi;
    }

    public int getPriceMode() {
        return priceMode;
    }

    public int getRelatedPageId() {
        return relatedPageId;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public boolean isCustomImage() {
        return customImage;
    }

    /**
     * The accessor pair isIsShowReviewInfo and setIsShowReviewInfo keeps the field's "is" prefix
     * in its name, so code looking the flag up by accessor name must use that spelling.
     */
    public boolean isIsShowReviewInfo() {
        return isShowReviewInfo;
    }

    public boolean isShowCartIcon() {
        return showCartIcon;
    }

    public boolean isShowMoreTag() {
        return showMoreTag;
    }

    public boolean isShowPromotion() {
        return showPromotion;
    }

    public boolean isShowSoldOutTag() {
        return showSoldOutTag;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setCardLocation(int cardLocation) {
        this.cardLocation = cardLocation;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    public void setCustomPrice(String customPrice) {
        this.customPrice = customPrice;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setGoodReviewRate(String goodReviewRate) {
        this.goodReviewRate = goodReviewRate;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsShowReviewInfo(boolean showReviewInfo) {
        isShowReviewInfo = showReviewInfo;
    }

    public void setNewIndex(int newIndex) {
        this.newIndex = newIndex;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPrdPromotion(String prdPromotion) {
        this.prdPromotion = prdPromotion;
    }

    public void setPriceEndWithQi(int priceEndWithQi) {
        this.priceEndWithQi = priceEndWithQi;
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    public void setRelatedPageId(int relatedPageId) {
        this.relatedPageId = relatedPageId;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setShowCartIcon(boolean showCartIcon) {
        this.showCartIcon = showCartIcon;
    }

    public void setShowMoreTag(boolean showMoreTag) {
        this.showMoreTag = showMoreTag;
    }

    public void setShowPromotion(boolean showPromotion) {
        this.showPromotion = showPromotion;
    }

    public void setShowSoldOutTag(boolean showSoldOutTag) {
        this.showSoldOutTag = showSoldOutTag;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Builds a summary from six fields only: currentPrice, originPrice, prdName, prdPromotion,
     * showSoldOutTag and skuCode. Fields such as prdId, the index values and the other flags are
     * left out, so two products differing only in those fields print alike.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("RushBuyProduct{");
        buf.append(", currentPrice=");
        // Doubles are appended in Double.toString form, so a price set to 99 prints as
        // currentPrice=99.0.
        buf.append(currentPrice);
        buf.append(", originPrice=");
        buf.append(originPrice);
        buf.append(", prdName='");
        // String values are wrapped in single quotes; a null one is appended by StringBuilder as
        // the text null, giving prdName='null'.
        buf.append(prdName);
        buf.append('\'');
        buf.append(", prdPromotion='");
        buf.append(prdPromotion);
        buf.append('\'');
        buf.append(", showSoldOutTag=");
        buf.append(showSoldOutTag);
        buf.append(", skuCode='");
        buf.append(skuCode);
        buf.append('\'');
        buf.append('}');
        return buf.toString();
    }
}
