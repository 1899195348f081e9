/*
 * Holds the fields of one reported UI module, filled by Gson or through setters and read through
 * plain getters. ReportMoudleBeanContent copies a subset of these fields into its analytics map.
 * Every field is a String, and only the page id is converted on read, into a BigInteger. Several
 * accessor names differ in spelling from their fields, which matters because under Gson's default
 * naming the JSON keys follow the fields.
 */
package com.huawei.vmallsdk.uikit.bean;

import cafebabe.UiKitFloorUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class ReportMoudleBean {
    /**
     * Private and package-private fields are mixed; other classes in this package can read and
     * write the package-private ones directly.
     */
    private String clickType;
    private String column;
    private String comId;
    /**
     * ReportMoudleBeanContent's bean constructor copies none of the fields from comName through
     * couponCode, nor the hotspot fields.
     */
    String comName;
    String comRealseTime;
    String comTitle;
    String comType;
    String couponBatch;
    String couponCode;
    private String dataCode;
    /**
     * ReportMoudleBeanContent reports this value under the key dataType.
     */
    private String dateType;
    private String eventType;
    private String gotoPageId;
    private String gotoUrl;
    private String hotspotIndex;
    private String hotspotIndexName;
    private String hotspotType;
    /**
     * Under Gson's default naming this field is read from the key imgURL, while its accessors are
     * spelled getImgUrl and setImgUrl.
     */
    String imgURL;
    String index;
    String location;
    /**
     * The annotation binds the JSON key more_gotoURL to this field, whose own name differs.
     */
    @SerializedName("more_gotoURL")
    String moreGotoUrl;
    /**
     * Stored as text and converted only when getPageId is called.
     */
    private String pageId;
    String pageType;
    private String pageURL;
    String pageVersion;
    String releaseTime;
    private String row;
    private String ruleId;
    /**
     * JSON key sId; the accessors spell it getSid and setSid.
     */
    private String sId;
    /**
     * JSON key sbomcode, all lower case, while the accessors use SbomCode.
     */
    String sbomcode;
    String subtitle;
    private String tabIndex;
    private String tabName;
    String temId;
    /**
     * ReportMoudleBeanContent reports the title under the key index_name rather than title.
     */
    String title;

    public String getClickType() {
        return this.clickType;
    }

    /**
     * ReportMoudleBeanContent's bean constructor copies this without the empty check that its
     * eight-string constructor applies.
     */
    public String getColumn() {
        return this.column;
    }

    public String getComId() {
        return this.comId;
    }

    public String getComName() {
        return this.comName;
    }

    public String getComRealseTime() {
        return this.comRealseTime;
    }

    public String getComTitle() {
        return this.comTitle;
    }

    public String getComType() {
        return this.comType;
    }

    public String getCouponBatch() {
        return this.couponBatch;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public String getDataCode() {
        return this.dataCode;
    }

    public String getDateType() {
        return this.dateType;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getGotoPageId() {
        return this.gotoPageId;
    }

    public String getGotoUrl() {
        return this.gotoUrl;
    }

    public String getHotspotIndex() {
        return this.hotspotIndex;
    }

    public String getHotspotIndexName() {
        return this.hotspotIndexName;
    }

    public String getHotspotType() {
        return this.hotspotType;
    }

    public String getImgUrl() {
        return this.imgURL;
    }

    public String getIndex() {
        return this.index;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMoreGotoUrl() {
        return this.moreGotoUrl;
    }

    /**
     * Parses on every call through UiKitFloorUtils.parseBigInteger and leaves the stored string
     * unchanged; the getter returns a BigInteger while setPageId takes a String.
     */
    public BigInteger getPageId() {
        return UiKitFloorUtils.parseBigInteger(this.pageId);
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getPageURL() {
        return this.pageURL;
    }

    public String getPageVersion() {
        return this.pageVersion;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public String getRow() {
        return this.row;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public String getSbomCode() {
        return this.sbomcode;
    }

    public String getSid() {
        return this.sId;
    }

    /**
     * Returns the subtitle field; the accessor pair capitalizes it as SubTitle.
     */
    public String getSubTitle() {
        return this.subtitle;
    }

    public String getTabIndex() {
        return this.tabIndex;
    }

    public String getTabName() {
        return this.tabName;
    }

    public String getTemId() {
        return this.temId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Setters only assign and none of them validates, so null and empty strings are stored as
     * given.
     */
    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setComRealseTime(String comRealseTime) {
        this.comRealseTime = comRealseTime;
    }

    public void setComTitle(String comTitle) {
        this.comTitle = comTitle;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public void setCouponBatch(String couponBatch) {
        this.couponBatch = couponBatch;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGotoPageId(String gotoPageId) {
        this.gotoPageId = gotoPageId;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setHotspotIndex(String hotspotIndex) {
        this.hotspotIndex = hotspotIndex;
    }

    public void setHotspotIndexName(String hotspotIndexName) {
        this.hotspotIndexName = hotspotIndexName;
    }

    public void setHotspotType(String hotspotType) {
        this.hotspotType = hotspotType;
    }

    public void setImgUrl(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMoreGotoUrl(String moreGotoUrl) {
        this.moreGotoUrl = moreGotoUrl;
    }

    /**
     * Takes the raw string; no parsing happens until getPageId.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageURL(String pageURL) {
        this.pageURL = pageURL;
    }

    public void setPageVersion(String pageVersion) {
        this.pageVersion = pageVersion;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setSbomCode(String sbomcode) {
        this.sbomcode = sbomcode;
    }

    public void setSid(String sId) {
        this.sId = sId;
    }

    public void setSubTitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
