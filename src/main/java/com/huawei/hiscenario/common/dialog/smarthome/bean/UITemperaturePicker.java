/*
 * Holds a temperature chosen on a picker view as an integer mCurrentValue bounded by mMinValue and
 * mMaxValue. parseJson reads the range and step from the item's value object, and onUpdateUI binds
 * them to the view. onDlgConfirm copies the view's value back before dropping the view reference,
 * while onDlgCancel only drops it. Results are the raw integer, or that integer multiplied by
 * mUiRatio when a decimal step has set floatFlag. State is persisted as a single "value" under
 * mInnerId.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RatioFormatter;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.temperaturepickerview.TemperaturePickerView;

/**
 * UITemperaturePicker is the temperature picker item.
 *
 */
class UITemperaturePicker extends UIDlgItem {
    RatioFormatter mUIValueFormatter;
    TemperaturePickerView mTemperaturePickerView;
    int mMinValue;
    /**
     * Upper bound used when the JSON carries no value object; parseJson otherwise overwrites it.
     */
    int mMaxValue = 100;
    int mStep;
    double mUiRatio;
    boolean floatFlag;

    int mCurrentValue;

    public UITemperaturePicker(UIDlg parent) {
        super(parent);
    }

    public UITemperaturePicker(UIRadioGroup group) {
        super(group);
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public void clearForConflict() {
        mCurrentValue = 0;
    }

    @Override
    public Number getInnerResult() {
        if (floatFlag) {
            // For example, with mUiRatio 0.5 a stored value of 45 yields 22.5.
            return mCurrentValue * mUiRatio;
        }
        return mCurrentValue;
    }

    @Override
    public Number getResult() {
        if (floatFlag) {
            return mCurrentValue * mUiRatio;
        }
        return mCurrentValue;
    }

    @Override
    public String getUIResult() {
        return mUIValueFormatter.format(mCurrentValue) + getString(R.string.hiscenario_celsius);
    }

    @Override
    public void loadState(JsonObject root) throws GsonUtilException {
        JsonObject pm = GsonUtils.getJsonObject(root, mInnerId);
        mCurrentValue = GsonUtils.getInt(pm, "value");
    }

    @Override
    public void onDlgCancel() {
        mTemperaturePickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        if (mTemperaturePickerView == null) {
            return;
        }
        mCurrentValue = mTemperaturePickerView.getValue();
        mTemperaturePickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        mTemperaturePickerView = holder.getView(R.id.temperaturePickerView);
        // A ratio of 0 or 1 means plain integer steps, so only the range is set. Any other ratio
        // is passed to the view together with the step.
        if (Double.compare(mUiRatio, 0) != 0 && Double.compare(mUiRatio, 1) != 0) {
            mTemperaturePickerView.setMetrics(mMinValue, mMaxValue, mStep, mUiRatio);
        } else {
            mTemperaturePickerView.setRange(mMinValue, mMaxValue);
        }
        mTemperaturePickerView.setValue(mCurrentValue, mStep);
    }

    @Override
    public void parseJson(JsonObject root, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(root, ctx);
        mUIValueFormatter = RatioFormatter.fromJson(root);
        if (!(value instanceof JsonObject)) {
            return;
        }
        JsonObject pm = (JsonObject) value;
        int tmpStep;
        String step = GsonUtils.optString(pm, "step");
        // A step written without a decimal point selects the integer path: the bounds are read as
        // ints and a missing step defaults to 1. Otherwise the bounds and step are strings
        // converted to integer units by the formatter, and floatFlag marks the results for
        // scaling.
        if (step.indexOf('.') == -1) {
            mMinValue = GsonUtils.getInt(pm, "minValue");
            mMaxValue = GsonUtils.getInt(pm, "maxValue");
            mUiRatio = GsonUtils.optDouble(pm, "uiRatio");
            tmpStep = GsonUtils.optInt(pm, "step", 1);
        } else {
            floatFlag = true;
            mUiRatio = mUIValueFormatter.ratio;
            mMinValue = mUIValueFormatter.parseValue(GsonUtils.getString(pm, "minValue"));
            mMaxValue = mUIValueFormatter.parseValue(GsonUtils.getString(pm, "maxValue"));
            tmpStep = mUIValueFormatter.parseValue(GsonUtils.getString(pm, "step"));
        }
        mStep = tmpStep;
        // Equal or inverted bounds are rejected, so later range checks and the view always see min
        // below max.
        if (mMinValue >= mMaxValue) {
            throw new GsonUtilException(
                "minValue(=" + mMinValue + ") should be less than maxValue(=" + mMaxValue + ")");
        }
        // The picker starts at the lower bound until a saved state or setTemperature replaces it.
        mCurrentValue = mMinValue;
    }

    @Override
    public void saveState(JsonObject root) throws GsonUtilException {
        JsonObject pm = new JsonObject();
        GsonUtils.put(root, mInnerId, pm);
        GsonUtils.put(pm, "value", mCurrentValue);
    }

    /**
     * set temperature
     *
     * @param temperature a string
     */
    public void setTemperature(String temperature) {
        // In integer mode a non-numeric string makes parseInt throw. A parsed value outside
        // [mMinValue, mMaxValue] falls back to the minimum rather than being clamped, so 120 with
        // a range of 16 to 30 becomes 16.
        mCurrentValue = floatFlag ? mUIValueFormatter.parseValue(temperature) : Integer.parseInt(temperature);
        if (mCurrentValue < mMinValue || mCurrentValue > mMaxValue) {
            mCurrentValue = mMinValue;
        }
    }
}
