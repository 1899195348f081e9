/*
 * Serializable holder for analytics event properties: a key-value map, plus string fields holding
 * key names such as slide, location and SKUCode. setMap returns this so calls can be chained, and
 * putExposure adds the exposure entry only when a value is given.
 */
package com.huawei.vmallsdk.monitor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 埋点属性工具类
 */
public class HiAnalyticsContent implements Serializable {

    public static final String PAGE = "page";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String CONTENT = "content";
    private static final long serialVersionUID = 7746186838392154787L;
    public String slide = "slide";
    public String close = "close";
    public String location = "location";
    public String category = "category";
    public String column = "column";
    public String type = TYPE;
    public String update = "update";
    public String start = "start";
    public String contentType = "content_type";
    public String name = NAME;
    /**
     * setMap stores the caller's map reference itself, so later changes through either reference
     * are shared; after setMap(null), putExposure with a non-null value throws
     * NullPointerException.
     */
    protected HashMap<String, Object> map = new HashMap<>();

    public HashMap<String, Object> getMap() {
        return map;
    }

    public HiAnalyticsContent setMap(HashMap<String, Object> map) {
        this.map = map;
        return this;
    }

    /**
     * Puts the exposure flag under "exposure"; a null flag is left out.
     */
    protected void putExposure(String exposure) {
        if (exposure != null) {
            map.put("exposure", exposure);
        }
    }

    // Key names as in the sibling framework.analytics.AnalyticsContent.
    public String ADID = "ADID";
    public String URL = "URL";
    public String number = "number";
    public String SKUCode = "SKUCode";
}
