/*
 * Lets the user tick days of the week and reports the choice in three forms: a JSON object of type
 * weeklyPicker with comma-joined day values as the inner result, a display string built from short
 * weekday names, and a result string shaped by the policy chosen in parseJson. parseJson must run
 * before getResult, because it is the only place mResultPolicy is assigned. setValue reads back
 * the same JSON shape that getInnerResult writes.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;

class UIWeeklyPickerDlg extends UICheckDlg {
    static final int DAYS_OF_WEEK = 7;
    
    /**
     * Maps the raw days string to the final result: "basic" returns it unchanged, and "cron"
     * passes it to UIDatePicker.getResult with -1 for the other three arguments.
     */
    Function<String, Object> mResultPolicy;

    public UIWeeklyPickerDlg(UIPopupItem parent) {
        super(parent);
    }

    @Override
    public Object getInnerResult() {
        StringBuilder result = new StringBuilder();
        for (UIDlgItem item : mDrawableItems) {
            UICheckBox checkBox = FindBugs.cast(item);
            if (checkBox.isChecked()) {
                result.append(checkBox.getValue()).append(',');
            }
        }
        // Drops the comma after the last checked value, so checked values 1 and 3 give "1,3".
        StringUtils.safeDeleteCharAt(result, result.length() - 1);
        JsonObject weeklyPickerJson = new JsonObject();
        weeklyPickerJson.addProperty("type", "weeklyPicker");
        weeklyPickerJson.addProperty("days", result.toString());
        return weeklyPickerJson;
    }

    @Override
    public Object getResult() {

        Object daysResultRaw = super.getResult();
        if (!(daysResultRaw instanceof JsonArray)) {
            daysResultRaw = super.getResult();
        }
        String daysResultStr = daysResultRaw.toString();
        return mResultPolicy.apply(daysResultStr);
    }
    
    @Override
    public String getUIResult() {
        int[] checkedDays = new int[DAYS_OF_WEEK];

        // Stays true only while each checked day directly follows the previous checked one; tmpIdx
        // holds the last checked index, and is -1 before the first.
        boolean isSequentialDays = true;
        int tmpIdx = -1;
        int checkedDayIdx = 0;
        for (int dayIdx = 0; dayIdx < DAYS_OF_WEEK; dayIdx++) {
            UIListMetaInfo item = (UICheckBox) getTopLevelItem(dayIdx);
            if (item.isChecked()) {
                if ((tmpIdx >= 0) && (tmpIdx != dayIdx - 1)) {
                    isSequentialDays = false;
                }
                tmpIdx = dayIdx;
                checkedDays[checkedDayIdx++] = dayIdx;
            }
        }
        if (checkedDayIdx == 0) {
            return "";
        }
        if (checkedDayIdx == DAYS_OF_WEEK) {
            return getString(R.string.hw_every_day);
        }
        String[] arrayWeek = RepeatDescriptionHelper.getInstance().getShortWeekdayNames();
        // A range needs three or more consecutive days: checked 1,2,3 gives names[1]-names[3],
        // while 0,1 or 0,1,3 fall through to the listed form.
        if ((checkedDayIdx >= 3) && isSequentialDays) {
            return arrayWeek[checkedDays[0]] + "-" + arrayWeek[checkedDays[checkedDayIdx - 1]];
        } else {
            StringBuilder result = new StringBuilder();
            for (int idx = 0; idx < checkedDayIdx; idx++) {
                result.append(arrayWeek[checkedDays[idx]]).append(getString(
                    R.string.hiscenario_comma));
            }

            // Removes the last character of the trailing separator appended after the final day
            // name.
            StringUtils.safeDeleteCharAt(result, result.length() - 1);
            return result.toString();
        }
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        // A missing resultPolicy defaults to cron, and any value other than basic or cron makes
        // parsing fail.
        String policy = GsonUtils.optString(jsonObject, "resultPolicy", "cron");

        switch (policy) {
            case "basic":
                mResultPolicy = daysResultStr -> daysResultStr;
                break;
            case "cron":
                mResultPolicy = daysResultStr -> UIDatePicker.getResult(-1, -1, -1, daysResultStr);
                break;
            default:
                throw new GsonUtilException(
                    "Unknown resultPolicy(=" + policy + ") for UIWeeklyPickerDlg");
        }
    }
        
    @Override
    public boolean setValue(Object valueRaw) {
        if (!UIDlg.isJsonObject(valueRaw)) {
            return false;
        }

        try {
            JsonObject cronJson = GsonUtils.fromJson(valueRaw.toString(), JsonObject.class);
            String type = GsonUtils.getString(cronJson, "type");
            if (!"weeklyPicker".equals(type)) {
                return false;
            }

            String daysStr = GsonUtils.getString(cronJson, "days");
            // Splits the stored comma-joined values and ticks the matching check boxes; a missing
            // key or parse error returns false.
            String[] hours = daysStr.split(",");
            super.checkItemsByValues(hours);
            return true;
        } catch (GsonUtilException e) {
            return false;
        }
    }
}
