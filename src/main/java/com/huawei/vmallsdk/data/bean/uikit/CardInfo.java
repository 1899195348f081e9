/*
 * Describes one card on a page: identity and type strings, layout, attribute, page and floor info,
 * sub-tabs, its data sources, and counters such as currentDataSize and cardPageIndex. Most members
 * are plain accessors; the logic sits in three methods that look only at the first DataSourceInfo:
 * getDataSourceType, getDataId, and getCardType, which falls back to the data-source type when no
 * card type was set and stores what it finds. Because of that stored fallback, setDataSourceList
 * must run before the first getCardType call if the type should come from the sources.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import cafebabe.BaseUtils;

import java.util.List;

public class CardInfo  {
    /**
     * current subTab
     */
    private int subTabIndex = -1;

    /**
     * subTabSet
     */
    private List<SubTabSet> subTabSet;

    private String componentType;

    private String cardId;

    private String cardType;

    private String configInfo;

    private PageInfo pageInfo;

    /**
     * CardAttr Info
     */
    private CardAttr attribute;

    private String categoryId;

    private int cardLocation;

    private boolean isRecommend;

    /**
     * The three size counters start at 0 while cardPageIndex starts at 1; nothing here updates
     * them, so callers own keeping them consistent.
     */
    private int currentDataSize = 0;

    private int showDataSize = 0;

    private int totalDataSize = 0;

    private int cardPageIndex = 1;

    private int dataType;

    private boolean loadComplete;

    /**
     * Starts null; getDataId and getDataSourceType test it with BaseUtils.isListEmpty before
     * reading element 0.
     */
    private List<DataSourceInfo> dataSourceList = null;

    /**
     * The field is named layout but its accessors are getLayoutInfo and setLayoutInfo.
     */
    private LayoutInfo layout = null;

    private List<FloorInfo> floorInfos;

    public CardAttr getAttribute() {
        return attribute;
    }

    public void setAttribute(CardAttr attribute) {
        this.attribute = attribute;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<FloorInfo> getFloorInfos() {
        return floorInfos;
    }

    /**
     * get layoutInfo
     *
     * @return LayoutInfo
     */
    public LayoutInfo getLayoutInfo() {
        return layout;
    }

    public String getCardId() {
        return cardId;
    }

    public int getCardLocation() {
        return cardLocation;
    }

    public int getCardPageIndex() {
        return cardPageIndex;
    }

    /**
     * get cardType, falling back to the first data source's type
     *
     * @return cardType
     */
    public String getCardType() {
        // Lazy fallback: a null cardType is replaced by the first source's type and written back.
        // With no sources that is an empty string, which is non-null, so later data sources are
        // ignored until setCardType(null) is called; if the first source's type is null, the
        // lookup repeats on every call.
        if (cardType == null){
           cardType = getDataSourceType();
        }
        return cardType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getConfigInfo() {
        return configInfo;
    }

    public int getCurrentDataSize() {
        return currentDataSize;
    }

    /**
     * get dataId
     *
     * @return dataId
     */
    public String getDataId(){
        // Prefers the first source's code; an empty list or an empty code falls back to the
        // decimal hashCode, e.g. a hash of 12345 gives "12345".
        if (!BaseUtils.isListEmpty(dataSourceList)){
            String sourceCode = dataSourceList.get(0).getDataSourceCode();
            if (BaseUtils.isStringEmpty(sourceCode)){
                // This class does not override hashCode, so the fallback id is Object's identity
                // hash and differs between instances with identical fields.
                return "" + hashCode();
            } else {
                return sourceCode;
            }
        }
        return "" + hashCode();
    }

    public List<DataSourceInfo> getDataSourceList() {
        return dataSourceList;
    }

    /**
     * get DataSourceType
     *
     * @return dataSourceType
     */
    public String getDataSourceType(){
        if (!BaseUtils.isListEmpty(dataSourceList)) {
            // Only the first element is consulted; the types of later sources are ignored.
            return dataSourceList.get(0).getDataSourceType();
        }
        // Returns an empty string rather than null, which getCardType then stores as the card
        // type.
        return "";
    }

    public int getDataType() {

        return dataType;
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    public void setLayoutInfo(LayoutInfo layoutInfo){
        this.layout = layoutInfo;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardLocation(int cardLocation) {
        this.cardLocation = cardLocation;
    }

    public void setCardPageIndex(int cardPageIndex) {
        this.cardPageIndex = cardPageIndex;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setConfigInfo(String configInfo) {
        this.configInfo = configInfo;
    }

    public void setCurrentDataSize(int currentDataSize) {
        this.currentDataSize = currentDataSize;
    }

    public void setDataSourceList(List<DataSourceInfo> dataSourceList) {
        this.dataSourceList = dataSourceList;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFloorInfos(List<FloorInfo> floorInfos) {
        this.floorInfos = floorInfos;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getShowDataSize() {
        return showDataSize;
    }

    public void setShowDataSize(int showDataSize) {
        this.showDataSize = showDataSize;
    }

    public int getTotalDataSize() {
        return totalDataSize;
    }

    public void setTotalDataSize(int totalDataSize) {
        this.totalDataSize = totalDataSize;
    }

    public int getSubTabIndex() {
        return subTabIndex;
    }

    public void setSubTabIndex(int subTabIndex) {
        this.subTabIndex = subTabIndex;
    }

    public List<SubTabSet> getSubTabSet() {
        return subTabSet;
    }

    public void setSubTabSet(List<SubTabSet> subTabSet) {
        this.subTabSet = subTabSet;
    }
}
