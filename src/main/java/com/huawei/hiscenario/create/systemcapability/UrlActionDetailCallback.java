/*
 * Handles the reply to a system capability detail query for the URL screen. On a good reply that
 * carries at least one action, it takes the first action, writes the activity's url into that
 * action's first input and title, serializes the action with Gson into the result intent, and
 * closes the activity. A failed, empty or action-less reply is only logged, and the activity stays
 * open.
 */
package com.huawei.hiscenario.create.systemcapability;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

/**
 * Fills the first action input with the URL entered on SystemActionAppUrlActivity, then returns
 * the action to its opener with result code 3.
 */
public final class UrlActionDetailCallback extends NetResultCallback<SystemCapabilityDetailInfo> {
    public final SystemActionAppUrlActivity activity;

    public UrlActionDetailCallback(SystemActionAppUrlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNetResponse(Response<SystemCapabilityDetailInfo> response) {
        if (!response.isOK()) {
            FastLogger.info("query action failure");
            return;
        }
        SystemCapabilityDetailInfo result = response.getBody();
        // The body, its instance and a non-empty action list are all checked here because the
        // get(0) below would throw without them.
        if (result == null || result.getInstance() == null
            || CollectionUtils.isEmpty(result.getInstance().getActions())) {
            FastLogger.error("response body is null");
            return;
        }
        ScenarioAction action = result.getInstance().getActions().get(0);
        List<JsonObject> inputs = action.getInput();
        if (CollectionUtils.isNotEmpty(inputs)) {
            inputs.get(0).addProperty("url", activity.url);
            // The title is changed only when the first input exists. String.replace affects every
            // "=" in the title, so a title "Open=" with url "a.b" becomes "Open=a.b".
            action.setTitle(action.getTitle().replace("=", "=" + activity.url));
        }
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", GsonUtils.toJson(action));
        intent.putExtra("messageType", 0);
        // Result code 3 is what the opener checks to read MessageNoticeContent.
        activity.setResult(3, intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.info("query action failure");
    }
}
