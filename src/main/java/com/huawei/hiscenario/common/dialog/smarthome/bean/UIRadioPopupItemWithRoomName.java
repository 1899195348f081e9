/*
 * Radio popup item that also shows where its entry is located. The room name is read from the
 * item's JSON under "roomName" and written into the description view, which is made visible. When
 * the room is empty, the default-location string is shown instead.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class UIRadioPopupItemWithRoomName extends UIRadioPopupItem {
    public UIRadioPopupItemWithRoomName(UIRadioGroup uiRadioGroup) {
        super(uiRadioGroup);
    }

    @Override
    public int getItemType() {
        // This type code is what sets this item apart from the plain radio popup item.
        return 36;
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
        super.onUpdateUI(holder);
        HwTextView deviceLocation = (HwTextView)holder.findView(R.id.tv_description);
        // Visibility is set on every update, so the location shows whatever state the holder was
        // in before.
        deviceLocation.setVisibility(View.VISIBLE);
        deviceLocation.setText(StringUtils.isEmpty(room)
            ? getString(R.string.hiscenario_device_select_default_location)
            : room);
    }

    @Override
    public void parseJson(JsonObject object, UIParseCtx ctx) throws GsonUtilException {
        super.parseJson(object, ctx);
        room = GsonUtils.optString(object,"roomName");
    }
}
