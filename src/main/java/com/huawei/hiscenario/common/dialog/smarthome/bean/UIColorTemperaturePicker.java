/*
 * Holds one colour temperature in kelvin for a dialog, bounded by a range that starts at 2000–6500
 * and that the JSON can only narrow. parseJson reads the range and step from the "value" object,
 * validates them and clamps the current value into the range. onUpdateUI pushes the range, step
 * and value into the picker view and rebuilds the view's gradient. onDlgConfirm reads the picked
 * value back and drops the view reference, while onDlgCancel only drops it. saveState and
 * loadState keep the value as {"colorTemperature": n} under the item's inner id.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.IntStringAppender;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.colortemperature.ColorTemperaturePickerView;
import com.huawei.hiscenario.create.view.colortemperature.ColorTemperatureViewPlus;

class UIColorTemperaturePicker extends UIDlgItem {
    ColorTemperaturePickerView mColorTemperaturePickerView;
    /**
     * The default equals the default maximum; parseJson clamps it once the real range is known.
     */
    int mColorTemperature = 6500;
    int mMin = 2000;
    int mMax = 6500;
    int mStep = 1;

    @Override
    public int getItemType() {
        return 13;
    }

    public UIColorTemperaturePicker(UIDlg uiDlg) {
        super(uiDlg);
    }

    @Override
    public Integer getResult() {
        return mColorTemperature;
    }

    @Override
    public Integer getInnerResult() {
        return mColorTemperature;
    }

    @Override
    public String getUIResult() {
        // The value is followed by a K unit suffix for display, so 4000 reads as 4000K.
        return IntStringAppender.joinIntAndString(new StringBuilder(), mColorTemperature, "K");
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(json, ctx);
        final JsonObject value = GsonUtils.optJsonObject(json, "value");
        if (value == null) {
            return;
        }
        // Math.max with the current minimum means JSON can raise the floor but never lower it, for
        // example minValue 2700 gives 2700 while minValue 1500 keeps 2000.
        mMin = Math.max(GsonUtils.optInt(value, "minValue", mMin), mMin);
        // The cap can likewise only drop, for example maxValue 5000 gives 5000 while maxValue 7000
        // keeps 6500.
        mMax = Math.min(GsonUtils.optInt(value, "maxValue", mMax), mMax);
        // Unlike the bounds, a missing step resets to 1 rather than keeping the previous step.
        mStep = GsonUtils.optInt(value, "step", 1);

        // Equal bounds are rejected too, since they would leave a zero-width range.
        if (mMin >= mMax) {
            throw new GsonUtilException(IntStringAppender.joinIntAndString(
                    new StringBuilder("minValue(=").append(mMin).append(") must be < maxValue(="), mMax, ")"));
        }

        final int range = mMax - mMin;
        // The step must fit inside the range, for example bounds 2700 and 6500 give a range of
        // 3800, so the step must be between 1 and 3800.
        if (mStep < 1 || mStep > range) {
            throw new GsonUtilException("step(=" + mStep + ") must be in range [1" + ", " + range + "]");
        }
        // The value is clamped here only, for example the default 6500 becomes 5000 under a 5000
        // cap; values from setColorTemperature or loadState are not clamped.
        mColorTemperature = Math.min(mMax, Math.max(mMin, mColorTemperature));
    }

    @Override
    public void saveState(JsonObject outerJson) throws GsonUtilException {
        final JsonObject innerJson = new JsonObject();
        // The inner object is attached to the outer JSON first and then filled, so the outer JSON
        // ends up holding {"colorTemperature": n} under the inner id.
        GsonUtils.put(outerJson, mInnerId, innerJson);
        GsonUtils.put(innerJson, "colorTemperature", mColorTemperature);
    }

    @Override
    public void loadState(JsonObject outerJson) throws GsonUtilException {
        final JsonObject innerJson = GsonUtils.getJsonObject(outerJson, mInnerId);
        mColorTemperature = GsonUtils.getInt(innerJson, "colorTemperature");
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        mColorTemperaturePickerView = baseViewHolder.getView(R.id.colorTemperatureView);
        mColorTemperaturePickerView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
        mColorTemperaturePickerView.minTemperature = mMin;
        mColorTemperaturePickerView.maxTemperature = mMax;
        mColorTemperaturePickerView.step = mStep;
        mColorTemperaturePickerView.setColorTemperature(mColorTemperature);
        // apply the range to the inner view and rebuild its gradient (min, max, min)
        final ColorTemperatureViewPlus temperatureView = mColorTemperaturePickerView.temperatureView;
        temperatureView.minTemperature = mMin;
        temperatureView.maxTemperature = mMax;
        final int minColor = temperatureView.colorForTemperature(mMin);
        final int maxColor = temperatureView.colorForTemperature(mMax);
        // The gradient array is edited in place, and forceLayout makes the next layout pass use
        // the new colours.
        final int[] colors = temperatureView.gradientColors;
        colors[0] = minColor;
        colors[1] = maxColor;
        colors[2] = minColor;
        temperatureView.forceLayout();
        makeViewCenter(mColorTemperaturePickerView, SizeUtils.dp2px(240f));
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onDlgConfirm() {
        // A confirm without a bound view keeps the stored value unchanged.
        if (mColorTemperaturePickerView == null) {
            return;
        }
        mColorTemperature = mColorTemperaturePickerView.getTemperature();
        // The reference is cleared so a later confirm cannot read a view that is no longer shown.
        mColorTemperaturePickerView = null;
    }

    @Override
    public void onDlgCancel() {
        mColorTemperaturePickerView = null;
    }

    @Override
    public void clearForConflict() {
        // When a conflicting item is checked, the value resets to the top of the range.
        mColorTemperature = mMax;
    }

    /**
     * The value is stored as given, with no clamping to the range.
     */
    public void setColorTemperature(int temperature) {
        mColorTemperature = temperature;
    }
}
