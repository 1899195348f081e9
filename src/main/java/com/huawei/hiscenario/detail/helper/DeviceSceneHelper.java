/*
 * Rewrites the display text of a scenario item so that scenes referenced on home-computer devices
 * or gateways show their current names, or a deleted label when they no longer exist. Scene lists
 * are fetched per device with getDeviceScene and turned into id-to-name maps by getSceneMap.
 * handleHomeSceneDelete drives two independent paths. setHomeComputerSceneName edits bubble
 * descriptions for actions that target known home-computer devices. handleAbSceneDeleted queries
 * up to two gateways in sequence, collecting their responses in the static gatewaySceneList before
 * handleAbSceneResponse rewrites the name description. All results arrive asynchronously through
 * callbacks.
 */
package com.huawei.hiscenario.detail.helper;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.constant.ScenarioConstants;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.HomeComputerInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.bean.DeviceStatusInfo;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSceneHelper {
    /**
     * Responses of the gateways queried by handleAbSceneDeleted, kept in query order so that index
     * i belongs to the i-th gateway. An empty string stands for a gateway with an empty id. The
     * list is replaced at the start of each run.
     */
    private static ArrayList<String> gatewaySceneList = new ArrayList();

    /**
     * Single-result callback used to chain the asynchronous gateway queries and to signal
     * completion to callers.
     */
    public interface AbSceneCallback<T> {
        void onResult(T t);
    }

    /**
     * Outcome of getDeviceScene. The failure method covers both transport errors and non-OK
     * responses; the success method receives the raw response body.
     */
    public interface QueryDeviceSceneCallback {
        void onQueryDeviceAbilityFailed();

        void onQueryDeviceAbilitySuccess(String deviceStatusJson);
    }

    /**
     * Returns true only when the input names a destDeviceId inside targetEntity that is not in the
     * given set of device ids; the caller then stops processing. When the device is in the set,
     * its id and capabilityId are recorded in homeComputerInfo and false is returned. Inputs
     * lacking targetEntity or destDeviceId also return false, without recording anything.
     */
    public static boolean deviceNotHomeComputer(Set<String> set, HomeComputerInfo homeComputerInfo, JsonObject jsonObject) throws GsonUtilException {
        if (!jsonObject.has("targetEntity")) {
            return false;
        }
        JsonObject targetEntity = GsonUtils.getJsonObject(jsonObject, "targetEntity");
        if (!targetEntity.has("destDeviceId")) {
            return false;
        }
        String deviceId = GsonUtils.getString(targetEntity, "destDeviceId");
        if (!set.contains(deviceId)) {
            return true;
        }
        String capabilityId = GsonUtils.getString(targetEntity, "capabilityId");
        homeComputerInfo.setDeviceId(deviceId);
        homeComputerInfo.setCapabilityId(capabilityId);
        return false;
    }

    /**
     * Returns the description of the last bubble whose paramsKey contains capabilityId as a
     * substring. It returns an empty string when capabilityId is null or when nothing matches.
     */
    public static String getBubbleDescByCapId(ShowData showData, String capabilityId) {
        List<BubbleBean> bubbleBeans = showData.getActionItem().getBubbleBeans();
        String description = "";
        if (capabilityId == null) {
            return description;
        }
        for (BubbleBean bubbleBean : bubbleBeans) {
            String paramsKey = bubbleBean.getParamsKey();
            if (paramsKey != null && paramsKey.contains(capabilityId)) {
                description = bubbleBean.getBubbleDescription();
            }
        }
        return description;
    }

    /**
     * Asks the network service for the device's current status; the result is delivered only
     * through the callback, never returned.
     */
    public static void getDeviceScene(String devId, final QueryDeviceSceneCallback queryDeviceSceneCallback) {
        NetworkService.proxy().queryDeviceNowStatus(devId).enqueue(new NetResultCallback<String>() {
            @Override
            public void onFailure(Throwable th) {
                // Transport-level failure, as distinct from a received non-OK response.
                FastLogger.debug("query device scene fail");
                queryDeviceSceneCallback.onQueryDeviceAbilityFailed();
            }

            @Override
            public void onNetResponse(Response<String> response) {
                // A non-OK response is reported through the failure callback.
                if (response.isOK()) {
                    queryDeviceSceneCallback.onQueryDeviceAbilitySuccess(response.getBody());
                } else {
                    queryDeviceSceneCallback.onQueryDeviceAbilityFailed();
                }
            }
        });
    }

    /**
     * Builds an id-to-name map from a device status document. Only services whose sid is in the
     * scene type set are read, and within them only the "scene" characteristic, whose value is a
     * list of maps with "id" and "name". Gson reads untyped JSON numbers as Double, hence the
     * intValue conversion: 3.0 becomes key 3. A later entry with the same id overwrites an earlier
     * one, and a parse failure is logged and yields an empty map.
     */
    public static Map<Integer, String> getSceneMap(String deviceStatusJson) {
        HashMap hashMap = new HashMap();
        try {
            List<DeviceStatusInfo.ServicesBean> services = GsonUtils.fromJson(deviceStatusJson, DeviceStatusInfo.class).getServices();
            if (CollectionUtils.isEmpty(services)) {
                return hashMap;
            }
            for (DeviceStatusInfo.ServicesBean servicesBean : services) {
                if (ScenarioConstants.getSceneType().contains(servicesBean.getSid())) {
                    if (!CollectionUtils.isEmpty(servicesBean.getCharacteristic())) {
                        for (DeviceStatusInfo.ServicesBean.CharacteristicBean characteristicBean : servicesBean.getCharacteristic()) {
                            if (TextUtils.equals("scene", characteristicBean.getCharacter())) {
                                List list = (List) characteristicBean.getValue();
                                if (!CollectionUtils.isEmpty(list)) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        Map sceneEntry = (Map) it.next();
                                        Object obj = sceneEntry.get("id");
                                        Object name = sceneEntry.get("name");
                                        hashMap.put(Integer.valueOf(((Double) obj).intValue()), String.valueOf(name));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse deviceScene JSONString failed");
        }
        return hashMap;
    }

    /**
     * Handles button-scenario actions whose first input lists up to two gateway ids, scenario ids
     * and scenario names as comma-separated text; the set is only checked for emptiness. Gateways
     * are queried one after the other so their responses land in gatewaySceneList in order.
     * abSceneCallback receives TRUE only after the name description has been rewritten. It is
     * never invoked when a query fails or the input is rejected.
     */
    public static void handleAbSceneDeleted(final ShowData showData, Set<String> set, final AbSceneCallback<Boolean> abSceneCallback) {
        if (showData.getActionItem() == null) {
            return;
        }
        if (CollectionUtils.isEmpty(set)) {
            return;
        }
        ScenarioAction action = showData.getAction();
        if (action == null) {
            return;
        }
        if (Objects.equals(action.getActionType(), "actions.huawei.device.executeButtonScenario") && !CollectionUtils.isEmpty(action.getInput())) {
            FastLogger.info("handleAbSceneDeleted start ");
            String gatewayIdText = "";
            String scenarioIdText = "";
            String scenarioNameText = "";
            try {
                // Any missing key throws and leaves at least the scenario name empty, so the check
                // below ends the run.
                JSONObject jSONObject = new JSONObject(action.getInput().get(0).toString());
                gatewayIdText = jSONObject.getString("gatewayId");
                scenarioIdText = jSONObject.getString("scenarioId");
                scenarioNameText = jSONObject.getString("scenarioName");
            } catch (JSONException e) {
                FastLogger.error("handleAbSceneDeleted JSONException");
            }
            if (Objects.equals(scenarioIdText, "") || Objects.equals(scenarioNameText, "")) {
                FastLogger.error("handleAbSceneDeleted str is '' ");
                return;
            }
            // The -1 limit keeps trailing empty entries, so "gw1," yields ["gw1", ""] and the
            // empty second gateway is kept as a placeholder. The other two splits drop trailing
            // empties, so "," yields an empty array, which the length check below catches.
            final String[] gatewayIds = gatewayIdText.split(",", -1);
            final String[] scenarioIds = scenarioIdText.split(",");
            final String[] scenarioNames = scenarioNameText.split(",");
            if (gatewayIds.length == 0 || scenarioIds.length == 0 || scenarioNames.length == 0) {
                FastLogger.error("handleAbSceneDeleted gatewayIds len: {} ,scenarioIds: {}", Integer.valueOf(gatewayIds.length), Integer.valueOf(scenarioIds.length));
                return;
            } else if (gatewayIds.length > 2 || scenarioIds.length > 2 || scenarioNames.length > 2) {
                FastLogger.error("handleAbSceneDeleted more than 2, gatewayIds len: {} ,scenarioIds: {}", Integer.valueOf(gatewayIds.length), Integer.valueOf(scenarioIds.length));
                return;
            } else {
                // Fresh list for this run; searchGatewayScenes appends each gateway's response to
                // it.
                gatewaySceneList = new ArrayList<>();
                final String gatewayA = gatewayIds[0];
                FastLogger.info("handleAbSceneDeleted search gatewayA");
                searchGatewayScenes(gatewayA, new AbSceneCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean bool) {
                        if (!bool) {
                            FastLogger.info("searchGatewayScenes first false");
                            return;
                        }
                        // With a single gateway, its response is already in gatewaySceneList at
                        // index 0.
                        if (gatewayIds.length == 1) {
                            FastLogger.info("handleAbSceneDeleted gatewayIds length = 1");
                            DeviceSceneHelper.handleAbSceneResponse(DeviceSceneHelper.gatewaySceneList, showData, scenarioIds, scenarioNames);
                            abSceneCallback.onResult(Boolean.TRUE);
                            return;
                        }
                        String gatewayB = gatewayIds[1];
                        // Identical non-empty gateway ids are queried only once, leaving one list
                        // entry. handleAbSceneResponse then resolves the second scenario through
                        // the merged map, because index 1 is past the end of the list.
                        if (Objects.equals(gatewayA, gatewayB) && !Objects.equals(gatewayB, "")) {
                            FastLogger.info("handleAbSceneDeleted gatewayA equal gatewayB");
                            DeviceSceneHelper.handleAbSceneResponse(DeviceSceneHelper.gatewaySceneList, showData, scenarioIds, scenarioNames);
                            abSceneCallback.onResult(Boolean.TRUE);
                            return;
                        }
                        FastLogger.info("handleAbSceneDeleted search gatewayB");
                        // The second query starts only after the first has succeeded, so its
                        // response becomes index 1.
                        DeviceSceneHelper.searchGatewayScenes(gatewayB, new AbSceneCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean secondResult) {
                                if (!secondResult) {
                                    FastLogger.info("searchGatewayScenes second false");
                                    return;
                                }
                                DeviceSceneHelper.handleAbSceneResponse(DeviceSceneHelper.gatewaySceneList, showData, scenarioIds, scenarioNames);
                                abSceneCallback.onResult(Boolean.TRUE);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the comma-joined scenario names and replaces their occurrence in the name
     * description. For each scenario, a local brief with the same id supplies the current title.
     * Otherwise, if the matching gateway had a real id or has no list entry, the id is looked up
     * in the map merged from all gateway responses, falling back to the original name plus the
     * deleted label. A gateway with an empty id marks its scene deleted directly. Example: names
     * "A,B", ids "1,2", a brief titles 1 as "A2" and the map holds 2 -> "B", so "A,B" becomes
     * "A2,B".
     */
    public static void handleAbSceneResponse(ArrayList<String> arrayList, ShowData showData, String[] scenarioIds, String[] scenarioNames) {
        Object[] objArr = new Object[1];
        HashMap<Integer, String> hashMap = new HashMap<>();
        StreamX.stream(arrayList).forEach(sceneJson -> mergeSceneMap(hashMap, sceneJson));
        objArr[0] = Integer.valueOf(hashMap.size());
        FastLogger.info("handleAbSceneResponse sceneMap size = {}", objArr);
        StringBuilder originalNames = new StringBuilder();
        StringBuilder currentNames = new StringBuilder();
        List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
        String deletedSuffix = AppContext.getContext().getString(R.string.hiscenario_scene_action_select_scene_delete);
        int i = 0;
        while (i < scenarioIds.length) {
            // The separator is added only before the second entry, since at most two entries reach
            // here.
            if (i == 1) {
                currentNames.append(",");
                originalNames.append(",");
            }
            originalNames.append(scenarioNames[i]);
            ScenarioBrief existedScenarioBrief = SceneFragmentHelper.getExistedScenarioBrief(briefs, scenarioIds[i]);
            if (existedScenarioBrief != null) {
                currentNames.append(existedScenarioBrief.getTitle());
            } else if (i >= arrayList.size() || !Objects.equals(arrayList.get(i), "")) {
                // A non-numeric id parses to 0 and is looked up as key 0.
                int parseInt = SafeNumber.parseInt(scenarioIds[i], 0);
                if (!hashMap.containsKey(Integer.valueOf(parseInt))) {
                    currentNames.append(scenarioNames[i]);
                    currentNames.append(deletedSuffix);
                } else {
                    currentNames.append(hashMap.get(Integer.valueOf(parseInt)));
                }
            } else {
                currentNames.append(scenarioNames[i]);
                currentNames.append(deletedSuffix);
            }
            i++;
        }
        String nameDescription = showData.getActionItem().getNameDescription();
        // String.replace changes every occurrence of the original names; if they are absent, the
        // description stays as it was.
        showData.getActionItem().setNameDescription(nameDescription.replace(originalNames, currentNames));
    }

    /**
     * Skips the empty placeholders of gateways with empty ids. When two responses contain the same
     * scene id, the later one wins.
     */
    private static void mergeSceneMap(Map<Integer, String> map, String deviceStatusJson) {
        if (!Objects.equals(deviceStatusJson, "")) {
            map.putAll(getSceneMap(deviceStatusJson));
        }
    }

    /**
     * Compares the scene name stored for the home computer with the name the device reports. A
     * missing id yields the stored name followed by the deleted label, and an unchanged name
     * returns early without edits. Otherwise, each bubble whose paramsKey contains the capability
     * id has one side of its "-" separated description swapped for the new name. Its end index is
     * shifted by the change in length, and the same text is replaced in the name description.
     */
    public static void handleCloudResponse(String deviceStatusJson, HomeComputerInfo homeComputerInfo, ShowData showData) {
        String sceneName;
        Map<Integer, String> sceneMap = getSceneMap(deviceStatusJson);
        Integer id = homeComputerInfo.getId();
        String name = homeComputerInfo.getName();
        if (!sceneMap.containsKey(id)) {
            sceneName = TextConcat.concat(name, " ", AppContext.getContext().getString(R.string.hiscenario_scene_action_select_scene_delete));
        } else {
            sceneName = sceneMap.get(id);
            if (name.equals(sceneName)) {
                return;
            }
        }
        List<BubbleBean> bubbleBeans = showData.getActionItem().getBubbleBeans();
        String capabilityId = homeComputerInfo.getCapabilityId();
        for (BubbleBean bubbleBean : bubbleBeans) {
            String paramsKey = bubbleBean.getParamsKey();
            if (paramsKey != null && paramsKey.contains(capabilityId)) {
                String bubbleDescription = bubbleBean.getBubbleDescription();
                String newDescription;
                // For this capability the text before the last "-" is replaced, so "Movie-2" with
                // scene name "Cinema" becomes "Cinema-2". For other capabilities the text after
                // the first "-" is replaced, so "Living-Movie" becomes "Living-Cinema".
                if (capabilityId.equals("iot_common_central_control_autoScene_more")) {
                    int lastIndexOf = bubbleDescription.lastIndexOf("-");
                    newDescription = TextUtils.join("-", new String[] {sceneName, SafeString.substring(bubbleDescription, lastIndexOf + 1)});
                } else {
                    int indexOf = bubbleDescription.indexOf("-");
                    newDescription = TextUtils.join("-", new String[] {SafeString.substring(bubbleDescription, 0, indexOf), sceneName});
                }
                bubbleBean.setBubbleDescription(newDescription);
                // Keeps the bubble's end offset aligned with the new text length: "Living-Movie"
                // (12 chars) becoming "Living-Cinema" (13 chars) moves endIndex by +1.
                bubbleBean.setEndIndex(bubbleBean.getEndIndex() + (newDescription.length() - bubbleDescription.length()));
                String nameDescription = showData.getActionItem().getNameDescription();
                showData.getActionItem().setNameDescription(nameDescription.replace(bubbleDescription, newDescription));
            }
        }
    }

    /**
     * Runs both renaming paths against the ids of devices of the home-computer type.
     * consumer.accept(null) follows each completed update, so it may run several times: once per
     * updated action, and once when the gateway path finishes.
     */
    public static void handleHomeSceneDelete(ShowData showData, final Consumer consumer) {
        Set<String> deviceIdByDevType = DeviceUtil.getDeviceIdByDevType(ScenarioConstants.getHomeComputerType());
        setHomeComputerSceneName(showData, deviceIdByDevType, consumer);
        handleAbSceneDeleted(showData, deviceIdByDevType, new AbSceneCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                consumer.accept(null);
            }
        });
    }

    /**
     * An empty gateway id needs no query: a "" placeholder keeps the list positions aligned, and
     * success is reported synchronously. A failed query adds nothing and reports FALSE, which ends
     * the chain.
     */
    private static void searchGatewayScenes(final String gatewayId, final AbSceneCallback<Boolean> abSceneCallback) {
        if (Objects.equals(gatewayId, "")) {
            gatewaySceneList.add("");
            abSceneCallback.onResult(Boolean.TRUE);
            return;
        }
        getDeviceScene(gatewayId, new QueryDeviceSceneCallback() {
            @Override
            public void onQueryDeviceAbilityFailed() {
                FastLogger.error("queryDeviceAbility onQueryDeviceAbilityFailed");
                abSceneCallback.onResult(Boolean.FALSE);
            }

            @Override
            public void onQueryDeviceAbilitySuccess(String sceneJson) {
                DeviceSceneHelper.gatewaySceneList.add(sceneJson);
                abSceneCallback.onResult(Boolean.TRUE);
            }
        });
    }

    /**
     * For each action, collects the target device, capability and command parameters from its
     * inputs into a HomeComputerInfo, then queries that device and updates the bubble text through
     * handleCloudResponse. An input that targets a device outside the set, or an action that ends
     * without a valid device, returns from the whole method, so later actions are not processed. A
     * failed query is ignored and the consumer is not called.
     */
    public static void setHomeComputerSceneName(final ShowData showData, Set<String> set, final Consumer consumer) {
        if (showData.getActionItem() == null) {
            return;
        }
        List<ScenarioAction> actions = showData.getActions();
        if (CollectionUtils.isEmpty(actions)) {
            return;
        }
        if (CollectionUtils.isEmpty(set)) {
            return;
        }
        for (ScenarioAction scenarioAction : actions) {
            List<JsonObject> input = scenarioAction.getInput();
            final HomeComputerInfo homeComputerInfo = new HomeComputerInfo();
            for (JsonObject jsonObject : input) {
                try {
                    if (deviceNotHomeComputer(set, homeComputerInfo, jsonObject)) {
                        return;
                    }
                    if (jsonObject.has("commandParams")) {
                        homeComputerInfo.setCommandParams(GsonUtils.getJsonObject(jsonObject, "commandParams"));
                    }
                } catch (GsonUtilException e) {
                    // A malformed input is logged and skipped; the remaining inputs of the action
                    // are still read.
                    FastLogger.error("get jsonObjectTargetEntity|deviceId failed in DeviceSceneHelper.");
                }
            }
            if (!homeComputerInfo.isValidDevice()) {
                return;
            }
            homeComputerInfo.setTitle(getBubbleDescByCapId(showData, homeComputerInfo.getCapabilityId()));
            homeComputerInfo.generateSceneInfo();
            getDeviceScene(homeComputerInfo.getDeviceId(), new QueryDeviceSceneCallback() {
                @Override
                public void onQueryDeviceAbilityFailed() {
                }

                @Override
                public void onQueryDeviceAbilitySuccess(String deviceStatusJson) {
                    DeviceSceneHelper.handleCloudResponse(deviceStatusJson, homeComputerInfo, showData);
                    consumer.accept(null);
                }
            });
        }
    }
}
