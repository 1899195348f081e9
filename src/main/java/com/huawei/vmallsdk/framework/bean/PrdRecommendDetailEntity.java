/*
 * Serializable data holder for one recommended product entry: identifiers, prices, promotion
 * timing and tags, media paths, ratings and stock state, each kept in a plain field with a getter
 * and setter. Two accessors work out their result instead of returning a field. getPromoLabels
 * collects the promotion words from the nested ActivityPromInfoListBean list, and isOutofStick
 * combines the button mode with the stock flag. Setters do no validation, so prices and times stay
 * as the strings they were given.
 */
package com.huawei.vmallsdk.framework.bean;

import cafebabe.BaseUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * PrdRecommendDetailEntity
 *
 */
public class PrdRecommendDetailEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable while field changes
     * stay compatible. Changing the number makes deserializing old data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8420092490570759826L;

    private String mobileVideoPath;

    private String picture3DPath;

    private String promotionInfo;

    /**
     * skuId
     */
    private String sId;

    private String ruleId;

    /**
     * 原价
     */
    private String price;

    /**
     * Product ID
     */
    private String productId;

    /**
     * 活动 开始
     */
    private String activeBeginTime;

    /**
     * 促销 结束
     */
    private String activeEndTime;

    /**
     * Display tags
     */
    private String displayTags;

    /**
     * Display tag photo name
     */
    private String tagPhotoName;

    /**
     * Display tag photo path
     */
    private String tagPhotoPath;

    /**
     * brief name Information
     */
    private String briefName;

    /**
     * sku code ID
     */
    private String skuCode;

    /**
     * 售卖价格
     */
    private String promoPrice;

    /**
     * 促销标签
     */
    private List<String> promoLabels;

    /**
     * 售卖方式
     */
    private String buttonMode;

    /**
     * isInv 0 是没有货, 1 是有货
     */
    private int isInv = 1;

    /**
     * 价格标签
     */
    private int priceLabel;

    /**
     * priceMode 价格模式
     */
    private int priceMode;

    /**
     * sku name Information
     */
    private String skuName;

    /**
     * 排序
     */
    private int order;

    /**
     * 推荐理由
     */
    private String sellingPoint;

    /**
     * 评价
     */
    private float score;

    /**
     * goodRate, remarkNumber and skuCount are primitives, so an entry that never had them set
     * returns 0, not null.
     */
    private float goodRate;

    private int remarkNumber;

    private int skuCount;

    /**
     * 活动数组
     */
    private List<ActivityPromInfoListBean> activityPromInfoList;

    /**
     * photo name
     */
    private String photoName;

    /**
     * photo path
     */
    private String photoPath;

    /**
     * 商品名字
     */
    private String name;

    /**
     * web video path
     */
    private String webVideoPath;

    /**
     * The begin and end times are returned as stored strings; this class never parses them or
     * checks their order.
     */
    public String getActiveBeginTime() {
        return activeBeginTime;
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    /**
     * Returns the stored list by reference, the same list getPromoLabels reads, so changes to it
     * show up in later getPromoLabels results.
     */
    public List<ActivityPromInfoListBean> getActivityPromInfoList() {
        return activityPromInfoList;
    }

    public String getBriefName() {
        return briefName;
    }

    public String getButtonMode() {
        return buttonMode;
    }

    public String getDisplayTags() {
        return displayTags;
    }

    public float getGoodRate() {
        return goodRate;
    }

    /**
     * The field starts at 1, so an entry whose stock value is never set counts as in stock for
     * isOutofStick.
     */
    public int getIsInv() {
        return isInv;
    }

    public String getMobileVideoPath() {
        return mobileVideoPath;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPicture3DPath() {
        return picture3DPath;
    }

    /**
     * price and promoPrice are independent strings; this class never converts, compares or formats
     * them.
     */
    public String getPrice() {
        return price;
    }

    public int getPriceLabel() {
        return priceLabel;
    }

    public int getPriceMode() {
        return priceMode;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Builds a new list on every call from activityPromInfoList. A null or empty source yields an
     * empty list, never null. Each element is dereferenced, so the source list must not hold null
     * entries.
     */
    public List<String> getPromoLabels() {
        List<String> promoLabelList = new ArrayList<String>();
        if (BaseUtils2.isListEmpty(activityPromInfoList)) {
            return promoLabelList;
        }
        ActivityPromInfoListBean activityPromInfoListBean = null;
        for (int i = 0; i < activityPromInfoList.size(); i++) {
            activityPromInfoListBean = activityPromInfoList.get(i);
            // Words that BaseUtils2.isStringEmpty rejects are skipped and order is kept. For
            // example, entries with words "A", a rejected value, then "B" give ["A", "B"].
            if (!BaseUtils2.isStringEmpty(activityPromInfoListBean.getPromotionWords())) {
                promoLabelList.add(activityPromInfoListBean.getPromotionWords());
            }
        }
        return promoLabelList;
    }

    public String getPromoPrice() {
        return promoPrice;
    }

    public String getPromotionInfo() {
        return promotionInfo;
    }

    public int getRemarkNumber() {
        return remarkNumber;
    }

    public String getRuleId() {
        return ruleId;
    }

    public float getScore() {
        return score;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSid() {
        return sId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getTagPhotoName() {
        return tagPhotoName;
    }

    public String getTagPhotoPath() {
        return tagPhotoPath;
    }

    public String getWebVideoPath() {
        return webVideoPath;
    }

    /**
     * True only when buttonMode equals "1", "10" or "23" exactly and isInv is 0. Mode "10" with
     * isInv 0 gives true, mode "10" with isInv 1 gives false, and mode "2" with isInv 0 gives
     * false. Calling equals on the literals means a null buttonMode simply yields false.
     */
    public boolean isOutofStick() {
        return (("1".equals(buttonMode)) || ("10".equals(buttonMode)) || ("23".equals(buttonMode)))
                && (isInv == 0);
    }

    public void setActiveBeginTime(String activeBeginTime) {
        this.activeBeginTime = activeBeginTime;
    }

    public void setActiveEndTime(String activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public void setActivityPromInfoList(List<ActivityPromInfoListBean> activityPromInfoList) {
        this.activityPromInfoList = activityPromInfoList;
    }

    public void setBriefName(String briefName) {
        this.briefName = briefName;
    }

    /**
     * buttonMode is matched as an exact string in isOutofStick, so values such as "01" or " 1"
     * never count as those modes.
     */
    public void setButtonMode(String buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setDisplayTags(String displayTags) {
        this.displayTags = displayTags;
    }

    public void setGoodRate(float goodRate) {
        this.goodRate = goodRate;
    }

    /**
     * In isOutofStick only 0 means out of stock; 1 and any other number are treated as in stock.
     */
    public void setIsInv(int isInv) {
        this.isInv = isInv;
    }

    public void setMobileVideoPath(String mobileVideoPath) {
        this.mobileVideoPath = mobileVideoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPicture3DPath(String picture3DPath) {
        this.picture3DPath = picture3DPath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceLabel(int priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromoLabels(List<String> promoLabels) {
        this.promoLabels = promoLabels;
    }

    public void setPromoPrice(String promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setPromotionInfo(String promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setRemarkNumber(int remarkNumber) {
        this.remarkNumber = remarkNumber;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSid(String sId) {
        this.sId = sId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public void setTagPhotoName(String tagPhotoName) {
        this.tagPhotoName = tagPhotoName;
    }

    public void setTagPhotoPath(String tagPhotoPath) {
        this.tagPhotoPath = tagPhotoPath;
    }

    public void setWebVideoPath(String webVideoPath) {
        this.webVideoPath = webVideoPath;
    }

    /**
     * Starts as null until setTagBgColor is called; getTagBgColor returns it unchanged.
     */
    private String tagBgColor;
}
