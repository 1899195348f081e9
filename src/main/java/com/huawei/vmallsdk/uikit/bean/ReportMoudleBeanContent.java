/*
 * Builds analytics payloads by filling the key-value map inherited from HiAnalyticsContent, copied
 * either from a ReportMoudleBean or from loose strings. Each constructor clears the map first,
 * directly or through the single-id constructor it chains to, so a payload holds only the keys set
 * here. The larger constructors reuse the eight-string one and then add goto, click, product, icon
 * and hotspot keys.
 */
package com.huawei.vmallsdk.uikit.bean;

import cafebabe.StringUtils;

import com.huawei.vmallsdk.monitor.HiAnalyticsContent;

public class ReportMoudleBeanContent extends HiAnalyticsContent {
    private static final String TAG = "ReportMoudleBeanContent";
    /**
     * serialVersionUID pins the serialized form of this subclass.
     */
    private static final long serialVersionUID = -387641825774860726L;

    public ReportMoudleBeanContent(ReportMoudleBean moudleBean) {
        super();
        // Copies 17 keys: pageId goes in as the BigInteger from getPageId, the title is reported
        // as index_name and the date type as dataType.
        this.map.clear();
        this.map.put("pageId", moudleBean.getPageId());
        this.map.put("index_name", moudleBean.getTitle());
        this.map.put("pageURL", moudleBean.getPageURL());
        this.map.put("comId", moudleBean.getComId());
        this.map.put("eventType", moudleBean.getEventType());
        this.map.put("gotoPageId", moudleBean.getGotoPageId());
        this.map.put("gotoURL", moudleBean.getGotoUrl());
        this.map.put("ruleId", moudleBean.getRuleId());
        this.map.put("sId", moudleBean.getSid());
        this.map.put("dataCode", moudleBean.getDataCode());
        this.map.put("dataType", moudleBean.getDateType());
        this.map.put("row", moudleBean.getRow());
        this.map.put("column", moudleBean.getColumn());
        this.map.put("index", moudleBean.getIndex());
        this.map.put("clickType", moudleBean.getClickType());
        this.map.put("tabIndex", moudleBean.getTabIndex());
        this.map.put("tabName", moudleBean.getTabName());
    }

    public ReportMoudleBeanContent(String comId) {
        super();
        // Clearing here covers every chained constructor, because all of them start from this one.
        this.map.clear();
        this.map.put("comId", comId);
    }

    public ReportMoudleBeanContent(String comId, String row, String column, String index, String tabIndex, String tabName) {
        this(comId);
        // Row and column are put even when empty, unlike in the eight-string constructor.
        this.map.put("row", row);
        this.map.put("column", column);
        this.map.put("index", index);
        this.map.put("tabIndex", tabIndex);
        this.map.put("tabName", tabName);
    }

    public ReportMoudleBeanContent(String comId, String ruleId, String sId, String row, String column, String index, String dataCode, String dataType) {
        this(comId);
        this.map.put("ruleId", ruleId);
        this.map.put("sId", sId);
        // Row and column are left out when StringUtils.isEmpty reports them empty; for example,
        // row "" and column "2" give a map with column 2 and no row key. The other values are put
        // as given.
        if (!StringUtils.isEmpty(row)) {
            this.map.put("row", row);
        }
        if (!StringUtils.isEmpty(column)) {
            this.map.put("column", column);
        }
        this.map.put("index", index);
        this.map.put("dataCode", dataCode);
        this.map.put("dataType", dataType);
    }

    public ReportMoudleBeanContent(String comId, String gotoPageId, String gotoURL, String ruleId, String sId, String row, String column, String index, String dataCode, String dataType, String clickType, String indexName) {
        // The arguments are reordered: gotoPageId and gotoURL become the goto fields here, and ruleId to
        // dataType fill the chained constructor's slots two to eight.
        this(comId, ruleId, sId, row, column, index, dataCode, dataType);
        this.map.put("gotoPageId", gotoPageId);
        this.map.put("gotoURL", gotoURL);
        this.map.put("clickType", clickType);
        this.map.put("index_name", indexName);
    }

    public ReportMoudleBeanContent(String comId, String ruleId, String sId, String row, String column, String index, String dataCode, String dataType, String clickType, String productId) {
        this(comId, ruleId, sId, row, column, index, dataCode, dataType);
        this.map.put("clickType", clickType);
        // productId is a key that the bean constructor never sets.
        this.map.put("productId", productId);
    }

    public ReportMoudleBeanContent(String comId, String gotoPageId, String gotoURL, String ruleId, String sId, String row, String column, String index, String dataCode, String dataType, String clickType, String productId, String iconName, String hotspotType, String hotspotIndex, String hotspotIndexName) {
        this(comId, ruleId, sId, row, column, index, dataCode, dataType);
        this.map.put("gotoPageId", gotoPageId);
        this.map.put("gotoURL", gotoURL);
        this.map.put("clickType", clickType);
        this.map.put("productId", productId);
        this.map.put("iconName", iconName);
        // The hotspot keys use underscore names, unlike the camel-case hotspot fields of
        // ReportMoudleBean, which the bean constructor does not copy.
        this.map.put("hotspot_type", hotspotType);
        this.map.put("hotspot_index", hotspotIndex);
        this.map.put("hotspot_index_name", hotspotIndexName);
    }
}
