/*
 * Groups the FAQ request flag codes, result status codes and REST path fragments, and builds the
 * route-query URL. getFaqBaseUrl chooses the host by region. In the knowledge-server or China
 * region the host comes from KnowledgeConfig; everywhere else it is the accessoryNps domain that
 * BaseConfig.getDomainFromGrsJsonFile reads from the bundled GRS file. The dispatch path and then
 * the query-routes path are appended to that host, in that order.
 */
package com.huawei.smarthome.local.faq.model;

import cafebabe.KnowledgeConfig;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * FAQ constants.
 *
 */
public class FaqRestConstants {
    /**
     * Request flags lie in 100 to 109 and result codes are 200 and 400 to 407, so the two groups
     * never share a value.
     */
    public static final int DEFAULT_FLAG = 100;
    public static final int POST_SERVER_URL_FLAG = 101;
    public static final int POST_CLASSIFY_FLAG = 103;
    public static final int GET_MY_DEVICES_FLAG = 104;
    public static final int POST_HOT_KNOWLEDGE_FLAG = 105;
    public static final int POST_SEARCH_FLAG = 106;
    public static final int POST_DETAIL_URL_FLAG = 107;
    public static final int POST_OFFERING_KNOWLEDGE_FLAG = 108;
    public static final int POST_HOUSE_CLASSIFY_FLAG = 109;
    public static final int SUCCESS = 200;
    public static final int SOME_FAILED = 401;
    public static final int ALL_FAILED = 402;
    public static final int MAIN_REQUEST_HOT_FAILED = 403;
    public static final int MAIN_OFFERING_REQUEST_FAILED = 407;
    public static final int DEFAULT_FAILED = 400;
    public static final int NO_NETWORK = 405;
    public static final int TIME_OUT = 406;

    private static final String CCPCMD_DISPATCH = "/ccpcmd/services/dispatch";
    private static final String QUERY_ROUTES_INFO = "/secured/CCPC/EN/ccpc/queryRoutesInfo/3000";
    public static final String FAQ_CLASSIFICATION_URL = "/secured/CCPC/EN/tkb/findCategory/3000";
    public static final String FAQ_HOT_URL = "/secured/CCPC/EN/tkb/findProblemKnow/3000";
    public static final String FAQ_DETAIL_URL = "/secured/CCPC/EN/tkb/findAppKnowlegeDetails/3000";
    public static final String SEARCH_SEVER_URL = "/secured/CCPC/EN/vsearch/search/3000";
    public static final String FAQ_EVALUATE_URL = "/secured/CCPC/EN/tkb/createComment/3000";
    public static final String FAQ_STATISTICS_URL = "/secured/CCPC/EN/tkb/createKnowBrowseLog/3000";
    public static final String FAQ_OFFERING_CODE_URL = "/secured/CCPC/EN/tkb/findSelfTypeTopKnow/3000";

    private FaqRestConstants(){
    }

    /**
     * 获取Ccpc路由信息url
     *
     * @return 获取url
     */
    public static String getFaqBaseUrl() {
        String baseUrl;
        // Either region check alone picks KnowledgeConfig; only when both are false is the GRS
        // asset file read.
        if (CustCommUtil.isKnowledgeServerRegion() || CustCommUtil.isChinaRegion()) {
            KnowledgeConfig knowledgeConfig = KnowledgeConfig.getInstance();
            baseUrl = knowledgeConfig.getKnowledgeUrl();
        } else {
            baseUrl = BaseConfig.getDomainFromGrsJsonFile();
        }

        // Appends "/ccpcmd/services/dispatch" and then
        // "/secured/CCPC/EN/ccpc/queryRoutesInfo/3000" to the host. An empty GRS domain therefore
        // gives just the path beginning with "/ccpcmd". A StringBuffer built from a null base
        // throws NullPointerException.
        return new StringBuffer(baseUrl)
            .append(CCPCMD_DISPATCH)
            .append(QUERY_ROUTES_INFO)
            .toString();
    }
}
