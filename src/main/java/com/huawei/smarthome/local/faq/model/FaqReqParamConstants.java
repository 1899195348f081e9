/*
 * Holds the parameter key names and paging values used to build FAQ requests; the private
 * constructor stops it from being instantiated.
 */
package com.huawei.smarthome.local.faq.model;

/**
 * 请求参数
 *
 */
public class FaqReqParamConstants {
    public static final String CHANNEL = "channel";
    public static final String SCORE = "score";
    public static final String KNOWLEDGE_ID = "knowledgeId";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String LANGUAGE = "lang";
    public static final String COUNTRY = "country";
    // 每页条数
    public static final int PAGE_SIZE = 20;
    // 查询天数
    public static final int VIEW_DAYS = 30;

    private FaqReqParamConstants() {
    }
}
