/*
 * Seek-bar dialog holding one UISeekBar item. It reports the progress as
 * {"type":"seekBar","progress":n}. It accepts new values as a plain string or as a JSON object of
 * the same type.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.JsonUtils2;

public class UISeekBarDlg extends UISingleItemDlg<UISeekBar> {

    public UISeekBarDlg(UIPopupItem popupItem) {
        super(popupItem);
    }

    public UIDlgItem getCurrentItem() {
        return mTheOnlyItem;
    }

    @Override
    public Object getInnerResult() {
        JsonObject object = JsonUtils2.createSingleProperty("type", "seekBar");
        object.addProperty("progress", mTheOnlyItem.getInnerResult());
        return object;
    }

    public void setValueImpl(String value) {
        // Can throw NumberFormatException for a non-numeric string in integer mode. The caller
        // UISingleItemDlg.setValue catches it.
        mTheOnlyItem.setProgress(value);
    }

    @Override
    public boolean setValueImpl(JsonObject object) throws GsonUtilException {
        String deviceId = GsonUtils.optString(object, "capabilityId");
        String type = GsonUtils.getString(object, "type");
        // Objects of another type are refused, so a value for a different control is not applied.
        if (!"seekBar".equals(type)) {
            return false;
        }
        // An empty or missing "capabilityId" matches any item. A non-empty one must equal the
        // item's id.
        if (StringUtils.notEmpty(deviceId) && !StringUtils.strEquals(deviceId, mTheOnlyItem.getId())) {
            return false;
        }
        String val = GsonUtils.getString(object, "progress");
        mTheOnlyItem.setProgress(val);
        return true;
    }
}
