/*
 * Holds the values of one product entry as a mutable bean on top of BaseUIData, where each private
 * field is reached only through its own getter and setter, with no validation, conversion or
 * copying in between. Nothing in the class relates one field to another, so the several price
 * fields, the tag fields and the show flags are kept independently. Whatever fills the bean must
 * set each value it needs, and readers must expect null for any object field that was never set.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.huawei.vmallsdk.framework.bean.ActivityPromInfoListBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ProductData extends BaseUIData {
    /**
     * The only field with a non-default initial value, so an instance whose setShowReviewInfo is
     * never called reports true from isShowReviewInfo, while every other boolean here starts
     * false. Code that builds a fresh instance and wants review info hidden must call
     * setShowReviewInfo(false) explicitly.
     */
    private boolean isShowReviewInfo = true;

    private String actionUrl;

    /**
     * Holds whatever list reference the setter received, and the getter returns that same list, so
     * changes made through either side are seen by the other; the value stays null until set.
     */
    private List<ActivityPromInfoListBean> activityPromInfoList;

    private String backgroundImgUrl;

    private String bgColor;

    /**
     * The only price kept as text; it is stored beside the BigDecimal prices without being parsed
     * or compared with them.
     */
    private String customPrice;

    private String dataType;

    private String goodReviewRate;

    private boolean customImage;

    /**
     * Like the other int fields here (buttonMode, priceEndWithQi, priceMode), this reads 0 until
     * its setter is called, so 0 cannot be told apart from a value that was never supplied.
     */
    private int pageNum;

    private String photoName;

    private String photoPath;

    private String prdId;

    private String prdImgUrl;

    private String prdName;

    private String prdPromotion;

    private String promotionLabels;

    /**
     * Kept as BigDecimal rather than a primitive, so it is null when unset and callers must check
     * for null before using it in arithmetic.
     */
    private BigDecimal reviewCount;

    private String ruleId;

    /**
     * One of five BigDecimal prices (salePrice, unitPrice, currentPrice, originPrice,
     * displayPrice), and none is computed from another, so setting currentPrice, for example,
     * leaves displayPrice unchanged.
     */
    private BigDecimal salePrice;

    private String sceneID;

    private String scenesImgUrl;

    private boolean showCartIcon;

    private boolean showMoreTag;

    private boolean showPromotion;

    private boolean showSoldOutTag;

    /**
     * Reached through getSid and setSid, whose names differ in case from the field, so code that
     * looks this value up by accessor name must use the Sid spelling.
     */
    private String sID;

    private String skuCode;

    private BigDecimal unitPrice;

    private String tagBgColor;

    private String tagName;

    private String tagPath;

    private int buttonMode;

    private String displayTags;

    private String prodSellPoint;

    private Map<String, String> displayPhotoWebpPathMap;

    private int priceEndWithQi;

    private int priceMode;

    /**
     * These prices pass through their getters and setters with no rounding or scale change, so the
     * scale a caller stores is the scale read back; new BigDecimal("9.90") stays 9.90 rather than
     * becoming 9.9.
     */
    private BigDecimal currentPrice;

    private BigDecimal originPrice;

    private BigDecimal displayPrice;

    public String getActionUrl() {
        return actionUrl;
    }

    public List<ActivityPromInfoListBean> getActivityPromInfoList() {
        return activityPromInfoList;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public String getDataType() {
        return dataType;
    }

    public Map<String, String> getDisplayPhotoWebpPathMap() {
        return displayPhotoWebpPathMap;
    }

    public BigDecimal getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayTags() {
        return displayTags;
    }

    public String getGoodReviewRate() {
        return goodReviewRate;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public int getPageNum() {
        return pageNum;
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

    public String getPrdImgUrl() {
        return prdImgUrl;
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

    public String getProdSellPoint() {
        return prodSellPoint;
    }

    public String getPromotionLabels() {
        return promotionLabels;
    }

    public BigDecimal getReviewCount() {
        return reviewCount;
    }

    public String getRuleId() {
        return ruleId;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public String getSceneID() {
        return sceneID;
    }

    public String getScenesImgUrl() {
        return scenesImgUrl;
    }

    public String getSid() {
        return sID;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagPath() {
        return tagPath;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public boolean isCustomImage() {
        return customImage;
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

    /**
     * Reads the field that starts true, so it returns true for a bean filled without ever touching
     * this flag.
     */
    public boolean isShowReviewInfo() {
        return isShowReviewInfo;
    }

    public boolean isShowSoldOutTag() {
        return showSoldOutTag;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setActivityPromInfoList(List<ActivityPromInfoListBean> activityPromInfoList) {
        this.activityPromInfoList = activityPromInfoList;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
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

    /**
     * Keeps the argument itself rather than a copy, so the caller and this bean share one map
     * afterwards and later entries added by the caller show up through the getter.
     */
    public void setDisplayPhotoWebpPathMap(Map<String, String> displayPhotoWebpPathMapTemp) {
        this.displayPhotoWebpPathMap = displayPhotoWebpPathMapTemp;
    }

    public void setDisplayPrice(BigDecimal displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayTags(String displayTags) {
        this.displayTags = displayTags;
    }

    public void setGoodReviewRate(String goodReviewRate) {
        this.goodReviewRate = goodReviewRate;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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

    public void setPrdImgUrl(String prdImgUrl) {
        this.prdImgUrl = prdImgUrl;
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

    public void setProdSellPoint(String prodSellPoint) {
        this.prodSellPoint = prodSellPoint;
    }

    public void setPromotionLabels(String promotionLabels) {
        this.promotionLabels = promotionLabels;
    }

    public void setReviewCount(BigDecimal reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public void setScenesImgUrl(String scenesImgUrl) {
        this.scenesImgUrl = scenesImgUrl;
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

    /**
     * Writes the field behind isShowReviewInfo; passing false is the only way to turn off its true
     * default.
     */
    public void setShowReviewInfo(boolean showReviewInfo) {
        isShowReviewInfo = showReviewInfo;
    }

    public void setShowSoldOutTag(boolean showSoldOutTag) {
        this.showSoldOutTag = showSoldOutTag;
    }

    /**
     * Stores into the field sID as given, including null.
     */
    public void setSid(String sid) {
        this.sID = sid;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagPath(String tagPath) {
        this.tagPath = tagPath;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }
}
