/*
 * A dialog item that holds a brightness percentage and edits it through a lamp-pull view.
 * onUpdateUI binds the view and pushes the stored progress and bounds into it. onDlgConfirm copies
 * the view's progress back, while onDlgCancel only drops the view, so the stored value stays. The
 * value is persisted as a "brightness" property inside an object keyed by the item's inner id.
 * parseJson can narrow the bounds from the item's "value" object.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.lightbrightnessview.LampPullBackgroundView;

public class UILampPullView extends UIDlgItem {
    /**
     * Current brightness percentage, starting at 100. clearForConflict restores this default, and
     * every result method reports this field.
     */
    int mProgress = 100;

    /**
     * Lower bound handed to the view. parseJson never lets it go below 1.
     */
    int mMin = 1;

    /**
     * Upper bound handed to the view. parseJson never lets it go above 100.
     */
    int mMax = 100;

    LampPullBackgroundView mLampPullBackgroundView;

    public UILampPullView(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int getItemType() {
        return LAMP_PULL_VIEW;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        // The view reference is held only from binding until confirm or cancel clears it.
        // onDlgConfirm depends on it being set.
        mLampPullBackgroundView = holder.getView(R.id.lampPullView);
        mLampPullBackgroundView.setFragmentManager(getDlgWnd().getFragmentManagerForChildren());
        mLampPullBackgroundView.setProgress(mProgress);
        mLampPullBackgroundView.setMin(mMin);
        mLampPullBackgroundView.setMax(mMax);
        // Centers the view in its row using a 208 dp size converted to pixels.
        makeViewCenter(mLampPullBackgroundView, SizeUtils.dp2px(208.0F));
    }

    @Override
    public void onDlgCancel() {
        mLampPullBackgroundView = null;
    }

    @Override
    public void onDlgConfirm() {
        // If the view was never bound or is already released, confirm keeps the previous progress
        // unchanged.
        if (mLampPullBackgroundView == null) {
            return;
        }
        mProgress = mLampPullBackgroundView.getProgress();
        mLampPullBackgroundView = null;
    }

    @Override
    public void onShowBackground(RecyclerView list) {
        setBgTransparent(list);
    }

    @Override
    public Integer getResult() {
        return mProgress;
    }

    @Override
    public Integer getInnerResult() {
        return mProgress;
    }

    @Override
    public String getUIResult() {
        // Shows the value as a percentage; for example, 60 becomes "60%".
        return new StringBuilder().append(mProgress).append("%").toString();
    }

    @Override
    public void loadState(JsonObject inputState) throws GsonUtilException {
        // Reads inputState[mInnerId].brightness, the same shape that saveState writes.
        mProgress = GsonUtils.getInt(GsonUtils.getJsonObject(inputState, mInnerId), "brightness");
    }

    @Override
    public void saveState(JsonObject inputState) throws GsonUtilException {
        JsonObject brightness = new JsonObject();
        // Writes {mInnerId: {"brightness": progress}} into the given state object.
        GsonUtils.put(inputState, mInnerId, brightness);
        GsonUtils.put(brightness, "brightness", mProgress);
    }

    @Override
    public void parseJson(JsonObject json, UIParseCtx ctx) throws GsonUtilException {
        // The common item fields are parsed by the superclass before the bounds are read here.
        super.parseJson(json, ctx);
        try {
            if (json.has("value")) {
                JsonObject valueJson = json.getAsJsonObject("value");
                if (valueJson.has("minValue")) {
                    // Both bounds are read only when minValue is present; a value without maxValue
                    // leaves mMax at its default. For example minValue 0 and maxValue
                    // 200 become 1 and 100.
                    mMin = Math.max(valueJson.get("minValue").getAsInt(), 1);
                    if (valueJson.has("maxValue")) {
                        mMax = Math.min(valueJson.get("maxValue").getAsInt(), 100);
                    }
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            // A malformed "value" or a non-integer bound is logged and otherwise ignored, so any
            // bound already assigned keeps its new value and the rest keep their defaults.
            FastLogger.error("cannot parse, being attacked by the cloud.");
        }
    }

    @Override
    public void clearForConflict() {
        mProgress = 100;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
