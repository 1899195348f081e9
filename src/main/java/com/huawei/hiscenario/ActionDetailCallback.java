/*
 * Handles the reply to a system-capability detail query made from SystemActionListActivity by
 * filling the first action with content taken from contentJson and returning it as the activity's
 * result. The response body must hold an instance with at least one action. The first input object
 * of that action receives the content's name, local id and execUri, and its title gains the name.
 * The action is then serialized into the result intent and the activity is finished. A non-OK
 * response, a null body or a JSON parse failure only logs, so the activity stays open without a
 * result.
 */
package com.huawei.hiscenario;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.systemcapability.SystemActionListActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class ActionDetailCallback extends NetResultCallback<SystemCapabilityDetailInfo> {
    /**
     * Activity that receives the result and is finished once the action is ready.
     */
    public final SystemActionListActivity activity;

    /**
     * JSON text read for the keys "contentName", "contentLocalId" and "execUri"; it is parsed on
     * each successful response, not in the constructor.
     */
    public final String contentJson;

    public ActionDetailCallback(SystemActionListActivity activity, String contentJson) {
        super();
        this.activity = activity;
        this.contentJson = contentJson;
    }

    @Override
    public void onNetResponse(Response<SystemCapabilityDetailInfo> response) {
        if (response.isOK()) {
            try {
                SystemCapabilityDetailInfo result = response.getBody();
                if (result == null) {
                    FastLogger.error("response body is null");
                    return;
                }
                // Only the first action of the instance is used, so the body must carry a
                // non-empty action list or get(0) throws.
                ScenarioAction action = result.getInstance()
                    .getActions()
                    .get(0);
                List<JsonObject> inputs = action.getInput();
                if (CollectionUtils.isNotEmpty(inputs) && inputs.size() > 0) {
                    JsonObject input = inputs.get(0);
                    // If contentJson cannot be parsed, GsonUtilException jumps to the catch below,
                    // so no result is set and the activity is not finished.
                    JsonObject contentObj = GsonUtils.fromJson(contentJson, JsonObject.class);
                    String contentName = GsonUtils.getString(contentObj,"contentName");
                    String contentRecordId = GsonUtils.getString(contentObj,"contentLocalId");
                    String execUri = GsonUtils.getString(contentObj,"execUri");
                    input.addProperty("name", contentName);
                    input.addProperty("id", contentRecordId);
                    input.addProperty("execUri", execUri);
                    // Every "=" in the title gets the content name appended after it; for example,
                    // title "Play =" with name "News" becomes "Play =News".
                    action.setTitle(action.getTitle()
                            .replace("=",
                                    "=" + contentName));
                }
                // This also runs when the action has no inputs, in which case the action is
                // returned without the content fields.
                final Intent intent = new Intent();
                intent.putExtra("MessageNoticeContent", GsonUtils.toJson(action));
                intent.putExtra("messageType", 0);
                // Result code 1 and messageType 0 go back to the caller, with the action JSON
                // stored under "MessageNoticeContent".
                activity.setResult(1, intent);
                activity.finish();
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse result_info failed");
            }
        } else {
            FastLogger.info("query action failure");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.info("query action failure");
    }
}
