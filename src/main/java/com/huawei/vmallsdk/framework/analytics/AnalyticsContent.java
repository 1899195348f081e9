/*
 * Serializable holder of analytics key strings, kept in static constants and per-instance public
 * fields, with a HashMap that carries an event's values.
 */
package com.huawei.vmallsdk.framework.analytics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * AnalyticsContent
 */
public class AnalyticsContent implements Serializable {
    /**
     * 产品套餐编码
     */
    public static final String PACKAGECODE = "packagecode";

    /**
     * 商品DP编号
     */
    public static final String DPCODE = "DPcode";

    /**
     * 商品SKU编号
     */
    public static final String SKUCODE = "SKUCode";

    /**
     * 商品DPSKU编号
     */
    public static final String DPSKUCODE = "DPSKUCode";

    /**
     * 虚拟码 GP Code
     */
    public static final String GPCODE = "GPcode";

    public static final String PRESS = "press";

    public static final String NAME = "name";

    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 652657764048566999L;

    /**
     * Instance keys are mutable and start as the strings shown, so a caller can change one
     * instance's keys without touching others.
     */
    public String load = "load";
    public String slide = "slide";
    public String click = "click";
    public String close = "close";
    public String ADID = "ADID";
    public String URL = "URL";
    public String location = "location";
    public String clickType = "clickType";
    public String SKUID = "SKUID";

    public String index = "index";
    public String category = "category";
    public String categoryType = "categoryType";
    public String ruleId = "ruleId";
    public String row = "row";
    public String column = "column";
    public String buttonName = "buttonName";
    public String productId = "productId";
    public String number = "number";
    public String editType = "editType";
    public String searchWord = "searchWord";
    /**
     * type and TYPE hold the same string, so a map entry keyed by either one is the same entry.
     */
    public String type = "type";
    public String searchSort = "searchSort";
    public String productname = "productname";
    public String parentCategory = "parentCategory";
    public String childCategory = "childCategory";
    public String SKU = "SKU";
    public String TYPE = "type";
    public String giftbuy = "giftbuy";
    public String selectGiftbuy = "selectGiftbuy";
    public String landscapemode = "landscapemode";
    public String update = "update";
    public String flowId = "flowId";
    public String traceId = "traceId";
    public String login = "login";
    public String start = "start";
    public String exit = "exit";
    /**
     * This key uses an underscore, unlike the camel-case keys around it.
     */
    public String contentType = "content_type";
    public String contentId = "contentId";
    /**
     * Serialization writes the map's contents, so every value put in it must be Serializable or
     * writing the object throws NotSerializableException.
     */
    protected HashMap<String, Object> map = new HashMap<>();

    /**
     * Returns the live map, not a copy, so a caller's changes show in this object.
     */
    public HashMap<String, Object> getMap() {
        return map;
    }

    /**
     * 设置Map
     *
     * @param map 包含内容
     */
    public AnalyticsContent setMap(HashMap<String, Object> map) {
        // Stores the reference as given; passing null makes getMap return null. Returning this
        // lets calls chain.
        this.map = map;
        return this;
    }
}
