/*
 * Reads and rewrites the editable bubbles in scenario step titles, whose placeholders look like
 * ${path:capId(x):instanceId(y)=description}. getTitleParamsAndUpdateTitle routes a ShowData by
 * ECA type to its trigger event, action, sub-actions or a condition. It can rewrite that entry's
 * title through getNewTitle, and it returns the stored titleParams or builds them from the title
 * placeholder and the entry's params. getMyTitleParams takes this path read-only, while
 * updateScenario4Title uses it to rewrite titles and then saves according to saveType. The
 * callback from getCallback splices a new description into the step's displayed text, shifts the
 * offsets of later bubbles and publishes an UpdateTitleBean carrying the fields
 * updateScenario4Title reads.
 */
package com.huawei.hiscenario.detail.helper;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.bean.TitleParamsBean;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.detail.bean.UpdateTitleBean;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hiscenario.util.bubble.strategy.util.BubbleTitleUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TitleParamUtil {
    /**
     * Compared with LanguageUtils.getLanguage() in covert; only this language gets pinyin sort
     * keys.
     */
    private static final String LANGUAGE_ZH = "ZH";

    /**
     * Never rewrites titles, since needUpdateTitle is false. Returns the array stored under the
     * bubble's name, or null when the ECA type is unknown, the branch finds no entry, or the
     * entry's titleParams lack that key. Params built by buildTitleParams are always keyed by that
     * name, because every branch passes it as the search value.
     */
    public static JsonArray getMyTitleParams(ShowData showData, BubbleBean bubbleBean, int ecaType) {
        JsonObject titleParams = getTitleParamsAndUpdateTitle(showData, bubbleBean, ecaType, false);
        if (titleParams != null && titleParams.has(bubbleBean.getBubbleName())) {
            return SafeGson.getJsonArray(titleParams, bubbleBean.getBubbleName()).orElse(null);
        }
        return null;
    }

    /**
     * ecaType 1 selects the trigger event, 2 the action and 3 the effective conditions; any other
     * value yields null and touches no title. With needUpdateTitle true, the chosen entry's title
     * is rewritten in place from the bubble's current description before its params are read.
     */
    private static JsonObject getTitleParamsAndUpdateTitle(ShowData showData, BubbleBean bubbleBean, int ecaType, boolean needUpdateTitle) {
        switch (ecaType) {
            case 1:
                return getTitleParams4Event(showData, bubbleBean, needUpdateTitle);
            case 2:
                return getTitleParams4Action(showData, bubbleBean, needUpdateTitle);
            case 3:
                return getTitleParams4GlobalCondition(showData, bubbleBean, needUpdateTitle);
            default:
                return null;
        }
    }

    private static JsonObject getTitleParams4Event(ShowData showData, BubbleBean bubbleBean, boolean needUpdateTitle) {
        ScenarioTriggerEvent event = showData.getEvent();
        if (event == null) {
            return null;
        }

        // Without the condition flag the event itself is used; with it, the event's condition at
        // conditionIndex is used.
        if (!bubbleBean.isConditionFlag()) {
            FastLogger.info("TitleParamUtil, use event titleParam, bubble is: {}", bubbleBean.getBubbleName());
            if (needUpdateTitle) {
                event.setTitle(getNewTitle(event.getTitle(), bubbleBean));
            }
            String capabilityId = event.getCapabilityId();
            // orElseGet runs lazily, so when the title was just rewritten the params are built
            // from the new title. Stored titleParams are returned as they are, even when they lack
            // this bubble's key.
            return OptionalX.ofNullable(event.getTitleParams()).orElseGet(() ->
                            buildTitleParams(event.getTitle(), capabilityId, Collections.singletonList(event.getParams()),
                                    bubbleBean.getBubbleName(), bubbleBean.getBubbleName(), "event"));
        } else {
            // An index equal to or past the list size yields null instead of reading out of range.
            if (event.getConditions() == null || event.getConditions().size() <= bubbleBean.getConditionIndex()) {
                return null;
            }
            FastLogger.info("TitleParamUtil, use event-condition titleParam, {}", bubbleBean.getBubbleName());
            ScenarioTriggerCondition condition = event.getConditions().get(bubbleBean.getConditionIndex());
            if (needUpdateTitle) {
                condition.setTitle(getNewTitle(condition.getTitle(), bubbleBean));
            }
            String capabilityId = condition.getCapabilityId();
            return OptionalX.ofNullable(condition.getTitleParams()).orElseGet(() ->
                            buildTitleParams(condition.getTitle(), capabilityId, Collections.singletonList(condition.getParams()),
                                    bubbleBean.getBubbleName(), bubbleBean.getBubbleName(), "condition"));
        }
    }

    private static JsonObject getTitleParams4Action(ShowData showData, BubbleBean bubbleBean, boolean needUpdateTitle) {
        ScenarioAction action;
        if ((action = showData.getAction()) == null) {
            return null;
        }

        // With the condition flag, an out-of-range index falls through to the final return null;
        // the action's own titleParams are not consulted.
        if (bubbleBean.isConditionFlag()) {
            List<ScenarioTriggerCondition> conditions = action.getConditions();
            if (conditions != null && conditions.size() > bubbleBean.getConditionIndex()) {
                FastLogger.info("TitleParamUtil, use action-condition titleParam, bubble is: {}", bubbleBean.getBubbleName());
                ScenarioTriggerCondition condition = conditions.get(bubbleBean.getConditionIndex());
                if (needUpdateTitle) {
                    condition.setTitle(getNewTitle(condition.getTitle(), bubbleBean));
                }
                String capabilityId = condition.getCapabilityId();
                return OptionalX.ofNullable(condition.getTitleParams()).orElseGet(() ->
                                buildTitleParams(condition.getTitle(), capabilityId, Collections.singletonList(condition.getParams()),
                                        bubbleBean.getBubbleName(), bubbleBean.getBubbleName(), "condition"));
            }
        } else {
            // The action's own titleParams are used only when they already hold this bubble's key;
            // otherwise the search moves on to the sub-actions.
            if (action.getTitleParams() != null && action.getTitleParams().has(bubbleBean.getBubbleName())) {
                FastLogger.info("TitleParamUtil, use action titleParam, bubble is: {}", bubbleBean.getBubbleName());
                if (needUpdateTitle) {
                    action.setTitle(getNewTitle(action.getTitle(), bubbleBean));
                }
                return action.getTitleParams();
            } else {
                return getTitleParams4Subactions(showData, bubbleBean, needUpdateTitle);
            }
        }
        return null;
    }

    /**
     * Returns the first ':'-separated piece starting with ui. from the title's placeholders. For
     * example, a title containing ${ui.app:capId(c)} gives ui.app. Returns an empty string when
     * the title is empty or no piece matches.
     */
    private static String readBubbleNameFromSubActionTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }

        int startMarkIndex;
        int endMarkIndex;
        int index = 0;
        // Each '}' is searched from index, just past the previous '}'. The scan stops when either
        // mark is missing or when the next '}' comes before the next '${'.
        while (index < title.length()
                && (startMarkIndex = title.indexOf("${", index)) >= 0
                && (endMarkIndex = title.indexOf("}", index)) >= 0
                && startMarkIndex <= endMarkIndex) {
            index = endMarkIndex + 1;
            String pValue = SafeString.substring(title, startMarkIndex + 2, endMarkIndex);

            String[] params = pValue.split(":");
            for (String s : params) {
                if (s.startsWith("ui.")) {
                    return s;
                }
            }
        }

        return "";
    }

    /**
     * Returns params for the first sub-action that either already holds this bubble's key or has
     * no titleParams and gets them built; later sub-actions are not examined.
     */
    private static JsonObject getTitleParams4Subactions(ShowData showData, BubbleBean bubbleBean, boolean needUpdateTitle) {
        JsonObject ret;
        FastLogger.info("TitleParamUtil, use sub-action titleParam, bubble is: {}", bubbleBean.getBubbleName());
        ScenarioAction action = showData.getAction();
        String actionTitle = action.getTitle();
        List<ScenarioAction> actions = action.getActions();
        if (CollectionUtils.isEmpty(actions)) {
            return null;
        }
        for (ScenarioAction actionItem : actions) {
            ret = actionItem.getTitleParams();
            // Stored params without this bubble's key make the loop skip the sub-action; it is
            // never rebuilt.
            if (ret != null && !ret.has(bubbleBean.getBubbleName())) {
                continue;
            } else if (ret == null) {
                // Building uses the parent action's title, read before any rewrite, together with
                // the sub-action's input list.
                String capabilityId = actionItem.getCapabilityId();
                String bubbleNameSelf = readBubbleNameFromSubActionTitle(actionItem.getTitle());
                // The bubble's own name is always the placeholder search key. The name read from
                // the sub-action's title, resolved with StringUtils.readString against the
                // bubble's name, only goes into the bubbleName field.
                String bubbleName = StringUtils.readString(bubbleNameSelf, bubbleBean.getBubbleName());
                // build new data
                ret = buildTitleParams(actionTitle, capabilityId, actionItem.getInput(),
                        bubbleBean.getBubbleName(), bubbleName, "action");
            }
            // A failed build moves on to the next sub-action.
            if (ret == null) {
                continue;
            }
            // Both the sub-action's title and the parent action's title get the new description.
            if (needUpdateTitle) {
                actionItem.setTitle(getNewTitle(actionItem.getTitle(), bubbleBean));
                action.setTitle(getNewTitle(action.getTitle(), bubbleBean));
            }
            return ret;
        }
        return null;
    }

    /**
     * Uses the condition at conditionIndex in showData's effective conditions, whatever the
     * condition flag is; a null, empty or too short list yields null.
     */
    private static JsonObject getTitleParams4GlobalCondition(ShowData showData, BubbleBean bubbleBean, boolean needUpdateTitle) {
        FastLogger.info("TitleParamUtil, use global-condition titleParam, bubble is: {}", bubbleBean.getBubbleName());
        List<ScenarioTriggerCondition> effectiveConditions = showData.getEffectiveConditions();
        if (CollectionUtils.isEmpty(effectiveConditions) || effectiveConditions.size() <= bubbleBean.getConditionIndex()) {
            return null;
        }
        ScenarioTriggerCondition condition = effectiveConditions.get(bubbleBean.getConditionIndex());
        if (needUpdateTitle) {
            condition.setTitle(getNewTitle(condition.getTitle(), bubbleBean));
        }
        String capabilityId = condition.getCapabilityId();
        return OptionalX.ofNullable(condition.getTitleParams()).orElseGet(() ->
                        buildTitleParams(condition.getTitle(), capabilityId, Collections.singletonList(condition.getParams()),
                                bubbleBean.getBubbleName(), bubbleBean.getBubbleName(), "condition"));
    }

    /**
     * Finds the first placeholder in title whose inner text contains value and builds one params
     * object from it and params; the result wraps that object as {value: [params]}. Null comes
     * back when an input is empty, when no placeholder contains value, or when the build lacks an
     * instance id or a capability id. name becomes the bubbleName field.
     */
    private static JsonObject buildTitleParams(String title, String capabilityId, List<JsonObject> params, String value, String name, String ecaType) {
        if (TextUtils.isEmpty(title) || CollectionUtils.isEmpty(params) || TextUtils.isEmpty(value)) {
            FastLogger.error("buildTitleParams stop cause invalid params");
            return null;
        }

        JsonObject titleParams = new JsonObject();

        int startMarkIndex;
        int endMarkIndex;
        int index = 0;
        while (index < title.length()
                && (startMarkIndex = title.indexOf("${", index)) >= 0
                && (endMarkIndex = title.indexOf("}", index)) >= 0
                && startMarkIndex <= endMarkIndex) {
            index = endMarkIndex + 1;

            String pValue = SafeString.substring(title, startMarkIndex + 2, endMarkIndex);
            // Only the first placeholder containing value is tried; its outcome ends the method
            // either way.
            if (pValue.contains(value)) {
                boolean bResult = buildTitleParamByBubble(titleParams, pValue, params, ecaType, name, capabilityId);
                if (!bResult) {
                    return null;
                }
                if (bResult) {
                    JsonObject item = new JsonObject();
                    item.add(value, new JsonArray());
                    item.getAsJsonArray(value).add(titleParams);
                    return item;
                }
            }
        }
        FastLogger.error("buildTitleParams stop cause build falied");
        return null;
    }

    private static boolean buildTitleParamByBubble(JsonObject titleParams, String pValue, List<JsonObject> params, String ecaType, String name, String capabilityId) {
        // The JSON path is the part before the first ':' of the placeholder text.
        String valJsonPathStr = StringUtils.safeSplitStr(pValue, ":", 0);
        FastLogger.info("valJsonPathStr before {}", valJsonPathStr);
        // Strips the sub-action prefix so the path applies to each input object directly; for
        // example, actions[0].input.param.value becomes param.value.
        valJsonPathStr = valJsonPathStr.replaceAll("actions\\[.*\\]\\.input\\.", "");
        FastLogger.info("valJsonPathStr after {}", valJsonPathStr);

        final JsonPath valJsonPath = JsonPath.from(valJsonPathStr);

        // An id written as capId(...) in the placeholder wins over the entry's capabilityId.
        // instanceId(...) has no such fallback and is otherwise looked up in the params below.
        String capId = findGivenId(pValue, "capId(");
        capId = TextUtils.isEmpty(capId) ? capabilityId : capId;

        String instanceId = findGivenId(pValue, "instanceId(");

        // Each params object may fill fields. A later commandParams or value overwrites an earlier
        // one, but the first instance id and capability id found are kept and stop further
        // lookups.
        for (JsonObject jsonItem : params) {
            fillSubsystemCommandParams(titleParams, jsonItem);
            fillSubsystemBubbleValue(titleParams, valJsonPath, jsonItem);
            instanceId = fillSubsystemInstanceIdId(titleParams, instanceId, jsonItem);
            capId = fillSubsystemCapabilityId(titleParams, capId, jsonItem);
        }

        // These three fields are set after the loop, so they are present even when the build
        // fails.
        fillSubSystemECAType(titleParams, ecaType);
        fillSubSystemBubbleName(titleParams, name);
        fillSubSystemTitle(titleParams, pValue);

        // Success needs both ids; value and commandParams are optional.
        boolean bResult = titleParams.has("instanceId") && titleParams.has("capabilityId");
        FastLogger.info("buildTitleParams buildSuccessfully : {}", bResult);
        return bResult;
    }

    private static void fillSubSystemTitle(JsonObject titleParams, String pValue) {
        // The displayed name is the text after the first '=', so ui.times=3 gives 3. With no '='
        // the index is 0 and the whole text is used.
        int equalIndex = pValue.indexOf("=") + 1;
        titleParams.addProperty("name", SafeString.substring(pValue, equalIndex));
    }

    private static void fillSubSystemBubbleName(JsonObject titleParams, String bubbleName) {
        titleParams.addProperty("bubbleName", bubbleName);
    }

    private static void fillSubSystemECAType(JsonObject titleParams, String ecaType) {
        titleParams.addProperty("ecaType", ecaType);
    }

    private static void fillSubsystemCommandParams(JsonObject titleParams, JsonObject jsonItem) {
        if (jsonItem.has("commandParams")) {
            titleParams.add("commandParams", jsonItem.get("commandParams"));
        }
    }

    /**
     * Lookup order is the id passed in, then capabilityId.defaultValue, then
     * targetEntity.capabilityId of this params object. The id is written only if absent, and it is
     * returned so the next params object reuses it.
     */
    private static String fillSubsystemCapabilityId(JsonObject titleParams, String capId, JsonObject jsonItem) {
        if (TextUtils.isEmpty(capId)) {
            JsonPath capIdPath = JsonPath.from("capabilityId.defaultValue");
            capId = (String) FindBugs.cast(capIdPath.getValue(jsonItem));
        }

        if (TextUtils.isEmpty(capId)) {
            JsonPath capIdPath = JsonPath.from("targetEntity.capabilityId");
            capId = (String) FindBugs.cast(capIdPath.getValue(jsonItem));
        }

        if (!TextUtils.isEmpty(capId) && !titleParams.has("capabilityId")) {
            titleParams.addProperty("capabilityId", capId);
        }
        return capId;
    }

    /**
     * Same lookup order as fillSubsystemCapabilityId, using instanceId.defaultValue and then
     * targetEntity.instanceId.
     */
    private static String fillSubsystemInstanceIdId(JsonObject titleParams, String instanceId, JsonObject jsonItem) {
        if (TextUtils.isEmpty(instanceId)) {
            JsonPath instanceIdPath = JsonPath.from("instanceId.defaultValue");
            instanceId = (String) FindBugs.cast(instanceIdPath.getValue(jsonItem));
        }

        if (TextUtils.isEmpty(instanceId)) {
            JsonPath instanceIdPath = JsonPath.from("targetEntity.instanceId");
            instanceId = (String) FindBugs.cast(instanceIdPath.getValue(jsonItem));
        }

        if (!TextUtils.isEmpty(instanceId) && !titleParams.has("instanceId")) {
            titleParams.addProperty("instanceId", instanceId);
        }
        return instanceId;
    }

    /**
     * A string at the path is stored as value, and an object contributes its own value string if
     * it has one. Anything else, including no match, leaves value unset.
     */
    private static void fillSubsystemBubbleValue(JsonObject titleParams, JsonPath valJsonPath, JsonObject jsonItem) {
        Object value = valJsonPath.getValue(jsonItem);
        if (value instanceof String) {
            String strValue = (String) value;
            titleParams.addProperty("value", strValue);
        } else if (value instanceof JsonObject) {
            JsonObject obj = (JsonObject) FindBugs.cast(value);
            SafeGson.getString(obj, "value").ifPresent(strValue -> titleParams.addProperty("value", strValue));
        } else {
            FastLogger.info("no operation ");
        }
    }

    /**
     * Returns the text between idPrefix and the next ')'; for example, capId( in
     * ui.x:capId(tem):instanceId(abc) gives tem. Returns an empty string when idPrefix is absent.
     */
    private static String findGivenId(String paramJson, String idPrefix) {
        int index = paramJson.indexOf(idPrefix);
        String id = "";
        if (-1 != index) {
            int endIndex = paramJson.indexOf(")", index);
            id = SafeString.substring(paramJson, index + idPrefix.length(), endIndex);
        }
        return id;
    }

    /**
     * Sorts params in place by covert key, then formats them. No apps give the
     * R.string.hiscenario_specific_applications text and one app gives its own text. Two apps give
     * both names joined by the separator. More apps give the first two names, a space and the
     * plural phrase formatted with the full count.
     */
    private static String buildAppListShowVal(List<TitleParamsBean> params) {
        // Outside ZH, covert returns an empty string for every text, so all keys tie and the
        // stable sort keeps the received order.
        Collections.sort(params, (o1, o2) -> {
            return covert(o1.getText()).compareTo(covert(o2.getText()));
        });

        if (params.size() == 0) {
            return AppContext.getContext().getString(R.string.hiscenario_specific_applications);
        }

        if (params.size() == 1) {
            return params.get(0).getText();
        }

        StringBuilder builder = new StringBuilder();
        int length = params.size();
        getAppResult(params, builder);

        // Cutting the last character removes the trailing separator that getAppResult appended,
        // when that separator is one character long.
        if (length == 2) {
            // application1、application2
            return SafeString.substring(builder.toString(), 0, builder.length() - 1);
        } else {
            // application1、application2 等xx个应用:列表第一个元素+列表第二个元素+" "+ String.format(s,list.size())
            String s = SafeString.substring(builder.toString(), 0, builder.length() - 1);
            // The quantity string is chosen from the full list size, not from the two names shown.
            String plurals = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_apps_with_number, params.size());
            StringBuilder sb = StringBuilderUtils.concat(s, " ");
            sb.append(String.format(Locale.ROOT, plurals, params.size()));
            return sb.toString();
        }
    }

    // appends at most the first two app names, each followed by the separator
    private static void getAppResult(List<TitleParamsBean> params, StringBuilder builder) {
        int index = 0;
        for (TitleParamsBean s : params) {
            if (index == 2) {
                break;
            }
            builder.append(s.getText());
            builder.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
            index++;
        }
    }

    /**
     * Under ZH the sort key is the upper-cased pinyin of the text; otherwise, and for empty text,
     * it is an empty string.
     */
    private static String covert(String zh) {
        if (TextUtils.isEmpty(zh)) {
            return "";
        }
        if (LANGUAGE_ZH.equals(LanguageUtils.getLanguage())) {
            return HwTextPinyinUtil.getInstance().getPinyin(zh).toUpperCase(Locale.ROOT);
        }
        return "";
    }

    /**
     * For every action whose titleParams hold a ui.huawei.selectApps array, each bubble parsed
     * from the action title gets the formatted app list as its new description. Actions without
     * titleParams or without that array are skipped. A parse failure is logged and leaves only
     * that bubble unchanged.
     */
    public static void checkAppBubbleIdAction(ScenarioDetail scenarioDetail) {
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            List<ScenarioAction> actionList = scenarioInfo.getActions();
            for (ScenarioAction action : actionList) {
                String newTitle = action.getTitle();
                JsonObject titleParams = action.getTitleParams();
                if (titleParams == null) {
                    continue;
                }
                JsonArray selectApps = GsonUtils.optJsonArray(titleParams, "ui.huawei.selectApps");
                if (selectApps == null) {
                    continue;
                }
                List<BubbleBean> selectAppBubble = BubbleUtil.getNameBean(newTitle).getBubbleBeans();
                for (BubbleBean bubbleBean : selectAppBubble) {
                    String bubbleId = bubbleBean.getBubbleName();

                    try {
                        // The array is parsed again for each bubble; buildAppListShowVal sorts the
                        // list it receives in place.
                        List<TitleParamsBean> appParamsList = GsonUtils.fromJson(GsonUtils.toJson(selectApps), new TypeToken<List<TitleParamsBean>>() {
                        }.getType());
                        String appValue = buildAppListShowVal(appParamsList);
                        // Each pass starts from the title left by the previous pass, so every
                        // bubble's replacement is kept.
                        String newActionTitle = getNewTitle(newTitle, appValue, bubbleId);
                        newTitle = newActionTitle;
                        action.setTitle(newActionTitle);
                    } catch (GsonUtilException e) {
                        FastLogger.error("refresh action with app list error");
                    }
                }
            }
        }
    }

    /**
     * Rewrites the title of the entry chosen by the bean's ECA type, then saves according to
     * saveType. isSelect or saveType 0 saves nothing, and 1 stores the scenario JSON locally under
     * the card id plus _card. Any other value also sends it to the server with updateV2. The
     * server reply is only logged, so a failure leaves just the local copy.
     */
    public static void updateScenario4Title(ScenarioDetail scenario, UpdateTitleBean bean, boolean isSelect) {
        // The returned params are discarded; the call is made for its in-place title rewrite.
        getTitleParamsAndUpdateTitle(bean.getShowData(), bean.getBubbleBean(), bean.getEcaType(), true);
        if (isSelect || bean.getSaveType() == 0) {
            return;
        }
        String scenarioCardId = scenario.getScenarioCard().getScenarioCardId();
        DataStore.getInstance().putString(StringUtils2.concat(scenarioCardId, "_card"), GsonUtils.toJson(scenario));
        if (bean.getSaveType() == 1) {
            return;
        }
        NetworkService.proxy().updateV2(scenario, scenarioCardId, "noDeployFgc", false)
                .enqueue(new NetResultCallback<ScenarioUpdateResp>() {
            /**
             * failure call back
             *
             * @param e e
             */
            @Override
            public void onFailure(Throwable e) {
                FastLogger.info("updateScenario4Title failed");
            }

            /**
             * response call back
             *
             * @param response response
             */
            @Override
            public void onNetResponse(Response<ScenarioUpdateResp> response) {
                FastLogger.info("updateScenario4Title result is {}", response.getCode());
            }
        });
    }

    /**
     * The returned callback takes the edited description and a saveType, and does nothing when the
     * description is unchanged. Otherwise it rebuilds the step's displayed description, shifts the
     * bubbles after the edited one and publishes the change on BUBBLE_TITLE_CHANGE. bubbleBeanList
     * must be ordered by position and hold bubbleBean by reference, since the match uses ==.
     */
    public static BubbleTitleFactory.BubbleTitleCallback getCallback(ShowData showData, BubbleBean bubbleBean, List<BubbleBean> bubbleBeanList,
                                                  int position, int ecaType) {
        return (newDes, saveType) -> {
            FastLogger.info("TitleParamUtil, title check callback, bubble is: {}", bubbleBean.getBubbleName());
            String originDesName = bubbleBean.getBubbleDescription();
            if (Objects.equals(originDesName, newDes)) {
                FastLogger.info("TitleParamUtil, title not change, bubble is: {}", bubbleBean.getBubbleName());
                return;
            }
            // Locking on showData keeps the splice and offset updates of two callbacks on the same
            // step from interleaving.
            synchronized (showData) {
                // 获取步骤描述
                String bubbleDesName = getOriginDesName(showData);
                if (TextUtils.isEmpty(bubbleDesName)) {
                    FastLogger.error("bubbleNameDes is empty");
                    return;
                }

                // 使用历史的字符串去做替换，因为list有序性，能够同步改变其他的起始位置
                boolean isSelectFind = false;
                String newDesName = bubbleDesName;
                int subStartIndex;
                int subEndIndex;
                int preLength = originDesName.length();
                int curLength = newDes.length();
                // The shift for every later bubble; replacing a 3-character description with a
                // 5-character one gives fixed = 2.
                int fixed = curLength - preLength;
                for (BubbleBean bean : bubbleBeanList) {
                    if (bean == bubbleBean) {
                        subStartIndex = bean.getStartIndex();
                        subEndIndex = bean.getEndIndex();
                        // With the bubble spanning 2..5 and a newDes of length 5, the result is
                        // characters 0..2, then newDes, then everything from 5 on.
                        newDesName = SafeString.substring(bubbleDesName, 0, subStartIndex) + newDes + SafeString.substring(bubbleDesName, subEndIndex);
                        isSelectFind = true;
                    }
                    // From the edited bubble on, its end moves by fixed while its start stays, and
                    // each later bubble moves by fixed at both ends; with fixed = 2 a bubble at
                    // 8..10 becomes 10..12. Bubbles before it keep their offsets.
                    if (isSelectFind) {
                        if (bean != bubbleBean) {
                            bean.setStartIndex(bean.getStartIndex() + fixed);
                        }
                        bean.setEndIndex(bean.getEndIndex() + fixed);
                    }
                }
                setNameDes(showData, newDesName);

                // The next edit compares against this text, and getNewTitle(title, bubbleBean)
                // reads it when the title is rewritten.
                bubbleBean.setBubbleDescription(newDes);
                UpdateTitleBean updateTitleBean = new UpdateTitleBean();
                updateTitleBean.setEcaType(ecaType);
                updateTitleBean.setPosition(position);
                updateTitleBean.setBubbleBean(bubbleBean);
                updateTitleBean.setShowData(showData);
                updateTitleBean.setSaveType(saveType);
                LifeCycleBus.getInstance().publish("BUBBLE_TITLE_CHANGE", updateTitleBean);
            }
        };
    }

    /**
     * Joins the values with the language separator and drops the last character. An empty list, or
     * a joined result of one character or fewer, gives an empty string.
     */
    public static String getBleFullNames(List<String> values) {
        StringBuilder values0 = new StringBuilder();
        for (String value : values) {
            values0.append(value);
            values0.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
        }
        if (values0.length() > 1) {
            // 获取字符串
            return SafeString.substring(values0.toString(), 0, values0.length() - 1);
        }
        return "";
    }

    /**
     * 修改动作的描述
     */
    public static void setNameDes(ShowData showData, String desName) {
        // The trigger item is preferred, then the action item, then the condition item;
        // getOriginDesName uses the same order, so both methods touch the same item.
        if (showData.getTriggerItem() != null) {
            showData.getTriggerItem().setNameDescription(desName);
        } else if (showData.getActionItem() != null) {
            showData.getActionItem().setNameDescription(desName);
        } else if (showData.getConditionItem() != null) {
            showData.getConditionItem().setNameDescription(desName);
        } else {
            FastLogger.warn("the show data has no valid param");
        }
    }

    /**
     * 获取动作实体原始的描述
     */
    public static String getOriginDesName(ShowData showData) {
        if (showData.getTriggerItem() != null) {
            return showData.getTriggerItem().getNameDescription();
        } else if (showData.getActionItem() != null) {
            return showData.getActionItem().getNameDescription();
        } else if (showData.getConditionItem() != null) {
            return showData.getConditionItem().getNameDescription();
        } else {
            FastLogger.warn("the show data has no valid param");
        }
        // Empty string when the ShowData has none of the three items; the callback from
        // getCallback then stops.
        return "";
    }

    /**
     * Uses the bubble's current description, so that description must be set before the call.
     */
    public static String getNewTitle(String title, BubbleBean bubbleBean) {
        return getNewTitle(title, bubbleBean.getBubbleDescription(), bubbleBean);
    }

    /**
     * get the bubble title after edit
     *
     * @param title title
     * @param newDes bubble title description
     * @param bubbleBean bubble whose name is looked up in the title
     * @return new bubble title
     */
    public static String getNewTitle(String title, String newDes, BubbleBean bubbleBean) {
        // Passes position -1, so a repeated bubble name is replaced only at its first matching
        // placeholder.
        return getNewTitle(title, newDes, bubbleBean.getBubbleName(), -1);
    }

    /**
     * get the bubble title after edit
     *
     * @param title title
     * @param newDes bubble title description
     * @param bubbleId bubble id in identifier
     * @return new bubble title
     */
    public static String getNewTitle(String title, String newDes, String bubbleId) {
        return getNewTitle(title, newDes, bubbleId, -1);
    }
    /**
     * get the bubble title after edit, also for titles in which the bubble id appears more than once
     * @param title bunble title, eg: 当${ui.times}次${ui.humidity:capId(tem):instanceId(abc)}小于${ui.time:value}时
     * @param newDes bubble description, eg: 一个
     * @param bubbleBean bubble whose name is looked up in the title
     * @param position which position title in actions
     * @return new bubble title
     */
    public static String getNewTitle(String title, String newDes, BubbleBean bubbleBean, int position) {
        return getNewTitle(title, newDes, bubbleBean.getBubbleName(), position);
    }

    /**
     * get the bubble title after edit
     *
     * @param title title
     * @param newDes bubble title description
     * @param bubbleId bubble id in identifier
     * @param position which position title in actions
     * @return new bubble title
     */
    public static String getNewTitle(String title, String newDes, String bubbleId, int position) {
        // Replaces the description after '=' in the first placeholder whose text contains
        // bubbleId, keeping the '=' and the '}'. An empty title comes back as it is, and so does a
        // title with no matching placeholder. With a position other than -1 and bubbleId appearing
        // more than once, only the placeholder at that position is changed.
        if (TextUtils.isEmpty(title)) {
            return title;
        }

        // If the placeholder at position does not contain bubbleId, the title is returned
        // unchanged rather than falling back to the first match.
        if (position != -1 && title.indexOf(bubbleId) != title.lastIndexOf(bubbleId)) {
            String newTitle = getMultiBubbleIdTitle(title, newDes, bubbleId, position);
            if (newTitle != null) {
                return newTitle;
            }
            // set a default new title
            return title;
        }

        int startMarkIndex;
        int endMarkIndex = 0;
        // Both marks are searched from just past the previous '}'. A bubbleId contained in a
        // longer name, such as ui.time in ui.times, also matches.
        while (true) {
            startMarkIndex = title.indexOf("${", endMarkIndex);
            endMarkIndex = title.indexOf("}", endMarkIndex);
            if (startMarkIndex < 0 || endMarkIndex < 0 || startMarkIndex > endMarkIndex) {
                break;
            }

            String pValue = SafeString.substring(title, startMarkIndex, endMarkIndex);
            if (pValue.contains(bubbleId)) {
                // pValue begins at startMarkIndex, so adding its '=' offset gives the absolute
                // index of '='. In ab${ui.app=old}, '${' is at 2 and '=' sits at offset 8 of
                // pValue, so startMarkIndex becomes 10 while endMarkIndex is 14.
                startMarkIndex += pValue.indexOf("=");
                break;
            }
            endMarkIndex++;
        }

        if (startMarkIndex >= 0 && endMarkIndex >= 0
                && startMarkIndex <= endMarkIndex) {
            // Keeps everything up to and including '=', then newDes, then everything from '}' on,
            // so ab${ui.app=old} with newDes new becomes ab${ui.app=new}.
            title = SafeString.substring(title, 0, startMarkIndex + 1) + newDes + SafeString.substring(title, endMarkIndex);
        }
        return title;
    }

    /**
     * position is the zero-based index among all placeholders of the title, not among those
     * matching bubbleId. Returns null when that placeholder does not contain bubbleId, and returns
     * the title unchanged when no '=' followed by '}' is found.
     */
    private static String getMultiBubbleIdTitle(String title, String newDes, String bubbleId, int position) {
        // bubble name may appear in more than one place
        String[] bubbleStrs = title.split("\\$\\{");
        int positionIndex = 0;
        // Piece 0 is the text before the first '${', so piece i holds placeholder i - 1.
        for (positionIndex = 1; positionIndex < bubbleStrs.length; positionIndex++) {
            if (bubbleStrs[positionIndex].contains(bubbleId)
                    && positionIndex - 1 == position) {
                // The "=" is looked up after the place where this segment starts in the title.
                // The text between that "=" and the next "}" is then replaced.
                int segStart = 0;
                // After the loop, segStart is just past the positionIndex-th '${'. In
                // ${ui.a=x}and${ui.a=y} with position 1 it is 14, so mIndex is 18 and markIndex
                // 20, and only y is replaced.
                for (int k = 0; k < positionIndex; k++) {
                    segStart = title.indexOf("${", segStart) + 2;
                }
                int mIndex = title.indexOf("=", segStart + 1);
                int markIndex = title.indexOf("}", mIndex);
                if (mIndex >= 0 && markIndex >= 0
                        && mIndex <= markIndex) {
                    return SafeString.substring(title, 0, mIndex + 1) + newDes + SafeString.substring(title, markIndex);
                } else {
                    return title;
                }
            }
        }
        return null;
    }
}
