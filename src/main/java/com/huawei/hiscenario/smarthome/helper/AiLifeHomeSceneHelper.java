/*
 * Fetches scenario briefs from the cloud through NetworkService and FgcModel, narrows them with
 * several filters, and turns them into ScenarioShortcut objects, counts or a JSON string handed to
 * caller-supplied callbacks. Each public query checks its preconditions first and then enqueues an
 * asynchronous request, reporting to the caller only from inside the network callback. The
 * per-home shortcut query shares a DataStore cache that is used only when its stored home id
 * matches the requested one. Reordering chains two requests, rewrites the full scenario list in
 * place, uploads the new order and then fires the refresh notifications.
 */
package com.huawei.hiscenario.smarthome.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.interfaces.ScenarioChangeListener;
import com.huawei.hiscenario.common.interfaces.ScenarioNumberChangeListener;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.scene.ButtonScenariosResp;
import com.huawei.hiscenario.service.bean.scene.LcdScenarioBriefResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.util.ScenarioCardLogoUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *
 * ai life和快捷操作节点支持交互接口共用方法
 *
 */
public class AiLifeHomeSceneHelper {

    public static final String QUERY_SLOT_NAME_DEV_SCENARIO = "devScenario";
    public static final String QUERY_SLOT_NAME_DEV_SCENARIO_CNT = "devScenarioCnt";
    public static final String QUERY_SLOT_NAME_DEV_ABILITY_CNT = "devAbilityScenarioCnt";

    public static final String QUERY_INTENT_DEV_SCENARIO_LIST = "dev-scenario-list";
    /**
     * DataStore key holding the JSON of the last filtered brief list produced by
     * queryManualAIPreScenario; it is read only when LAST_HOME_ID matches the home being queried.
     */
    private static final String PRE_SCENARIO_CACHE = "fullHousePreScenarioCache";
    /**
     * DataStore key for the home id whose briefs sit in PRE_SCENARIO_CACHE; both keys are written
     * only after a successful network fetch, so a failed fetch leaves the previous pair intact.
     */
    private static final String LAST_HOME_ID = "fullHousePreScenarioCache_laseHomeId";

    /**
     * Holds the same text as SCENARIO_LIST_KEY below; the two are separate names for one value.
     */
    public static final String SCENARIO_SINGLE_DEVICE_KEY = "scenarios";
    public static final String SCENARIO_SINGLE_DEVICE_NAME_KEY = "devScenarioAllScenes";

    /**
     * Member names read from each card object in the per-device response; scenarioCardId, title,
     * data and abSceneFlag are read without null checks, so every card must carry them.
     */
    private static final String SCENARIO_CARD_ID = "scenarioCardId";
    private static final String TITLE = "title";
    private static final String LOGO = "logo";
    private static final String AB_SCENES = "abScenes";
    private static final String DATA = "data";
    private static final String AB_SCENE_FLAG = "abSceneFlag";

    private static final String ROOM_ID = "roomId";
    private static final String ROOM_NAME = "roomName";


    public static final String SCENARIO_LIST_KEY = "scenarios";
    // 场景个数
    public static final String SIZE_KEY = "size";

    /**
     * Keys looked up in the filter map: deviceId switches queryScenarioCards to the per-device
     * request, templateId and type narrow the brief list, and type also selects the branch in
     * queryScenarios.
     */
    public static final String FILTER_DEVICE_ID = "deviceId";

    public static final String FILTER_TEMPLATE_ID = "templateId";

    public static final String FILTER_TYPE = "type";

    /**
     * Marks a scenario id not found in the full brief list during reordering; scenarioSort stops
     * if either index keeps this value.
     */
    private static final int INVALID_INDEX = -1;

    /**
     * Top-level array member of the per-device response; a body without it ends in onFailure.
     */
    private static final String SCENARIO_CARDS = "scenarioCards";

    /**
     * All members are static, and the private constructor keeps other classes from creating an
     * instance.
     */
    private AiLifeHomeSceneHelper() {
    }

    /**
     * Delivers the current home's shortcut briefs to result, possibly twice: at once from the
     * DataStore cache when the cached home id equals homeId, then again when the network reply
     * arrives. Service rejection, an empty homeId or a failed login each end with onFailure before
     * any request is made.
     */
    public static void queryManualAIPreScenario(
            String homeId, HiScenario.QueryManualScenarioShortcutResult result) {
        FastLogger.info("queryManualAIPreScenario()");
        if (HiScenario.INSTANCE.isServiceRejected()) {
            FastLogger.info("queryManualAIPreScenario(), user reject service");
            result.onFailure();
            return;
        }

        if (TextUtils.isEmpty(homeId)) {
            FastLogger.info("queryManualAIPreScenario(), homeId is null");
            result.onFailure();
            return;
        }

        // When the account is not logged in, this reports onFailure and returns.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            FastLogger.info("queryManualAIPreScenario() account not login");
            result.onFailure();
            return;
        }

        // Objects.equals is null-safe, so a first run with no stored home id simply skips the
        // cache. A cache that fails to parse is only logged, and the network request below still
        // runs.
        if (Objects.equals(DataStore.getInstance().getString(LAST_HOME_ID), homeId)) {
            try {
                List<ScenarioBrief> cacheRes =
                        GsonUtils.fromJson(
                                DataStore.getInstance().getString(PRE_SCENARIO_CACHE),
                                new TypeToken<List<ScenarioBrief>>() {}.getType());
                // The cached briefs need no further filtering here, because the only list ever
                // written to the cache is the one already passed through filterScenarioShortcuts.
                homeScenarioExecuteStatusRefresh(cacheRes, result);
            } catch (GsonUtilException e) {
                FastLogger.error("queryManualAIPreScenario gson from string failed");
            }
        }

        // Runs whether or not the cache was hit, so the cached list serves as a quick first answer
        // that the network result follows.
        NetworkService.proxy()
                .queryFullHouseBriefs(1,
                        homeId, 2)
                .enqueue(
                        new NetResultCallback<List<ScenarioBrief>>() {
                            @Override
                            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                                if (response.isOK()) {
                                    List<ScenarioBrief> body = response.getBody();
                                    // A null body is treated as an empty list, so a successful
                                    // reply with no data still yields onSuccess with no shortcuts
                                    // and overwrites the cache with an empty list.
                                    if (null == body) {
                                        body = new ArrayList<>();
                                    }
                                    // Filtering is delegated to HiScenario; the log line below
                                    // reports the size of the unfiltered body, not of this list.
                                    List<ScenarioBrief> briefs = HiScenario.INSTANCE.filterScenarioShortcuts(body);
                                    FastLogger.info(
                                            "queryManualAIPreScenario() from network success {}",
                                            body.size());
                                    homeScenarioExecuteStatusRefresh(briefs, result);
                                    // The cache is written after the result has been delivered,
                                    // and the home id is stored alongside it so the next call for
                                    // the same home can use this list.
                                    DataStore.getInstance().putString(PRE_SCENARIO_CACHE,
                                            GsonUtils.toJson(briefs));
                                    DataStore.getInstance().putString(LAST_HOME_ID, homeId);
                                } else {
                                    FastLogger.error(
                                            "queryManualAIPreScenario() failed, responseCode={}",
                                            response.getCode());
                                    result.onFailure();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                FastLogger.error("queryManualAIPreScenario() failed");
                                result.onFailure();
                            }
                        });
    }

    /**
     * Lists scenario cards as shortcuts, either for one device or for all scenarios narrowed by
     * templateId and type. A deviceId entry takes priority, and the other filters are then ignored
     * because the device path returns early.
     */
    public static void queryScenarioCards(
            HiScenario.QueryManualScenarioShortcutResult result,
            Map<String, String> filterMap) {
        FastLogger.info("enter into queryScenarioCards");
        // As in queryManualAIPreScenario, a missing login here reports onFailure before
        // returning.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            FastLogger.error("queryManualScenario fail, account not login");
            result.onFailure();
            return;
        }
        // containsKey, not a null check on the value, decides the route, so a deviceId key mapped
        // to null still takes the device path.
        if (filterMap.containsKey(FILTER_DEVICE_ID)) {
            queryScenarioCardsByDeviceId(result, filterMap.get(FILTER_DEVICE_ID));
            return;
        }
        NetResultCallback<List<ScenarioBrief>> callback =
                new NetResultCallback<List<ScenarioBrief>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        FastLogger.error("queryManualScenario fail");
                        result.onFailure();
                    }

                    @Override
                    public void onNetResponse(Response<List<ScenarioBrief>> response) {
                        if (response.isOK()) {
                            List<ScenarioBrief> briefs;
                            if (null == response.getBody()) {
                                briefs = new ArrayList<>();
                            } else {
                                briefs = response.getBody();
                            }
                            FastLogger.info("inquiry cloud originalBriefs.size(): {}",
                                    briefs.size());
                            // 过滤全屋家居标签场景&&传统智慧屏模板
                            briefs = StreamX.stream(briefs)
                                    .filter(brief -> !HomeUtil.isAllHouseAiScene(
                                            brief.getScenarioCardSettings()))
                                    .filter(brief -> !HomeUtil.isOldAiScene(
                                            brief.getScenarioCardSettings()))
                                    .collect(Collectors.toList());
                            // Second filtering stage: the optional templateId and type entries of
                            // filterMap are applied after the whole-house and old AI scenes were
                            // dropped above.
                            generateScenarioCardsResult(briefs, result, filterMap);
                        } else {
                            FastLogger.error("queryManualScenario fail, responseCode={}",
                                    response.getCode());
                            result.onFailure();
                        }
                    }
                };
        // FgcModel's inquiry supplies the full scenario list, which the callback above filters
        // before mapping it to shortcuts.
        FgcModel.instance().inquiry().enqueue(callback);
    }

    /**
     * Fetches the cards bound to one device as a raw JSON string and parses it by hand into
     * shortcuts, including nested A/B sub-scenes. A null deviceId returns at once without sending
     * a request.
     */
    private static void queryScenarioCardsByDeviceId(
            HiScenario.QueryManualScenarioShortcutResult result, String deviceId) {
        if (null == deviceId) {
            return;
        }
        NetworkService.proxy().getScenariosByDeviceId(deviceId).enqueue(
                new NetResultCallback<String>() {
                    @Override
                    public void onNetResponse(Response<String> response) {
                        // errorCause tracks the stage reached: it keeps the response message when
                        // the reply is not OK, and becomes the format message once parsing starts,
                        // so the shared failure log below names where processing stopped.
                        String errorCause = "queryScenarioCardsByDeviceId response fail";
                        if (response.isOK()) {
                            String scenes = response.getBody();
                            errorCause = "response format failed.";
                            try {
                                List<ScenarioShortcut> shortcuts = new ArrayList<>();
                                JsonObject jsonObject =
                                        GsonUtils.fromJson(scenes, JsonObject.class);
                                // A body without the scenarioCards array reports onFailure and
                                // returns here, so the shared failure log after the try block is
                                // not written for this case.
                                if (!jsonObject.has(SCENARIO_CARDS)) {
                                    FastLogger.error("response body format is error.");
                                    result.onFailure();
                                    return;
                                }
                                JsonArray scenarioCardsJson =
                                        jsonObject.getAsJsonArray(SCENARIO_CARDS);
                                for (JsonElement cardJson : scenarioCardsJson) {
                                    ScenarioShortcut scenarioShortcut = new ScenarioShortcut();
                                    // Each array element is cast to JsonObject, so the response
                                    // array must hold objects only.
                                    JsonObject cardObject = (JsonObject) cardJson;
                                    scenarioShortcut.setScenarioId(
                                            cardObject.get(SCENARIO_CARD_ID).getAsString());
                                    scenarioShortcut.setTitle(
                                            cardObject.get(TITLE).getAsString());
                                    // data is stored with toString, which keeps the member's raw
                                    // JSON text; for a JSON string value that text includes its
                                    // quotes.
                                    scenarioShortcut.setData(
                                            cardObject.get(DATA).toString());
                                    scenarioShortcut.setAbSceneFlag(
                                            cardObject.get(AB_SCENE_FLAG).getAsBoolean());
                                    // logo, roomId and roomName are optional; Gson's
                                    // JsonObject.get returns null for an absent member, and these
                                    // checks skip the setter in that case.
                                    if (cardObject.get(LOGO) != null) {
                                        scenarioShortcut.setLogo(
                                                cardObject.get(LOGO).getAsString());
                                    }
                                    if (cardObject.get(ROOM_ID) != null) {
                                        scenarioShortcut.setRoomId(
                                                cardObject.get(ROOM_ID).getAsString());
                                    }
                                    if (cardObject.get(ROOM_NAME) != null) {
                                        scenarioShortcut.setRoomName(
                                                cardObject.get(ROOM_NAME).getAsString());
                                    }
                                    // A/B场景
                                    if (cardObject.get(AB_SCENE_FLAG).getAsBoolean()
                                            && cardObject.get(AB_SCENES) != null) {
                                        // Sub-scenes are parsed only when the flag is true and
                                        // abScenes is present; inside each sub-scene
                                        // scenarioCardId, title and logo are read unconditionally,
                                        // while roomId, roomName and data are optional.
                                        JsonArray abScenes =
                                                cardObject.get(AB_SCENES).getAsJsonArray();
                                        List<ScenarioShortcut> abList = new ArrayList<>();
                                        for (JsonElement abJson : abScenes) {
                                            JsonObject abObject = (JsonObject) abJson;
                                            ScenarioShortcut abBrief = new ScenarioShortcut();
                                            abBrief.setScenarioId(
                                                    abObject.get(SCENARIO_CARD_ID).getAsString());
                                            abBrief.setTitle(abObject.get(TITLE).getAsString());
                                            abBrief.setLogo(abObject.get(LOGO).getAsString());
                                            if (abObject.get(ROOM_ID) != null) {
                                                abBrief.setRoomId(
                                                        abObject.get(ROOM_ID).getAsString());
                                            }
                                            if (abObject.get(ROOM_NAME) != null) {
                                                abBrief.setRoomName(
                                                        abObject.get(ROOM_NAME).getAsString());
                                            }
                                            if (abObject.get(DATA) != null) {
                                                abBrief.setData(abObject.get(DATA).toString());
                                            }
                                            abList.add(abBrief);
                                        }
                                        scenarioShortcut.setAbScenes(abList);
                                    }
                                    shortcuts.add(scenarioShortcut);
                                }
                                FastLogger.info("queryScenarioCardsByDeviceId scenes size is {}",
                                        shortcuts.size());
                                // Success returns straight away, so the shared failure path after
                                // the try block is reached only on a non-OK reply or a Gson parse
                                // error.
                                result.onSuccess(shortcuts);
                                return;
                            } catch (GsonUtilException e) {
                            }
                        }
                        FastLogger.error(errorCause);
                        result.onFailure();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        FastLogger.error("queryScenarioCardsByDeviceId fail");
                        result.onFailure();
                    }
                });
    }

    /**
     * Applies the templateId and type filters, maps each remaining brief to a shortcut in order,
     * and reports them; an empty result still ends in onSuccess with an empty list.
     */
    private static void generateScenarioCardsResult(@NonNull List<ScenarioBrief> briefList,
                                                    @NonNull HiScenario.QueryManualScenarioShortcutResult result,
                                                    Map<String, String> filterMap) {
        // 对结果进行过滤，支持根据tempalteId和 type进行过滤
        List<ScenarioBrief> filteredList = filterScenarioShortcuts(briefList, filterMap);
        List<ScenarioShortcut> shortcuts = new ArrayList<>();
        for (ScenarioBrief brief : filteredList) {
            shortcuts.add(generateScenarioShortcut(brief));
        }
        result.onSuccess(shortcuts);
    }

    /**
     * Keeps a brief only when it passes both optional filters; a filter is skipped when its key is
     * absent or mapped to null. Example: with templateId set to "t1" and no type, a brief with
     * templateId "t1" stays, while one with "t2" or null is dropped.
     */
    private static List<ScenarioBrief> filterScenarioShortcuts(
            List<ScenarioBrief> scenarioBriefs, Map<String, String> paramsMap) {
        return StreamX.stream(scenarioBriefs)
                .filter(brief -> {
                    if (!paramsMap.containsKey(FILTER_TEMPLATE_ID)) {
                        return true;
                    }
                    if (null == paramsMap.get(FILTER_TEMPLATE_ID)) {
                        return true;
                    }
                    return paramsMap.get(FILTER_TEMPLATE_ID).equals(brief.getTemplateId());
                })
                .filter(brief -> {
                    if (!paramsMap.containsKey(FILTER_TYPE)) {
                        return true;
                    }
                    if (null == paramsMap.get(FILTER_TYPE)) {
                        return true;
                    }
                    // The type is compared as text through toString, so the map value must equal
                    // the type's string form exactly.
                    return paramsMap.get(FILTER_TYPE).equals(brief.getType().toString());
                })
                .collect(Collectors.toList());
    }

    /**
     * Maps each non-null brief to a shortcut, keeping the input order, and reports them through
     * onSuccess; null entries are skipped.
     */
    public static void homeScenarioExecuteStatusRefresh(
            @NonNull List<ScenarioBrief> scenarioBriefs,
            @NonNull HiScenario.QueryManualScenarioShortcutResult result) {
        List<ScenarioShortcut> shortcuts = new ArrayList<>();
        for (ScenarioBrief brief : scenarioBriefs) {
            if (null != brief) {
                shortcuts.add(generateScenarioShortcut(brief));
            }
        }
        result.onSuccess(shortcuts);
    }

    /**
     * Copies the display fields of a brief into a new shortcut. The prefix returned by
     * ScenarioCardLogoUtil.getAbsoluteUrl for the logo is prepended to the backend, dark, gif,
     * linear and gif-dark icon names, while logo and faceted icon keep the bare logo value.
     */
    private static ScenarioShortcut generateScenarioShortcut(ScenarioBrief brief) {
        ScenarioShortcut shortcut = new ScenarioShortcut();
        shortcut.setTitle(brief.getTitle());
        shortcut.setScenarioId(brief.getScenarioCardId());

        String logo = brief.getLogo();
        String linearIcon = brief.getLinearIcon();
        String backendIcon = brief.getBackendIcon();
        String darkIcon = brief.getDarkIcon();
        String gifIcon = brief.getGifIcon();
        String gifDarkIcon = brief.getGifDarkIcon();

        String logoPrefix = ScenarioCardLogoUtil.getAbsoluteUrl(logo);
        shortcut.setLogo(logo);
        shortcut.setBackendIcon(logoPrefix + backendIcon);
        shortcut.setDarkIcon(logoPrefix + darkIcon);
        shortcut.setFacetedIcon(logo);
        shortcut.setGifIcon(logoPrefix + gifIcon);
        shortcut.setLinearIcon(logoPrefix + linearIcon);
        shortcut.setGifDarkIcon(logoPrefix + gifDarkIcon);
        shortcut.setBackgroundColor(brief.getBackgroundColor());
        shortcut.setRoomId(brief.getRoomId());
        shortcut.setRoomName(brief.getRoomName());
        shortcut.setHomeId(brief.getHomeId());
        shortcut.setManualVaId(brief.getManualVaId());
        return shortcut;
    }

    /**
     * Persists a drag in the quick menu: fetches the quickMenu order list, then the full list, and
     * moves the dragged scenario inside the full list. Both stages only log on failure and report
     * nothing back to the caller.
     */
    public static void homeScenarioOrderChange(String scenarioId, int fromPosition, int toPosition) {
        NetworkService.proxy()
                .inquiry("quickMenu")
                .enqueue(
                        new NetResultCallback<List<ScenarioBrief>>() {
                            @Override
                            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                                if (response.isOK()) {
                                    // The body is passed on as the order list; fromPosition and
                                    // toPosition index into this quick-menu list, not into the
                                    // full list fetched next.
                                    allScenario(response.getBody(), scenarioId, fromPosition,
                                            toPosition);
                                } else {
                                    FastLogger.error("Inquiry quickMenu scenarioBrf failed, "
                                                    + "code = {}, message={}", response.getCode(),
                                            response.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                FastLogger.error("Inquiry quickMenu scenarioBrf failed.");
                            }
                        });
    }

    /**
     * Second stage of reordering: fetches every scenario, drops those with showFlag "1" and the
     * whole-house and old AI scenes, then hands the rest to scenarioSort together with the
     * quick-menu order.
     */
    private static void allScenario(
            List<ScenarioBrief> orderList, String scenarioId, int fromPosition, int toPosition) {
        FgcModel.instance()
                .inquiry()
                .enqueue(
                        new NetResultCallback<List<ScenarioBrief>>() {
                            @Override
                            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                                if (response.isOK()) {
                                    List<ScenarioBrief> scenarios;
                                    if (null == response.getBody()) {
                                        scenarios = new ArrayList<>();
                                    } else {
                                        scenarios = response.getBody();
                                    }
                                    FastLogger.info("inquiry cloud originalBriefs.size(): {}",
                                            scenarios.size());
                                    // 对全局场景进行过滤
                                    scenarios = StreamX.stream(scenarios)
                                            .filter(
                                                    it -> {
                                                        String showFlag = it.getShowFlag();
                                                        return !"1".equals(showFlag);
                                                    })
                                            // 过滤全屋家居标签场景&&传统智慧屏模板
                                            .filter(brief -> !HomeUtil.isAllHouseAiScene(
                                                    brief.getScenarioCardSettings()))
                                            .filter(brief -> !HomeUtil.isOldAiScene(
                                                    brief.getScenarioCardSettings()))
                                            .collect(Collectors.toList());
                                    scenarioSort(
                                            (List) scenarios,
                                            orderList,
                                            scenarioId,
                                            fromPosition,
                                            toPosition);
                                } else {
                                    FastLogger.error(
                                            "Inquiry scenarioBrf failed, code = {}, message={}",
                                            response.getCode(),
                                            response.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                FastLogger.error("Inquiry scenarioBrf failed.");
                            }
                        });
    }

    /**
     * Moves scenarioId into the slot of the quick-menu item at toPosition, rotating only slots
     * that hold quick-menu items, so scenarios outside the menu keep their places in briefList.
     * Example: briefList [A, X, B, C] and orderList [A, B, C] give sort indexes [0, 2, 3];
     * dragging C from 2 to 0 shifts B into slot 3, A into slot 2 and C into slot 0, giving [C, X,
     * A, B].
     */
    private static void scenarioSort(
            List<ScenarioBrief> briefList,
            List<ScenarioBrief> orderList,
            String scenarioId,
            int fromPosition,
            int toPosition) {

        // A target position beyond the order list ends the method with nothing changed, uploaded
        // or refreshed.
        if (toPosition < orderList.size()) {
            String toScenarioId = orderList.get(toPosition).getScenarioCardId();
            // 拖动的场景在全局briefs中的位置
            int moveIndex = INVALID_INDEX;
            // 目标场景在全局briefs中的位置
            int toIndex = INVALID_INDEX;
            List<Integer> scenarioSortIndex = new ArrayList<>();
            // The loop does not break, so with duplicate card ids the last match wins here,
            // whereas inAllScenarioIndex keeps the first.
            for (int i = 0; i < briefList.size(); i++) {
                String scenarioCardId = briefList.get(i).getScenarioCardId();
                if (scenarioCardId.equals(scenarioId)) {
                    moveIndex = i;
                }
                if (scenarioCardId.equals(toScenarioId)) {
                    toIndex = i;
                }
            }
            // Both scenarios must exist in the filtered full list; otherwise the sort stops
            // without uploading anything.
            if (moveIndex == INVALID_INDEX || toIndex == INVALID_INDEX) {
                return;
            }

            // scenarioSortIndex lists, in quick-menu order, the briefList index of each menu item;
            // menu items missing from briefList are left out, so positions in the order list and
            // in scenarioSortIndex can differ.
            inAllScenarioIndex((List) briefList, orderList, scenarioSortIndex);
            // 拖动的场景在排序列表中的坐标
            int moveOrderIndex = scenarioSortIndex.indexOf(moveIndex);
            // 目标场景在排序列表中的坐标
            int toOrderIndex = scenarioSortIndex.indexOf(toIndex);

            ScenarioBrief moveBrief = briefList.get(moveIndex);
            // Starts with the brief in the target slot, which is the slot at toIndex; it is
            // carried along as each following slot is overwritten.
            ScenarioBrief beforeBrief = briefList.get((Integer) scenarioSortIndex.get(toOrderIndex));

            // Dragging up: walking from the target toward the dragged item, each menu slot takes
            // the brief carried from the previous menu slot, so the dragged item's own slot ends
            // up holding its predecessor.
            if (fromPosition > toPosition) {
                // 拖动场景进行排序
                for (int i = toOrderIndex; i < moveOrderIndex; i++) {
                    ScenarioBrief brief = briefList.get((Integer) scenarioSortIndex.get(i + 1));
                    briefList.set((Integer) scenarioSortIndex.get(i + 1), beforeBrief);
                    beforeBrief = brief;
                }
            } else {
                // 拖动场景进行排序
                for (int i = toOrderIndex; i > moveOrderIndex; i--) {
                    // Dragging down runs the same rotation backward, each slot taking the brief
                    // carried from the next menu slot. Example: dragging A from 0 to 2 in [A, X,
                    // B, C] puts C in slot 2 and B in slot 0, then A in slot 3, giving [B, X, C,
                    // A].
                    ScenarioBrief brief = briefList.get((Integer) scenarioSortIndex.get(i - 1));
                    briefList.set((Integer) scenarioSortIndex.get(i - 1), beforeBrief);
                    beforeBrief = brief;
                }
            }
            // The dragged brief finally lands in the target slot; when the dragged and target ids
            // are the same, no loop runs and this set changes nothing, yet the order is still
            // uploaded and both refreshes still fire.
            briefList.set(toIndex, moveBrief);
            // 将排序后的briefList结果进行更新
            ScenarioRequestUtil.updateScenarioOrder((List) briefList, "");
            // 刷新我的快捷
            onRefreshMyScene();
            // 刷新ai life
            notifyAiLifeHomeRefresh();
        }
    }

    /**
     * Tells the registered ScenarioChangeListener that the shown scenarios changed; with no
     * listener registered the call does nothing.
     */
    public static void notifyAiLifeHomeRefresh() {
        // 刷新ai life
        ScenarioChangeListener changeListener =
                HiScenario.INSTANCE.getScenarioChangeListener();
        if (changeListener != null) {
            changeListener.scenarioShowChange();
        }
    }

    /**
     * Same pattern as notifyAiLifeHomeRefresh, but signals a change in scenario count to the
     * ScenarioNumberChangeListener; with no listener registered the call does nothing.
     */
    public static void notifyAiLifeHomeRefreshNumber() {
        // 刷新ai life
        ScenarioNumberChangeListener changeListener =
                HiScenario.INSTANCE.getScenarioNumberChangeListener();
        if (changeListener != null) {
            changeListener.scenarioNumberChange();
        }
    }

    /**
     * Publishes the fixed code 1010 on the "MINE_OPERATE_SCENE" topic of LifeCycleBus;
     * scenarioSort calls it after uploading a new order.
     */
    public static void onRefreshMyScene() {
        LifeCycleBus.getInstance()
                .publish(
                        "MINE_OPERATE_SCENE",
                        1010);
    }

    /**
     * Appends to indexList, for each order entry in turn, the first briefList index with the same
     * card id; entries with no match add nothing. The nested scan costs the product of the two
     * list sizes.
     */
    private static void inAllScenarioIndex(
            List<ScenarioBrief> briefList,
            List<ScenarioBrief> orderList,
            List<Integer> indexList) {

        for (ScenarioBrief order : orderList) {
            String scenarioId = order.getScenarioCardId();
            for (int i = 0; i < briefList.size(); i++) {
                if (scenarioId.equals(briefList.get(i).getScenarioCardId())) {
                    indexList.add(i);
                    break;
                }
            }
        }
    }

    /**
     * Answers a JSON-string callback for button scenarios; only filterType "ABScenes" is handled,
     * and for any other value, including null, the method returns without calling callback.
     */
    public static void queryScenarios(Map<String, String> paramsMap, HiScenario.Callback callback) {
        String filterType = paramsMap.get(FILTER_TYPE);

        FastLogger.info("queryScenarios, filterType is " + filterType);
        // 查询按键场景
        if ("ABScenes".equals(filterType)) {
            // One response object is shared by both callbacks; errcode is -1 on any failure and 0
            // on success, and either way the object is serialized to JSON and passed to callback.
            ButtonScenariosResp result = new ButtonScenariosResp();
            NetworkService.proxy()
                    .inquiryLcd()
                    .enqueue(
                            new NetResultCallback<List<LcdScenarioBriefResp>>() {
                                @Override
                                public void onFailure(Throwable e) {
                                    result.setErrcode(-1);
                                    callback.call(GsonUtils.toJson(result));
                                }

                                @Override
                                public void onNetResponse(Response<List<LcdScenarioBriefResp>> response) {
                                    if (response.isOK()) {
                                        result.setErrcode(0);
                                        // Each group's brief list is replaced by a copy without
                                        // space-theme-main briefs, and the same mutated body
                                        // object is then stored in the result as its scenes.
                                        StreamX.streamNullable(response.getBody())
                                                .forEach(scenarios -> {
                                                    scenarios.setScenarioBriefList(StreamX.streamNullable(scenarios.getScenarioBriefList())
                                                            .filter(scenario -> !AiLifeHomeSceneHelper.isSpaceThemeMainBrief(scenario))
                                                            .collect(Collectors.toList()));
                                                });
                                        result.setScenes(response.getBody());
                                    } else {
                                        result.setErrcode(-1);
                                        FastLogger.error(
                                                "queryScenarios failure, errcode is " + response.getCode());
                                    }
                                    callback.call(GsonUtils.toJson(result));
                                }
                            });
        }
    }

    /**
     * Counts the scenarios left after the same filters used for reordering: showFlag "1",
     * whole-house AI and old AI scenes are removed, and the remaining count goes to onSuccess. A
     * null body counts as zero.
     */
    public static void querySceneNumber(QuerySceneNumberResult result) {
        FgcModel.instance()
                .inquiry()
                .enqueue(
                        new NetResultCallback<List<ScenarioBrief>>() {
                            @Override
                            public void onFailure(Throwable e) {
                                FastLogger.error("querySceneNumber() from network failed.");
                                result.onFailure();
                            }

                            @Override
                            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                                if (response.isOK()) {
                                    FastLogger.info("querySceneNumber() from network");
                                    List<ScenarioBrief> briefs;
                                    if (null == response.getBody()) {
                                        briefs = new ArrayList<>();
                                    } else {
                                        briefs = response.getBody();
                                    }
                                    FastLogger.info("inquiry cloud originalBriefs.size(): {}",
                                            briefs.size());
                                    // 过滤showFlag为1的场景
                                    briefs =
                                            StreamX.stream(briefs)
                                                    .filter(
                                                            brief -> !"1"
                                                                    .equals(brief.getShowFlag()))
                                                    // 过滤全屋家居标签场景&&传统智慧屏模板
                                                    .filter(brief -> !HomeUtil.isAllHouseAiScene(
                                                            brief.getScenarioCardSettings()))
                                                    .filter(brief -> !HomeUtil.isOldAiScene(
                                                            brief.getScenarioCardSettings()))
                                                    .collect(Collectors.toList());
                                    // 结果返回个数
                                    int briefsNum = briefs.size();
                                    result.onSuccess(briefsNum);
                                } else {
                                    FastLogger.error(
                                            "querySceneNumber() from network failed, code = {},"
                                                    + " message={}",
                                            response.getCode(),
                                            response.getMessage());
                                    result.onFailure();
                                }
                            }
                        });
    }

    /**
     * 查询快捷场景个数回调
     */
    public interface QuerySceneNumberResult {
        /**
         * onSuccess 成功回调
         *
         * @param briefsNum 场景数量
         */
        void onSuccess(int briefsNum);

        /**
         * onFailure 失败回调
         */
        void onFailure();
    }

    /**
     * Card types read from a brief's settings; isSpaceThemeBrief accepts either value,
     * isSpaceThemeMainBrief only the main one.
     */
    private static final String ROOM_TYPE_SPACE_THEME = "space-theme";

    private static final String ROOM_TYPE_SPACE_THEME_MAIN = "space-theme-main";

    /**
     * isSpaceThemeBrief
     *
     * @param item item
     * @return boolean
     */
    public static boolean isSpaceThemeBrief(ScenarioBrief item) {
        // A brief with null settings is never a space theme; a null card type matches neither
        // constant, since TextUtils.equals compares null only as equal to null.
        return item.getSettings() != null && (TextUtils.equals(item.getSettings().getCardType(),
                ROOM_TYPE_SPACE_THEME)
                || TextUtils.equals(item.getSettings().getCardType(), ROOM_TYPE_SPACE_THEME_MAIN));
    }

    /**
     * isSpaceThemeMainBrief
     *
     * @param item item
     * @return boolean
     */
    public static boolean isSpaceThemeMainBrief(ScenarioBrief item) {
        // Narrower check, used by queryScenarios to drop main space-theme briefs from each LCD
        // group; null settings give false.
        return item.getSettings() != null && TextUtils.equals(item.getSettings().getCardType(),
                ROOM_TYPE_SPACE_THEME_MAIN);
    }
}
