/*
 * A seek-bar dialog whose inner result also carries a "ts" timestamp. The timestamp is the current
 * time shifted to UTC and formatted with a literal 'T' separator and a 'Z' suffix.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class UISeekBarWithTsDlg extends UISeekBarDlg {
    public static final String FORMAT_TIME = "yyyyMMdd'T'HHmmssSSS'Z'";
    private SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME, Locale.ENGLISH);

    public UISeekBarWithTsDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    private String getUtcTime() {
        Calendar calendar = Calendar.getInstance();
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Subtracting the zone and daylight offsets makes the local-time formatter print UTC wall
        // time. For example, at UTC+8 with no daylight saving, 28,800,000 ms is removed.
        calendar.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        return format.format(calendar.getTime());
    }

    @Override
    public Object getInnerResult() {
        JsonObject object = JsonUtils2.createSingleProperty("type", "seekBar");
        object.addProperty("progress", mTheOnlyItem.getInnerResult());
        object.addProperty("ts", getUtcTime());
        return object;
    }
}
