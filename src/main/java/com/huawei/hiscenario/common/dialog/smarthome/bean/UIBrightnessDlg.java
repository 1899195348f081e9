/*
 * A dialog holding a single brightness bar that converts between JSON values and the bar's
 * progress.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

/**
 * 灯进度条控件弹框
 *
 */
public class UIBrightnessDlg extends UISingleItemDlg<UIBrightnessBar> {
    public UIBrightnessDlg(UIPopupItem item) {
        super(item);
    }

    @Override
    public Object getInnerResult() {
        // Output always uses the lampPullView form, with the bar's inner result under brightness.
        JsonObject result = JsonUtils2.createSingleProperty("type", "lampPullView");
        result.addProperty("brightness", mTheOnlyItem.getInnerResult());
        return result;
    }

    @Override
    public boolean setValueImpl(JsonObject value) throws GsonUtilException {
        String type = GsonUtils.getString(value, "type");
        // Two input forms are accepted, each with its own lower bound. For example, {type:
        // seekBar, progress: 2} sets 5, and {type: lampPullView, brightness: 0} sets 1. Any other
        // type leaves the bar unchanged and returns false.
        int progress;
        if ("seekBar".equals(type)) {
            progress = GsonUtils.getInt(value, "progress");
            if (progress < 5) {
                progress = 5;
            }
        } else if ("lampPullView".equals(type)) {
            progress = GsonUtils.getInt(value, "brightness");
            if (progress < 1) {
                progress = 1;
            }
        } else {
            return false;
        }
        mTheOnlyItem.setProgress(progress);
        return true;
    }
}
