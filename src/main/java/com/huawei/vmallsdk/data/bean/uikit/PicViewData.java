/*
 * UI data for a single picture: image URL, alternate WebP URLs, link, hot area, title, aspect
 * ratio parts, corner radius and target-crowd settings. Each member only stores and returns a
 * value, and no parsing or validation happens here.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.Map;

public class PicViewData extends BaseUIData {
    /**
     * Reached through getActionUrl and setActionUrl even though the field is spelled actonUrl;
     * under Gson's default naming, the field name is the JSON key.
     */
    private String actonUrl;

    /**
     * 8 is kept when no other value is set.
     */
    private int cornerRadius = 8;

    private String hotArea;

    private String imgUrl;

    /**
     * The map is stored and returned as the same reference, with no copy made.
     */
    private Map<String, String> imgWebpUrlMap;

    private int targetCrowdGroupId;

    private String targetCrowdIncludeNotLoggedIn;

    private String targetCrowdShow;

    private String targetCrowdShowToGroup;

    private String title;

    /**
     * Both ratio parts stay as strings; this class does no numeric parsing.
     */
    private String xRatio;

    private String yRatio;

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getActionUrl() {
        return this.actonUrl;
    }

    public void setActionUrl(String actonUrl) {
        this.actonUrl = actonUrl;
    }

    public String getHotArea() {
        return this.hotArea;
    }

    public void setHotArea(String hotArea) {
        this.hotArea = hotArea;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessor name keeps a lowercase x, and the y accessors follow the same pattern.
     */
    public String getxRatio() {
        return this.xRatio;
    }

    public void setxRatio(String xRatio) {
        this.xRatio = xRatio;
    }

    public String getyRatio() {
        return this.yRatio;
    }

    public void setyRatio(String yRatio) {
        this.yRatio = yRatio;
    }

    public int getTargetCrowdGroupId() {
        return this.targetCrowdGroupId;
    }

    public void setTargetCrowdGroupId(int targetCrowdGroupId) {
        this.targetCrowdGroupId = targetCrowdGroupId;
    }

    public String getTargetCrowdShow() {
        return this.targetCrowdShow;
    }

    public void setTargetCrowdShow(String targetCrowdShow) {
        this.targetCrowdShow = targetCrowdShow;
    }

    public String getTargetCrowdShowToGroup() {
        return this.targetCrowdShowToGroup;
    }

    public void setTargetCrowdShowToGroup(String targetCrowdShowToGroup) {
        this.targetCrowdShowToGroup = targetCrowdShowToGroup;
    }

    public String getTargetCrowdIncludeNotLoggedIn() {
        return this.targetCrowdIncludeNotLoggedIn;
    }

    public void setTargetCrowdIncludeNotLoggedIn(String targetCrowdIncludeNotLoggedIn) {
        this.targetCrowdIncludeNotLoggedIn = targetCrowdIncludeNotLoggedIn;
    }

    /**
     * Returns the stored map itself, so changes made by a caller also change this object's state.
     */
    public Map<String, String> getImgWebpUrlMap() {
        return this.imgWebpUrlMap;
    }

    public void setImgWebpUrlMap(Map<String, String> imgWebpUrlMap) {
        this.imgWebpUrlMap = imgWebpUrlMap;
    }
}
