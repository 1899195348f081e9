/*
 * Handles the server reply to reporting a community post, using the page type, list position and
 * reason captured at construction. Every toast is posted through
 * HiScenario.INSTANCE.runOnUiThread, since the reply may arrive off the UI thread. On an OK
 * response it also sends an analytics click event with the page type, position, post id and title.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.ugc.CommonResp;
import com.huawei.hiscenario.service.bean.ugc.ReportPostReason;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 * callback
 *
 */
public final class UgcReportPostCallback extends NetResultCallback<CommonResp> {
    private final ReportPostReason reason;

    private final int pageType;

    private final int position;

    public UgcReportPostCallback(int pageType, int position, ReportPostReason reportPostReason) {
        this.pageType = pageType;
        this.position = position;
        this.reason = reportPostReason;
    }

    public static void showComplainSubmittedToast() {
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_complain_submit_and_wait_to_review));
    }

    public static void showSubmitFailedToast() {
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_submit_failed_and_try_again));
    }

    /**
     * This uses the same string as showSubmitFailedToast. It is kept as a separate method for the
     * non-OK response path.
     */
    public static void showRetrySubmitToast() {
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_submit_failed_and_try_again));
    }

    @Override
    public final void onFailure(Throwable th) {
        HiScenario.INSTANCE.runOnUiThread(UgcReportPostCallback::showSubmitFailedToast);
        FastLogger.error("ugc doReportPost is not ok, cloud error");
    }

    @Override
    public final void onNetResponse(Response<CommonResp> response) {
        if (response.isOK()) {
            HiScenario.INSTANCE.runOnUiThread(UgcReportPostCallback::showComplainSubmittedToast);
            JsonObject json = new JsonObject();
            // The event payload comes out like {"page_type":1,"position":3,"template_id":<post
            // id>,"template_name":<title>}.
            json.addProperty("page_type", Integer.valueOf(this.pageType));
            json.addProperty("position", Integer.valueOf(this.position));
            json.addProperty("template_id", this.reason.getPostId());
            json.addProperty("template_name", this.reason.getTitle());
            String json2 = GsonUtils.toJson(json);
            String upEvent = "";
            int type = this.pageType;
            // Page type 0 maps to trending, 1 to latest and 4 to user moment. For example,
            // pageType 1 gives "click_latest_ugc_community_post_report_confirm". Any other page
            // type still sends the event, with an empty name.
            if (type == 0) {
                upEvent = "click_trending_ugc_community_post_report_confirm";
            } else if (type == 1) {
                upEvent = "click_latest_ugc_community_post_report_confirm";
            } else if (type == 4) {
                upEvent = "click_user_moment_post_report_confirm";
            }
            // The BI page id comes from ActionFactory for the same pageType. The status is "succ",
            // and the post id goes as the last argument.
            BiUtils.getHiScenarioClick(upEvent, ActionFactory.getBiPageId(pageType), BiUtils.getTraceId(), json2, "succ", "", this.reason.getPostId());
            FastLogger.info("ugc doReportPost is Ok!");
            return;
        }
        // A non-OK response logs its code and message, then asks the user to retry. No analytics
        // event is sent for it.
        FastLogger.error("ugc doReportPost is not Ok, responseCode = {},message={}", Integer.valueOf(response.getCode()),
            response.getMessage());
        HiScenario.INSTANCE.runOnUiThread(UgcReportPostCallback::showRetrySubmitToast);
    }
}
