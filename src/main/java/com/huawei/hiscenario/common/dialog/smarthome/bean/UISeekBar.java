/*
 * Keeps the state of a single seek-bar item in a configuration dialog. parseJson reads the range,
 * step and initial value from JSON and checks them. onUpdateUI binds the on-screen seek bar and
 * keeps a reference to it. On confirm, the view's progress is copied back into mProgress; on
 * cancel the view is dropped, so the old progress stays. The progress is persisted through
 * saveState and loadState, and it is reported raw, scaled by the ratio, or as display text.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RatioFormatter;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.seekbarview.AbstractSeekBarView;

/**
 * Item type 7 in the dialog list. The generic parameter fixes which seek-bar view class is looked
 * up in the holder.
 */
class UISeekBar<VIEW extends AbstractSeekBarView> extends UIDlgItem {
    RatioFormatter mUIValueFormatter;
    /**
     * Set only between onUpdateUI and onDlgConfirm or onDlgCancel. It is null at other times.
     */
    VIEW mSeekBarView;
    String mUIResultFormat;
    String mUILayoutWidthFormat;
    /**
     * Stays empty unless float mode sets it from the formatter ratio, or the integer branch reads
     * "uiRatio" from the JSON. getResult parses it only when floatFlag is true.
     */
    String mUiRatio = "";
    int mMaxVal;
    int mMinVal;
    /**
     * In float mode this holds the value returned by RatioFormatter.parseValue, not the decimal
     * value itself. getResult multiplies it by mUiRatio to get that decimal.
     */
    int mProgress;
    int mInterval;
    boolean floatFlag;

    public UISeekBar(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public void clearForConflict() {
        // Resets to the lower bound, the same value used when no "initValue" is given.
        mProgress = mMinVal;
    }

    @Override
    public Number getInnerResult() {
        if (floatFlag) {
            // Example: a progress of 25 with a ratio of "0.1" returns 2.5 as a Double. In integer
            // mode the raw int is boxed instead.
            return mProgress * Double.parseDouble(mUiRatio);
        } else {
            return mProgress;
        }
    }

    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public Number getResult() {
        if (floatFlag) {
            return mProgress * Double.parseDouble(mUiRatio);
        } else {
            return mProgress;
        }
    }

    @Override
    public String getUIResult() {
        // With a template, the callback ignores the key, so every "%{...}" placeholder shows the
        // same formatted progress.
        return mUIResultFormat == null ? mUIValueFormatter.format(mProgress)
                : UIResultFormatter.format(mUIResultFormat, key -> mUIValueFormatter.format(mProgress));
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject object = GsonUtils.getJsonObject(jsonObject, mInnerId);
        mProgress = GsonUtils.getInt(object, "value");
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onDlgCancel() {
        mSeekBarView = null;
    }

    @Override
    public void onDlgConfirm() {
        // If no view was bound, confirm keeps the current progress and does not fail.
        if (mSeekBarView == null) {
            return;
        }
        mProgress = mSeekBarView.getProgress();

        // Clearing the reference stops a later confirm from reading a stale view.
        mSeekBarView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        VIEW seekBarView = holder.getView(R.id.seekBarView);
        mSeekBarView = seekBarView;
        String resultFormat = mUIResultFormat;
        String layoutWidthFormat = mUILayoutWidthFormat;
        seekBarView.format = resultFormat;
        seekBarView.unit = layoutWidthFormat;
        seekBarView.setUIValueFormatter(mUIValueFormatter);
        seekBarView.setTitleName(mDlg.getTitleName());
        // The ratio variant is chosen when mUiRatio contains a dot. In float mode it always does,
        // because Double.toString writes values such as "0.1".
        if (mUiRatio.indexOf('.') != -1) {
            seekBarView.setupRatioSeekBar(mMinVal, mMaxVal, mInterval, mProgress, Double.parseDouble(mUiRatio));
            return;
        }
        seekBarView.setupSeekBar(mMinVal, mMaxVal, mInterval, mProgress);
    }

    @Override
    public void parseJson(JsonObject jsonObject, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(jsonObject, ctx);
        mUIResultFormat = GsonUtils.optString(jsonObject, "uiResultFormat", null);
        mUILayoutWidthFormat = GsonUtils.optString(jsonObject, "uiTipLayoutWidthFormat", null);
        mUIValueFormatter = RatioFormatter.fromJson(jsonObject);
        if (value instanceof JsonObject) {
            JsonObject json = (JsonObject) value;
            // A decimal step such as "0.5" switches to float mode. The bounds and the step are
            // then converted through the ratio formatter instead of being read as integers.
            if (GsonUtils.optString(json, "step").indexOf('.') != -1) {
                floatFlag = true;
                mUiRatio = Double.toString(mUIValueFormatter.ratio);
                mMinVal = mUIValueFormatter.parseValue(GsonUtils.getString(json, "minValue"));
                mMaxVal = mUIValueFormatter.parseValue(GsonUtils.getString(json, "maxValue"));
                mInterval = mUIValueFormatter.parseValue(GsonUtils.getString(json, "step"));
            } else {
                mMinVal = GsonUtils.getInt(json, "minValue");
                mMaxVal = GsonUtils.getInt(json, "maxValue");
                mInterval = GsonUtils.optInt(json, "step", 1);
                mUiRatio = GsonUtils.optString(json, "uiRatio");
            }
            // Both checks run after either branch, so they apply to the converted values. For
            // example, min 0 and max 100 give a range of 100, so a step of 0 or 101 is rejected.
            if (mMinVal >= mMaxVal) {
                throw new GsonUtilException("minValue(=" + mMinVal + ") must be < maxValue(=" + mMaxVal + ")");
            }
            int range = mMaxVal - mMinVal;
            if (mInterval < 1 || mInterval > range) {
                throw new GsonUtilException("step(=" + mInterval + ") must be in range [1, " + range + "]");
            }

            // Parse initial value.
            if (json.has("initValue")) {
                // The initial value is not range-checked here, unlike the value passed to
                // setProgress.
                mProgress = floatFlag ? mUIValueFormatter.parseValue(GsonUtils.getString(json, "initValue"))
                        : GsonUtils.getInt(json, "initValue");
            } else {
                mProgress = mMinVal;
            }
        }
    }

    @Override
    public void saveState(JsonObject jsonObject) {
        JsonObject object = new JsonObject();
        // The item's state is stored under its inner id as {"value": progress}, which is the shape
        // loadState reads back.
        GsonUtils.put(jsonObject, mInnerId, object);
        GsonUtils.put(object, "value", mProgress);
    }

    public void setProgress(int val) {
        // An out-of-range int is ignored and the current progress is kept.
        if (val < mMinVal || val > mMaxVal) {
            return;
        }
        mProgress = val;
    }

    public void setProgress(String value) {
        // A non-numeric string makes Integer.parseInt throw NumberFormatException, which
        // UISingleItemDlg.setValue turns into false. An out-of-range value falls back to the lower
        // bound.
        mProgress = floatFlag ? mUIValueFormatter.parseValue(value) : Integer.parseInt(value);
        if (mProgress < mMinVal || mProgress > mMaxVal) {
            mProgress = mMinVal;
        }
    }
}
