/*
 * Base for time configuration dialogs that turns one composite picker result into several separate
 * write-backs to the dialog window. Both save methods reuse a single UIWriteBack and switch the
 * item's id before each onSaveData call, so the window files each value under that id. Every
 * target id is first written as empty, so fields not set by the current choice are cleared.
 * saveRepeat splits a repeat or date choice into year, month, day, weekday, range and skip flags.
 * saveCount splits a trigger frequency into time unit, interval and maximum count.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

/**
 * 配置时间时的对话框基类
 *
 */
public abstract class UITimeDlg extends UIConfigDlg {
    public UITimeDlg(UIPopupItem clickItem) {
        super(clickItem);
    }

    /**
     * The item's id is left set to idDay when the method returns, and the showValue from
     * getUIResult is sent with every write.
     */
    public void saveRepeat(final UIDlgItem item) {
        final String[] idArr = {"idYear", "idMonth", "idDay", "idDayOfWeek", "idRange"};
        final Object result = item.getResult();
        final Object inner = item.getInnerResult();
        final UIWriteBack wb = new UIWriteBack();
        wb.dlgItem = item;
        wb.showValue = item.getUIResult();
        boolean skipHoliday = false;
        boolean skipWorkday = false;
        String day = "";
        // Clearing all five date ids first means that switching, say, from a yearly to a weekly
        // repeat does not leave a stale month behind.
        for (final String s : idArr) {
            item.setId(s);
            wb.value = "";
            wb.innerValue = "";
            mDlgWnd.onSaveData(wb);
        }
        if (inner instanceof JsonObject) {
            final JsonObject timeConfig = FindBugs.cast(result);
            final JsonObject config = FindBugs.cast(inner);
            final String dateType = config.get("type").getAsString();
            // The first three cases fall through. A datePicker result writes year, month and day;
            // a yearlyPicker result writes month and day; a monthlyPicker result only supplies the
            // day, which is written at the end under idDay.
            switch (dateType) {
                case "datePicker":
                    item.setId("idYear");
                    wb.value = timeConfig.get("year").getAsString();
                    mDlgWnd.onSaveData(wb);
                case "yearlyPicker":
                    item.setId("idMonth");
                    wb.value = timeConfig.get("month").getAsString();
                    mDlgWnd.onSaveData(wb);
                case "monthlyPicker":
                    day = timeConfig.get("day").getAsString();
                    break;
                case "weeklyPicker":
                    item.setId("idDayOfWeek");
                    wb.value = timeConfig.get("week").getAsString();
                    mDlgWnd.onSaveData(wb);
                    break;
                // Both range picker types store startDay and endDay joined by a dash, so 3 and 10
                // give "3-10".
                case "rangedatepicker":
                case "monthdaydatepicker":
                    item.setId("idRange");
                    wb.value = timeConfig.get("startDay").getAsString() + '-' + timeConfig.get("endDay").getAsString();
                    mDlgWnd.onSaveData(wb);
                    break;
                default:
                    // Any other date type throws, after the five date ids have already been
                    // cleared.
                    throw new IllegalStateException();
            }
        } else if (inner instanceof String) {
            final String repeat = (String) inner;
            // Plain string choices set no date fields. skipWorkday and skipHoliday only turn on
            // the matching flag, and any unknown string throws.
            switch (repeat) {
                case "everyday":
                    break;
                case "skipWorkday":
                    skipWorkday = true;
                    break;
                case "skipHoliday":
                    skipHoliday = true;
                    break;
                case "noRepeat":
                    day = "";
                    break;
                default:
                    throw new IllegalStateException();
            }
        } else {
            // A null or other inner is only logged, so both skip flags are saved as false and the
            // day as empty.
            FastLogger.error("impossible inner is null, uitype is " + item.getUiType());
        }
        item.setId("idSkipHoliday");
        wb.value = skipHoliday;
        wb.innerValue = "";
        mDlgWnd.onSaveData(wb);
        item.setId("idSkipWorkday");
        wb.value = skipWorkday;
        wb.innerValue = "";
        mDlgWnd.onSaveData(wb);
        item.setId("idDay");
        wb.value = day;
        // Only this final write carries the original inner result; every earlier write in this
        // method sends an empty innerValue.
        wb.innerValue = inner;
        mDlgWnd.onSaveData(wb);
    }

    /**
     * Writes the frequency as three fields. The idMaxCount value is left in wb and sent by the
     * single onSaveData after the branches, so every branch must end with idMaxCount selected.
     */
    public void saveCount(final UIDlgItem item) {
        final String[] idArr = {"idTimeUnit", "idTimeInterval", "idMaxCount"};
        final Object result = item.getResult();
        final Object inner = item.getInnerResult();
        final UIWriteBack wb = new UIWriteBack();
        wb.dlgItem = item;
        wb.showValue = item.getUIResult();
        for (final String s : idArr) {
            item.setId(s);
            wb.value = "";
            wb.innerValue = "";
            mDlgWnd.onSaveData(wb);
        }
        if (inner instanceof JsonObject) {
            final JsonObject rangeInfo = FindBugs.cast(result);
            final JsonObject inner1 = FindBugs.cast(inner);
            final String type = inner1.get("type").getAsString();
            // For a custom range, the time unit, interval and count come straight from the result
            // object, and innerValue stays empty from the clearing loop.
            if ("countRangePicker".equals(type) || "countMinuteRangePicker".equals(type)) {
                item.setId("idTimeUnit");
                wb.value = rangeInfo.get("timeUnit").getAsString();
                mDlgWnd.onSaveData(wb);
                item.setId("idTimeInterval");
                wb.value = rangeInfo.get("timeInterval").getAsInt();
                mDlgWnd.onSaveData(wb);
                item.setId("idMaxCount");
                wb.value = rangeInfo.get("maxCount").getAsInt();
            } else {
                throw new IllegalStateException("impossible");
            }
        } else if (inner instanceof String) {
            final String range = (String) inner;
            // Preset names map to fixed triples of unit, interval and count: SixHourOneTime
            // becomes hour, 6, 1, and NoLimit becomes hour, 0, -1. Unknown names throw.
            switch (range) {
                default:
                    throw new IllegalStateException("impossible");
                case "OneHourOneTime":
                    wb.value = "hour";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 1;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = 1;
                    break;
                case "OneDayOneTime":
                    wb.value = "day";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 1;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = 1;
                    break;
                case "SixHourOneTime":
                    wb.value = "hour";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 6;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = 1;
                    break;
                case "NoLimit":
                    wb.value = "hour";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 0;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = -1;
                    break;
                case "TwelveHourOneTime":
                    wb.value = "hour";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 12;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = 1;
                    break;
                case "ThreeHourOneTime":
                    wb.value = "hour";
                    item.setId("idTimeUnit");
                    mDlgWnd.onSaveData(wb);
                    item.setId("idTimeInterval");
                    wb.value = 3;
                    mDlgWnd.onSaveData(wb);
                    item.setId("idMaxCount");
                    wb.value = 1;
                    break;
            }
            wb.innerValue = inner;
        } else {
            // Without an inner result the count is treated as unlimited, -1 with inner NoLimit.
            // Unit and interval stay as the empty values written by the clearing loop.
            item.setId("idMaxCount");
            wb.value = -1;
            wb.innerValue = "NoLimit";
        }
        mDlgWnd.onSaveData(wb);
    }
}
