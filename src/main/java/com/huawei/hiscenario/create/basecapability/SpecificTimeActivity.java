/*
 * Lets the user pick a trigger time for a scenario, either a clock time, sunrise or sunset, plus a
 * repeat rule, and returns the finished trigger event as JSON. initViews loads an event template
 * and a parameter template from raw resources: eventParams is the event's params object, and
 * templateParams holds the editable time, location and repeat values. Tapping the repeat row
 * fetches a dialog layout over the network and shows it over templateParams. The dialog's result
 * comes back through onParamsCancelled, which reparses templateParams and refreshes the repeat
 * label. onNextClick copies the chosen values into eventParams, rebuilds the title and returns the
 * event with result code 2003.
 */
package com.huawei.hiscenario.create.basecapability;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.service.network.NetworkService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.SmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.time.TimePointView;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.DepLibHelper;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class SpecificTimeActivity extends AutoResizeToolbarActivity implements GenericParamsListener {
    /**
     * Parsed from the event template in initViews; onNextClick rewrites its title and params
     * before returning it.
     */
    public ScenarioTriggerEvent triggerEvent;
    /**
     * Built from triggerEvent's params; onNextClick adds the time, location and repeat entries to
     * this object.
     */
    public JsonObject eventParams;
    /**
     * Replaced as a whole by each dialog result in onParamsCancelled, so onNextClick reads the
     * last repeat choice made.
     */
    public JsonObject templateParams;
    public HwButton nextButton;
    public TimePointView timePointView;
    /**
     * Template title; onNextClick keeps the text up to and including the first '=', then appends
     * the repeat label, the time text and a closing brace.
     */
    public String title;
    public TextView timeDescView;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        // If the dependency paths were not added, the activity closes before the super call and
        // before any layout work.
        if (!DepLibHelper.hasAddPathSuccess()) {
            finish();
            return;
        }
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_specific_time);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat
            .getColor(this, R.color.hiscenario_color_sub_background), this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreating runs onCreateImpl again, so initViews reloads both templates from resources
        // for the new configuration.
        recreate();
    }

    /**
     * Only onParamsCancelled acts on the dialog's result; this callback and the other listener
     * callbacks below do nothing.
     */
    @Override
    public void onParamsUpdated(GenericParams genericParams) {

    }

    @Override
    public void onParamsDeleted(GenericParams genericParams) {

    }

    @Override
    public void onParamsSelected(GenericParams genericParams) {

    }

    @Override
    public void onParamsCreated(GenericParams genericParams) {

    }

    @Override
    public void onDelayTimeResult2(DelayTimeResultParams params) {

    }

    @Override
    public void onParamsCancelled(GenericParams genericParams) {
        // The params string replaces templateParams entirely; a parse failure is rethrown as an
        // unchecked IllegalStateException.
        try {
            this.templateParams = GsonUtils.fromJson(genericParams.getParams(), JsonObject.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        if (templateParams != null) {
            String jsonText = RepeatDescriptionHelper.getRepeatDescription(this, templateParams);

            timePointView.getMoreView().setIndicator(jsonText);
        }
    }

    public final void initViews() {
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_time_schedule);
        timePointView = findViewById(R.id.timePointView);
        nextButton = findViewById(R.id.nextStep);
        timeDescView = findViewById(R.id.tv_Time_Desc);
        timeDescView.setText(getResources().getString(R.string.hiscenario_phone_dormancy_error_five_min, 5));
        // Next stays disabled until one of the three time options reports itself checked through
        // the listener set below.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(this::onNextClick);
        InputStream inputStream;
        // checkNoHoliday selects the plain time template; otherwise the holiday-aware one is read.
        // requestTimeInquiry makes the same choice for its dialog intent, so the template and the
        // dialog agree.
        if (EcaSupportHelper.checkNoHoliday()) {
            inputStream = getResources().openRawResource(R.raw.hiscenario_template_create_event_time);
        } else {
            inputStream = getResources().openRawResource(R.raw.hiscenario_template_create_event_time_holiday);
        }

        String templateEventStr = FileUtils.readInputStream(inputStream);
        // Resource references in the template text are resolved for this context before the JSON
        // is parsed.
        templateEventStr = ReflectionUtils.replaceResource(templateEventStr, this);
        try {
            triggerEvent = GsonUtils.fromJson(templateEventStr, ScenarioTriggerEvent.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        try {
            eventParams = GsonUtils.fromJson(triggerEvent.getParams(), JsonObject.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        title = triggerEvent.getTitle();

        // The parameter template supplies the time, location and repeat objects that the views and
        // the dialog fill in.
        String readInputStream = FileUtils.readInputStream(getResources().openRawResource(R.raw.hiscenario_template_event_time_params));
        readInputStream = ReflectionUtils.replaceResource(readInputStream, this);
        try {
            templateParams = GsonUtils.fromJson(readInputStream, JsonObject.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }

        String jsonText = RepeatDescriptionHelper.getRepeatDescription(this, templateParams);
        timePointView.getMoreView().setIndicator(jsonText);
        // Each option's check state sets the button directly, so unchecking any option disables
        // Next again.
        timePointView.setOnItemCheckChangeListener(new TimePointView.OnItemCheckChangeListener() {
            @Override
            public void onSpecificTimeCheckChange(boolean isChecked) {
                nextButton.setEnabled(isChecked);
            }

            @Override
            public void onSunriseCheckChange(boolean isChecked) {
                nextButton.setEnabled(isChecked);
            }

            @Override
            public void onSunsetCheckChange(boolean isChecked) {
                nextButton.setEnabled(isChecked);
            }
        });
        timePointView.setOnMoreClickListener(view -> requestTimeInquiry());
        mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);
    }

    private void requestTimeInquiry() {
        InquiryReq.InquiryReqBuilder builder;
        if (EcaSupportHelper.checkNoHoliday()) {
            // Same holiday check as in initViews, so the dialog requested matches the template
            // already loaded.
            builder = InquiryReq.builder().intent("ui.create021.System.cronTimeRange").slots(new ArrayList<>());
        } else {
            builder = InquiryReq.builder().intent("ui.huawei.selectTime:type(dateHoliday)").slots(new ArrayList<>());
        }
        InquiryReq inquiryReq = builder.build();
        FastLogger.info("SpecificTimeActivity Inquiry UI Store");
        // The request runs asynchronously. The dialog is built and shown only for an OK response;
        // an error code or a failure is only logged.
        NetworkService.proxy().inquiryJsonObject(inquiryReq).enqueue(new NetResultCallback<JsonObject>() {
            @Override
            public void onNetResponse(Response<JsonObject> response) {
                if (response.isOK()) {
                    DialogParams dialogParam = new DialogParams();
                    // The current templateParams object becomes the dialog's starting values.
                    dialogParam.setParams(templateParams);
                    String jsonStr = ReflectionUtils.replaceResource(response.getBody().toString(), SpecificTimeActivity.this);
                    // Week names are substituted after resource references and before the response
                    // text is parsed as JSON.
                    jsonStr = ReflectionUtils.replaceWeekStr(jsonStr, SpecificTimeActivity.this);
                    JsonObject jsonDataTemplate;
                    try {
                        jsonDataTemplate = GsonUtils.fromJson(jsonStr, JsonObject.class);
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    // The dialog edits templateParams, with "repeat.defaultValue" as the key it
                    // starts from; results come back through onParamsCancelled.
                    BaseBottomSheetDialogFragment dialogFragment = SmartHomeDialog.create(jsonDataTemplate, dialogParam, "repeat.defaultValue", false);
                    // A null dialog is skipped, so nothing appears for that response.
                    if (dialogFragment != null) {
                        dialogFragment.show(getSupportFragmentManager());
                    }
                } else {
                    FastLogger.error("Inquiry UI store failed, errorCode={}.", response.getCode());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("Inquiry UI store cloud failed.");
            }
        });
    }

    private void onNextClick(View view) {
        // Guards against a click that arrives while no time option is checked.
        if (!nextButton.isEnabled()) {
            return;
        }
        // The time, description and title update run only when the parameter template has a "time"
        // entry.
        if (templateParams.has("time")) {
            JsonObject timeJson = templateParams.getAsJsonObject("time");
            JsonObject locationJson = templateParams.getAsJsonObject("location");
            String timeStr = "";
            String timeDescStr = "";
            View selectedTimeView = timePointView.getSelectedTimeView();
            // The selection is found by comparing view references. If none of the three views
            // matches, timeStr and timeDescStr stay empty and only a warning is logged.
            if (selectedTimeView == timePointView.getSpecificTimeView()) {
                int hour = timePointView.getTimePickerView().getHour();
                int minute = timePointView.getTimePickerView().getMinute();
                // Besides the formatted string stored as "defaultValue" below, hour and minute are
                // also kept as a timePicker object under "defaultValue~".
                timeStr = RepeatDescriptionHelper.formatHourMinuteKey(hour, minute);
                timeDescStr = RepeatDescriptionHelper.formatTimeLabel(timeStr, RepeatDescriptionHelper.is24HourFormat(this), this);
                JsonObject timePickerValueJson = GeneralUtils.createJsonObject("type", "timePicker");
                timePickerValueJson.addProperty("hour", hour);
                timePickerValueJson.addProperty("minute", minute);
                timeJson.add("defaultValue~", timePickerValueJson);
            } else if (timePointView.getSelectedTimeView() == timePointView.getSunriseView()) {
                timeStr = timePointView.getSunriseTime();
                timeDescStr = getString(R.string.when_sunrise);
                // Sunrise and sunset both fill location's defaultValue with type, city and
                // province, then store the view's inner result under "defaultValue~".
                fillLocationDefault(locationJson, true);
                locationJson.add("defaultValue~", timePointView.getInnerResult());
            } else if (timePointView.getSelectedTimeView() == timePointView.getSunsetView()) {
                timeStr = timePointView.getSunsetTime();
                timeDescStr = getString(R.string.when_sunset);
                fillLocationDefault(locationJson, false);
                locationJson.add("defaultValue~", timePointView.getInnerResult());
            } else {
                FastLogger.warn("no target view hit");
            }
            timeJson.addProperty("defaultValue", timeStr);
            // Example: for title "a=b", indexOf gives 1 and the prefix is "a=", followed by the
            // label, a space, the lower-cased time text and "}". If there is no '=', the index is
            // -1 and the prefix is empty.
            int timeIndex = title.indexOf("=");
            title = SafeString.substring(title, 0, timeIndex + 1) + RepeatDescriptionHelper.getInstance()
                .normalizeRepeatLabel(timePointView.getMoreView().getIndicator())
                + " " + timeDescStr.toLowerCase(Locale.ENGLISH) + "}";
        }
        triggerEvent.setTitle(title);

        // JsonObject.add stores the same objects edited above, so the time and location changes
        // carry into eventParams.
        if (templateParams.has("time")) {
            JsonObject timeObject = templateParams.getAsJsonObject("time");
            eventParams.add("time", timeObject);
        }
        if (templateParams.has("location")) {
            JsonObject templateLocation = templateParams.getAsJsonObject("location");
            eventParams.add("location", templateLocation);
        }
        // Map the chosen repeat option onto the event's day/week/month/year fields
        if (templateParams.has("repeat")) {
            JsonObject repeat = templateParams.getAsJsonObject("repeat");
            JsonObject defaultValue = repeat.getAsJsonObject("defaultValue");
            JsonElement defaultInnerValue = repeat.get("defaultValue~");
            // The branch is chosen from the displayed label text, compared against localized
            // strings in this order. The every-day label must match exactly; the others only need
            // to appear inside the label.
            String value = timePointView.getMoreView().getIndicator();
            if (value.equals(getString(R.string.hw_every_day))) {
                eventParams.getAsJsonObject("day").addProperty("defaultValue~", "everyday");
            } else if (value.contains(getString(R.string.hiscenario_law_work_day))) {
                eventParams.getAsJsonObject("day").addProperty("defaultValue~", "skipHoliday");
                eventParams.getAsJsonObject("skipHoliday").addProperty("defaultValue", true);
            } else if (value.contains(getString(R.string.hiscenario_skip_weekday))) {
                eventParams.getAsJsonObject("day").addProperty("defaultValue~", "skipWorkday");
                eventParams.getAsJsonObject("skipWorkday").addProperty("defaultValue", true);
            } else if (value.contains(getString(R.string.weekly))) {
                // Weekly, monthly and yearly copy the dialog's inner value into day, then copy
                // week, day and month from the repeat defaultValue, as each case needs.
                eventParams.getAsJsonObject("day").add("defaultValue~", defaultInnerValue);
                eventParams.getAsJsonObject("dayOfWeek").add("defaultValue", defaultValue.get("week"));
            } else if (value.contains(getString(R.string.monthly))) {
                eventParams.getAsJsonObject("day").add("defaultValue~", defaultInnerValue);
                eventParams.getAsJsonObject("day").add("defaultValue", defaultValue.get("day"));
            } else if (value.contains(getString(R.string.yearly))) {
                eventParams.getAsJsonObject("day").add("defaultValue~", defaultInnerValue);
                eventParams.getAsJsonObject("day").add("defaultValue", defaultValue.get("day"));
                eventParams.getAsJsonObject("month").add("defaultValue", defaultValue.get("month"));
            } else {
                // A label that matches none of the above has its day, month and year all copied
                // from the repeat defaultValue.
                eventParams.getAsJsonObject("day").add("defaultValue~", defaultInnerValue);
                eventParams.getAsJsonObject("day").add("defaultValue", defaultValue.get("day"));
                eventParams.getAsJsonObject("month").add("defaultValue", defaultValue.get("month"));
                eventParams.getAsJsonObject("year").add("defaultValue", defaultValue.get("year"));
            }
        }

        triggerEvent.setParams(eventParams);
        // The result intent is built from the launching intent; the event JSON is added under
        // "extra_time_event" and returned with result code 2003.
        SafeIntent intent = new SafeIntent(getIntent());
        intent.putExtra("extra_time_event", GsonUtils.toJson(triggerEvent));
        setResult(2003, intent);
        finish();
    }

    /**
     * Writes the sun event type name and the view's current city and province into location's
     * existing defaultValue object, which the parameter template must already contain.
     */
    public final void fillLocationDefault(JsonObject locationJson, boolean sunrise) {
        JsonObject locationValueJson = locationJson.getAsJsonObject("defaultValue");
        TimeLocationInfo.Type type = sunrise ? TimeLocationInfo.Type.SUNRISE : TimeLocationInfo.Type.SUNSET;
        locationValueJson.addProperty("type", type.getName());
        locationValueJson.addProperty("city", timePointView.getCurrentCity());
        locationValueJson.addProperty("province", timePointView.getCurrentProvince());
    }

    private void onBackClick(View view) {
        // Back goes through onBackPressed, and this activity sets no result of its own on that
        // path.
        onBackPressed();
    }
}
