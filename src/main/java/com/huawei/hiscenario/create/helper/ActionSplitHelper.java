/*
 * Splits one scenario action into several "bubble" actions, one per selected title. Each bubble
 * carries only its matching sub-action and a title that points at that sub-action's capability,
 * written as "actions[capabilityId|<id>]." right after a "${". The two title entry points work in
 * the same order: parse the action JSON, build a device prefix from its title, build one bubble
 * per title (falling back to a single rewritten action when none is produced), then return either
 * the list as a JSON string or a single re-merged action. splitActionByGatewayId clones an action
 * once per gateway of its destination devices, and the splitSubSystemAction overloads turn
 * sub-actions whose commandParams.groupId is an array into one clone per group id. The only
 * mutable instance state is uiType, set through setUiType, which changes what getMapData returns
 * for every later bubble built by the same instance.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Besides uiType, each instance holds only the two lookup collections filled by the constructor,
 * so one instance can be reused for many actions as long as uiType suits them all.
 */
public class ActionSplitHelper {
    /**
     * Start of a placeholder. The capability prefix is inserted directly after it, so "${input.a"
     * becomes "${actions[capabilityId|c].input.a".
     */
    private static final String RIGHT_BRACKET = "${";

    private static final String PLAYTEXTDESTDEVICEID = "actions[*].input.";

    /**
     * Joined as ABILITYID + id + RIGHT_SQUAREPOINT, e.g. id "light" gives
     * "actions[capabilityId|light].", the reference each bubble title is keyed on.
     */
    private static final String ABILITYID = "actions[capabilityId|";

    private static final String RIGHT_SQUAREPOINT = "].";

    /**
     * These two constants are the regex-escaped forms of "}" and "${", used wherever titles are
     * split, since String.split takes a regular expression.
     */
    private static final String EQUAL_LEFT_BRACKET = "\\}";

    private static final String EQUAL_RIGHT_BRACKET = "\\$\\{";

    /**
     * Marks a title segment that already carries a capability reference, which onoffScenarioAction
     * copies unchanged.
     */
    private static final String DEVICE_CAPABILITYID = "actions[";

    private static final String EQUAL = "=";

    private static final String LEFT_BRACKET = "}";

    private static final String COLON = ":";

    private static final String SELECT_TEXT_INPUT = "selectTextInput";

    /**
     * Appended after a title's part before its first colon to form a placeholder that names a
     * selection UI. The selectIoTDeviceAbilities part is then swapped for the result of
     * getMapData.
     */
    private static final String POWERQUERY_KEY = ":ui.huawei.selectIoTDeviceAbilities:";

    private static final String SELECT_IOT_DEVICE_ABILITIES = "selectIoTDeviceAbilities";

    private static final String SELECT_IOT_DEEP_LINK = "selectIoTDeepLink";

    public static final String RESULT_KEY = "result";

    public static final String CALL_HI_VOICE = "callHiVoice";

    /**
     * Upper-case substrings that mark a capability id as an on/off switch, matched with contains
     * rather than equality.
     */
    private final List<String> publicPowerArray = new ArrayList<>();

    /**
     * Maps an upper-cased capability id to the UI name that replaces selectIoTDeviceAbilities. Ids
     * with no entry keep the default.
     */
    private final Map<String, String> extraAbility = new ArrayMap<>();

    private static final String COMMA = ",";

    /**
     * Null until setUiType is called. When set to INPUT_TEXT_BOX or DEEPLINK it overrides the UI
     * name for every capability.
     */
    private UIListMetaInfo.UIType uiType;

    private static final int VALUE_2 = 2;

    private static final int VALUE_0 = 0;

    private static final int VALUE_1 = 1;


    public ActionSplitHelper() {
        initArray();
    }

    /**
     * getInstance
     *
     * @return ActionSplitHelper
     */
    public static ActionSplitHelper getInstance() {
        // Returns a new object on every call, so a uiType set by one caller never leaks into
        // another.
        return new ActionSplitHelper();
    }

    private void initArray() {
        this.publicPowerArray.add("ONOFF");
        this.publicPowerArray.add("ALLONOFF");

        this.extraAbility.put("PLAYTEXT", SELECT_TEXT_INPUT);
    }

    /**
     * Upper-cases with Locale.ROOT so the check does not depend on the device language.
     * "switch_onOff" matches through "ONOFF", and "allOnOff" matches both entries.
     */
    private boolean isPublicPower(String capabilityId) {
        String capability = capabilityId.toUpperCase(Locale.ROOT);
        for (int time = 0; time < this.publicPowerArray.size(); time++) {
            if (capability.contains(this.publicPowerArray.get(time))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one bubble for each title without "=" and adds it to actionList. The on/off
     * sub-action, when present, goes at index 0 and the first sub-action whose title contains the
     * title goes after it; mergeSingleAction later relies on that order. The parameter named title
     * receives the caller's titleValue and is appended after the closing "}".
     */
    private void addTitleWithOnOff(List<String> titles, JsonObject actionTemp, ScenarioAction onOffAction,
        String multiBubbleTitle, String title, List<ScenarioAction> actionList) throws GsonUtilException {
        for (int index = 0; index < titles.size(); index++) {
            // Titles that contain "=" produce no bubble at all here.
            if (!titles.get(index).contains(EQUAL)) {
                String bubbleTitle = "";
                // Deserialized again for each title so every bubble gets its own copy of the
                // sub-actions. The same onOffAction instance is still placed in every bubble.
                ScenarioAction actionBubble = GsonUtils.fromJson(actionTemp, ScenarioAction.class);
                if (actionBubble.getActions() == null) {
                    actionBubble.setActions(new ArrayList<ScenarioAction>());
                }
                ArrayList<ScenarioAction> actions = new ArrayList<ScenarioAction>();
                if (onOffAction != null) {
                    actions.add(onOffAction);
                }
                String moduleTitle = "";
                String abilityId = "";
                for (int time = 0; time < actionBubble.getActions().size(); time++) {
                    ScenarioAction action = actionBubble.getActions().get(time);
                    // Only the first sub-action whose title contains the current title is used,
                    // because of the break below.
                    if (!action.getTitle().contains(titles.get(index))) {
                        continue;
                    }
                    // When the title's part before the first colon is at most two characters, the
                    // plain matched title becomes the bubble title and no capability id is
                    // recorded. Otherwise a selection placeholder is built: for title
                    // "${input.a:ui.x:=v}" with capability "playText" and no uiType, the result is
                    // "${input.a:ui.huawei.selectTextInput:".
                    boolean isEnable = isUiActionEnable(action.getTitle());
                    if (isEnable) {
                        bubbleTitle = titles.get(index);
                        abilityId = "";
                    } else {
                        abilityId = action.getCapabilityId();
                        // 构造modedDeviceTitle
                        String prefix = titleSplit(action.getTitle(), COLON, VALUE_0);
                        String sourceDeviceTitle = StringUtils2.concat(prefix, POWERQUERY_KEY);
                        String modedDeviceTitle =
                            SafeString.replace(sourceDeviceTitle, SELECT_IOT_DEVICE_ABILITIES, getMapData(abilityId));
                        bubbleTitle = modedDeviceTitle;
                    }
                    moduleTitle = action.getModuleTitle();
                    // The module title moves off the sub-action and is applied to the bubble in
                    // handlerMultiBubble instead.
                    action.setModuleTitle("");
                    actions.add(action);
                    break;
                }
                actionBubble.setActions(actions);

                // In the enabled case abilityId is empty, which yields "actions[capabilityId|].".
                String actionCapabilityId = ABILITYID + abilityId + RIGHT_SQUAREPOINT;

                // MultiBubble拆分的capabilityId加到等号左侧，并用等号右侧的值拼接
                StringBuilder titleBuilder = new StringBuilder();
                // Continuing the example with matched title "Hello" and value "v", the result is
                // "${actions[capabilityId|playText].input.a:ui.huawei.selectTextInput:=Hello}v". A
                // bubble title without a colon, including "" when nothing matched, is kept as is.
                if (!bubbleTitle.contains(COLON)) {
                    titleBuilder.append(bubbleTitle);
                } else {
                    titleBuilder.append(
                        SafeString.replace(bubbleTitle, RIGHT_BRACKET, RIGHT_BRACKET + actionCapabilityId));
                    titleBuilder.append(EQUAL);
                    titleBuilder.append(titles.get(index));
                    titleBuilder.append(LEFT_BRACKET);
                    titleBuilder.append(title);
                }

                actionBubble.setTitle(titleBuilder.toString());
                actionList.add(actionBubble);
                // Must run after setTitle, because it reads the title just set and replaces it
                // with the prefixed or module-based version.
                handlerMultiBubble(moduleTitle, actionBubble, actionCapabilityId, multiBubbleTitle);
            }
        }
    }

    /**
     * Return judge the ui type is enable.
     *
     * @param title action title
     * @return boolean result.
     */
    private boolean isUiActionEnable(String title) {
        String enableStr = titleSplit(title, COLON, 0);
        // "ab:rest" gives true, while "${a:rest" gives false because "${a" has three characters. A
        // title without a colon is measured whole.
        return enableStr.length() <= 2;
    }

    /**
     * With no module title, the bubble title becomes the device prefix plus the current title.
     * Otherwise the module title is rebuilt around the current title in getSplitTitle and then
     * prefixed, and the module title is cleared on the bubble.
     */
    private void handlerMultiBubble(String moduleTitle, ScenarioAction actionBubble, String actionCapabilityId,
        String multiBubbleTitle) {
        String bubbleTitle;
        if (TextUtils.isEmpty(moduleTitle)) {
            bubbleTitle = StringBuilderUtil.newBuilder(multiBubbleTitle).append(actionBubble.getTitle()).toString();
        } else {
            String[] moduleTitleArray = titleSplitArray(moduleTitle, EQUAL_RIGHT_BRACKET);
            bubbleTitle = getSplitTitle(moduleTitleArray, actionBubble.getTitle(), actionCapabilityId);
            actionBubble.setModuleTitle("");
            bubbleTitle = multiBubbleTitle + bubbleTitle;
        }
        actionBubble.setTitle(bubbleTitle);
    }

    /**
     * Works on the module title split at each "${". A piece containing selectIoTDeviceAbilities is
     * replaced whole by the bubble title; every other piece gets "${" plus the capability prefix
     * put back in front. For "${input.b:x}${c:ui.huawei.selectIoTDeviceAbilities:}" the leading
     * empty piece is skipped and the result is "${actions[capabilityId|id].input.b:x}" followed by
     * the bubble title.
     */
    private String getSplitTitle(String[] moduleTitleArray, String title, String actionCapabilityId) {
        // titleSplitArray never returns null, so this branch is reached only if the method is
        // called with some other array.
        if (moduleTitleArray == null) {
            return title;
        }
        StringBuilder titleBuilder = new StringBuilder();
        int time = 0;
        while (time < moduleTitleArray.length) {
            if (TextUtils.isEmpty(moduleTitleArray[time])) {
                time++;
                continue;
            }
            if (moduleTitleArray[time].contains(SELECT_IOT_DEVICE_ABILITIES)) {
                titleBuilder.append(title);
            } else {
                titleBuilder.append(RIGHT_BRACKET);
                titleBuilder.append(actionCapabilityId);
                titleBuilder.append(moduleTitleArray[time]);
            }
            time++;
        }
        return titleBuilder.toString();
    }

    /**
     * Needs a title made of three runs of non-space characters: a prefix, then the fixed marker
     * between hyphens, then the comma-separated group names, then a space, then a suffix. With no
     * match nothing is added to either list. The callers have already checked that groupId is an
     * array.
     */
    private void matchAndSplitAction(String title, JsonObject actionJson, List<String> resultTitles,
        ScenarioAction action, List<ScenarioAction> updateActions) {
        JsonArray jsonArray = GsonUtils.optJsonObject(actionJson, "commandParams").getAsJsonArray("groupId");
        Matcher matcher = Pattern.compile("(\\S+)-灯组列表-(\\S+) (\\S+)").matcher(title);
        if (matcher.find()) {
            processTitles(matcher.group(VALUE_2), matcher, resultTitles);
            splitActionsByGroups(actionJson, jsonArray, action, resultTitles, updateActions);
        }
    }

    private static void processTitles(String groupString, Matcher matcher, List<String> titles) {
        // "A-<marker>-g1,g2 on" yields "A-<marker>-g1 on" and "A-<marker>-g2 on". replaceAll
        // resets the matcher and rewrites every match in the title, and quoteReplacement stops a
        // "$" or "\" in a group name from being read as a group reference.
        if (groupString.contains(COMMA)) {
            String[] groupStringArray = groupString.split(COMMA);
            for (String string : groupStringArray) {
                titles.add(matcher.replaceAll("$1-灯组列表-" + Matcher.quoteReplacement(string) + " $3"));
            }
        } else {
            titles.add(matcher.replaceAll("$1-灯组列表-" + Matcher.quoteReplacement(groupString) + " $3"));
        }
    }

    /**
     * Makes one clone of the action per group id, pairing the id at index i with resultTitles at
     * index i. If there are fewer titles than ids, an IndexOutOfBoundsException is thrown, and
     * both callers catch it.
     */
    private static void splitActionsByGroups(JsonObject jsonObject, JsonArray jsonElements, ScenarioAction action,
        List<String> resultTitles, List<ScenarioAction> updateActions) {
        for (int index = 0; index < jsonElements.size(); index++) {
            int groupId = jsonElements.get(index).getAsInt();
            JsonObject json = new JsonObject();
            // deepCopy keeps the clones from sharing the original commandParams object. Then
            // groupId is replaced by a single number.
            json.add("commandParams", jsonObject.get("commandParams").deepCopy());
            json.get("commandParams").getAsJsonObject().add("groupId", new JsonPrimitive(groupId));
            ScenarioAction newCopyAction = action.myClone();
            newCopyAction
                .setTitle(String.format("${input.commandParams:ui.huawei.selectSubsystemAbilityMulti:=%s}",
                    resultTitles.get(index)));
            // Every input entry that has commandParams is removed and replaced by an object
            // holding only commandParams, so other keys of that entry are not carried over.
            newCopyAction.getInput().removeIf(json1 -> json1.get("commandParams") != null);
            newCopyAction.getInput().add(json);
            updateActions.add(newCopyAction);
        }
    }

    /**
     * Folds bubbles back into the first one. Each later bubble's title is appended with the device
     * prefix replaced by a space, and its chosen sub-action is added to the first bubble's
     * actions. For titles "P${a}" and "P${b}" with prefix "P" the result is "P${a} ${b}". An empty
     * list gives an empty JsonObject.
     */
    private JsonObject mergeSingleAction(List<ScenarioAction> actionList, String title, boolean isOnoff) {
        if (CollectionUtils.isEmpty(actionList)) {
            FastLogger.error("mergeSingleAction actionList error");
            return new JsonObject();
        }
        ScenarioAction mainAction = actionList.get(0);
        StringBuilder builder = new StringBuilder(mainAction.getTitle());
        for (int count = 1; count < actionList.size(); count++) {
            ScenarioAction actionNew = actionList.get(count);
            // When title is "", a single leading space is added instead, because String.replace
            // would insert a space between every character.
            String actionNewTrigger = TextUtils.isEmpty(title)
                ? " " + actionNew.getTitle() : actionNew.getTitle().replace(title, " ");
            builder.append(actionNewTrigger);
            addSubAction(mainAction, actionNew, isOnoff);
        }
        mainAction.setTitle(builder.toString());
        // Serializing and parsing again turns the bean into a JsonObject. If parsing fails, an
        // empty object is returned in place of a partial one.
        String actionStr = GsonUtils.toJson(mainAction);
        JsonObject innerJson;
        try {
            innerJson = GsonUtils.fromJson(actionStr, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("mergeSingleAction json error");
            innerJson = new JsonObject();
        }
        return innerJson;
    }

    private void addSubAction(ScenarioAction mainAction, ScenarioAction newAction, boolean isOnoff) {
        List<ScenarioAction> action = newAction.getActions();
        if (CollectionUtils.isEmpty(action)) {
            FastLogger.error("addSubActions is empty");
            return;
        }
        // Bubbles from the on/off path hold the on/off sub-action at index 0, so the matched one
        // is at index 1. A bubble holding only the on/off action is logged and adds nothing.
        if (!isOnoff) {
            mainAction.getActions().add(action.get(0));
        } else if (action.size() > 1) {
            mainAction.getActions().add(action.get(1));
        } else {
            FastLogger.error("onOff subAction size error");
        }
    }

    private String titleArrayIndexValue(String[] titleArray, int time) {
        // An index out of range yields "" rather than throwing.
        return SafeArray.get(titleArray, time).orElse("");
    }

    private String titleSplit(String sourceTitle, String split, int time) {
        return StringUtils.safeSplitStr(sourceTitle, split, time);
    }

    private String[] titleSplitArray(String sourceTitle, String split) {
        // Null or empty input gives an empty array. String.split keeps a leading empty piece but
        // drops trailing ones.
        if (TextUtils.isEmpty(sourceTitle)) {
            return new String[0];
        }
        return sourceTitle.split(split);
    }

    /**
     * Applies only when the title has more than two "="-separated pieces, otherwise it returns "".
     * The result is the part before the first "}", then "}", then the text before the first "${"
     * of the next part. For "${dev:x:=Lamp}Turn on ${a:y:=1}${b:z:=2}" it gives
     * "${dev:x:=Lamp}Turn on ". The last piece is omitted for titles containing callHiVoice.
     */
    private String assembleDeviceBubbleTitle(ScenarioAction actionDevice) {
        String deviceBubbleTitle = "";
        int actionTitleLength = titleSplitArray(actionDevice.getTitle(), EQUAL).length;
        if (actionTitleLength > 2) {
            StringBuilder deviceBubbleTitleBuilder = new StringBuilder();
            String deviceName = titleSplit(actionDevice.getTitle(), EQUAL_LEFT_BRACKET, 0);
            String[] splitName =
                titleSplitArray(titleSplit(actionDevice.getTitle(), EQUAL_LEFT_BRACKET, 1), EQUAL_RIGHT_BRACKET);
            deviceBubbleTitleBuilder.append(deviceName);
            deviceBubbleTitleBuilder.append(LEFT_BRACKET);
            if (splitName.length >= 2 && !actionDevice.getTitle().contains(CALL_HI_VOICE)) {
                deviceBubbleTitleBuilder.append(
                    titleSplit(titleSplit(actionDevice.getTitle(), EQUAL_LEFT_BRACKET, 1), EQUAL_RIGHT_BRACKET, 0));
            }
            deviceBubbleTitle = deviceBubbleTitleBuilder.toString();
        }
        return deviceBubbleTitle;
    }

    /**
     * Same idea as addTitleWithOnOff but without an on/off sub-action, and titles containing "="
     * are processed too. Each bubble starts from the outer title's part before its first colon
     * plus POWERQUERY_KEY, and titleValue is placed before the closing "}" rather than after it.
     */
    private void haveNoPublicCapability(List<String> titles, String title, JsonObject actionTemp,
        String multiBubbleTitle, String titleValue, List<ScenarioAction> actionList) throws GsonUtilException {
        // Stop directly when there are no titles to match
        if (CollectionUtils.isEmpty(titles)) {
            FastLogger.error("haveNoPublicCapability titles is empty");
            return;
        }

        for (int index = 0; index < titles.size(); index++) {
            String prefix = titleSplit(title, COLON, VALUE_0);
            String bubbleTitle = StringConcatHelper.joinStrings(new StringBuilder(), prefix, POWERQUERY_KEY);
            ScenarioAction actionBubble = GsonUtils.fromJson(actionTemp, ScenarioAction.class);

            if (actionBubble.getActions() == null) {
                actionBubble.setActions(new ArrayList<ScenarioAction>());
            }

            boolean isEnable = false;
            String moduleTitle = "";
            ArrayList<ScenarioAction> actions = new ArrayList<ScenarioAction>();
            String actionTitle = "";
            String actionCapabilityId = "";
            StringBuilder builder = new StringBuilder();
            for (int time = 0; time < actionBubble.getActions().size(); time++) {
                String actionBubbleTitle = actionBubble.getActions().get(time).getTitle();
                // 只处理标题包含当前title的子action
                if (!actionBubbleTitle.contains(titles.get(index))) {
                    continue;
                }
                // The module title is read and cleared only on the first matching sub-action,
                // which is the one kept.
                moduleTitle = actionBubble.getActions().get(time).getModuleTitle();
                actionBubble.getActions().get(time).setModuleTitle("");
                String actionCapability = actionBubble.getActions().get(time).getCapabilityId();
                actionCapabilityId = ABILITYID + actionCapability + RIGHT_SQUAREPOINT;
                isEnable = isUiActionEnable(actionBubble.getActions().get(time).getTitle());
                if (isEnable) {
                    bubbleTitle = titles.get(index);
                } else {
                    // Collects the capability prefix plus the sub-action's placeholder name
                    // without "${", followed by a comma that is trimmed below.
                    builder.append(actionCapabilityId);
                    builder.append(SafeString.replace(titleSplit(actionBubbleTitle, COLON, 0),
                        RIGHT_BRACKET, ""));
                    builder.append(COMMA);
                    bubbleTitle = SafeString.replace(bubbleTitle, SELECT_IOT_DEVICE_ABILITIES,
                        getMapData(actionCapability));
                }
                actions.add(actionBubble.getActions().get(time));
                // For a callHiVoice sub-action, its own title, with the capability prefix inserted
                // after "${", becomes the bubble title verbatim. Emptying builder makes
                // actionTitle empty so the title is not rewritten below.
                if (actions.get(actions.size() - 1).getTitle().contains(CALL_HI_VOICE)) {
                    bubbleTitle = SafeString.replace(actions.get(actions.size() - 1).getTitle(), RIGHT_BRACKET,
                        RIGHT_BRACKET + actionCapabilityId);
                    builder.setLength(0);
                }
                break;
            }
            actionTitle = SafeString.substring(builder.toString(), 0, builder.toString().length() - 1);
            actionBubble.setActions(actions);
            // MultiBubble拆分的capabilityId加到等号左侧，并用等号右侧的值拼接
            StringBuilder titleBuilder = new StringBuilder();
            if (TextUtils.isEmpty(actionTitle)) {
                titleBuilder.append(bubbleTitle);
            } else {
                // Example: outer title "${input.x:ui.a:=v}" and sub-action "${input.y:ui.b:=w}"
                // with capability "c1" give
                // "${actions[capabilityId|c1].input.y:ui.huawei.selectIoTDeviceAbilities:="
                // followed by the matched title, titleValue and "}".
                titleBuilder.append(SafeString.replace(bubbleTitle, titleSplit(bubbleTitle, COLON, VALUE_0),
                    RIGHT_BRACKET + actionTitle));
                titleBuilder.append(EQUAL);
                titleBuilder.append(titles.get(index));
                titleBuilder.append(titleValue);
                titleBuilder.append(LEFT_BRACKET);
            }
            actionBubble.setTitle(titleBuilder.toString());
            actionList.add(actionBubble);
            handlerMultiBubble(moduleTitle, actionBubble, actionCapabilityId, multiBubbleTitle);
        }
    }

    /**
     * Sets fresh random ids on the action, on each of its direct sub-actions and on each of its
     * conditions. Deeper nested sub-actions are left unchanged, and null lists are skipped.
     */
    public void actionIdToUUID(ScenarioAction action) {
        action.setActionId(UUID.randomUUID().toString());
        if (action.getActions() != null) {
            for (ScenarioAction subAction : action.getActions()) {
                subAction.setActionId(UUID.randomUUID().toString());
            }
        }
        if (action.getConditions() != null) {
            for (ScenarioTriggerCondition triggerCondition : action.getConditions()) {
                triggerCondition.setConditionId(UUID.randomUUID().toString());
            }
        }
    }

    /**
     * Fallback when no bubble was produced. The title is split at each "}": segments that already
     * contain "actions[" are kept, and in the others the second colon piece is replaced by the
     * fixed UI key while the first piece gets the first sub-action's capability prefix. Each
     * segment is closed again with "}". Any segment without "actions[" needs at least one
     * sub-action.
     */
    private ScenarioAction onoffScenarioAction(JsonObject actionTemp) throws GsonUtilException {
        ScenarioAction action = GsonUtils.fromJson(actionTemp, ScenarioAction.class);
        String[] titleArray = titleSplitArray(action.getTitle(), EQUAL_LEFT_BRACKET);
        StringBuilder builder = new StringBuilder();
        for (String titleStr : titleArray) {
            if (titleStr.contains(DEVICE_CAPABILITYID)) {
                builder.append(titleStr);
            } else {
                String[] strArray = titleSplitArray(titleStr, COLON);
                // "${input.a:ui.x:val" becomes
                // "${actions[capabilityId|c].input.a:ui.huawei.selectIoTDeviceAbilities:val".
                builder.append(SafeString.replace(titleArrayIndexValue(strArray, 0), RIGHT_BRACKET,
                    RIGHT_BRACKET + ABILITYID + action.getActions().get(0).getCapabilityId() + RIGHT_SQUAREPOINT));
                builder.append(POWERQUERY_KEY);
                builder.append(titleArrayIndexValue(strArray, VALUE_2));
                if (titleSplitArray(titleStr, EQUAL_LEFT_BRACKET).length > VALUE_2) {
                    titleStr = titleSplit(titleStr, EQUAL_LEFT_BRACKET, VALUE_2);
                    builder.append(titleStr);
                }
            }
            builder.append(LEFT_BRACKET);
        }
        action.setTitle(builder.toString());
        return action;
    }

    /**
     * actionTitleWithOnoff. by title name
     *
     * @param titles original title
     * @param title transition name
     * @param actionTemp netWorkAction
     * @param onOffFlag flag
     * @return result json
     */
    public JsonObject actionTitleWithOnOff(List<String> titles, String title, JsonObject actionTemp,
        boolean onOffFlag) {
        JsonObject resultJson = new JsonObject();
        try {
            ScenarioAction actionOnoff = GsonUtils.fromJson(actionTemp, ScenarioAction.class);
            // Builds the same device prefix as assembleDeviceBubbleTitle, but it does not check
            // for callHiVoice.
            int actionTitleLength = titleSplitArray(actionOnoff.getTitle(), EQUAL).length;
            String multiBubbleTitle = "";
            if (actionTitleLength > 2) {
                StringBuilder deviceBubbleTitleBuilder = new StringBuilder();
                String deviceName = titleSplit(actionOnoff.getTitle(), EQUAL_LEFT_BRACKET, 0);
                String[] splitName =
                    titleSplitArray(titleSplit(actionOnoff.getTitle(), EQUAL_LEFT_BRACKET, 1), EQUAL_RIGHT_BRACKET);
                deviceBubbleTitleBuilder.append(deviceName);
                deviceBubbleTitleBuilder.append(LEFT_BRACKET);
                if (splitName.length >= 2) {
                    deviceBubbleTitleBuilder.append(
                        titleSplit(titleSplit(actionOnoff.getTitle(), EQUAL_LEFT_BRACKET, 1), EQUAL_RIGHT_BRACKET, 0));
                }
                multiBubbleTitle = deviceBubbleTitleBuilder.toString();
            }

            if (actionOnoff.getActions() == null) {
                actionOnoff.setActions(new ArrayList<>());
            }

            ScenarioAction onOffAction = null;
            // Takes the first sub-action whose capability id counts as on/off, and leaves it null
            // if none does.
            for (int index = 0; index < actionOnoff.getActions().size(); index++) {
                String capabilityId = actionOnoff.getActions().get(index).getCapabilityId();
                if (isPublicPower(capabilityId)) {
                    onOffAction = actionOnoff.getActions().get(index);
                    break;
                }
            }

            // titleValue is the second "}"-separated piece of title, used only when there are at
            // least three pieces. For "${a}, ${b}." the pieces are "${a", ", ${b" and ".", so
            // titleValue is ", ${b".
            String[] titleValuesArray = titleSplitArray(title, LEFT_BRACKET);
            String titleValue = "";
            if (titleValuesArray != null
                && titleValuesArray.length > 2
                && !TextUtils.isEmpty(titleArrayIndexValue(titleValuesArray, 1))) {
                titleValue = titleArrayIndexValue(titleValuesArray, 1);
            }

            ArrayList<ScenarioAction> actionList = new ArrayList<ScenarioAction>();
            addTitleWithOnOff(titles, actionTemp, onOffAction, multiBubbleTitle, titleValue, actionList);
            if (actionList.size() == 0) {
                actionList.add(onoffScenarioAction(actionTemp));
            }
            // With onOffFlag the bubbles are returned as a JSON string under "result". Otherwise
            // they are merged, and the device prefix is used to strip the repeated prefix from
            // each merged title. A Gson failure returns the empty object.
            if (onOffFlag) {
                resultJson.addProperty(RESULT_KEY, GsonUtils.toJson(actionList));
            } else {
                resultJson = mergeSingleAction(actionList, multiBubbleTitle, true);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("json error");
        }
        return resultJson;
    }

    /**
     * actionTitleWithoutOnOff. by title name
     *
     * @param titles original title
     * @param title transition name
     * @param actionTemp netWorkAction
     * @param onOffFlag flag
     * @return result json
     */
    public JsonObject actionTitleWithoutOnOff(List<String> titles, String title, JsonObject actionTemp,
        boolean onOffFlag) {
        JsonObject resultJson = new JsonObject();
        try {
            // Uses the device prefix that skips the trailing text for callHiVoice titles. The rest
            // of the flow matches actionTitleWithOnOff, except that no on/off sub-action is looked
            // for and mergeSingleAction takes each bubble's first sub-action.
            String multiBubbleTitle =
                assembleDeviceBubbleTitle(GsonUtils.fromJson(actionTemp, ScenarioAction.class));
            String[] titleValuesArray = titleSplitArray(title, EQUAL_LEFT_BRACKET);
            String titleValue = "";
            if (titleValuesArray.length > 2 && !TextUtils.isEmpty(titleArrayIndexValue(titleValuesArray, 1))) {
                titleValue = titleArrayIndexValue(titleValuesArray, 1);
            }

            ArrayList<ScenarioAction> actionList = new ArrayList<ScenarioAction>();
            haveNoPublicCapability(titles, title, actionTemp, multiBubbleTitle, titleValue, actionList);
            if (actionList.size() == 0) {
                actionList.add(onoffScenarioAction(actionTemp));
            }
            if (onOffFlag) {
                resultJson.addProperty(RESULT_KEY, GsonUtils.toJson(actionList));
            } else {
                resultJson = mergeSingleAction(actionList, multiBubbleTitle, false);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("json error");
        }
        return resultJson;
    }

    /**
     * True only when commandParams is an object whose groupId is a JSON array, which is the input
     * shape the group split needs.
     */
    private static boolean isGroupIdJsonArray(JsonObject inputJson) {
        JsonElement groupIdNode;
        return GsonUtils.optJsonObject(inputJson, "commandParams") != null
            && GsonUtils.optJsonObject(inputJson, "commandParams").get("groupId") != null
            && (groupIdNode = GsonUtils.optJsonObject(inputJson, "commandParams").get("groupId")) != null
            && groupIdNode instanceof JsonArray;
    }

    /**
     * splitActionByGatewayId
     *
     * @param action scenario action
     * @return action
     */
    public List<ScenarioAction> splitActionByGatewayId(ScenarioAction action) {
        List<ScenarioAction> splitActionList = new ArrayList<>();
        String destDeviceId = getActionDestDeviceId(action);
        Map<String, List<DeviceInfo>> gateway2DeviceMap = buildGateway2DevicesMap(destDeviceId);
        if (gateway2DeviceMap.size() <= 1) {
            FastLogger.info("split action splitActionByGatewayId don't need to split");
            splitActionList.add(action);
            return splitActionList;
        }
        for (Map.Entry<String, List<DeviceInfo>> gatewayEntry : gateway2DeviceMap.entrySet()) {
            List<DeviceInfo> deviceInfoList = gatewayEntry.getValue();
            String splitDestDeviceId = buildSplitDestDeviceId(deviceInfoList);
            if (TextUtils.isEmpty(splitDestDeviceId)) {
                FastLogger.error("split action splitActionByGatewayId buildSplitDestDeviceId is empty!");
                continue;
            }
            try {
                String splitActionStr = GsonUtils.toJson(action);
                // A text replacement on the whole JSON, so every occurrence of the full id string
                // is swapped for this group's ids, not only the one under targetEntity.
                splitActionStr = SafeString.replace(splitActionStr, destDeviceId, splitDestDeviceId);
                ScenarioAction splitAction = GsonUtils.fromJson(splitActionStr, ScenarioAction.class);
                String splitActionTitle = splitAction.getTitle();
                splitActionTitle = replaceSplitActionTitle(splitActionTitle, deviceInfoList);
                splitAction.setTitle(splitActionTitle);
                splitActionList.add(splitAction);
            } catch (GsonUtilException e) {
                FastLogger.error("split action splitActionByGatewayId get splitAction json error!");
            }
        }
        return splitActionList;
    }

    /**
     * Unknown devices are skipped. A device whose gateway id equals its own id goes under
     * "noSplit". For "d1,d2,d3" with d1 and d2 on gateway g and d3 being its own gateway, the
     * result is {g:[d1,d2], noSplit:[d3]}, which means two split actions.
     */
    private Map<String, List<DeviceInfo>> buildGateway2DevicesMap(String destDeviceId) {
        Map<String, List<DeviceInfo>> gateway2DevicesMap = new HashMap<>();
        if (TextUtils.isEmpty(destDeviceId)) {
            FastLogger.error("split action buildGateway2DevicesMap destDeviceId is empty!");
            return gateway2DevicesMap;
        }
        String[] deviceIdList = destDeviceId.split(COMMA);
        for (String deviceId : deviceIdList) {
            DeviceInfo deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(deviceId);
            if (deviceInfo == null) {
                FastLogger.error("split action buildGateway2DevicesMap getDeviceInfoInSmartHome is null!");
                continue;
            }
            String gatewayId = deviceInfo.getGatewayId();
            gatewayId = deviceId.equals(gatewayId) ? "noSplit" : gatewayId;
            List<DeviceInfo> deviceInfoList =
                gateway2DevicesMap.containsKey(gatewayId) ? gateway2DevicesMap.get(gatewayId) : new ArrayList<>();
            if (deviceInfoList != null) {
                deviceInfoList.add(deviceInfo);
                gateway2DevicesMap.put(gatewayId, deviceInfoList);
            }
        }
        return gateway2DevicesMap;
    }

    private String buildSplitDestDeviceId(List<DeviceInfo> deviceInfoList) {
        if (deviceInfoList == null || deviceInfoList.size() == 0) {
            FastLogger.error("split action buildDestDeviceId deviceInfoList is null!");
            return "";
        }
        // A single device keeps its id as is. Several are joined with commas, skipping empty ids.
        if (deviceInfoList.size() == 1) {
            return deviceInfoList.get(0).getDeviceId();
        }
        StringBuilder destDeviceIdBuilder = new StringBuilder();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            String deviceId = deviceInfo.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                destDeviceIdBuilder.append(deviceId).append(COMMA);
            }
        }
        return SafeString.substring(destDeviceIdBuilder.toString(), 0, destDeviceIdBuilder.toString().length() - 1);
    }

    /**
     * Keeps the title up to the first "=" after "input.targetEntity.destDeviceId" and from the
     * next "}" on, and puts this group's device names in between.
     * "${input.targetEntity.destDeviceId:ui:=Lamp A,Lamp B}" becomes
     * "${input.targetEntity.destDeviceId:ui:=Lamp A}" for the group holding only Lamp A.
     */
    private String replaceSplitActionTitle(String actionTitle, List<DeviceInfo> deviceInfoList) {
        if (TextUtils.isEmpty(actionTitle)) {
            FastLogger.error("split action replaceSplitActionTitle actionTitle is empty!");
            return "";
        }
        String inputKey = "input.targetEntity.destDeviceId";
        int inputStartIndex = actionTitle.indexOf(inputKey);
        int equalIndex = actionTitle.indexOf(EQUAL, inputStartIndex);
        int endIndex = actionTitle.indexOf(LEFT_BRACKET, inputStartIndex);
        String subTitleHead = SafeString.substring(actionTitle, 0, equalIndex + 1);
        String subTitleEnd = SafeString.substring(actionTitle, endIndex, actionTitle.length());
        StringBuilder destDeviceIdBuilder = new StringBuilder();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            String deviceName = deviceInfo.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                destDeviceIdBuilder.append(deviceName).append(COMMA);
            }
        }
        destDeviceIdBuilder = new StringBuilder(
                SafeString.substring(destDeviceIdBuilder.toString(), 0, destDeviceIdBuilder.toString().length() - 1));
        return StringBuilderUtil.newBuilder(subTitleHead).append(destDeviceIdBuilder).append(subTitleEnd).toString();
    }

    private String getActionDestDeviceId(ScenarioAction action) {
        StringBuilder builder = new StringBuilder();
        // Each step returns empty when its value is missing, so any gap leaves builder empty and
        // the method returns "".
        OptionalX.ofNullable(action)
            .map(ScenarioAction::getActions)
            .map(list -> SafeList.get(list, VALUE_0).orElse(null))
            .map(ScenarioAction::getInput)
            .map(list -> SafeList.get(list, VALUE_0).orElse(null))
            .map(json -> json.getAsJsonObject("targetEntity"))
            .map(json -> json.get("destDeviceId"))
            .ifPresent(builder::append);
        if (TextUtils.isEmpty(builder.toString())) {
            FastLogger.error("split action getActionDestDeviceId is empty!");
            return "";
        }
        // The appended JsonElement is in its JSON form, and for a string that includes the quotes.
        // Dropping the first and last characters turns "\"d1,d2\"" into d1,d2.
        return SafeString.substring(builder.toString(), 1, builder.toString().length() - 1);
    }

    /**
     * For sub-system extraction
     * Get the original type and select the value to pass
     *
     * @param uiType original type
     */
    public void setUiType(UIListMetaInfo.UIType uiType) {
        // Stays in effect for every later getMapData call on this instance until it is set again,
        // and null restores the per-capability lookup.
        this.uiType = uiType;
    }

    /**
     * Use different propagation values for different subsystem action uitypes
     *
     * @param capability: Capability of subsystem action
     * @return Select the value
     */
    public String getMapData(String capability) {
        // The UI type wins over the capability. Without one, "playText" is upper-cased to PLAYTEXT
        // and maps to selectTextInput, and any id without an entry returns
        // selectIoTDeviceAbilities, leaving the placeholder unchanged.
        if (uiType != null && uiType == UIListMetaInfo.UIType.INPUT_TEXT_BOX) {
            return SELECT_TEXT_INPUT;
        }
        if (uiType != null && uiType == UIListMetaInfo.UIType.DEEPLINK) {
            return SELECT_IOT_DEEP_LINK;
        }
        String key = capability.toUpperCase(Locale.ROOT);
        if (TextUtils.isEmpty(extraAbility.get(key))) {
            return SELECT_IOT_DEVICE_ABILITIES;
        }
        return extraAbility.get(key);
    }

    /**
     * 灯组action拆multi气泡
     *
     * @param action subsystem action
     * @param title title need to split
     * @return action
     */
    public List<ScenarioAction> splitSubSystemAction(ScenarioAction action, String title) {
        // Changes the passed action's sub-action list in place, then builds bubbles from it. Any
        // exception is logged, and the bubbles collected so far, possibly none, are returned.
        List<ScenarioAction> updateActions = new ArrayList<>();
        try {
            List<ScenarioAction> actions = action.getActions();
            String multiBubbleTitle = action.getTitle();
            List<String> resultTitles = new ArrayList<>();
            List<ScenarioAction> removeActions = new ArrayList<>();
            List<ScenarioAction> updateActionsTemp = new ArrayList<>();
            // Each sub-action with an array groupId input is split into per-group clones whose
            // titles embed the per-group titles. That lets haveNoPublicCapability match each entry
            // of resultTitles to its clone.
            for (ScenarioAction actionTemp : actions) {
                List<JsonObject> inputList = actionTemp.getInput();
                for (JsonObject actionJson : inputList) {
                    if (!isGroupIdJsonArray(actionJson)) {
                        continue;
                    }
                    matchAndSplitAction(title, actionJson, resultTitles, actionTemp, updateActionsTemp);
                    removeActions.add(actionTemp);
                }
            }
            // Removal and addition happen after the loop, because changing actions while iterating
            // it would throw ConcurrentModificationException. The clones end up at the end of the
            // list.
            actions.removeAll(removeActions);
            actions.addAll(updateActionsTemp);
            String modeDeviceTitle = assembleDeviceBubbleTitle(action);
            // The action is passed as a JsonObject so haveNoPublicCapability can deserialize a
            // separate copy for every title. It receives no titleValue.
            haveNoPublicCapability(resultTitles, multiBubbleTitle,
                GsonUtils.fromJson(GsonUtils.toJson(action), JsonObject.class),
                modeDeviceTitle, "", updateActions);
        } catch (Exception e) {
            FastLogger.error(" when modify splitActionByGroupId failed");
        }
        return updateActions;
    }

    /**
     * 灯组拆分Multi
     *
     * @param originalJson the original json object
     * @param resultTitles result titles.
     * @return the json object
     */
    public JsonObject splitSubSystemAction(JsonObject originalJson, List<String> resultTitles) {
        // resultTitles is read by sub-action index, so entry i is the title of sub-action i, and
        // the list needs an entry at each index of a split sub-action. On success each split title
        // is removed, together with any equal duplicates, and its per-group titles are appended at
        // the end of the caller's list.
        try {
            ScenarioAction action = GsonUtils.fromJson(originalJson, ScenarioAction.class);
            List<ScenarioAction> actions = action.getActions();
            List<String> newTitles = new ArrayList<>();
            List<String> removeTitles = new ArrayList<>();
            List<ScenarioAction> removeActions = new ArrayList<>();
            List<ScenarioAction> updateActions = new ArrayList<>();

            for (int index = 0; index < actions.size(); index++) {
                ScenarioAction actionTemp = actions.get(index);
                List<JsonObject> inputList = actionTemp.getInput();
                for (JsonObject actionJson : inputList) {
                    if (!isGroupIdJsonArray(actionJson)) {
                        continue;
                    }
                    List<String> splitTitles = new ArrayList<>();
                    matchAndSplitAction(resultTitles.get(index), actionJson, splitTitles, actionTemp, updateActions);
                    removeActions.add(actionTemp);
                    newTitles.addAll(splitTitles);
                    removeTitles.add(resultTitles.get(index));
                }
            }
            resultTitles.removeAll(removeTitles);
            resultTitles.addAll(newTitles);
            action.getActions().removeAll(removeActions);
            action.getActions().addAll(updateActions);
            return GsonUtils.fromJson(GsonUtils.toJson(action), JsonObject.class);
        } catch (Exception e) {
            FastLogger.error("when create splitActionByGroupId fail");
            return originalJson;
        }
    }
}
