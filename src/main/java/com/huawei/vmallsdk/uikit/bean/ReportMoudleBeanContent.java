package com.huawei.vmallsdk.uikit.bean;

import cafebabe.StringUtils;

import com.huawei.vmallsdk.monitor.HiAnalyticsContent;

/**
 * Each constructor empties the map inherited from HiAnalyticsContent, so only the keys put here
 * are sent.
 */
public class ReportMoudleBeanContent extends HiAnalyticsContent {
    private static final String TAG = "ReportMoudleBeanContent";
    private static final long serialVersionUID = -387641825774860726L;

    public ReportMoudleBeanContent(ReportMoudleBean moudleBean) {
        super();
        // Clearing first drops whatever the superclass constructor put into the map.
        this.map.clear();
        // The page id is put as the parsed BigInteger, not the raw string.
        this.map.put("pageId", moudleBean.getPageId());
        // The module title is reported under "index_name".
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

    /**
     * The base form that every other constructor chains to; it sets only "comId".
     */
    public ReportMoudleBeanContent(String str) {
        super();
        this.map.clear();
        this.map.put("comId", str);
    }

    public ReportMoudleBeanContent(String str, String str2, String str3, String str4, String str5, String str6) {
        this(str);
        this.map.put("row", str2);
        this.map.put("column", str3);
        this.map.put("index", str4);
        this.map.put("tabIndex", str5);
        this.map.put("tabName", str6);
    }

    public ReportMoudleBeanContent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this(str);
        this.map.put("ruleId", str2);
        this.map.put("sId", str3);
        // An empty row or column is left out of the map rather than stored as empty.
        if (!StringUtils.isEmpty(str4)) {
            this.map.put("row", str4);
        }
        if (!StringUtils.isEmpty(str5)) {
            this.map.put("column", str5);
        }
        this.map.put("index", str6);
        this.map.put("dataCode", str7);
        this.map.put("dataType", str8);
    }

    public ReportMoudleBeanContent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        // The arguments are reordered: str2 and str3 become the goto fields here, and str4 to
        // str10 fill the chained constructor's slots two to eight.
        this(str, str4, str5, str6, str7, str8, str9, str10);
        this.map.put("gotoPageId", str2);
        this.map.put("gotoURL", str3);
        this.map.put("clickType", str11);
        this.map.put("index_name", str12);
    }

    public ReportMoudleBeanContent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        // Same field order as the eight-argument form, plus click type and product id.
        this(str, str2, str3, str4, str5, str6, str7, str8);
        this.map.put("clickType", str9);
        this.map.put("productId", str10);
    }

    public ReportMoudleBeanContent(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        // Chains like the twelve-argument form, then adds product, icon and hotspot keys.
        this(str, str4, str5, str6, str7, str8, str9, str10);
        this.map.put("gotoPageId", str2);
        this.map.put("gotoURL", str3);
        this.map.put("clickType", str11);
        this.map.put("productId", str12);
        this.map.put("iconName", str13);
        this.map.put("hotspot_type", str14);
        this.map.put("hotspot_index", str15);
        this.map.put("hotspot_index_name", str16);
    }
}
