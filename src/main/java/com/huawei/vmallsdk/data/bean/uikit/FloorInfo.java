/*
 * Describes one floor of a page: its card and data-source identifiers, a header and footer, the UI
 * items it shows, a paging size, a raw style object, and optional child floors above and below it.
 * Each accessor reads or replaces one field directly with no checks. Setters keep the passed list
 * or object reference rather than a copy, so later changes made through that reference show up
 * here.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.google.gson.JsonObject;

import java.util.List;

public class FloorInfo {
    /**
     * Two separate item lists are kept, and nothing in this class keeps items a subset of allItems
     * or syncs them, so each must be set on its own.
     */
    private List<BaseUIData> allItems;

    /**
     * Child floors are FloorInfo objects themselves, so floors can nest to any depth. Code walking
     * topChild and bottomChild must stop at null, and nothing here prevents a floor from
     * referencing itself.
     */
    private FloorInfo bottomChild;

    private String cardId;

    private String componentType;

    private String dataId;

    private String dataSourceType;

    private FloorFooter footer;

    private FloorHeader header;

    private List<BaseUIData> items;

    private String originalLayout;

    private int pageSize;

    private String recommendInfo;

    /**
     * Style stays an untyped Gson JsonObject, so a caller reading a key must check that the key is
     * present and has the expected type.
     */
    private JsonObject style;

    private FloorInfo topChild;

    private String type;


    public List<BaseUIData> getAllItems() {
        return allItems;
    }

    public FloorInfo getBottomChild() {
        return bottomChild;
    }

    public String getCardId() {
        return cardId;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public FloorFooter getFooter() {
        return footer;
    }

    public FloorHeader getHeader() {
        return header;
    }

    public List<BaseUIData> getItems() {
        return items;
    }

    public String getOriginalLayout() {
        return originalLayout;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecommendInfo() {
        return recommendInfo;
    }

    public JsonObject getStyle() {
        return style;
    }

    public FloorInfo getTopChild() {
        return topChild;
    }

    public String getType() {
        return type;
    }

    public void setAllItems(List<BaseUIData> allItems) {
        this.allItems = allItems;
    }

    public void setBottomChild(FloorInfo bottomChild) {
        this.bottomChild = bottomChild;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public void setFooter(FloorFooter footer) {
        this.footer = footer;
    }

    public void setHeader(FloorHeader header) {
        this.header = header;
    }

    public void setItems(List<BaseUIData> items) {
        this.items = items;
    }

    public void setOriginalLayout(String originalLayout) {
        this.originalLayout = originalLayout;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecommendInfo(String recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public void setStyle(JsonObject style) {
        this.style = style;
    }

    public void setTopChild(FloorInfo topChild) {
        this.topChild = topChild;
    }

    public void setType(String type) {
        this.type = type;
    }
}
