/*
 * Turns the values chosen in a device action dialog into action titles and the final action JSON.
 * fillBackValue runs once per chosen value, writing each action's title and collecting
 * subActionTitles and lastSubTitle. buildActionsPath reads instance.actions into actions and lists
 * the back-fill paths. buildTitle then drops disabled actions, writes the device id into each
 * action, composes instance.title from actionTitlePrefix and the sub titles, and passes instance
 * to split helpers that may replace it. buildTitle needs actions, onOffCapabilityId and
 * actionTitlePrefix to be non-null.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIActionEnableCheckbox;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.create.bean.DeviceSelectListBean;
import com.huawei.hiscenario.create.helper.ActionSplitHelper;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.List;

public class ActionTitleEditor extends ActionEditBase {
    /**
     * The "actions" array of instance, set by buildActionsPath; buildTitle removes disabled
     * entries from it in place.
     */
    public JsonArray actions;

    /**
     * One entry per fillBackValue call, in call order; updateSubTitle joins them, and the split
     * helpers receive the whole list.
     */
    public final ArrayList<String> subActionTitles = new ArrayList<>();

    /**
     * Title produced by the latest fillBackValue call; updateSubTitle rewrites the value inside
     * its bubble.
     */
    public String lastSubTitle = "";

    public ActionSplitHelper getSplitHelper() {
        return ActionSplitHelper.getInstance();
    }

    public String getDestDevicePath() {
        return "input.targetEntity.destDeviceId";
    }

    /**
     * Uses the "#context.deviceName#" form if present, otherwise "#{context.deviceName}", and
     * replaces every occurrence of that one form with a device-picker bubble shown as devName.
     * Example: devType "t", prodId "p" and devName "Lamp" turn "Open #{context.deviceName}" into
     * "Open ${actions[*].input.targetEntity.destDeviceId:...:devTypes(t)&prodIds(p)=Lamp}".
     */
    public String replacePlaceholder(String src) {
        String placeholder = "#{context.deviceName}";
        if (src.contains("#context.deviceName#")) {
            placeholder = "#context.deviceName#";
        }
        String actual = "${actions[*].input.targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:devTypes("
                + devType + ")&prodIds(" + prodId + ")=" + devName + "}";
        return src.replace(placeholder, actual);
    }

    public final void applyDestDeviceIds() {
        // Writes devId at input.targetEntity.destDeviceId of every action, so each element must be
        // a JSON object.
        JsonPath jsonPath = JsonPath.from(getDestDevicePath());
        IterableX.forEach(actions, element -> setDeviceValue(jsonPath, element));
    }

    /**
     * Empty hook that buildTitle calls after device ids are written and before titles are
     * composed.
     */
    public void prepareSubActions() {
    }

    public final void disableAllActions() {
        // Non-object elements are skipped; buildTitle later removes every action not marked
        // enabled.
        StreamX.stream(actions).filter(e -> e instanceof JsonObject).map(JsonElement::getAsJsonObject)
                        .forEach(object -> GsonUtils.put(object, "enabled", false));
    }

    public final void buildTitle() {
        String ret;
        // Iterates from the end so that removing index i does not shift entries still to be
        // visited; a JSON read failure becomes an IllegalStateException.
        for (int i = actions.size(); --i >= 0;) {
            try {
                if (!GsonUtils.optBoolean(GsonUtils.getJsonObject(actions, i), "enabled")) {
                    actions.remove(i);
                }
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
        }
        applyDestDeviceIds();
        prepareSubActions();

        // With no on/off capability but a prefix, the title is the filled prefix, a space, and
        // lastSubTitle once updateSubTitle(0) has put all sub titles into its bubble.
        if (onOffCapabilityId.isEmpty() && !actionTitlePrefix.isEmpty()) {
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(replacePlaceholder(actionTitlePrefix));
            if (subActionTitles.isEmpty()) {
                ret = titleBuilder.toString();
                FastLogger.error("BUG: No sub action selected");
                instance.addProperty("title", ret);
            } else {
                updateSubTitle(0);
                titleBuilder.append(' ').append(lastSubTitle);
                ret = titleBuilder.toString();
                instance.addProperty("title", ret);
            }
            // The subsystem splitter runs first, and actionTitleWithoutOnOff receives its result;
            // both may replace instance, and the last flag is false only for controlType "batch".
            if (isFirstMatch()) {
                ActionSplitHelper splitHelper = getSplitHelper();
                splitHelper.setUiType(uiType);
                // Split device capability to get more action
                instance = new SubsystemAbilityMultiSplitHelper().splitSubSystemAction(instance, subActionTitles);
                instance = splitHelper.actionTitleWithoutOnOff(subActionTitles, lastSubTitle, instance,
                        !"batch".equals(controlType));
            }
        } else {
            // Without a prefix, without an on/off capability, or with an action using that
            // capability, the title comes from the sub titles alone; otherwise the prefix form
            // above is used.
            if (onOffCapabilityId.isEmpty() || actionTitlePrefix.isEmpty() || hasOnOffAction()) {
                buildTitle4Action();
            } else {
                StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append(replacePlaceholder(actionTitlePrefix));
                if (subActionTitles.isEmpty()) {
                    ret = titleBuilder.toString();
                    FastLogger.error("BUG: No sub action selected");
                    instance.addProperty("title", ret);
                } else {
                    updateSubTitle(0);
                    titleBuilder.append(' ').append(lastSubTitle);
                    ret = titleBuilder.toString();
                    instance.addProperty("title", ret);
                }
            }
            if (isFirstMatch()) {
                instance = getSplitHelper().actionTitleWithOnOff(subActionTitles, lastSubTitle, instance,
                        !"batch".equals(controlType));
            }
        }
        // instance is read as a DeviceSelectListBean whose result holds a JSON list of
        // ScenarioAction. Any action the gateway split turns into several is replaced by the
        // pieces, and instance becomes {"result": <json list>}. An empty list or a JSON error
        // leaves instance as it was.
        if (HomeUtil.isSupportFullHouse()) {
            List<ScenarioAction> scenarioActionList;
            try {
                scenarioActionList = GsonUtils.fromJson(
                        GsonUtils.fromJson(instance, DeviceSelectListBean.class).getResult(),
                        new ScenarioActionListType().getType());
                List<ScenarioAction> actionList = new ArrayList<>();
                if (scenarioActionList.size() == 0) {
                    FastLogger.error("split action get actions is null!");
                } else {
                    for (ScenarioAction scenarioAction : scenarioActionList) {
                        List<ScenarioAction> splitScenarioActionList =
                                getSplitHelper().splitActionByGatewayId(scenarioAction);
                        if (splitScenarioActionList.size() > 1) {
                            actionList.addAll(splitScenarioActionList);
                        } else {
                            actionList.add(scenarioAction);
                        }
                    }
                    JsonObject resultObject = new JsonObject();
                    resultObject.addProperty("result", GsonUtils.toJson(actionList));
                    instance = resultObject;
                }
            } catch (GsonUtilException e) {
                FastLogger.error("split action get scenarioAction json error!");
            }
        }
        // Set on every path that returns normally; SmartHomeDialogBase.showDlg reports instance to
        // its parent only once this is true.
        titleReady = true;
    }

    private boolean hasOnOffAction() {
        // Every element must be a JSON object, or getAsJsonObject throws.
        for (JsonElement element : actions) {
            String capabilityId = GsonUtils.optString(element.getAsJsonObject(), "capabilityId");
            if (onOffCapabilityId.equals(capabilityId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: sub titles ["A","B","C"] and lastSubTitle "Set ${p:ui=C}" make updateSubTitle(1)
     * produce "Set ${p:ui=B,C}", giving the title "A Set ${p:ui=B,C}". A single sub title uses
     * lastSubTitle alone, and none gives an empty title.
     */
    private void buildTitle4Action() {
        if (subActionTitles.isEmpty()) {
            FastLogger.error("BUG: No sub action selected");
            instance.addProperty("title", "");
        } else if (subActionTitles.size() == 1) {
            instance.addProperty("title", lastSubTitle);
        } else {
            updateSubTitle(1);
            String title = subActionTitles.get(0) + " " + lastSubTitle;
            instance.addProperty("title", title);
        }
    }

    /**
     * Refreshes actions from instance, so this must run before buildTitle. Actions without a
     * capabilityId or a back-fill path are skipped. Example: capabilityId "bri" with title "Set
     * ${input.level:ui.x=50}" adds "actions[capabilityId|bri].input.level". Entries are
     * comma-separated, and the trailing comma is removed.
     */
    @NonNull
    public final String buildActionsPath() throws GsonUtilException {
        actions = GsonUtils.getJsonArray(instance, "actions");
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < actions.size(); i++) {
            JsonObject one = GsonUtils.getJsonObject(actions, i);
            String capabilityId = GsonUtils.optString(one, "capabilityId", null);
            if (capabilityId == null) {
                FastLogger.error("capabilityId not exist in action");
                continue;
            }

            String title = GsonUtils.optString(one, "title", null);
            String actionPath = extractBackfillPath(title, isFirstMatch());

            if (actionPath == null) {
                continue;
            }
            appendActionPath(path, capabilityId, actionPath);
            path.append(',');
        }
        StringUtils.safeDeleteCharAt(path, path.length() - 1);
        return path.toString();
    }

    /**
     * Overridable; fillBackValue writes every action title through this method.
     */
    public void setActionTitle(JsonObject action, String title) {
        GsonUtils.put(action, "title", title);
    }

    private void setDeviceValue(final JsonPath jsonPath, final JsonElement action) {
        jsonPath.setValue(action.getAsJsonObject(), devId, devId);
    }

    public void appendActionPath(StringBuilder path, String capabilityId, String actionPath) {
        path.append("actions[capabilityId|");
        path.append(capabilityId);
        path.append("].");
        path.append(actionPath);
    }

    /**
     * Joins subActionTitles from firstSubscript onward with commas and puts the result between '='
     * and the next '}' of lastSubTitle's chosen bubble. Example: lastSubTitle "Mode ${m:ui=Cool}",
     * titles ["Cool","Dry"] and firstSubscript 0 give "Mode ${m:ui=Cool,Dry}". Without such a
     * bubble, lastSubTitle becomes the bare joined list.
     */
    public final void updateSubTitle(int firstSubscript) {
        StringBuilder subTitles = new StringBuilder();

        for (int i = firstSubscript; i < subActionTitles.size(); ++i) {
            subTitles.append(subActionTitles.get(i));
            subTitles.append(',');
        }
        StringUtils.safeDeleteCharAt(subTitles, subTitles.length() - 1);

        // This local copy shadows the field, and the field is written only once, at the end.
        String lastSubTitle = this.lastSubTitle;
        String newSubTitle;

        // Locate the "${...=...}" bubble; the text between '=' and '}' is replaced
        int begin;
        int equal = 0;
        int end = 0;
        boolean replaceable;
        if (isFirstMatch()) {
            begin = lastSubTitle.indexOf("${");
        } else {
            begin = lastSubTitle.lastIndexOf("${");
        }
        if (begin < 0) {
            replaceable = false;
        } else {
            equal = lastSubTitle.indexOf('=', begin);
            if (equal < 0) {
                replaceable = false;
            } else {
                end = lastSubTitle.indexOf('}', equal);
                if (end < 0) {
                    replaceable = false;
                } else {
                    replaceable = true;
                }
            }
        }
        if (replaceable) {
            if (lastSubTitle.length() > 0) {
                lastSubTitle = SafeString.substring(lastSubTitle, 0, equal + 1) + subTitles.toString()
                        + SafeString.substring(lastSubTitle, end);
            } else {
                lastSubTitle = "";
            }
            newSubTitle = lastSubTitle;
        } else {
            FastLogger.error("BUG: mLastSubTitle is not a bubble");
            newSubTitle = subTitles.toString();
        }

        this.lastSubTitle = newSubTitle;
    }

    /**
     * path is the action's title template. Without a complete "${...=...}" bubble, the template
     * with the device placeholder filled becomes both the action title and a sub title. Otherwise
     * writeBack must be non-null, and its shown value replaces the text between '=' and '}'.
     */
    public final void fillBackValue(UIWriteBack writeBack, JsonObject action, String path) {
        // Locate the "${...=...}" bubble; the text between '=' and '}' is replaced
        int begin;
        if (isFirstMatch()) {
            begin = path.indexOf("${");
        } else {
            begin = path.lastIndexOf("${");
        }
        int equal = 0;
        int end = 0;
        boolean replaceable;
        if (begin < 0) {
            replaceable = false;
        } else {
            equal = path.indexOf('=', begin);
            if (equal < 0) {
                replaceable = false;
            } else {
                end = path.indexOf('}', equal);
                if (end < 0) {
                    replaceable = false;
                } else {
                    replaceable = true;
                }
            }
        }
        if (!replaceable) {
            String subTitle = replacePlaceholder(path);
            setActionTitle(action, subTitle);
            subActionTitles.add(subTitle);
            lastSubTitle = subTitle;
            return;
        }

        if (writeBack != null && writeBack.getDlgItem() != null) {
            // Kept for buildTitle, which hands it to the split helper.
            uiType = writeBack.getDlgItem().getUiType();
        }
        String value = writeBack.getShowValue();
        String subTitle;
        if (path.length() > 0) {
            subTitle = SafeString.substring(path, 0, equal + 1) + value + SafeString.substring(path, end);
        } else {
            subTitle = "";
        }
        subTitle = replacePlaceholder(subTitle);
        // For enable checkboxes the action title drops the path before the first ':', so
        // "${a.b:ui=On}" becomes "${:ui=On}".
        if (writeBack.getDlgItem() instanceof UIActionEnableCheckbox) {
            String[] split = subTitle.split(":", 2);
            setActionTitle(action,
                    1 < split.length ? "${:" + StringUtils.safeSplitStr(subTitle, ":", 2, 1) : subTitle);
        } else {
            setActionTitle(action, subTitle);
        }
        lastSubTitle = subTitle;
        // Voice actions record only the value. Others record the template with the whole bubble
        // swapped for the value: "Set ${l:ui=x} now" with value "50%" adds "Set 50% now", while
        // the action title becomes "Set ${l:ui=50%} now".
        if (path.contains("callHiVoice")) {
            subActionTitles.add(value);
        } else {
            subTitle = "";
            if (path.length() > 0) {
                subTitle = SafeString.substring(path, 0, begin) + value + SafeString.substring(path, end + 1);
            }
            subTitle = replacePlaceholder(subTitle);
            subActionTitles.add(subTitle);

        }
    }
}
