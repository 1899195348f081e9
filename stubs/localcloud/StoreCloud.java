// Part of the local cloud's stand-in (LocalCloud): the store's servers (the vmall SDK's page server, mcp, and the
// other addresses of its *_url, *_host string resources, which AppConfigLoader takes from the settings that point()
// sets). No goods are kept: each page the app asks for is there without cards. Payment stays with the billing
// stand-in, which answers unpaid.
package localcloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

/**
 * The local cloud's answers for the store (the vmall SDK's mcp page server).
 */
final class StoreCloud implements LocalCloud.Part {
    /** The store's addresses (string resources read by AppConfigLoader), each set to this machine's server. */
    private static final String[] URLS = {"base_url", "remark_url_new", "wx_url", "up_url", "ams_url",
        "web_url", "offlineline_store_url", "wap_url_https", "wap_url", "shopdc_url", "rush_buy_url", "rush_buy2_url",
        "yy_url", "easy_buy_url", "address_url", "mcp_url", "tms_sevice_url", "applinkswaphost_url",
        "applinksrushbuyhost_url", "dap_url", "voucher_url", "bi_url", "literedirect_url", "defaultimagerootpath_url",
        "asale_vmall_points_url", "point_rule_url", "asale_vmall_rushbuy_url", "online_robot_domain_url", "pic_url",
        "pic_url2", "pic_url3", "duiba_activity_url", "public_key_url"};

    /** The store's host names. */
    private static final String[] HOSTS = {"base_host", "down_load_bds_host", "ma_vmall_host", "login_back_asale_host",
        "aeasy_host", "coop_aihuishou_host", "ahs_host", "up_host", "aitumi_host"};

    private final LocalCloud cloud;

    StoreCloud(LocalCloud cloud) {
        this.cloud = cloud;
    }

    /** Points the store's addresses at the local cloud on this host: the settings "vmall." + resource name. */
    static void point(String host) {
        for (String name : URLS) {
            System.setProperty("vmall." + name, "https://" + host + "/");
        }
        for (String name : HOSTS) {
            System.setProperty("vmall." + name, host);
        }
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (path.equals("/mcp/content/getPageInfoListAsync")) {
            return page(query);
        }
        if (path.equals("/mcp/querySystemConfig")) {
            // the store's system settings (WhiteListInfo's names): none set here
            JSONObject answer = new JSONObject();
            answer.put("success", true);
            answer.put("systemConfigInfos", new JSONObject());
            return answer;
        }
        return null;
    }

    @Override
    public void domains(JSONObject domains) {
        // the store's web pages (my mall and the pages it links): the mall's mobile and main hosts
        domains.put("domain_ailife_murl_vmall", "https://" + cloud.host);
        domains.put("domain_ailife_vmall", "https://" + cloud.host);
    }

    /** The page asked for (PageInfoData's names): no goods kept, so no cards. */
    private JSONObject page(String query) {
        String pageId = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("pageId=")) {
                pageId = pair.substring("pageId=".length());
            }
        }
        if (pageId == null || !pageId.matches("\\d+")) {
            return null;
        }
        JSONObject page = new JSONObject();
        page.put("pageId", Integer.parseInt(pageId));
        page.put("cards", new JSONArray());
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("code", "0");
        answer.put("pageInfos", new JSONArray(Collections.singletonList(page)));
        return answer;
    }
}
