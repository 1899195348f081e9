/*
 * A radio button that reuses the device-row layout to show only a name and a room. The image and
 * family badge are always hidden. The location line shows the room, or the default location text
 * when the room is empty. The room comes from the "roomName" key rather than the "room" key that
 * the device row uses.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class UIRadioBtnWithRoomName extends UIRadioButton {

    public UIRadioBtnWithRoomName(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public int getItemType() {
        // Item type 35; image and family views must exist in its layout, because they are looked
        // up and hidden on every bind.
        return 35;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
        //获取控件
        HwImageView hwImageView = baseViewHolder.findView(R.id.img);
        hwImageView.setVisibility(View.GONE);

        //家庭设备
        HwTextView deviceFamilyGroup = baseViewHolder.findView(R.id.tv_device_family_group);
        deviceFamilyGroup.setVisibility(View.GONE);

        //状态+位置
        HwTextView deviceStatusLocation = baseViewHolder.findView(R.id.tv_device_status_location);
        deviceStatusLocation.setText(StringUtils.isEmpty(room) ? getString(R.string.hiscenario_device_select_default_location) : room);
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        room = GsonUtils.optString(plugin, "roomName");
    }
}
