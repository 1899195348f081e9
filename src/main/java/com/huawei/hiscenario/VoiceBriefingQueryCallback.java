/*
 * Handles the reply to the voice briefing query for VoiceBriefingDetailActivity. An OK reply sets
 * queryStatus 1 and merges the returned card id, version and flow ids into the detail already
 * shown. It then stores the result. Without a scenario card id, the result becomes the shared
 * voice template and the alarm's cached detail is dropped. Otherwise it is saved per alarm and
 * recorded in the VoiceBriefing_virtualApp_ids map. Failures and non-OK replies set queryStatus
 * -1. Both callbacks end with onQueryFinished on the UI thread.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hiscenario.briefing.VoiceBriefingDetailActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VoiceBriefingQueryCallback extends NetResultCallback<ScenarioDetail> {
    public final VoiceBriefingDetailActivity activity;

    public VoiceBriefingQueryCallback(VoiceBriefingDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable th) {
        Log.e("VoiceBriefingActiviy", "queryBrief onFailure");
        this.activity.queryStatus = -1;
        this.activity.runOnUiThread(VoiceBriefingQueryCallback.this::refreshOnFailure);
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<ScenarioDetail> response) {
        if (response.isOK()) {
            this.activity.queryStatus = 1;
            ScenarioDetail body = response.getBody();
            // Serialised once; the JSON is parsed back below into a second ScenarioDetail for the
            // merge.
            String json = GsonUtils.toJson(body);
            String templateId = body.getScenarioCard().getScenarioCardId();
            // An empty or null card id selects the template branch of the storage step below.
            boolean isTemplate = TextUtils.isEmpty(templateId);

            SceneDetailActivity activity = this.activity;
            // Copy the card id, version and flow ids from the response into the shown detail
            try {
                ScenarioDetail scenarioDetail = GsonUtils.fromJson(json, ScenarioDetail.class);
                ScenarioDetail scenarioDetail2 = activity.detailFragment.getScenarioDetail();
                scenarioDetail2.getScenarioCard().setScenarioCardId(scenarioDetail.getScenarioCard().getScenarioCardId());
                scenarioDetail2.getScenarioCard().setVersion(scenarioDetail.getScenarioCard().getVersion());
                // A shown detail without a flow gets a new list, attached after the loop.
                List<ScenarioInfo> list = scenarioDetail2.getFlow() == null ? new ArrayList<>() : scenarioDetail2.getFlow();
                // Shared positions take the reply's id, and extra reply entries are appended.
                // Example: 2 shown and 3 returned means ids 0 and 1 are replaced and item 2 is
                // added.
                for (int i = 0; i < scenarioDetail.getFlow().size(); i++) {
                    if (i > list.size() - 1) {
                        list.add(scenarioDetail.getFlow().get(i));
                    } else {
                        list.get(i).setId(scenarioDetail.getFlow().get(i).getId());
                    }
                }
                // Only a newly created list needs attaching; an existing one was updated in place.
                if (scenarioDetail2.getFlow() == null) {
                    scenarioDetail2.setFlow(list);
                }
            } catch (GsonUtilException e) {
                // A parse failure skips only the merge; storing and finishing still run.
                Log.e("VoiceBriefingActiviy", "GsonUtilException");
            }

            if (isTemplate) {
                // A single template slot, overwritten by each template reply.
                DataStore.getInstance().putString("voice_template", GsonUtils.toJson(body));
                DataStore.getInstance().removeString("alarmSceneDetail_" + this.activity.alarmId);
            } else {
                ScenarioBrief toScenarioBrief = VoiceBriefingUtils.toScenarioBrief(body);
                DataStore.getInstance().putString(StringConcatUtils.concat("voice_briefing_", this.activity.alarmId),
                        GsonUtils.toJson(toScenarioBrief));
                VoiceBriefingUtils.saveScenarioDetail(body, this.activity.alarmId);
                String scenarioCardId = toScenarioBrief.getScenarioCardId();
                String va_id = toScenarioBrief.getManualVaId();
                Map<String, String> alarmVaMap = new HashMap();
                // The map from card id to getManualVaId value is read, updated and rewritten
                // whole; an empty or unparsable stored value starts from an empty map.
                String alarmVaMapString = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
                try {
                    if (!TextUtils.isEmpty(alarmVaMapString)) {
                        alarmVaMap = GsonUtils.fromJson(alarmVaMapString, new StringMapTypeToken().getType());
                    }
                } catch (GsonUtilException e) {
                    FastLogger.error("gson parse alarmVaMapString into Map error");
                }
                // An existing entry for the same card id is replaced.
                alarmVaMap.put(scenarioCardId, va_id);
                DataStore.getInstance().putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(alarmVaMap));
                DataStore.getInstance().putString("voice_briefing_ever_used", "1");
            }
        } else {
            Log.e("VoiceBriefingActiviy", "queryBrief NOT Ok");
            this.activity.queryStatus = -1;
        }
        // Reached by OK and non-OK replies alike, so onQueryFinished sees queryStatus 1 or -1.
        this.activity.runOnUiThread(VoiceBriefingQueryCallback.this::refreshOnSuccess);
    }

    private void refreshOnFailure() {
        this.activity.onQueryFinished();
    }

    private void refreshOnSuccess() {
        this.activity.onQueryFinished();
    }
}
