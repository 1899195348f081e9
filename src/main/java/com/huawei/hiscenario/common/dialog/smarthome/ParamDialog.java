/*
 * Dialog for a bubble whose values live in the params JSON object kept by SmartHomeDialog. The
 * constructor runs initUi, which calls loadParams to configure a DialogJsonBinder over the package
 * name, common params, flowParams and params. Generic list loads and saves then go through that
 * binder. The time point, time range, multi time range and count range pickers instead read and
 * write fixed keys of params directly, filling in custom defaults where keys are missing. When
 * saving ends, onSaveDataDone stores the display text and title params, and submitParams reports
 * the result to the callbacks.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogJsonBinder;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.HashSet;

public class ParamDialog extends SmartHomeDialog {
    /**
     * Bubble names for which getHeightMode returns 1; any other name, or a missing bubble, gives
     * 0. It is filled once in the static block below and shared by every instance.
     */
    public static final HashSet<String> timeBubbleNames = new HashSet<>();

    /**
     * Java creates this during field initialization, after the super constructor and before the
     * constructor body, so it exists when initUi reaches loadParams.
     */
    public final DialogJsonBinder dataHandler = new DialogJsonBinder();

    static {
        timeBubbleNames.add("ui.huawei.select.action.app.clock");
        timeBubbleNames.add("ui.huawei.selectNormalizedTimePoint");
        timeBubbleNames.add("ui.huawei.selectNormalizedTimePointHoliday");
        timeBubbleNames.add("ui.huawei.selectNormalizedTimePointHolidayOffset");
        timeBubbleNames.add("ui.huawei.selectNormalizedTimeRange");
        timeBubbleNames.add("ui.huawei.selectNormalizedTimeRangeHoliday");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiCountTimeRange");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiCountTimeRangeHoliday");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiTimeRange");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiTimeRangeHoliday");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiCountTimeRangeHolidayPeriod");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiCountProTimeRangeHolidayPeriod");
        timeBubbleNames.add("ui.huawei.selectNormalizedMultiCountProTimeRangeHolidayPeriodSpecify");
        timeBubbleNames.add("ui.huawei.ca.reachHealthStepGoal");
        timeBubbleNames.add("ui.huawei.ca.reachHealthCaloryGoal");
        timeBubbleNames.add("ui.huawei.ca.reachHealthDistanceGoal");
    }

    public ParamDialog() {
    }

    public ParamDialog(JsonObject commonParamsObject, String packageName,
                       DialogParams dialogParams) {
        super(commonParamsObject, dialogParams);
        // Runs after super has set params and flowParams, which loadParams hands to the binder.
        initUi(commonParamsObject, packageName, dialogParams);
    }

    @Override
    public final void loadParams(JsonObject commonParamsObject, String packageName,
                              DialogParams dialogParams) throws GsonUtilException {
        // The dialogParams argument is not read here; the binder takes the fields set by the
        // SmartHomeDialog constructor.
        dataHandler.configure(packageName, commonParamsObject, flowParams, this.params);
    }

    @Override
    public final FragmentManager getFragmentManagerForChildren() {
        return this.getChildFragmentManager();
    }

    @Override
    public final int getHeightMode() {
        // A missing dialogParams, bubble bean or bubble name falls back to mode 0 instead of
        // failing.
        if (dialogParams == null || dialogParams.getBubbleBean() == null
                || dialogParams.getBubbleBean().getBubbleName() == null) {
            return 0;
        }

        return timeBubbleNames.contains(dialogParams.getBubbleBean().getBubbleName())
                ? 1
                : 0;
    }

    @Override
    public final Object onLoadCountRangeData() throws UnsupportedOperationException {
        // Returns either a plain String or a JsonObject, so callers must check the type. If params
        // has no maxCount, the result is the string NoLimit. If maxCount has defaultValue~ set to
        // NoLimit, the result is also NoLimit. Otherwise the result is an object with type
        // countRangePicker plus whichever of maxCount, timeInterval and timeUnit have a
        // defaultValue.
        JsonObject jsonObject = new JsonObject();
        try {
            // On the first load for this bubble, params is seeded with four count range entries,
            // each marked modify custom, so later loads and saves find them. NoLimit goes into
            // maxCount's defaultValue~, so the next call returns it through the branch below.
            if (!this.params.has("maxCount")) {
                JsonObject jsonObjectRange = new JsonObject();
                jsonObjectRange.addProperty("modify", "custom");
                jsonObjectRange.addProperty("defaultValue", "");
                jsonObjectRange.addProperty("defaultValue~", "NoLimit");
                this.params.add("maxCount", jsonObjectRange);

                JsonObject jsonObjectThr = new JsonObject();
                jsonObjectThr.addProperty("modify", "custom");
                jsonObjectThr.addProperty("defaultValue", "");
                jsonObjectThr.addProperty("defaultValue~", "");
                this.params.add("timeInterval", jsonObjectThr);

                JsonObject jsonObjectTi = new JsonObject();
                jsonObjectTi.addProperty("modify", "custom");
                jsonObjectTi.addProperty("defaultValue", "");
                jsonObjectTi.addProperty("defaultValue~", "");
                this.params.add("timeUnit", jsonObjectTi);

                JsonObject jsonObjectTy = new JsonObject();
                jsonObjectTy.addProperty("modify", "custom");
                jsonObjectTy.addProperty("defaultValue", "event");
                jsonObjectTy.addProperty("defaultValue~", "");
                this.params.add("type", jsonObjectTy);
                // Returns before the type marker is added, so this path never yields an object.
                return "NoLimit";
            }
            JsonObject maxJsonObject = params.getAsJsonObject("maxCount");
            // A non-empty defaultValue~ wins over the numeric defaultValue.
            if (maxJsonObject.has("defaultValue~")
                    && !TextUtils.isEmpty(GsonUtils.getString(maxJsonObject, "defaultValue~"))) {
                return GsonUtils.getString(maxJsonObject, "defaultValue~");
            }
            if (maxJsonObject.has("defaultValue")) {
                GsonUtils.put(jsonObject, "maxCount",
                        GsonUtils.getInt(maxJsonObject, "defaultValue"));
            }
            if (params.has("timeInterval")) {
                JsonObject thrJsonObject = params.getAsJsonObject("timeInterval");
                if (thrJsonObject.has("defaultValue")) {
                    GsonUtils.put(jsonObject, "timeInterval",
                            GsonUtils.getInt(thrJsonObject, "defaultValue"));
                }
            } else {
                // A missing timeInterval is seeded as on the first load, but nothing is added to
                // the result for it.
                JsonObject jsonObjectThr = new JsonObject();
                jsonObjectThr.addProperty("modify", "custom");
                jsonObjectThr.addProperty("defaultValue", "");
                jsonObjectThr.addProperty("defaultValue~", "");
                this.params.add("timeInterval", jsonObjectThr);
            }
            // Unlike timeInterval, a missing timeUnit is neither seeded nor reported.
            if (this.params.has("timeUnit")) {
                JsonObject typeJsonObject = params.getAsJsonObject("timeUnit");
                if (typeJsonObject.has("defaultValue")) {
                    GsonUtils.put(jsonObject, "timeUnit",
                            GsonUtils.getString(typeJsonObject, "defaultValue"));
                }
            }
        } catch (GsonUtilException e) {
            // A parse failure keeps the fields already put and still returns the object with its
            // type marker.
            FastLogger.error("parse onLoadCountRangeData failed");
        }
        GsonUtils.put(jsonObject, "type", "countRangePicker");
        return jsonObject;
    }

    @Override
    public final Object onLoadData(UIListMetaInfo info) {
        return dataHandler.loadValue(info);
    }

    @Override
    public final JsonObject[] onLoadTimePointData() {
        // The slots are, in order, location, time and timeOffset, which matches the order
        // onSaveTimePointData writes back.
        JsonObject[] showParams = new JsonObject[3];
        try {
            // Reads from a re-parsed copy of params. The default objects built below go only into
            // the returned array and are not added to params.
            JsonObject locationParams =
                    GsonUtils.fromJson(GsonUtils.toJson(params), JsonObject.class);
            if (locationParams.has("location")) {
                showParams[0] = locationParams.getAsJsonObject("location");
            } else {
                // The default location has an empty province, city and type under defaultValue.
                showParams[0] = new JsonObject();
                showParams[0].addProperty("modify", "custom");
                JsonObject locationJsonObject = new JsonObject();
                locationJsonObject.addProperty("province", "");
                locationJsonObject.addProperty("city", "");
                locationJsonObject.addProperty("type", "");
                showParams[0].add("defaultValue", locationJsonObject);
            }
            if (locationParams.has("time")) {
                showParams[1] = locationParams.getAsJsonObject("time");
            } else {
                showParams[1] = new JsonObject();
                showParams[1].addProperty("modify", "custom");
                showParams[1].addProperty("defaultValue", "");
            }

            if (locationParams.has("timeOffset")) {
                showParams[2] = locationParams.getAsJsonObject("timeOffset");
            } else {
                showParams[2] = new JsonObject();
                showParams[2].addProperty("modify", "custom");
                // The offset defaults to the string 0, not a number.
                showParams[2].addProperty("defaultValue", "0");
            }

            return showParams;
        } catch (GsonUtilException e) {
            // If parsing fails, the slots not yet filled stay null.
            FastLogger.error("Cannot parse JsonObject");
        }
        return showParams;
    }

    @Override
    public final JsonObject[] onLoadTimeRangeData() {
        // Slot 0 is the start time and slot 1 the end time, and a missing key leaves its slot
        // null. The returned objects are the ones held inside params, so changing them changes
        // params.
        JsonObject[] jsonArray = new JsonObject[2];
        if (params.has("startTime")) {
            jsonArray[0] = params.getAsJsonObject("startTime");
        } // 起始时间
        if (params.has("endTime")) {
            jsonArray[1] = params.getAsJsonObject("endTime");
        } // 终点时间
        return jsonArray;
    }

    @Override
    public final void onSaveConflictData(UIWriteBack info, boolean notifyUi) {
        // Overrides the base version, which throws UnsupportedOperationException.
        dataHandler.saveValueOrFlag(info, notifyUi);
    }

    @Override
    public final void onSaveData(UIWriteBack info) {
        dataHandler.saveValue(info);
    }

    @Override
    public final void onSaveDataDone(String updatedText, JsonArray extra) {
        // buildGenericParams reads both values inside submitParams, so they must be set before it
        // runs.
        showValue = updatedText;
        titleParams = extra;
        submitParams();
    }

    @Override
    public final void onSaveTimePointData(UIWriteBack info) {
        JsonObject[] jsonObjects = FindBugs.cast(info.getValue());
        // Two objects write location and time; three also write timeOffset. Any other count leaves
        // params unchanged. Entries already under those keys are replaced.
        if (jsonObjects.length == 2) {
            params.add("location", jsonObjects[0]);
            params.add("time", jsonObjects[1]);
        } else if (jsonObjects.length == 3) {
            params.add("location", jsonObjects[0]);
            params.add("time", jsonObjects[1]);
            params.add("timeOffset", jsonObjects[2]);
        } else {
            return;
        }
    }

    @Override
    public final void onSaveTimeRangeData(UIWriteBack info) {
        JsonObject[] jsonObjects = FindBugs.cast(info.getValue());
        // Any count other than two is ignored.
        if (jsonObjects.length == 2) { // 返回参数包含两个信息，起始时间和终点时间
            params.add("startTime", jsonObjects[0]);
            params.add("endTime", jsonObjects[1]);
        }
    }

    @Override
    public final JsonArray onSelectMultiTimeRangeData() {
        // Returns null when timeRange or its defaultValue is missing.
        if (params.has("timeRange")
                && params.getAsJsonObject("timeRange").has("defaultValue")) {
            return params.getAsJsonObject("timeRange").getAsJsonArray("defaultValue");
        }
        return null;
    }
}
