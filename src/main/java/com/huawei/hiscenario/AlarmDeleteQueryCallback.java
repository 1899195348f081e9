/*
 * Processes the reply to a query for alarm ids awaiting deletion. An OK reply's JSON is read, its
 * "alarmIds" value is decoded into a list of strings, and each id's cached alarm is removed
 * through the BriefingCommandHandler given at construction. Transport failures are only logged.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.briefing.BriefingCommandHandler;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class AlarmDeleteQueryCallback extends NetResultCallback<String> {
    public final BriefingCommandHandler commandHandler;

    public AlarmDeleteQueryCallback(BriefingCommandHandler briefingCommandHandler) {
        this.commandHandler = briefingCommandHandler;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable th) {
        FastLogger.error("query delete alarmId info onFailure");
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<String> response) {
        // Non-OK replies are dropped silently, with neither a log nor any deletion.
        if (!response.isOK()) {
            return;
        }
        JsonObject asJsonObject = JsonParser.parseString(response.getBody()).getAsJsonObject();
        try {
            // A GsonUtilException while decoding skips every deletion and is logged under the
            // VoiceBriefing tag.
            List<String> list = (List<String>) GsonUtils.fromJson(GsonUtils.getString(asJsonObject, "alarmIds"), new AlarmIdListTypeToken().getType());
            FastLogger.info("doCompensationDelete get {} briefs to delete", Integer.valueOf(list.size()));
            for (String alarmId : list) {
                // Ids are removed one by one in list order; an empty list logs a count of 0 and
                // deletes nothing.
                BriefingCommandHandler.deleteAlarmCache(this.commandHandler, alarmId);
            }
        } catch (GsonUtilException e) {
            FastLogger.iTag("VoiceBriefing", "query delete exception " + e.getMessage());
        }
    }
}
