/*
 * Handles the cloud UI store response. On success, the body's JSON text is passed through resource
 * replacement and week-string replacement using the held context, parsed back into a JsonObject
 * and published on the lifecycle bus under repeat_json. A non-OK response logs its code, and a
 * network failure is only logged.
 */
package com.huawei.hiscenario;

import android.content.Context;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hms.network.httpclient.Response;

public final class CloudUiStoreCallback extends NetResultCallback<JsonObject> {
    public final Context context;

    public CloudUiStoreCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onNetResponse(Response<JsonObject> response) {
        if (response.isOK()) {
            // The replacements work on text, so the body is serialized, rewritten and parsed
            // again; replaceResource runs first and its output feeds replaceWeekStr.
            String jsonStr = ReflectionUtils.replaceWeekStr(ReflectionUtils.replaceResource(response.getBody().toString(), context), context);
            JsonObject jsonObject;
            try {
                jsonObject = GsonUtils.fromJson(jsonStr, JsonObject.class);
            } catch (GsonUtilException e) {
                // If the rewritten text no longer parses, an unchecked IllegalStateException is
                // thrown and nothing is published.
                throw new IllegalStateException();
            }
            LifeCycleBus.getInstance().publish("repeat_json",
                    jsonObject);
        } else {
            FastLogger.error("Inquiry UI store failed, errorCode={}.", response.getCode());
        }
    }

    @Override
    public void onFailure(Throwable cause) {
        FastLogger.error("Inquiry UI store cloud failed.");
    }
}
