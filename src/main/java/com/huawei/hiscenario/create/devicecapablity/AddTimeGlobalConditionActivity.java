/*
 * Hosts a dialog for editing a scene's effective-time condition and returns the result to the
 * caller with result code 6000. initData reads the intent into conditionParams and binds the
 * dialog to it. The dialog's load and save callbacks then read and write that same object.
 * onSaveDataDone serialises it either as GenericParams or as a ScenarioTriggerCondition with a
 * rewritten title. addFlag picks the mode at every step and is read in that order.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionTitleEditor;
import com.huawei.hiscenario.DialogJsonBinder;
import com.huawei.hiscenario.TitleBar;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UINormalizedMultiTimeRangeDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;

public class AddTimeGlobalConditionActivity
    extends AddActionEventActivity<ActionTitleEditor> {

    /**
     * Bridges the dialog's load and save callbacks to conditionParams once configure has been
     * called in initData.
     */
    public final DialogJsonBinder binder = new DialogJsonBinder();

    /**
     * Raw JSON string from the ACTION_EVENT_SELECT extra, kept because the time template is
     * derived from it again when saving.
     */
    public String actionEventSelect;

    /**
     * Shared parameter object: seeded in initData, mutated by the save and count-range callbacks,
     * and serialised in onSaveDataDone.
     */
    public JsonObject conditionParams;

    /**
     * True when the caller passed conditionAddFlag, meaning a condition is being added from
     * DialogParams rather than built from the template.
     */
    public boolean addFlag;

    /**
     * Only set in add mode; buildGenericParams reads its position, so it assumes addFlag was true.
     */
    public DialogParams dialogParams;

    public AddTimeGlobalConditionActivity() {
        super(new ActionTitleEditor());
    }

    @Override
    public final void initData() {
        try {
            Intent intent = new SafeIntent(this.getIntent());
            // Defaults to false, so an intent without the flag takes the template path.
            addFlag = intent.getBooleanExtra("conditionAddFlag", false);
            if (addFlag) {
                String dlg = intent.getStringExtra("effectiveConditionData");
                dialogParams = GsonUtils.fromJson(dlg, DialogParams.class);
                // Returning here skips parsing the dialog and leaves conditionParams null.
                if (dialogParams.getParams() == null) {
                    FastLogger.error("params is null");
                    return;
                }
            }
            actionEventSelect = intent.getStringExtra("ACTION_EVENT_SELECT");
            JsonObject actionEventDataInfo = GsonUtils.fromJson(actionEventSelect, JsonObject.class);
            JsonObject dataInfo = GsonUtils.getJsonObject(actionEventDataInfo, "dataInfo");
            // Must run before the transform call below, which reads dialogController.currentDlg.
            dialogController.parseDlg(dataInfo, true);
            BubbleBean bubbleBean;
            if (addFlag) {
                conditionParams = dialogParams.getParams();
                // The mode marker is stored in defaultValue, because buildProperty's first
                // argument is the value and its second is the display text.
                conditionParams.add("type", buildProperty("event", ""));
                bubbleBean = dialogParams.getBubbleBean();
            } else {
                ScenarioTriggerCondition flowCondition = GsonUtils.fromJson(
                    SceneFragmentHelper.getEffectiveTimeTemplate(actionEventSelect), ScenarioTriggerCondition.class);
                String title = flowCondition.getTitle();
                // Takes the first bubble parsed from the template title; its params key is what
                // the binder is configured with.
                bubbleBean = BubbleUtil.getNameBean(title).getBubbleBeans().get(0);
                conditionParams = flowCondition.getParams();
                conditionParams.add("type", buildProperty("flow", ""));
            }

            // Binds the dialog to conditionParams by reference, so later saveValue calls write
            // straight into it.
            binder.configure(bubbleBean.getParamsKey(), actionEventDataInfo, null, conditionParams);

            dialogController.currentDlg.getTransform().prepare(dialogController.currentDlg.getDrawableItems(),
                dialogController.currentDlg);
        } catch (GsonUtilException e) {
            // Parse failures are only logged; the activity stays open, possibly with
            // conditionParams unset.
            FastLogger.error("Failed to init data");
        }

    }

    @Override
    public final void prepareActionData(JsonObject dataInfo, String serviceIdForAction,
        DialogParams dialogParams) throws GsonUtilException {

    }

    @Override
    public final void onSaveDataDone(String asWhole, JsonArray paramNames) {
        try {
            String conditionData;
            Intent in = new Intent();
            if (addFlag) {
                // Add mode hands back a serialised GenericParams and echoes the flag so the caller
                // can tell the two result shapes apart.
                GenericParams genericParams = buildGenericParams(asWhole);
                in.putExtra("conditionAddFlag", addFlag);
                conditionData = GsonUtils.toJson(genericParams);
            } else {
                // The template is the holiday-aware raw resource unless checkNoHoliday is true.
                // When multi-time conditions are supported, it is replaced by the one derived from
                // actionEventSelect.
                int rawId = EcaSupportHelper.checkNoHoliday()
                    ? R.raw.hiscenario_template_create_condition_effective_time
                    : R.raw.hiscenario_template_create_condition_effective_time_holiday;

                String condition = FileUtils.getRawResource(rawId);
                if (FGCUtils.INSTANCE.supportMultiTimeCondition()) {
                    condition = SceneFragmentHelper.getEffectiveTimeTemplate(actionEventSelect);
                }
                condition = ReflectionUtils.replaceResource(condition, getContext());
                ScenarioTriggerCondition scenarioCondition = GsonUtils.fromJson(condition,
                    ScenarioTriggerCondition.class);
                String title = scenarioCondition.getTitle();
                scenarioCondition.setParams(conditionParams);
                int index = title.indexOf("=");
                if (!TextUtils.isEmpty(title)) {
                    // The text after the first '=' is replaced with the dialog's summary. For
                    // example, "{x=old}" with asWhole "9:00" becomes "{x=9:00}".
                    title = SafeString.substring(title, 0, index + 1) + asWhole + "}";
                }
                scenarioCondition.setTitle(title);
                conditionData = GsonUtils.toJson(scenarioCondition);
            }

            in.putExtra("effectiveConditionData", conditionData);
            // The result intent carries effectiveConditionData in both modes.
            setResult(6000, in);
            finish();
        } catch (GsonUtilException e) {
            // If serialisation fails, no result is set and the activity is not finished.
            FastLogger.error("to json fail");
        }
    }

    @Override
    public final void onSaveConflictData(UIWriteBack writeBack, boolean value) {
        binder.saveValueOrFlag(writeBack, value);
    }

    @Override
    public final void onSaveData(UIWriteBack writeBack) {
        binder.saveValue(writeBack);
    }

    @Override
    public final Object onLoadData(UIListMetaInfo metaInfo) {
        return binder.loadValue(metaInfo);
    }

    @Override
    public final Object onLoadCountRangeData() throws UnsupportedOperationException {
        JsonObject countRange = new JsonObject();
        try {
            // First load with no count data: it seeds maxCount, timeInterval, timeUnit and the
            // mode type, then reports "NoLimit" as a plain string instead of a picker object.
            if (!conditionParams.has("maxCount")) {
                conditionParams.add("maxCount", buildProperty("", "NoLimit"));
                conditionParams.add("timeInterval", buildProperty("", ""));
                conditionParams.add("timeUnit", buildProperty("", ""));
                conditionParams.add("type",
                    buildProperty(!addFlag ? "flow" : "event", ""));
                return "NoLimit";
            }
            JsonObject object = conditionParams.getAsJsonObject("maxCount");
            // A non-empty display text in defaultValue~ wins and is returned as a String, so
            // callers must handle both a String and a JsonObject.
            if (object.has("defaultValue~") && !TextUtils.isEmpty(GsonUtils.getString(object, "defaultValue~"))) {
                return GsonUtils.getString(object, "defaultValue~");
            }
            if (object.has("defaultValue")) {
                GsonUtils.put(countRange, "maxCount", GsonUtils.getInt(object, "defaultValue"));
            }

            if (conditionParams.has("timeInterval")) {
                JsonObject intervalObject = conditionParams.getAsJsonObject("timeInterval");
                if (intervalObject.has("defaultValue")) {
                    GsonUtils.put(countRange, "timeInterval",
                        GsonUtils.getInt(intervalObject, "defaultValue"));
                }
            } else {
                // A missing timeInterval is seeded so later saves have an entry to write into.
                conditionParams.add("timeInterval", buildProperty("", ""));
            }

            if (conditionParams.has("timeUnit")) {
                JsonObject unitObj = conditionParams.getAsJsonObject("timeUnit");
                if (unitObj.has("defaultValue")) {
                    GsonUtils.put(countRange, "timeUnit", GsonUtils.getString(unitObj, "defaultValue"));
                }
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse onLoadCountRangeData failed");
        }
        // The picker type is added even after a parse error, so the caller always receives a typed
        // object on this path.
        GsonUtils.put(countRange, "type", "countRangePicker");

        return countRange;
    }

    @Override
    public final JsonObject[] onLoadTimeRangeData() {
        // A slot stays null when its key is absent, so consumers must null-check both entries.
        JsonObject[] result = new JsonObject[2];
        if (conditionParams.has("startTime")) {
            result[0] = conditionParams.getAsJsonObject("startTime");
        }

        if (conditionParams.has("endTime")) {
            result[1] = conditionParams.getAsJsonObject("endTime");
        }

        return result;
    }

    @Override
    public final void onSaveTimeRangeData(UIWriteBack writeBack) {
        JsonObject[] paramTime = FindBugs.cast(writeBack.getValue());
        // Only a two-element start/end pair is stored; any other length is ignored.
        if (paramTime.length == 2) {
            conditionParams.add("startTime", paramTime[0]);
            conditionParams.add("endTime", paramTime[1]);
        }
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public final void updateResetButton(TitleBar titleBar) {
    }

    @Override
    public final void finishWithResult(boolean showToast) {
        finish();
    }

    @Override
    public final boolean canConfirm() {
        UIDlg uiDlg = dialogController.currentDlg;
        // A multi-time-range dialog decides for itself whether it can be confirmed; other dialogs
        // fall back to the base rule.
        if (uiDlg instanceof UINormalizedMultiTimeRangeDlg) {
            return uiDlg.canBeConfirmed();
        }
        return super.canConfirm();
    }

    @Override
    public final void updateConfirmButton() {
        UIDlg uiDlg = dialogController.currentDlg;
        if (uiDlg instanceof UINormalizedMultiTimeRangeDlg) {
            boolean isEnable = uiDlg.canBeConfirmed();
            nextButton.setEnabled(isEnable);
        } else {
            super.updateConfirmButton();
        }
    }

    @Override
    public final JsonArray onSelectMultiTimeRangeData() {
        if (conditionParams.has("timeRange") && conditionParams.getAsJsonObject("timeRange").has("defaultValue")) {
            return conditionParams.getAsJsonObject("timeRange").getAsJsonArray("defaultValue");
        }
        return null;
    }

    /**
     * Builds one condition property with "custom" modify. The first argument is stored as
     * defaultValue and the second as the display text under defaultValue~.
     */
    public final JsonObject buildProperty(String defaultValue, String defaultText) {
        JsonObject conCountRange = new JsonObject();
        conCountRange.addProperty("modify", "custom");
        conCountRange.addProperty("defaultValue", defaultValue);
        conCountRange.addProperty("defaultValue~", defaultText);
        return conCountRange;
    }

    /**
     * Packs the edited parameters, the caller's position, a fixed bubble id and the summary text,
     * plus a template condition whose title holds the summary.
     */
    public final GenericParams buildGenericParams(String title) {
        GenericParams.GenericParamsBuilder builder = GenericParams.builder();
        if (conditionParams != null) {
            builder.params(conditionParams);
        }
        builder.position(dialogParams.getPosition()).bubbleId("ui.huawei.selectNormalizedTimeRangeHoliday")
            .showVal(title);

        // build Time Bubble Condition
        String effectiveTimeTemplate = SceneFragmentHelper.getEffectiveTimeTemplate(actionEventSelect);
        ScenarioTriggerCondition scenarioTriggerCondition = null;
        try {
            scenarioTriggerCondition = GsonUtils.fromJson(effectiveTimeTemplate,
                ScenarioTriggerCondition.class);
            String conditionTitle = scenarioTriggerCondition.getTitle();
            int startIndex = conditionTitle.indexOf("=") + 1;
            int endIndex = conditionTitle.indexOf("}");
            // The tail taken equals the '}' at endIndex, since startIndex + (endIndex -
            // startIndex) is endIndex. For example, "{x=old}" gives startIndex 3 and endIndex 6,
            // and the title becomes "{x=" + title + "}".
            conditionTitle =
                SafeString.substring(conditionTitle, 0, startIndex) + title + SafeString.substring(
                    conditionTitle, startIndex + (endIndex - startIndex), endIndex + 1);
            scenarioTriggerCondition.setTitle(conditionTitle);
        } catch (GsonUtilException e) {
            // A template that fails to parse is treated as unrecoverable, and the failure
            // propagates out of onSaveDataDone.
            throw new IllegalStateException();
        }

        builder.scenarioTriggerCondition(scenarioTriggerCondition).newAdditionalConditionsFlag(true);
        return builder.build();
    }
}
