/*
 * Describes how one card is laid out: its name, titles and subtitles with their visibility,
 * count-down text and end time, icon list, image references, paging and rows per screen, a
 * more-link, and a raw style object. Most accessors read or write one field directly. The
 * exceptions are getLayoutType, which never returns null, and the pair getOriginalLayout and
 * setOriginalLayout, which share a write-once rule so that the first non-null original layout
 * sticks.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.List;

public class LayoutInfo {
    private String cardName;
    private String cardTitleSub;
    private String countDownEndTime;
    private String countDownText;

    private String displayPosition;
    private int iconSize;
    private List<GridIconViewData> iconTexts;
    private String imgDarkMode;
    private String imgNormal;
    private String isFixed;
    private long layoutId;
    private String layoutType;
    /**
     * Boxed Boolean, so it stays null when never set; unboxing it into a boolean without a null
     * check throws NullPointerException.
     */
    private Boolean showCountDown;

    private String originalLayout;
    private int more;
    private String moreActionUrl;
    private String moreTitle;
    private int moreUrlType;
    private int pageSize;
    private int rowsPerScreen;
    private int showSetting;
    private boolean titleShow;
    private String slideUp;
    private boolean subTitleShow;
    private String cardTitle;
    private String titleLocation;
    private boolean titleShowSub;
    /**
     * The only field with an explicit default: the avatar flag reads true unless
     * setUserAvatarShow(false) is called.
     */
    private boolean userAvatarShow = true;

    private JsonObject style;


    public String getCardName() {
        return cardName;
    }

    public String getCardTitleSub() {
        return cardTitleSub;
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public String getCountDownText() {
        return countDownText;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public int getIconSize() {
        return iconSize;
    }

    public List<GridIconViewData> getIconTexts() {
        return iconTexts;
    }

    public String getImgDarkMode() {
        return imgDarkMode;
    }

    public String getImgNormal() {
        return imgNormal;
    }

    public String getIsFixed() {
        return isFixed;
    }

    public long getLayoutId() {
        return layoutId;
    }

    /**
     * Turns null and empty into an empty string through TextUtils.isEmpty, so callers can compare
     * or switch on the result without a null check. The stored field itself is left unchanged.
     */
    public String getLayoutType() {
       return TextUtils.isEmpty(layoutType)?"":layoutType;
    }

    public int getMore() {
        return more;
    }

    public String getMoreActionUrl() {
        return moreActionUrl;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public int getMoreUrlType() {
        return moreUrlType;
    }

    /**
     * Copies the raw layoutType into originalLayout on first read, so the fallback is stored and
     * not just returned. Example: with layoutType "grid" and originalLayout null, the first call
     * stores and returns "grid", and a later setLayoutType("list") no longer changes this result.
     * If layoutType is still null, the field stays null and null is returned, whereas
     * getLayoutType would give an empty string.
     */
    public String getOriginalLayout() {
        //未设置时回退为 layoutType
        if(originalLayout == null){
            originalLayout = layoutType;
        }
        return originalLayout;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRowsPerScreen() {
        return rowsPerScreen;
    }

    public Boolean getShowCountDown() {
        return showCountDown;
    }

    public int getShowSetting() {
        return showSetting;
    }

    public String getSlideUp() {
        return slideUp;
    }

    public JsonObject getStyle() {
        return style;
    }

    /**
     * The title accessors map to the field cardTitle, not to a field named title.
     */
    public String getTitle() {
        return cardTitle;
    }

    public String getTitleLocation() {
        return titleLocation;
    }

    /**
     * isShowTitle and setShowTitle read and write titleShow; titleShowSub and subTitleShow are
     * separate flags with their own accessors.
     */
    public boolean isShowTitle() {
        return titleShow;
    }

    public boolean isSubTitleShow() {
        return subTitleShow;
    }

    public boolean isTitleShowSub() {
        return titleShowSub;
    }

    public boolean isUserAvatarShow() {
        return userAvatarShow;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTitleSub(String cardTitleSub) {
        this.cardTitleSub = cardTitleSub;
    }

    public void setCountDownEndTime(String countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public void setCountDownText(String countDownText) {
        this.countDownText = countDownText;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setIconTexts(List<GridIconViewData> iconTexts) {
        this.iconTexts = iconTexts;
    }

    public void setImgDarkMode(String imgDarkMode) {
        this.imgDarkMode = imgDarkMode;
    }

    public void setImgNormal(String imgNormal) {
        this.imgNormal = imgNormal;
    }

    public void setIsFixed(String isFixed) {
        this.isFixed = isFixed;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setMoreActionUrl(String moreActionUrl) {
        this.moreActionUrl = moreActionUrl;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setMoreUrlType(int moreUrlType) {
        this.moreUrlType = moreUrlType;
    }

    /**
     * Write-once: the value is kept only while originalLayout is still null, so the first non-null
     * value wins. Example: setOriginalLayout("a") followed by setOriginalLayout("b") leaves "a",
     * and once getOriginalLayout has copied a non-null layoutType, every later call here is
     * ignored. Passing null leaves the field open for a later value.
     */
    public void setOriginalLayout(String originalLayout) {
        if(this.originalLayout == null){
            this.originalLayout = originalLayout;
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRowsPerScreen(int rowsPerScreen) {
        this.rowsPerScreen = rowsPerScreen;
    }

    public void setShowCountDown(Boolean showCountDown) {
        this.showCountDown = showCountDown;
    }

    public void setShowSetting(int showSetting) {
        this.showSetting = showSetting;
    }

    public void setShowTitle(boolean titleShow) {
        this.titleShow = titleShow;
    }

    public void setSlideUp(String slideUp) {
        this.slideUp = slideUp;
    }

    public void setStyle(JsonObject style) {
        this.style = style;
    }

    public void setSubTitleShow(boolean subTitleShow) {
        this.subTitleShow = subTitleShow;
    }

    public void setTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setTitleLocation(String titleLocation) {
        this.titleLocation = titleLocation;
    }

    public void setTitleShowSub(boolean titleShowSub) {
        this.titleShowSub = titleShowSub;
    }

    public void setUserAvatarShow(boolean userAvatarShow) {
        this.userAvatarShow = userAvatarShow;
    }
}
