/*
 * Describes a rush-buy card made of a title, countdown settings, a "more" link and the list of
 * ProductData entries shown in it, all set and read through plain accessors with no checks or
 * copying. It extends BaseUIData like ProductData, so the card and its entries share that base
 * type.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class RushBuy extends BaseUIData {
    private String cardTitle;

    /**
     * The end time is kept as a String and never parsed here, so turning it into a time value is
     * left to whoever reads it.
     */
    private String countDownEndTime;

    private String countDownText;

    private String countDownWay;

    /**
     * Holds the list reference handed to setDataInfos; it is null until set, and both an empty
     * list and a null one are passed through unchanged.
     */
    private List<ProductData> dataInfos;

    private String more;

    private String moreActionWapUrl;

    private String moreTitle;

    private String showSetting;

    /**
     * These flags are Boolean wrappers, unlike ProductData's primitive flags, so showCountDown and
     * titleShow can be null when never set. Unboxing a null value into a boolean throws
     * NullPointerException, so readers should test for null first.
     */
    private Boolean showCountDown;

    private Boolean titleShow;

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public String getCountDownText() {
        return countDownText;
    }

    public String getCountDownWay() {
        return countDownWay;
    }

    public List<ProductData> getDataInfos() {
        return dataInfos;
    }

    public String getMore() {
        return more;
    }

    public String getMoreActionWapUrl() {
        return moreActionWapUrl;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public Boolean getShowCountDown() {
        return showCountDown;
    }

    public String getShowSetting() {
        return showSetting;
    }

    public Boolean getTitleShow() {
        return titleShow;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public void setCountDownText(String countDownText) {
        this.countDownText = countDownText;
    }

    public void setCountDownWay(String countDownWay) {
        this.countDownWay = countDownWay;
    }

    public void setDataInfos(List<ProductData> dataInfos) {
        this.dataInfos = dataInfos;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setMoreActionWapUrl(String moreActionWapUrl) {
        this.moreActionWapUrl = moreActionWapUrl;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setShowCountDown(Boolean showCountDown) {
        this.showCountDown = showCountDown;
    }

    public void setShowSetting(String showSetting) {
        this.showSetting = showSetting;
    }

    public void setTitleShow(Boolean titleShow) {
        this.titleShow = titleShow;
    }
}
