/*
 * Time-picker dialog that accepts seek-bar style values and stores them as the duration of its
 * single item. JSON values are read from "progress" after an optional capabilityId check. Gson
 * numbers, strings and Integers are converted directly. Other types go to the parent dialog's
 * setValue.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.google.gson.internal.LazilyParsedNumber;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;

public class UISeekbar2TimePicker4HmsDlg extends UITimePickerForHmsDlg {
    /**
     * 构造函数
     *
     * @param popupItem popupItem
     */
    public UISeekbar2TimePicker4HmsDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    private boolean setJsonValue(JsonObject val) {
        JsonObject jsonObject = FindBugs.cast(val);
        String deviceId = SafeGson.optString(jsonObject, "capabilityId").orElse("");
        // An empty capabilityId applies to any item. A non-empty one must match the item's id, or
        // the value is refused.
        if (StringUtils.notEmpty(deviceId) && !StringUtils.strEquals(deviceId, mTheOnlyItem.getId())) {
            return false;
        }
        // A missing "progress" sets the duration to 0.
        int value = SafeGson.getInt(jsonObject, "progress").orElse(0);
        mTheOnlyItem.setDuration(value);
        return true;
    }

    private boolean setNoneJsonValue(Object value) {
        if (value instanceof LazilyParsedNumber) {
            LazilyParsedNumber val = FindBugs.cast(value);
            // The lazily parsed number is read through its text, with 0 passed as the fallback to
            // SafeNumber.parseInt.
            mTheOnlyItem.setDuration(SafeNumber.parseInt(FindBugs.<String>cast(val.toString()), 0));
            return true;
        } else if (value instanceof String) {
            mTheOnlyItem.setDuration(SafeNumber.parseInt(FindBugs.<String>cast(value), 0));
            return true;
        } else if (value instanceof Integer) {
            mTheOnlyItem.setDuration(FindBugs.<Integer>cast(value));
            return true;
        } else {
            // Types other than the three handled here are passed to the parent dialog's setValue.
            return super.setValue(value);
        }
    }

    @Override
    public boolean setValue(Object value) {
        // Before parseJson has set the item, every value is refused.
        if (mTheOnlyItem == null) {
            return false;
        }

        if (!UIDlg.isJsonObject(value)) {
            return setNoneJsonValue(value);
        }
        return setJsonValue(FindBugs.cast(value));
    }

}
