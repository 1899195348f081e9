/*
 * Builds time triggers for specific clock times, sunrise or sunset from a JSON parameter template
 * and the state of the held SpecificTimeView, and publishes them on LifeCycleBus under
 * "specific_time_final_data". isLocationReady copies city and province from LocationHelper and
 * enables the sun options on the main thread; requestSunTime needs both and serves sun times from
 * TimeTriggerEventLoader.cache or a network inquiry. Sunrise settings come from the view's
 * selectedIndex and mode, sunset settings from timeType and count. These codes drive the offset
 * strings, the labels and the titles alike.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SpecificTimeAdapter;
import com.huawei.hiscenario.create.bean.SpecificTimeBean;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Build the sunrise and sunset triggers, and process their configured
 * sub-options such as offsets from sunrise, sunset, or specific time of day.
 *
 */
public final class SunTimeEventBuilder extends ValueHolder<SpecificTimeView> {
    public final Context context;
    /**
     * Supplies the base trigger event whose params each publishing branch fills in.
     */
    public TimeTriggerEventLoader sunTimeHelper;
    /**
     * Both sun values are written as the time default and into the location's "defaultValue~"
     * object, so they must be set before publishing.
     */
    public String sunriseValue;
    public String sunsetValue;
    /**
     * Set only by isLocationReady; requestSunTime stops with a toast while city or province is
     * empty.
     */
    public String city;
    public String province;
    /**
     * Template with optional "time", "location", "timeOffset" and "repeat" objects, read without a
     * null check when publishing. Gson's getAsJsonObject returns the stored object, so the sun
     * branches edit the template itself.
     */
    public JsonObject specificTimeParams;
    /**
     * May be null; its items are the source of the clock-time events, and requestSunTime empties
     * them.
     */
    public SpecificTimeAdapter timeAdapter;

    public SunTimeEventBuilder(Context context) {
        this.context = context;
        sunTimeHelper = new TimeTriggerEventLoader();
    }

    /**
     * Passed to requestSunTime by runSunriseAction and run only when city or province is missing.
     */
    private void refreshSunriseEvent() {
        // Unchecks the sunrise option.
        value.submit();
    }

    /**
     * Passed to requestSunTime by runSunsetAction and run only when city or province is missing.
     */
    private void refreshSunsetEvent() {
        // Unchecks the sunset option.
        value.showLoading();
    }

    /**
     * Posted to the main looper by isLocationReady after city and province are stored.
     */
    private void refreshSunTimeUnit() {
        // Enables the sunrise and sunset options once the location is known.
        value.setFlagOne(true);
    }

    /**
     * Any unit other than "hour" selects the minute plural. The quantity picks the plural form and
     * is also the first format argument, with an empty string as the second, e.g. (2, "hour")
     * gives the two-hour label.
     */
    public final String getQuantityRange(int quantity, String value) {
        if (value.equals("hour")) {
            return context.getResources().getQuantityString(R.plurals.hiscenario_sun_hour_range, quantity, quantity, "");
        }
        return context.getResources().getQuantityString(R.plurals.hiscenario_sun_minute_range, quantity, quantity, "");
    }

    /**
     * Returns the sunrise offset in minutes, negative when the trigger fires before sunrise.
     *
     * @return sunrise offset in minutes
     */
    public final String getSunriseOffset() {
        // Selected index 1 means no offset.
        if (value.getSelectedIndex() == 1) {
            return "0";
        }
        // Index 2 gives a negative offset (before sunrise); any other index gives a positive one,
        // e.g. index 2 with mode 4 gives "-60", index 3 with mode 2 gives "30".
        int flag = value.getSelectedIndex() == 2 ? 1 : 0;
        int sunoffset = value.getMode();
        switch (sunoffset) {
            case 1: {
                return flag != 0 ? "-15" : "15";
            }
            case 2: {
                return flag != 0 ? "-30" : "30";
            }
            case 3: {
                return flag != 0 ? "-45" : "45";
            }
            case 4: {
                return flag != 0 ? "-60" : "60";
            }
            case 5: {
                return flag != 0 ? "-120" : "120";
            }
            // A mode outside 1 to 5 falls back to 45 minutes.
            default: {
                return flag != 0 ? "-45" : "45";
            }
        }
    }

    /**
     * Returns the sunset offset in minutes, negative when the trigger fires before sunset.
     *
     * @return sunset offset in minutes
     */
    public final String getSunsetOffset() {
        // Same mapping as getSunriseOffset, driven by timeType and count, e.g. timeType 2 with
        // count 5 gives "-120".
        if (value.getTimeType() == 1) {
            return "0";
        }
        int flag = value.getTimeType() == 2 ? 1 : 0;
        int sunoffset = value.getCount();
        switch (sunoffset) {
            case 1: {
                return flag != 0 ? "-15" : "15";
            }
            case 2: {
                return flag != 0 ? "-30" : "30";
            }
            case 3: {
                return flag != 0 ? "-45" : "45";
            }
            case 4: {
                return flag != 0 ? "-60" : "60";
            }
            case 5: {
                return flag != 0 ? "-120" : "120";
            }
            default: {
                return flag != 0 ? "-45" : "45";
            }
        }
    }

    public final void requestLocation() {
        if (isLocationReady()) {
            return;
        }
        // The callback re-runs isLocationReady so city and province get stored once the location
        // arrives; its result is ignored.
        LocationHelper.INSTANCE.getCurrentLocation(() -> isLocationReady());
    }

    /**
     * This method is used to check the sun time location.
     *
     */
    public final boolean isLocationReady() {
        FastLogger.info("enter isLocation");

        // Without a view the fields stay untouched.
        if (!hasValue()) {
            return false;
        }
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        boolean isInit = locationHelper.isInit();
        String cityLocation = locationHelper.getCurrentCity();
        String provinceLocation = locationHelper.getCurrentProvince();
        // The location must be initialised with both names non-empty; otherwise city and province
        // keep their previous values.
        if (!isInit || TextUtils.isEmpty(cityLocation) || TextUtils.isEmpty(provinceLocation)) {
            return false;
        }
        city = cityLocation;
        province = provinceLocation;
        // Posting to the main looper keeps the view update on the UI thread whichever thread calls
        // this, such as the LocationHelper callback.
        new Handler(Looper.getMainLooper()).post(() -> refreshSunTimeUnit());
        return true;
    }

    /**
     * This method is used to set the sun default properties.
     *
     * @param type set SUNRISE or SUNSET value.
     * @param location sun time location in json.
     * @param flag true for sunrise, false for sunset
     */
    public final void fillSunDefaultValue(String type, JsonObject location, boolean flag) {
        // The location object must already hold a "defaultValue" object, which is edited in place.
        JsonObject defaultValue = location.getAsJsonObject("defaultValue");
        defaultValue.addProperty("type", type);
        defaultValue.addProperty("city", city);
        defaultValue.addProperty("province", province);
        // timeUnit stores the raw option code (mode for sunrise, count for sunset), not minutes.
        defaultValue.addProperty("timeUnit", flag ? value.getMode() : value.getCount());
        JsonObject jsonObject = new JsonObject();
        // Both codes are checked whatever the flag, so a value of 1 in either the sunrise index or
        // the sunset type leaves timeOffset out.
        if (value.getSelectedIndex() != 1 && value.getTimeType() != 1) {
            defaultValue.addProperty("timeOffset", flag ? getSunriseOffset() : getSunsetOffset());
        }
        // "defaultValue~" always carries both sun values and replaces any earlier entry.
        jsonObject.addProperty(TimeLocationInfo.Type.SUNRISE.getName(), sunriseValue);
        jsonObject.addProperty(TimeLocationInfo.Type.SUNSET.getName(), sunsetValue);
        location.add("defaultValue~", jsonObject);
    }

    /**
     * Builds the trigger events for the selected time mode and publishes them.
     *
     */
    public final void publishSpecificTimeEvents() {
        // Nothing is published until the view exists and flagOne is set, which refreshSunTimeUnit
        // does once the location is known.
        if (!hasValue() || !value.isFlagOne()) {
            return;
        }
        // Checked selects clock times; otherwise flagTwo selects sunrise and enabledState selects
        // sunset, with the first true case winning.
        if (value.isChecked()) {
            List<ScenarioTriggerEvent> eventList = new ArrayList<>();
            // A null adapter still publishes an empty list.
            if (timeAdapter != null) {
                for (SpecificTimeBean timeBean : (List<SpecificTimeBean>) timeAdapter.items) {
                    // Items of type 1 produce no event.
                    if (timeBean.getType() == 1) {
                        continue;
                    }
                    ScenarioTriggerEvent event = sunTimeHelper.createTimeTriggerEvent(context);
                    JsonObject paramsObject = event.getParams();
                    int hour = timeBean.getHour();
                    int minute = timeBean.getMinute();
                    // The key becomes the stored default, while the label is formatted for the
                    // device's 12- or 24-hour setting.
                    String timeKey = RepeatDescriptionHelper.getInstance().formatHourMinuteKey(hour, minute);
                    String title = RepeatDescriptionHelper.getInstance().formatTimeLabel(timeKey, RepeatDescriptionHelper.is24HourFormat(context), context);
                    JsonObject timeObject = new JsonObject();
                    JsonObject timeValueObject = JsonUtils2.createSingleProperty("type", "timePicker");
                    timeValueObject.addProperty("hour", hour);
                    timeValueObject.addProperty("minute", minute);
                    // The picker value keeps hour and minute as separate numbers beside the
                    // formatted key.
                    timeObject.add("defaultValue~", timeValueObject);
                    timeObject.addProperty("defaultValue", timeKey);
                    paramsObject.add("time", timeObject);
                    // The same location object is added to every event in the loop.
                    if (specificTimeParams.has("location")) {
                        paramsObject.add("location", specificTimeParams.getAsJsonObject("location"));
                    }
                    applyRepeat(paramsObject);
                    event.setTitle(buildTitle(event.getTitle(), title));
                    eventList.add(event);
                }
            }
            // Published even when the list is empty.
            LifeCycleBus.getInstance().publish("specific_time_final_data", eventList);
        } else if (value.isFlagTwo()) {
            List<ScenarioTriggerEvent> eventList = new ArrayList<>();
            ScenarioTriggerEvent event = sunTimeHelper.createTimeTriggerEvent(context);
            JsonObject paramsObject = event.getParams();
            // The sunrise time default is sunriseValue, and the location is filled with the
            // sunrise type and mode.
            if (specificTimeParams.has("time")) {
                JsonObject timeObject = specificTimeParams.getAsJsonObject("time");
                timeObject.addProperty("defaultValue", sunriseValue);
                paramsObject.add("time", timeObject);
            }
            if (specificTimeParams.has("location")) {
                JsonObject locationObject = specificTimeParams.getAsJsonObject("location");
                fillSunDefaultValue(TimeLocationInfo.Type.SUNRISE.getName(), locationObject, true);
                paramsObject.add("location", locationObject);
            }
            if (specificTimeParams.has("timeOffset")) {
                JsonObject timeOffsetObject = specificTimeParams.getAsJsonObject("timeOffset");
                timeOffsetObject.addProperty("defaultValue", getSunriseOffset());
                paramsObject.add("timeOffset", timeOffsetObject);
            }
            applyRepeat(paramsObject);
            event.setParams(paramsObject);
            event.setTitle(buildTitle(event.getTitle(), getSunLabel(true)));
            eventList.add(event);
            LifeCycleBus.getInstance().publish("specific_time_final_data", eventList);
        } else if (value.isEnabledState()) {
            // Mirror of the sunrise branch, using sunsetValue, the sunset type and the count-based
            // offset.
            List<ScenarioTriggerEvent> eventList = new ArrayList<>();
            ScenarioTriggerEvent event = sunTimeHelper.createTimeTriggerEvent(context);
            JsonObject paramsObject = event.getParams();
            if (specificTimeParams.has("time")) {
                JsonObject timeObject = specificTimeParams.getAsJsonObject("time");
                timeObject.addProperty("defaultValue", sunsetValue);
                paramsObject.add("time", timeObject);
            }
            if (specificTimeParams.has("location")) {
                JsonObject locationObject = specificTimeParams.getAsJsonObject("location");
                fillSunDefaultValue(TimeLocationInfo.Type.SUNSET.getName(), locationObject, false);
                paramsObject.add("location", locationObject);
            }
            if (specificTimeParams.has("timeOffset")) {
                JsonObject timeOffsetObject = specificTimeParams.getAsJsonObject("timeOffset");
                timeOffsetObject.addProperty("defaultValue", getSunsetOffset());
                paramsObject.add("timeOffset", timeOffsetObject);
            }
            applyRepeat(paramsObject);
            event.setParams(paramsObject);
            event.setTitle(buildTitle(event.getTitle(), getSunLabel(false)));
            eventList.add(event);
            LifeCycleBus.getInstance().publish("specific_time_final_data", eventList);
        } else {
            return;
        }
        // Closes the page once the events are published.
        value.hideLoading();
    }

    /**
     * Requests the sun times for sunrise; notifies the view when the location is missing.
     *
     */
    public final void runSunriseAction() {
        // The callback runs only when city or province is missing.
        requestSunTime(() -> refreshSunriseEvent());
    }

    /**
     * Requests the sun times for sunset; notifies the view when the location is missing.
     *
     */
    public final void runSunsetAction() {
        requestSunTime(() -> refreshSunsetEvent());
    }

    /**
     * Copies the repeat settings into the given trigger parameters.
     *
     * @param jsonObject the sun time parameters are stored in this object.
     */
    public final void applyRepeat(JsonObject jsonObject) {
        // Does nothing without a view or when the template has no "repeat" object.
        if (!hasValue()) {
            return;
        }
        if (specificTimeParams.has("repeat")) {
            JsonObject repeat = specificTimeParams.getAsJsonObject("repeat");
            JsonObject repeatDefaultValue = repeat.getAsJsonObject("defaultValue");
            JsonElement repeatValue = repeat.get("defaultValue~");
            String content = value.getText();
            // The view text is matched against localized phrases in a fixed order: an exact
            // every-day match first, then substrings for work day, skip weekday, weekly, monthly
            // and yearly; the first match wins. The target must already contain each object it
            // names, because getAsJsonObject returns null for a missing key.
            if (content.equals(context.getString(R.string.hw_every_day))) {
                jsonObject.getAsJsonObject("day").addProperty("defaultValue~", "everyday");
            } else if (content.contains(context.getString(R.string.hiscenario_law_work_day))) {
                jsonObject.getAsJsonObject("day").addProperty("defaultValue~", "skipHoliday");
                jsonObject.getAsJsonObject("skipHoliday").addProperty("defaultValue", true);
            } else if (content.contains(context.getString(R.string.hiscenario_skip_weekday))) {
                jsonObject.getAsJsonObject("day").addProperty("defaultValue~", "skipWorkday");
                jsonObject.getAsJsonObject("skipWorkday").addProperty("defaultValue", true);
            } else if (content.contains(context.getString(R.string.weekly))) {
                jsonObject.getAsJsonObject("day").add("defaultValue~", repeatValue);
                jsonObject.getAsJsonObject("dayOfWeek").add("defaultValue", repeatDefaultValue.get("week"));
            } else if (content.contains(context.getString(R.string.monthly))) {
                jsonObject.getAsJsonObject("day").add("defaultValue~", repeatValue);
                jsonObject.getAsJsonObject("day").add("defaultValue", repeatDefaultValue.get("day"));
            } else if (content.contains(context.getString(R.string.yearly))) {
                jsonObject.getAsJsonObject("day").add("defaultValue~", repeatValue);
                jsonObject.getAsJsonObject("day").add("defaultValue", repeatDefaultValue.get("day"));
                jsonObject.getAsJsonObject("month").add("defaultValue", repeatDefaultValue.get("month"));
            } else {
                jsonObject.getAsJsonObject("day").add("defaultValue~", repeatValue);
                jsonObject.getAsJsonObject("day").add("defaultValue", repeatDefaultValue.get("day"));
                jsonObject.getAsJsonObject("month").add("defaultValue", repeatDefaultValue.get("month"));
                jsonObject.getAsJsonObject("year").add("defaultValue", repeatDefaultValue.get("year"));
            }
        }
    }

    /**
     * Method to check if the location permission is allowed.
     *
     * @param activity the activity from which the permissions are sought
     * @return true if the permission is enabled or false if it isn't
     */
    public static boolean checkLocationPermission(Activity activity) {
        // From API 21 on, both coarse and fine location must be granted; below it the method
        // returns true without checking.
        if (DeviceInfoUtils.getOsApiLevel() >= Build.VERSION_CODES.LOLLIPOP) {
            // The comma-separated string splits into the two permission names.
            String locationPermission = "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION";
            for (String permission : locationPermission.split(",")) {
                if (PermissionChecker.checkSelfPermission(activity.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // The first missing permission clears the cached location before returning
                    // false.
                    LocationHelper.INSTANCE.removeLocationInfoCache();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This method returns the label of the trigger event based on the trigger event type.
     *
     * @param isSunrise notifies whether it is a sunrise or a sunset trigger event,
     *                  true: sunrise
     *                  false: sunset
     * @return display sun time string
     */
    public final String getSunLabel(boolean isSunrise) {
        // Without offset support the plain sunrise or sunset label is used whatever the selected
        // code.
        if (!FGCUtils.INSTANCE.supportSunriseSunsetOffsetEvent()) {
            return context.getString(isSunrise ? R.string.when_sunrise : R.string.when_sunset);
        }
        // Code 2 means before, code 3 means after, and 1 or any other value gives the plain label.
        int offsetValue = isSunrise ? value.getSelectedIndex() : value.getTimeType();
        switch (offsetValue) {
            case 2: {
                return context.getString(isSunrise ? R.string.when_sunrise_before : R.string.when_sunset_before);
            }
            case 3: {
                return context.getString(isSunrise ? R.string.when_sunrise_after : R.string.when_sunset_after);
            }
            case 1: {
                return context.getString(isSunrise ? R.string.when_sunrise : R.string.when_sunset);
            }
            default: {
                return context.getString(isSunrise ? R.string.when_sunrise : R.string.when_sunset);
            }
        }
    }

    /**
     * This method returns the labels of the selectable sunrise and sunset offsets.
     *
     * @param context stores the context data
     * @return the hour and minute offset labels
     */
    public final String[] getOffsetOptions(Context context) {
        // Index i holds the label for option code i + 1, e.g. options[0] is 15 minutes for code 1
        // and options[4] is 2 hours for code 5. The context parameter shadows the field.
        String[] options = new String[5];
        Resources resources = context.getResources();
        options[0] = resources.getQuantityString(R.plurals.hiscenario_sun_minute_range, 15, 15, "");
        options[1] = resources.getQuantityString(R.plurals.hiscenario_sun_minute_range, 30, 30, "");
        options[2] = resources.getQuantityString(R.plurals.hiscenario_sun_minute_range, 45, 45, "");
        options[3] = resources.getQuantityString(R.plurals.hiscenario_sun_hour_range, 1, 1, "");
        options[4] = resources.getQuantityString(R.plurals.hiscenario_sun_hour_range, 2, 2, "");
        return options;
    }

    /**
     * Builds the trigger title from the repeat text, the time label and the offset.
     *
     * @param title trigger condition
     * @param label time or sun label of the trigger
     * @return the trigger title
     */
    public final String buildTitle(String title, String label) {
        // Without a view the title is empty.
        if (!hasValue()) {
            return "";
        }
        // Keeps the title up to and including its first "="; with no "=" the index -1 plus 1 gives
        // 0, so the prefix is empty.
        String prefix = SafeString.substring(title, 0, title.indexOf("=") + 1);
        String content = value.getText();
        String repeatLabel = RepeatDescriptionHelper.getInstance().normalizeRepeatLabel(content);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(repeatLabel);
        stringBuilder.append(" ");
        // The English locale keeps lowercasing independent of the device language.
        stringBuilder.append(label.toLowerCase(Locale.ENGLISH));
        String offsetLabel = "";
        // The offset text is added only when offsets are supported and sunrise or sunset is
        // active.
        if (FGCUtils.INSTANCE.supportSunriseSunsetOffsetEvent() && (value.isFlagTwo() || value.isEnabledState())) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(" ");
            boolean isSunrise = value.isFlagTwo();
            // Code 1 on either sun option counts as no offset, so the offset label is then just a
            // space.
            boolean isSpecial = value.getSelectedIndex() == 1 || value.getTimeType() == 1;
            String mapping = "";
            if (!isSpecial) {
                // Codes 1 to 5 map to 15, 30 and 45 minutes and 1 and 2 hours; unlike the offset
                // getters, any other code adds no text.
                int compare = isSunrise ? value.getMode() : value.getCount();
                switch (compare) {
                    case 1: {
                        mapping = getQuantityRange(15, "minute");
                        break;
                    }
                    case 2: {
                        mapping = getQuantityRange(30, "minute");
                        break;
                    }
                    case 3: {
                        mapping = getQuantityRange(45, "minute");
                        break;
                    }
                    case 4: {
                        mapping = getQuantityRange(1, "hour");
                        break;
                    }
                    case 5: {
                        mapping = getQuantityRange(2, "hour");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            offsetLabel = stringBuilder2.append(mapping).toString();
        }
        // The prefix, repeat label, lowercased label and offset label are passed to
        // StringConcatHelper.joinStrings with "}".
        return StringConcatHelper.joinStrings(stringBuilder, offsetLabel, "}");
    }

    /**
     * Requests the sunrise and sunset times of the current city, using the cache when possible.
     *
     */
    public final void requestSunTime(Runnable action) {
        if (!hasValue()) {
            return;
        }
        FastLogger.info("sunTimeAction {} ", System.currentTimeMillis());
        // With the location missing, a toast is shown and the optional callback runs, which may be
        // null.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(province)) {
            ToastHelper.showToast(R.string.retry_location);
            OptionalX.ofNullable(action).ifPresent(Runnable::run);
            return;
        }
        // Moves every current item into selectedItems and empties the visible list before new
        // times arrive.
        if (timeAdapter != null) {
            timeAdapter.selectedItems.addAll(timeAdapter.items);
            timeAdapter.items.clear();
            timeAdapter.notifyDataSetChanged();
        }
        String cityName = city;
        // The cache is keyed by city name; a hit publishes the stored value on "sun_cloud_success"
        // and skips the network call.
        HashMap<?, ?> cfgCache = TimeTriggerEventLoader.cache;
        if (cfgCache.containsKey(cityName)) {
            LifeCycleBus.getInstance().publish("sun_cloud_success", cfgCache.get(cityName));
            FastLogger.info("use sunTime from cache");
            return;
        }
        // Both inquiry slots carry the city name.
        List<InquirySlot> slots = new ArrayList<>();
        InquirySlot city = InquirySlot.builder().value(cityName).build();
        InquirySlot district = InquirySlot.builder().value(cityName).build();
        slots.add(city);
        slots.add(district);
        InquiryReq req = InquiryReq.builder().intent("weather-city-sunrise-sunset").slots(slots).build();
        // The reply goes to a SunTimeCallback built with the city name.
        NetworkService.proxy().inquiryTimeBody(req).enqueue(new SunTimeCallback(cityName));
    }
}
