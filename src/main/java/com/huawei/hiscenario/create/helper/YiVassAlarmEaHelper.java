/*
 * Builds a one-line description of a voice-assistant alarm action. It takes the part of the action
 * title before "${", appends the localized weekdays and the formatted clock time read from the
 * action's second input object, then the title text after the first "}". When either the time or
 * the weekdays are missing, it returns an empty string.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

public class YiVassAlarmEaHelper {
    /**
     * For example, the title "Wake ${x} now" splits on "}" into "Wake ${x" and " now", so the
     * result is segment 0 of splitting on "${", then the weekdays, a space, the time and " now".
     * Text after a second "}" is dropped.
     */
    public static String getVassAlarmData(ScenarioAction action, Context context) {
        String hour = getVassDataHour(action, context);
        String week = getVassDataWeekly(action, context);
        StringBuilder vassAlarmData = new StringBuilder();
        if (!TextUtils.isEmpty(hour) && !TextUtils.isEmpty(week)) {
            String actionTitle = action.getTitle();
            String[] longTitle = actionTitle.split("\\}");
            String firstTag = StringUtils.safeSplitStr(actionTitle, "\\$\\{", 0);
            String mediumTitle = longTitle.length > 1 ? longTitle[1] : "";
            vassAlarmData.append(firstTag);
            vassAlarmData.append(week);
            vassAlarmData.append(" ");
            vassAlarmData.append(hour);
            vassAlarmData.append(mediumTitle);
        }
        return vassAlarmData.toString();
    }

    private static String getVassDataHour(ScenarioAction action, Context context) {
        JsonPath path = JsonPath.from("time.defaultValue");
        // Input index 1 holds the time; like the weekly path, this one is bounds-checked.
        OptionalX<JsonObject> middleNode = SafeList.get(action.getInput(), 1);
        if (!middleNode.isPresent() || null == path.getValue(middleNode.get())) {
            return "";
        }
        // The raw time value is formatted according to the device's 12- or 24-hour setting.
        String time = path.getValue(middleNode.get()).toString();
        RepeatDescriptionHelper helper = RepeatDescriptionHelper.getInstance();
        Boolean is24h = RepeatDescriptionHelper.is24HourFormat(context);
        return helper.formatClockTime(time, is24h, context);
    }

    /**
     * dayOfWeek holds comma-separated numbers that index the short weekday name array. Unparsable
     * entries become 0.
     */
    private static String getVassDataWeekly(ScenarioAction action, Context context) {
        String[] weekArrays = RepeatDescriptionHelper.getInstance().getShortWeekdayNames();
        JsonPath path = JsonPath.from("dayOfWeek.defaultValue");
        OptionalX<JsonObject> middleNode = SafeList.get(action.getInput(), 1);
        if (!middleNode.isPresent() || null == path.getValue(middleNode.get())) {
            return "";
        }
        String allWeek = path.getValue(middleNode.get()).toString();
        if (allWeek.isEmpty()) {
            return "";
        }
        String[] weeks = allWeek.split(",");
        int[] mWeek = new int[weeks.length];
        for (int i = 0; i < weeks.length; i++) {
            mWeek[i] = SafeNumber.parseInt(weeks[i], 0);
            // The value 7 is folded to 0 so it stays within the bounds of the name array; "1,7"
            // becomes indices 1 and 0.
            if (mWeek[i] == 7) {
                mWeek[i] = 0;
            }
        }
        StringBuilder weekLong = new StringBuilder();
        for (int j : mWeek) {
            weekLong.append(weekArrays[j]);
            weekLong.append(context.getString(R.string.hiscenario_comma));
        }
        // Removes the separator appended after the last name.
        StringUtils.safeDeleteCharAt(weekLong, weekLong.length() - 1);
        // Any remaining ASCII commas are removed as well, including those from the separator
        // resource if it is a comma.
        allWeek = weekLong.toString().replaceAll(",", "");
        // The result is prefixed with the localized "weekly" string.
        return context.getString(R.string.weekly) + allWeek;
    }
}
