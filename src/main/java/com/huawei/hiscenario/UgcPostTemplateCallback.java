/*
 * Opens the detail screen for a UGC post once its scenario template arrives from the cloud. An OK
 * reply defaults the card channel to "ugc", serialises the detail to JSON and publishes
 * UGC_QUERY_TEMPLATE with the post id on LifeCycleBus. It then starts DiscoverySceneDetailActivity
 * for result from the fragment's activity and reports a click analytics event whose page and click
 * ids depend on pageType. A non-OK reply goes to PostListQuery.handleErrorResponse so the handler
 * gets an error message; a transport failure is only logged.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.features.ugc.UgcPostHandler;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashMap;

public final class UgcPostTemplateCallback extends NetResultCallback<ScenarioDetail> {
    public final String ugcPostId;
    /**
     * Picks the analytics ids: 0 trending, 1 latest, 2 posted, 3 drafts, 4 user moment display;
     * any other value sends empty ids.
     */
    public final int pageType;
    /**
     * Card position, used only in logs and analytics.
     */
    public final int position;
    public final Handler handler;
    public final Fragment fragment;

    public UgcPostTemplateCallback(String ugcPostId, int position, int pageType, Fragment fragment, UgcPostHandler ugcPostHandler) {
        this.ugcPostId = ugcPostId;
        this.position = position;
        this.pageType = pageType;
        this.fragment = fragment;
        this.handler = ugcPostHandler;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable e) {
        FastLogger.error("get ugc post card template from cloud failed");
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<ScenarioDetail> response) {
        String pageId;
        String clickId;
        if (!response.isOK()) {
            FastLogger.error("get ugc post card template failed code={}", Integer.valueOf(response.getCode()));
            PostListQuery.handleErrorResponse(this.handler, response);
            return;
        }

        FastLogger.info("ugc query postCards template successfully");
        ScenarioDetail body = response.getBody();
        // A missing channel is set to "ugc" before serialising, so the JSON the detail screen
        // receives carries it.
        if (body.getScenarioCard().getChannel() == null) {
            body.getScenarioCard().setChannel("ugc");
        }
        String json = GsonUtils.toJson(body);
        // An empty JSON string ends here with no event, navigation or analytics.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("ugc_post_id", this.ugcPostId);
        LifeCycleBus.getInstance().publish("UGC_QUERY_TEMPLATE", hashMap);
        FastLogger.warn("ugc postView position={},publish +1", Integer.valueOf(this.position));
        FragmentActivity activity = this.fragment.getActivity();
        Intent intent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
        intent.putExtra("sceneJsonString", json);
        intent.putExtra("sceneAuthorType", "authorItem");
        intent.putExtra("postId", this.ugcPostId);
        intent.putExtra("hiscenario_discovery_tab_id", body.getScenarioCard().getTabId());
        // Request code 1101 marks this launch when its result returns to the activity.
        IntentJumpUtil.jumpForResult(activity, "fromUgc", intent, 1101, false);
        // Analytics payload: page type, position, the post id as template_id and the card title as
        // template_name.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_type", Integer.valueOf(this.pageType));
        jsonObject.addProperty("position", Integer.valueOf(this.position));
        jsonObject.addProperty("template_id", this.ugcPostId);
        jsonObject.addProperty("template_name", body.getScenarioCard().getTitle());
        String json2 = GsonUtils.toJson(jsonObject);
        int type = this.pageType;
        // Example: pageType 3 yields page_ugc_moment_edit_scenario with the drafts click id;
        // pageType 7 yields empty ids but is still reported.
        if (type != 0) {
            if (type == 1) {
                pageId = "page_ugc_community_scenario";
                clickId = "click_latest_ugc_community_query_template";
            } else if (type == 2) {
                pageId = "page_ugc_moment_edit_scenario";
                clickId = "click_posted_ugc_moment_edit_query_template";
            } else if (type == 3) {
                pageId = "page_ugc_moment_edit_scenario";
                clickId = "click_drafts_ugc_moment_edit_query_template";
            } else if (type != 4) {
                clickId = "";
                pageId = "";
            } else {
                pageId = "page_ugc_moment_display_scenario";
                clickId = "click_user_moment_display_query_template";
            }
        } else {
            pageId = "page_ugc_community_scenario";
            clickId = "click_trending_ugc_community_query_template";
        }
        // Only the OK path reaches here, so the result is always "succ"; the card's template id
        // goes last.
        BiUtils.getHiScenarioClick(clickId, pageId, BiUtils.getTraceId(), json2, "succ", "",
                body.getScenarioCard().getTemplateId());
    }
}
