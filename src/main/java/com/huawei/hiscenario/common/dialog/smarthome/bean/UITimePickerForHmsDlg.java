/*
 * Single-item dialog around UITimePickerForHms. getHint copies the duration from the top saved
 * state into the item before formatting the hint. setValue parses text of the form duration+id
 * into the item's duration, and setValueImpl accepts any JSON without change.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hms.framework.common.StringUtils;

public class UITimePickerForHmsDlg extends UISingleItemDlg<UITimePickerForHms> {
    public UITimePickerForHmsDlg(UIPopupItem uiPopupItem) {
        super(uiPopupItem);
    }

    public UIDlgItem getCurrentItem() {
        return this.mTheOnlyItem;
    }

    @Override
    public String getHint() {
        if (this.mTheOnlyItem == null) {
            return getUIResult();
        }
        // The top state has the shape saveState writes: an object under mInnerId holding duration.
        // If any level is missing, the item's current duration is used.
        JsonObject jsonObject = ((JsonObject) this.mStateStack.top());
        if (jsonObject == null || !jsonObject.has(((UITimePickerForHms) this.mTheOnlyItem).mInnerId)) {
            return getUIResult();
        }
        JsonObject asJsonObject = jsonObject.get(((UITimePickerForHms) this.mTheOnlyItem).mInnerId).getAsJsonObject();
        if (!asJsonObject.has("duration")) {
            return getUIResult();
        }
        this.mTheOnlyItem.setDuration(asJsonObject.get("duration").getAsInt());
        return getUIResult();
    }

    @Override
    public Object getInnerResult() {
        return Integer.valueOf(mTheOnlyItem.calResult());
    }

    @Override
    public boolean setValue(Object obj) {
        if (obj == null || obj.toString().isEmpty() || obj.toString().contains("\\+")) {
            FastLogger.warn("value format is error. value:" + obj);
            return false;
        }
        // Expected format: "<duration>+<item id>"
        String[] split = obj.toString().split("\\+");
        // For example, 600+abc splits into 600 and abc. The item's duration becomes 600 only if
        // its id equals abc.
        if (split.length < 2) {
            return false;
        }
        // With no item, the id check is skipped.
        if (this.mTheOnlyItem != null && !StringUtils.strEquals(((UITimePickerForHms) this.mTheOnlyItem).id, split[1])) {
            return false;
        }
        try {
            int parseInt = Integer.parseInt(split[0]);
            if (this.mTheOnlyItem != null) {
                ((UITimePickerForHms) this.mTheOnlyItem).setDuration(parseInt);
                return true;
            }
            FastLogger.warn("mTheOnlyItem is null.");
            // With no item, the value is reported as accepted even though nothing is stored.
            return true;
        } catch (NumberFormatException e) {
            FastLogger.warn("value format is error. value:" + obj);
            return false;
        }
    }

    @Override
    public boolean setValueImpl(JsonObject jsonObject) throws GsonUtilException {
        return true;
    }
}
