/*
 * Collects the parameters of one place search in a plain bean that fastjson turns into a JSON
 * object, each property under the key named in its @JSONField. Nothing checks the values. A
 * missing query or location stays null, and the search type decides nothing in this class; it is
 * only carried along.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 地点搜索请求：关键字、中心位置、半径、语言、云侧域名与搜索类型
 */
public class SearchRequestEntity {
    @JSONField(name = "query")
    private String mQuery;

    /**
     * Held as a PetalSiteEntity.Coordinate, so the location is written as that type's own nested
     * object.
     */
    @JSONField(name = "location")
    private PetalSiteEntity.Coordinate mLocation;

    /**
     * An int, so a radius that is never set is written as 0 rather than left out. This class does
     * not fix the unit.
     */
    @JSONField(name = "radius")
    private int mRadius;

    @JSONField(name = "language")
    private String mLanguage;

    @JSONField(name = "domain")
    private String mDomain;

    /**
     * Stays null until set. The only values it can take are the three SearchType constants below.
     */
    @JSONField(name = "searchType")
    private SearchType mSearchType;

    @JSONField(name = "query")
    public String getQuery() {
        return mQuery;
    }

    @JSONField(name = "query")
    public void setQuery(String query) {
        mQuery = query;
    }

    @JSONField(name = "location")
    public PetalSiteEntity.Coordinate getLocation() {
        return mLocation;
    }

    @JSONField(name = "location")
    public void setLocation(PetalSiteEntity.Coordinate location) {
        mLocation = location;
    }

    @JSONField(name = "radius")
    public int getRadius() {
        return mRadius;
    }

    @JSONField(name = "radius")
    public void setRadius(int radius) {
        mRadius = radius;
    }

    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    @JSONField(name = "language")
    public void setLanguage(String language) {
        mLanguage = language;
    }

    @JSONField(name = "domain")
    public String getDomain() {
        return mDomain;
    }

    @JSONField(name = "domain")
    public void setDomain(String domain) {
        mDomain = domain;
    }

    @JSONField(name = "searchType")
    public SearchType getSearchType() {
        return mSearchType;
    }

    @JSONField(name = "searchType")
    public void setSearchType(SearchType searchType) {
        mSearchType = searchType;
    }

    /**
     * 搜索类型：关键字搜索、周边搜索、逆地理编码
     */
    public enum SearchType {
        TEXT,
        NEARBY,
        REVERSE
    }
}
