/*
 * Turns a seek-bar item into a three-column hour/minute/second duration picker. The upper limits
 * are 7/59/59 and the lower limits 0/0/30. Its duration comes from "duration" in the item JSON and
 * is persisted under the item's inner id. A duration of zero is replaced by 300 before the pickers
 * are shown.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public class UISeekBar2UITimePicker4Hms extends UITimePickerForHms {
    private static final int DEFAULT_VALUE = 300;

    /**
     * 构造函数
     *
     * @param dlg dlg
     */
    public UISeekBar2UITimePicker4Hms(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int[] getMaxValue() {
        // Limits for the hour, minute and second columns, in the order the pickers are bound in
        // onUpdateUI.
        return new int[] {7, 59, 59};
    }

    @Override
    public int[] getMinValue() {
        return new int[] {0, 0, 30};
    }

    @Override
    public void init(JsonObject jsonObject) {
        // A missing "duration" gives 0, so the default value and the current duration both start
        // at zero.
        this.defaultValue = SafeGson.getInt(jsonObject, "duration").orElse(0);
        this.duration = this.defaultValue;
    }

    @Override
    public void loadState(JsonObject jsonObject) {
        // A missing saved object is treated as empty, which makes the restored duration 0.
        JsonObject object = SafeGson.getJsonObject(jsonObject, mInnerId).orElseGet(JsonObject::new);
        this.duration = SafeGson.getInt(object, "duration").orElse(0);
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        // Zero counts as unset, so the pickers open at DEFAULT_VALUE instead of all-zero columns.
        if (duration == 0) {
            this.duration = DEFAULT_VALUE;
        }
        this.hourTimePicker = helper.getView(R.id.time_picker_hour);
        this.minuteTimePicker = helper.getView(R.id.time_picker_minute);
        this.secondTimePicker = helper.getView(R.id.time_picker_second);
        // Runs only after the three picker fields are assigned and the zero check has been
        // applied, so the inherited setup sees the bound views and the final duration.
        this.generateParam();
        this.setAllMetrics();
    }

    @Override
    public void saveState(JsonObject jsonObject) {
        JsonObject param = new JsonObject();
        SafeGson.put(jsonObject, mInnerId, param);
        // Writes {"duration": n} under the inner id, the shape loadState reads.
        SafeGson.put(param, "duration", this.duration);
    }
}
