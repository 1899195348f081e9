/*
 * Holds a color as a packed RGB int for a color-picker row. onUpdateUI binds the picker view,
 * seeds it with the current color and updates the color on every change. Confirming reads the
 * final color from the view, while cancelling only drops the view reference. The color is saved
 * under this item's inner id and reported as separate red, green and blue channels.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.colorpickerview.ColorPickerView;

class UIColorPicker extends UIDlgItem {
    /**
     * Packed as 0xRRGGBB in the low 24 bits; getResult ignores any higher bits.
     */
    int mColor;
    /**
     * Set when the row is bound and cleared on confirm or cancel; onDlgConfirm keeps the current
     * color when it is null.
     */
    ColorPickerView mColorPickerView;

    public UIColorPicker(UIDlg parent) {
        super(parent);
    }

    public UIColorPicker(UIRadioGroup parent) {
        super(parent);
    }

    @Override
    public void clearForConflict() {
        // Zero is reported by getResult as red, green and blue all 0.
        mColor = 0;
    }

    @Override
    public Integer getInnerResult() {
        return mColor;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public Object getResult() {
        JsonObject jsonObject = new JsonObject();
        // Example: 0x123456 gives red 18, green 52 and blue 86.
        jsonObject.addProperty("red", mColor >>16 & 0xFF);
        jsonObject.addProperty("green", mColor >>8 & 0xFF);
        jsonObject.addProperty("blue", mColor & 0xFF);
        return jsonObject;
    }

    @Override
    public String getUIResult() {
        return getString(R.string.hiscenario_custom_color);
    }

    @Override
    public void loadState(JsonObject jsonObj) throws GsonUtilException {
        // Expects the object written by saveState, {"color": int}, under mInnerId.
        JsonObject item = GsonUtils.getJsonObject(jsonObj, mInnerId);
        mColor = GsonUtils.getInt(item, "color");
    }

    @Override
    public void onDlgCancel() {
        mColorPickerView = null;
    }

    @Override
    public void onDlgConfirm() {
        if (mColorPickerView == null) { // keep old
            return;
        }
        mColor = mColorPickerView.getColor();
        mColorPickerView = null;
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        View view = helper.getView(R.id.colorPickerView);
        mColorPickerView = (ColorPickerView)view;
        // The listener is attached before setMetrics, and mColor follows each change even before
        // the dialog is confirmed.
        mColorPickerView.setOnColorChangeListener((color, red, green, blue) -> mColor = color);
        mColorPickerView.setMetrics(mColor);

        // center the picker view within a 276dp area
        int topMargin = SizeUtils.dp2px(276.0F);
        makeViewCenter(mColorPickerView, topMargin);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        JsonObject item = new JsonObject();
        GsonUtils.put(jsonObject, mInnerId, item);
        GsonUtils.put(item, "color", mColor);
    }

    public void setColor(int color) {
        this.mColor = color;
    }
}
