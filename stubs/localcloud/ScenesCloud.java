// Part of the local cloud's stand-in (LocalCloud): the scenes cloud (scenario-manager, with its market and switch
// services): the scenes a user keeps.
package localcloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local cloud's answers for the scenes cloud (scenario-manager): the scenes a user keeps. A scene is kept as
 * the app sends it (its card and its flow of trigger and actions), under the id this cloud gives it; the scenes
 * tab's list, the scene's detail, its edits and rename, its switch, its deletion and the execution log are answered
 * from what is kept. Scene creation's catalogue offers the manual start and, where the user has devices with
 * services kept, controlling a device, whose commands are built from those services. Running a scene (the scenes
 * module's lite engine posts it to the edge applications endpoint) carries out its device actions as the device
 * commands that the control screens send (LocalCloud's /device-controller/v1/devices/shadow/command): the
 * command's values become the device service's data. Space themes are kept as sent, and so are the user's
 * switches (scenario-switch). The discover page's layout (scenario-market) has no tabs and its search finds
 * nothing, since nothing sends templates. What nothing has sent is an empty list; requests for content this cloud
 * does not keep (icons, animations, store keys, map keys) get 404.
 */
final class ScenesCloud implements LocalCloud.Part {
    private final LocalCloud cloud;

    /** user id -> scene id -> scene (ScenarioDetail: scenarioCard and flow), in the order made. */
    private final Map<String, Map<String, JSONObject>> scenes = new HashMap<>();

    /** user id -> the execution log, newest first (ScenarioLogRespBean). */
    private final Map<String, List<JSONObject>> logs = new HashMap<>();

    /** scene id -> how its last run went (FlowStatus code: 0 success, 3 failed). */
    private final Map<String, Integer> lastRuns = new HashMap<>();

    /** user id -> space theme id -> space theme (HmosScenario). */
    private final Map<String, Map<String, JSONObject>> themes = new HashMap<>();

    /** user id -> switch type -> the switch as saved (RecommendPreferenceInfo). */
    private final Map<String, Map<String, JSONObject>> switches = new HashMap<>();

    /** user id -> the id of the user's discover page layout. */
    private final Map<String, Long> layouts = new HashMap<>();

    ScenesCloud(LocalCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public Object answer(String method, String path, String query, String body, String user, String homeHeader) {
        if (!path.startsWith("/scenario-manager/") && !path.startsWith("/scenario-market/")
            && !path.startsWith("/scenario-switch/")) {
            return null;
        }
        if (user == null) {
            // the scenes cloud's data is the signed-in user's
            return null;
        }
        Map<String, String> params = params(query);
        Map<String, JSONObject> mine = scenes.computeIfAbsent(user, id -> new LinkedHashMap<>());
        String[] parts = path.split("/");
        if (method.equals("POST") && path.equals("/scenario-manager/v3/ability/query")) {
            return ability(user, JSON.parseObject(body));
        }
        if (method.equals("GET") && path.equals("/scenario-manager/v1/scenarios/ai-home/homes")) {
            JSONArray list = new JSONArray();
            for (Object item : cloud.homesOf(user)) {
                JSONObject home = (JSONObject) item;
                JSONObject bean = new JSONObject();
                bean.put("homeId", home.getString("homeId"));
                bean.put("name", home.getString("name"));
                bean.put("role", home.getString("role"));
                list.add(bean);
            }
            return list;
        }
        if (method.equals("GET") && path.matches("/scenario-manager/v[23]/scenarios")) {
            // the scenes tab's "mine" list: a brief of each kept scene
            JSONArray list = new JSONArray();
            for (JSONObject scene : mine.values()) {
                list.add(brief(scene));
            }
            return list;
        }
        if (method.equals("POST") && path.matches("/scenario-manager/v[12]/scenarios")) {
            // a new scene from scene creation: the cloud gives its id and version
            JSONObject scene = JSON.parseObject(body);
            JSONObject card = scene.getJSONObject("scenarioCard");
            if (card == null) {
                return null;
            }
            String id = String.valueOf(cloud.nextId++);
            card.put("scenarioCardId", id);
            card.put("version", "1");
            mine.put(id, scene);
            JSONObject answer = new JSONObject();
            answer.put("errInfo", success());
            answer.put("transactionId", id);
            answer.put("scenario", brief(scene));
            answer.put("scenarioDetail", scene);
            return answer;
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v1/scenarios/analyse")) {
            // whether the scene could run better on a hub of the home: this cloud keeps no hub, so no
            JSONObject answer = new JSONObject();
            answer.put("optimizable", false);
            answer.put("toastFlag", false);
            answer.put("bleFullToastFlag", false);
            return answer;
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v2/details")) {
            JSONArray list = new JSONArray();
            JSONArray ids = JSON.parseObject(body).getJSONArray("scenarioCardIds");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                if (mine.containsKey(ids.getString(i))) {
                    list.add(mine.get(ids.getString(i)));
                }
            }
            return list;
        }
        if (path.matches("/scenario-manager/v[12]/scenarios/[0-9]+")) {
            JSONObject scene = mine.get(parts[4]);
            if (scene == null) {
                return null;
            }
            if (method.equals("GET")) {
                return scene;
            }
            if (method.equals("PUT")) {
                // the scene saved again after editing: what is sent replaces it, under its id, a version on
                JSONObject edited = JSON.parseObject(body);
                JSONObject card = edited.getJSONObject("scenarioCard");
                card.put("scenarioCardId", parts[4]);
                card.put("version", String.valueOf(scene.getJSONObject("scenarioCard").getIntValue("version") + 1));
                mine.put(parts[4], edited);
                JSONObject answer = new JSONObject();
                answer.put("errInfo", success());
                answer.put("transactionId", parts[4]);
                answer.put("scenario", edited);
                return answer;
            }
            if (method.equals("DELETE")) {
                mine.remove(parts[4]);
                return new JSONObject();
            }
        }
        if (method.equals("DELETE") && path.equals("/scenario-manager/v1/scenarios")) {
            // several scenes deleted at once: their ids in SID
            for (String id : params.getOrDefault("SID", "").split(",")) {
                mine.remove(id.trim());
            }
            return new JSONObject();
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v1/orders")) {
            // the scenes' order on the tab (ScenarioOrderReq's name: their ids, comma separated): the list
            // answers in it, the scenes it does not name after them
            Map<String, JSONObject> ordered = new LinkedHashMap<>();
            String ids = JSON.parseObject(body).getString("name");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (mine.containsKey(id.trim())) {
                    ordered.put(id.trim(), mine.get(id.trim()));
                }
            }
            ordered.putAll(mine);
            mine.clear();
            mine.putAll(ordered);
            return new JSONObject();
        }
        if (method.equals("PUT") && path.equals("/scenario-manager/v1/scenarios/enabled")) {
            // an automatic scene turned on or off
            JSONObject request = JSON.parseObject(body);
            JSONObject scene = mine.get(request.getString("scenarioId"));
            if (scene == null) {
                return null;
            }
            scene.getJSONObject("scenarioCard").put("enabled", request.getBooleanValue("enabled"));
            return new JSONObject();
        }
        if (method.equals("PUT") && path.matches("/scenario-manager/v1/scenarios/(title|basic)")) {
            // the scene renamed (its card's title) or its card's basic info changed
            JSONObject request = JSON.parseObject(body);
            String id = request.containsKey("scenarioCardId") ? request.getString("scenarioCardId")
                : request.getString("scenarioId");
            JSONObject scene = mine.get(id);
            if (scene == null) {
                return null;
            }
            request.remove("scenarioCardId");
            request.remove("version");
            scene.getJSONObject("scenarioCard").putAll(request);
            JSONObject answer = new JSONObject();
            answer.put("errInfo", success());
            answer.put("transactionId", id);
            answer.put("scenario", scene);
            return answer;
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v2/applications/edge")) {
            return edge(user, mine, JSON.parseObject(body), params.get("appId"));
        }
        if (method.equals("GET") && path.equals("/scenario-manager/v3/scenarios/logs")) {
            JSONObject answer = new JSONObject();
            answer.put("logs", new JSONArray(new ArrayList<>(logs.getOrDefault(user, new ArrayList<>()))));
            answer.put("cursor", "");
            answer.put("hasMore", false);
            return answer;
        }
        if (path.matches("/scenario-manager/v1/space-theme/(batch-)?scenarios") && !method.equals("GET")) {
            // space themes made (POST) or saved again (PUT), one or several: kept as sent, under the id this
            // cloud gives a new one
            Map<String, JSONObject> mineThemes = themes.computeIfAbsent(user, id -> new LinkedHashMap<>());
            JSONArray sent = body.trim().startsWith("[") ? JSON.parseArray(body) : new JSONArray(List.of(
                JSON.parseObject(body)));
            JSONArray kept = new JSONArray();
            for (Object item : sent) {
                JSONObject theme = (JSONObject) item;
                if (method.equals("POST") || theme.getString("id") == null) {
                    theme.put("id", String.valueOf(cloud.nextId++));
                } else if (!mineThemes.containsKey(theme.getString("id"))) {
                    return null;
                }
                mineThemes.put(theme.getString("id"), theme);
                kept.add(theme);
            }
            JSONObject answer = new JSONObject();
            answer.put("scenarioDetail", kept.get(0));
            answer.put("scenarioDetailList", kept);
            return answer;
        }
        if (method.equals("DELETE") && path.equals("/scenario-manager/v1/space-theme/scenarios/")) {
            Map<String, JSONObject> mineThemes = themes.getOrDefault(user, new LinkedHashMap<>());
            return mineThemes.remove(params.get("scenarioId")) == null ? null : new JSONObject();
        }
        if (method.equals("GET") && path.matches("/scenario-manager/v1/space-theme/scenarios/[0-9]+")) {
            return themes.getOrDefault(user, new LinkedHashMap<>()).get(parts[5]);
        }
        if (method.equals("GET") && path.equals("/scenario-manager/v1/space-theme/scenarios/brief")) {
            JSONArray list = new JSONArray();
            for (JSONObject theme : themes.getOrDefault(user, new LinkedHashMap<>()).values()) {
                if (!params.containsKey("homeId") || params.get("homeId").equals(theme.getString("homeId"))) {
                    list.add(theme);
                }
            }
            return list;
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v1/scenarios/cloud-inquiry")) {
            return inquiry(user, JSON.parseObject(body));
        }
        if (method.equals("POST") && path.equals("/scenario-manager/v1/user/logout")) {
            return new JSONObject();
        }
        if (method.equals("POST") && path.matches("/scenario-market/v[02]/layout/query")) {
            // the discover page's layout (LayoutInfo), under the id this cloud gives the user's: nothing sends
            // templates, so it has no tabs
            JSONObject layout = new JSONObject();
            layout.put("layoutId", layouts.computeIfAbsent(user, id -> cloud.nextId++));
            layout.put("parallelTabs", new JSONArray());
            return layout;
        }
        if (method.equals("GET") && path.equals("/scenario-market/v1/searchPage")) {
            // the search page's hot words and hint (RecommendSearchInfo): none kept
            return new JSONObject();
        }
        if (method.equals("GET") && path.equals("/scenario-market/v1/search")) {
            // templates found for the words (HotTemplatesBean): nothing sends templates
            JSONObject found = new JSONObject();
            found.put("scenarios", new JSONArray());
            found.put("themes", new JSONArray());
            found.put("hasMore", false);
            return found;
        }
        if (method.equals("POST") && path.equals("/scenario-switch/v1/save")) {
            // a switch of the user's (RecommendPreferenceInfo), kept under its type
            JSONObject sent = JSON.parseObject(body);
            switches.computeIfAbsent(user, id -> new HashMap<>()).put(sent.getString("type"), sent);
            return new JSONObject();
        }
        if (method.equals("GET") && path.equals("/scenario-switch/v1/query")) {
            JSONObject kept = switches.getOrDefault(user, new HashMap<>()).get(params.get("type"));
            if (kept == null) {
                kept = new JSONObject();
                kept.put("type", params.get("type"));
            }
            return kept;
        }
        return null;
    }

    /**
     * The scenes cloud's content look-ups (InquiryReq's intent and slots) that are answered from what this cloud
     * keeps: the labels that the user's scenes are filed under (none kept), the name of each product asked for
     * (DeviceDefaultNameBean: the name of the user's device of that product, or an error where the user has
     * none) and the device categories (none kept). Content that this cloud does not keep (icons, animations,
     * store keys) is not answered.
     */
    private Object inquiry(String user, JSONObject request) {
        String intent = request.getString("intent");
        if ("classification-labels".equals(intent) || "device_type_category".equals(intent)) {
            return new JSONArray();
        }
        if ("device_name_query".equals(intent)) {
            JSONArray names = new JSONArray();
            JSONArray slots = request.getJSONArray("slots");
            for (int i = 0; slots != null && i < slots.size(); i++) {
                String prodId = slots.getJSONObject(i).getString("value");
                JSONObject name = new JSONObject();
                name.put("prodId", prodId);
                for (Map.Entry<String, Map<String, JSONObject>> home : cloud.devices.entrySet()) {
                    if (user.equals(cloud.owners.get(home.getKey()))) {
                        for (JSONObject device : home.getValue().values()) {
                            if (prodId != null && prodId.equals(device.getString("prodId"))
                                && !name.containsKey("devName")) {
                                name.put("devName", device.getString("devName"));
                            }
                        }
                    }
                }
                if (!name.containsKey("devName")) {
                    name.put("errorInfo", "no device of the product");
                }
                names.add(name);
            }
            return names;
        }
        return null;
    }

    /**
     * The catalogue of what a scene can start on (type 0), check (1) and do (2): the pickers' list (subType 3),
     * and which of the home's products can do it (subType 2). The cloud offers starting a scene by hand, which the
     * app carries out itself, and, where the user has devices, a device's events and controlling a device: a
     * device's events and commands are the services that the cloud keeps for it.
     */
    private Object ability(String user, JSONObject request) {
        int type = request.getIntValue("type");
        List<JSONObject> controllable = new ArrayList<>();
        for (Map.Entry<String, Map<String, JSONObject>> home : cloud.devices.entrySet()) {
            if (user.equals(cloud.owners.get(home.getKey()))) {
                for (JSONObject device : home.getValue().values()) {
                    JSONArray services = device.getJSONArray("services");
                    if (services != null && !services.isEmpty()) {
                        controllable.add(device);
                    }
                }
            }
        }
        if (request.getIntValue("subType") == 3) {
            JSONArray catalogue = new JSONArray();
            if (type == 0) {
                catalogue.add(catalogueItem("eventManualClick", type, "Manual"));
                if (!controllable.isEmpty()) {
                    catalogue.add(catalogueItem("eventSmartDevice", type, "Smart device"));
                }
            } else if (type == 2 && !controllable.isEmpty()) {
                catalogue.add(catalogueItem("actionSmartDevice", type, "Smart device"));
            }
            return catalogue;
        }
        if (request.getIntValue("subType") == 0) {
            // one device's commands, as the device-action page reads them
            JSONObject device = cloud.deviceOf(user, request.getString("id"));
            if (device == null) {
                return null;
            }
            return type == 2 ? deviceActions(device) : type == 0 ? deviceEvents(device) : null;
        }
        if (request.getIntValue("subType") == 2) {
            JSONArray prodIds = new JSONArray();
            for (JSONObject device : controllable) {
                if ((type == 0 || type == 2) && !prodIds.contains(device.getString("prodId"))) {
                    prodIds.add(device.getString("prodId"));
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("haveAbilityProdIds", prodIds);
            return answer;
        }
        return null;
    }

    /**
     * A device's commands as the device-action page reads them: an action (its "instance") for each value that a
     * kept service characteristic can be set to, and a page ("dataInfo") that lists them for one to be picked.
     * The values are the one kept and, for an on/off characteristic (0 or 1), the other one. The action sets the
     * characteristic on the device picked (input's targetEntity.destDeviceId, which the page fills in).
     */
    private static JSONObject deviceActions(JSONObject device) {
        JSONArray actions = new JSONArray();
        JSONArray choices = new JSONArray();
        JSONObject idAction = new JSONObject();
        for (Object item : device.getJSONArray("services")) {
            JSONObject service = (JSONObject) item;
            JSONObject data = service.getJSONObject("data");
            if (data == null) {
                continue;
            }
            for (String key : data.keySet()) {
                List<Object> values = new ArrayList<>();
                values.add(data.get(key));
                Object current = data.get(key);
                if (Integer.valueOf(0).equals(current) || Integer.valueOf(1).equals(current)) {
                    values.add(1 - (Integer) current);
                }
                for (Object value : values) {
                    String id = service.getString("sid") + "." + key + "." + value;
                    String name = service.getString("sid") + " " + key + " " + value;
                    JSONObject target = new JSONObject();
                    target.put("destDeviceId", "");
                    JSONObject set = new JSONObject();
                    set.put(key, value);
                    JSONObject input = new JSONObject();
                    input.put("targetEntity", target);
                    input.put("sid", service.getString("sid"));
                    input.put("data", set);
                    JSONObject action = new JSONObject();
                    action.put("capabilityId", id);
                    action.put("title", name);
                    action.put("input", new JSONArray(List.of(input)));
                    action.put("enabled", false);
                    actions.add(action);
                    JSONObject choice = new JSONObject();
                    choice.put("id", id);
                    choice.put("uiType", "radio");
                    choice.put("name", name);
                    choice.put("value", value);
                    choices.add(choice);
                    idAction.put(id, id);
                }
            }
        }
        JSONObject group = new JSONObject();
        group.put("id", "");
        group.put("uiType", "radioGroup");
        group.put("list", choices);
        JSONObject mainPage = new JSONObject();
        mainPage.put("titleName", device.getString("devName"));
        mainPage.put("titleUIStyle", "confirm");
        mainPage.put("idAction", idAction);
        mainPage.put("list", new JSONArray(List.of(group)));
        JSONObject dataInfo = new JSONObject();
        dataInfo.put("mainPage", mainPage);
        JSONObject instance = new JSONObject();
        instance.put("actions", actions);
        JSONObject answer = new JSONObject();
        answer.put("instance", instance);
        answer.put("dataInfo", dataInfo);
        return answer;
    }

    /**
     * A device's events as the device-event page reads them (instance.events, each a ScenarioTriggerEvent): an
     * event for each value that a kept service characteristic can take, the one kept and, for an on/off
     * characteristic (0 or 1), the other one, and a page ("dataInfo") that lists them for one to be picked. The
     * event (a device's common event) names the device picked in params.deviceId, which the page fills in.
     */
    private static JSONObject deviceEvents(JSONObject device) {
        JSONArray events = new JSONArray();
        JSONArray choices = new JSONArray();
        JSONObject idAction = new JSONObject();
        for (Object item : device.getJSONArray("services")) {
            JSONObject service = (JSONObject) item;
            JSONObject data = service.getJSONObject("data");
            if (data == null) {
                continue;
            }
            for (String key : data.keySet()) {
                List<Object> values = new ArrayList<>();
                values.add(data.get(key));
                Object current = data.get(key);
                if (Integer.valueOf(0).equals(current) || Integer.valueOf(1).equals(current)) {
                    values.add(1 - (Integer) current);
                }
                for (Object value : values) {
                    String id = service.getString("sid") + "." + key + "." + value;
                    String name = service.getString("sid") + " " + key + " " + value;
                    JSONObject params = new JSONObject();
                    params.put("deviceId", new JSONObject(Map.of("defaultValue", "")));
                    params.put("sid", new JSONObject(Map.of("defaultValue", service.getString("sid"))));
                    params.put(key, new JSONObject(Map.of("defaultValue", value)));
                    JSONObject event = new JSONObject();
                    event.put("eventType", "custom.event.iot.common");
                    event.put("capabilityId", id);
                    event.put("title", name);
                    event.put("params", params);
                    event.put("enabled", false);
                    events.add(event);
                    JSONObject choice = new JSONObject();
                    choice.put("id", id);
                    choice.put("uiType", "radio");
                    choice.put("name", name);
                    choice.put("value", value);
                    choices.add(choice);
                    idAction.put(id, id);
                }
            }
        }
        JSONObject group = new JSONObject();
        group.put("id", "");
        group.put("uiType", "radioGroup");
        group.put("list", choices);
        JSONObject mainPage = new JSONObject();
        mainPage.put("titleName", device.getString("devName"));
        mainPage.put("titleUIStyle", "confirm");
        mainPage.put("idAction", idAction);
        mainPage.put("list", new JSONArray(List.of(group)));
        JSONObject dataInfo = new JSONObject();
        dataInfo.put("mainPage", mainPage);
        JSONObject instance = new JSONObject();
        instance.put("events", events);
        JSONObject answer = new JSONObject();
        answer.put("instance", instance);
        answer.put("dataInfo", dataInfo);
        return answer;
    }

    private static JSONObject catalogueItem(String uiType, int type, String label) {
        JSONObject item = new JSONObject();
        item.put("id", uiType);
        item.put("type", String.valueOf(type));
        item.put("uiType", uiType);
        item.put("label", label);
        item.put("itemType", 1);
        return item;
    }

    /**
     * The edge applications endpoint: the lite engine's execute (POST) and status (GET /status) of the scenes run
     * in the cloud. An execute carries out the scene's device actions and logs the run.
     */
    private JSONObject edge(String user, Map<String, JSONObject> mine, JSONObject request, String appId) {
        JSONObject input = request.getJSONObject("inputParameter");
        JSONObject answer = new JSONObject();
        if (request.containsKey("path") && "/status".equals(request.getString("path"))) {
            JSONArray statuses = new JSONArray();
            JSONObject result = new JSONObject();
            result.put("total", statuses.size());
            result.put("applicationStatus", statuses);
            answer.put("code", 0);
            answer.put("message", "success");
            answer.put("result", result.toJSONString());
            return answer;
        }
        if (input != null && "GET".equals(input.getString("method"))) {
            // how the scene's last run went (FlowStatus: 0 success, 3 failed); a scene never run has none
            String id = input.getString("flowId") != null ? input.getString("flowId") : appId;
            if (!lastRuns.containsKey(id)) {
                return null;
            }
            JSONObject result = new JSONObject();
            result.put("statusCode", lastRuns.get(id));
            answer.put("code", 0);
            answer.put("message", "success");
            answer.put("result", result.toJSONString());
            return answer;
        }
        if (input == null || !"POST".equals(input.getString("method"))) {
            return null;
        }
        String id = input.getString("flowId") != null ? input.getString("flowId") : appId;
        JSONObject scene = mine.get(id);
        if (scene == null) {
            answer.put("code", 404);
            answer.put("message", "no such scenario");
            return answer;
        }
        int done = run(user, scene);
        lastRuns.put(id, done >= 0 ? 0 : 3);
        JSONObject card = scene.getJSONObject("scenarioCard");
        JSONObject log = new JSONObject();
        log.put("scenarioId", id);
        log.put("title", card.getString("title"));
        log.put("logo", card.getString("logo"));
        log.put("ts", String.valueOf(System.currentTimeMillis()));
        log.put("eventType", 0);
        log.put("actionResult", done >= 0 ? 0 : 1);
        log.put("needJump", false);
        logs.computeIfAbsent(user, key -> new ArrayList<>()).add(0, log);
        JSONObject result = new JSONObject();
        result.put("flowRunId", String.valueOf(cloud.nextId++));
        answer.put("code", done >= 0 ? 0 : 1);
        answer.put("message", done >= 0 ? "success" : "device not found");
        answer.put("result", result.toJSONString());
        return answer;
    }

    /**
     * Carries out the scene's device actions as device commands; returns how many ran, or -1 where an action
     * names a device that the user does not have.
     */
    private int run(String user, JSONObject scene) {
        int done = 0;
        JSONArray flow = scene.getJSONArray("flow");
        for (int i = 0; flow != null && i < flow.size(); i++) {
            int ran = run(user, flow.getJSONObject(i).getJSONArray("actions"));
            if (ran < 0) {
                return ran;
            }
            done += ran;
        }
        return done;
    }

    /** Carries out the enabled actions of the list and those they hold (ScenarioAction's actions). */
    private int run(String user, JSONArray actions) {
        int done = 0;
        for (int j = 0; actions != null && j < actions.size(); j++) {
            JSONObject action = actions.getJSONObject(j);
            if (action.containsKey("enabled") && !action.getBooleanValue("enabled")
                && !action.containsKey("actions")) {
                continue;
            }
            int ran = run(user, action.getJSONArray("actions"));
            if (ran < 0) {
                return ran;
            }
            done += ran;
            JSONArray inputs = action.getJSONArray("input");
            for (int k = 0; inputs != null && k < inputs.size(); k++) {
                JSONObject input = inputs.getJSONObject(k);
                JSONObject target = input.getJSONObject("targetEntity");
                String devId = target == null ? null : target.getString("destDeviceId");
                if (devId == null || input.getString("sid") == null) {
                    continue;
                }
                if (cloud.deviceOf(user, devId) == null) {
                    return -1;
                }
                JSONObject command = new JSONObject();
                command.put("devId", devId);
                command.put("sid", input.getString("sid"));
                command.put("data", input.getJSONObject("data"));
                cloud.command(user, command);
                done++;
            }
        }
        return done;
    }

    /** The error info of a request that succeeded (ErrInfo: code 0). */
    private static JSONObject success() {
        JSONObject errInfo = new JSONObject();
        errInfo.put("errorCode", "0");
        errInfo.put("errorMsg", "");
        return errInfo;
    }

    /** The brief of a kept scene that the scenes tab lists (ScenarioBrief). */
    private static JSONObject brief(JSONObject scene) {
        JSONObject card = scene.getJSONObject("scenarioCard");
        JSONObject brief = new JSONObject();
        for (String key : new String[] {"scenarioCardId", "templateId", "title", "version", "logo", "logoDark",
            "gifIcon", "gifDarkIcon", "dynamicFacetedIcon", "dynamicFacetedIconDark", "backgroundColor", "roomId",
            "description", "settings", "showFlag", "contentUrl", "type"}) {
            if (card.containsKey(key)) {
                brief.put(key, card.get(key));
            }
        }
        brief.put("status", card.getBooleanValue("enabled"));
        brief.put("order", card.getIntValue("order"));
        return brief;
    }

    /** The query's parameters, decoded. */
    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }
}
