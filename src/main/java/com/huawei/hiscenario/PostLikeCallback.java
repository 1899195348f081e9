/*
 * Callback for a like request on a post. On an OK response it reports a click analytics event
 * carrying JSON with the page type, list position and template name, along with a trace id and the
 * page id given at construction. Failures and non-OK codes are only logged and report nothing.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.ugc.CommonResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class PostLikeCallback extends NetResultCallback<CommonResp> {
    public final int pageType;
    public final int position;
    public final String templateName;
    public final String pageId;

    public PostLikeCallback(String templateName, int pageType, int position, String pageId) {
        this.pageType = pageType;
        this.position = position;
        this.templateName = templateName;
        this.pageId = pageId;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable throwable) {
        FastLogger.error("doPostLike is not ok, cloud error");
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<CommonResp> response) {
        if (!response.isOK()) {
            FastLogger.error("doPostLike is not Ok, responseCode = {}", Integer.valueOf(response.getCode()));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_type", Integer.valueOf(this.pageType));
        jsonObject.addProperty("position", Integer.valueOf(this.position));
        jsonObject.addProperty("template_name", this.templateName);
        String json = GsonUtils.toJson(jsonObject);
        int type = this.pageType;
        // pageType selects both names. Events are trending for 0, latest for 1, posted for 2 and
        // user moment for 4, and empty for any other type. Pages are community for 0 and 1, moment
        // edit for 2 and 3, moment display for 4, and empty otherwise. For example, pageType 2
        // reports click_posted_ugc_community_post_like on page_ugc_moment_edit_scenario.
        BiUtils.getHiScenarioClick(type != 0 ? type != 1 ? type != 2 ? type != 4 ? "" : "click_user_moment_post_like" : "click_posted_ugc_community_post_like" : "click_latest_ugc_community_post_like" : "click_trending_ugc_community_post_like", type == 0 || type == 1 ? "page_ugc_community_scenario" : type == 2 || type == 3 ? "page_ugc_moment_edit_scenario" : type == 4 ? "page_ugc_moment_display_scenario" : "", BiUtils.getTraceId(), json, "succ", "", this.pageId);
        FastLogger.info("doPostLike is Ok!");
    }
}
