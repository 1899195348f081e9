/*
 * Stores scenario JSON strings in DataStore, one entry per scenario under a fixed prefix plus the
 * scenario card id. It also keeps a Gson-serialized list of known ids under a separate index key.
 * Create writes the entry and adds its id to the index, update only rewrites the entry, delete
 * removes both, and the no-argument query walks the index to collect every entry. One shared
 * instance is used, and init fills AppContext only when it is still empty.
 */
package com.huawei.hiscenario.backend;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessData {
    private static final ProcessData INSTANCE = new ProcessData();

    private static final String SCENARIO_ID_KEY = "scenario_toyota_";

    private static final String SCENARIO_ID_LIST_KEY = "scenario_toyota_list";

    private static final String TAG = "ProcessData";

    private ProcessData() {
    }

    public static ProcessData getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (AppContext.getContext() == null) {
            AppContext.setContext(context);
        }
    }

    public String createScenario(String scenario) {
        if (TextUtils.isEmpty(scenario)) {
            return null;
        }
        String id = getScenarioIdFromJson(scenario);
        // Refuses missing or unparseable ids. It also refuses an id whose prefixed key equals the
        // index key, for example the id "list", so a scenario cannot overwrite the id list.
        if (TextUtils.isEmpty(id) || SCENARIO_ID_LIST_KEY.equals(SCENARIO_ID_KEY + id)) {
            FastLogger.wTag(TAG, "scenarioId is empty");
            return null;
        }
        // The id joins the index only when the write succeeds. Creating an existing id overwrites
        // its JSON and leaves the index unchanged, because addScenarioIdToList skips duplicates.
        if (DataStore.getInstance().putString(SCENARIO_ID_KEY + id, scenario)) {
            addScenarioIdToList(id);
            FastLogger.iTag(TAG, "create scenario success");
            return scenario;
        }
        return null;
    }

    public String updateScenario(String scenario) {
        if (TextUtils.isEmpty(scenario)) {
            return null;
        }
        String id = getScenarioIdFromJson(scenario);
        if (TextUtils.isEmpty(id) || SCENARIO_ID_LIST_KEY.equals(SCENARIO_ID_KEY + id)) {
            return null;
        }
        // Writes the entry even for an id that was never created; such an entry is not in the
        // index, so the no-argument queryScenario does not list it.
        if (DataStore.getInstance().putString(SCENARIO_ID_KEY + id, scenario)) {
            FastLogger.iTag(TAG, "update scenario success");
            return scenario;
        }
        return null;
    }

    public String deleteScenario(String scenarioId) {
        if (TextUtils.isEmpty(scenarioId) || SCENARIO_ID_LIST_KEY.equals(SCENARIO_ID_KEY + scenarioId)) {
            return null;
        }
        // The id leaves the index only when the store reports that the removal succeeded.
        if (DataStore.getInstance().removeString(SCENARIO_ID_KEY + scenarioId)) {
            deleteScenarioIdFromList(scenarioId);
            FastLogger.iTag(TAG, "delete scenario success");
            return scenarioId;
        }
        return null;
    }

    public String queryScenario(String scenarioId) {
        if (TextUtils.isEmpty(scenarioId)) {
            return null;
        }
        return DataStore.getInstance().getString(SCENARIO_ID_KEY + scenarioId);
    }

    public String queryScenario() {
        List<String> scenarioIdList = getScenarioIdList();
        List<String> result = new ArrayList<>();
        for (String s : scenarioIdList) {
            result.add(DataStore.getInstance().getString(SCENARIO_ID_KEY + s));
        }
        // Arrays.toString wraps the entries in brackets, joined by ", "; an empty index gives
        // "[]".
        return Arrays.toString(result.toArray());
    }

    /**
     * Expects {"scenarioCard":{"scenarioCardId":...}}; a missing object or field, or invalid JSON,
     * gives null.
     */
    private String getScenarioIdFromJson(String scenario) {
        try {
            JSONObject json = new JSONObject(scenario);
            JSONObject scenarioCard = json.getJSONObject("scenarioCard");
            return scenarioCard.getString("scenarioCardId");
        } catch (JSONException e) {
            FastLogger.eTag("Hiscenario_Backend", "JSONException");
            return null;
        }
    }

    private List<String> getScenarioIdList() {
        List<String> result = new ArrayList<>();
        String jsonIdList = DataStore.getInstance().getString(SCENARIO_ID_LIST_KEY);
        if (TextUtils.isEmpty(jsonIdList)) {
            return result;
        }
        Gson gson = new Gson();
        result = gson.fromJson(jsonIdList, new ScenarioIdListType().getType());
        // Gson returns null for the JSON literal null, so the result is replaced by an empty
        // mutable list that callers can change.
        return result == null ? new ArrayList<>() : result;
    }

    private void addScenarioIdToList(String scenarioId) {
        List<String> scenarioIdList = getScenarioIdList();
        if (scenarioIdList.contains(scenarioId)) {
            return;
        }
        scenarioIdList.add(scenarioId);
        Gson gson = new Gson();
        String listJson = gson.toJson(scenarioIdList);
        DataStore.getInstance().putString(SCENARIO_ID_LIST_KEY, listJson);
    }

    private void deleteScenarioIdFromList(String scenarioId) {
        List<String> scenarioIdList = getScenarioIdList();
        // Removes the first match and rewrites the index even when the id was not there.
        scenarioIdList.remove(scenarioId);
        Gson gson = new Gson();
        String listJson = gson.toJson(scenarioIdList);
        DataStore.getInstance().putString(SCENARIO_ID_LIST_KEY, listJson);
    }
}
