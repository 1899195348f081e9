/*
 * Renders and parses a checkbox row that carries a device image, an online status, a room and a
 * family-sharing label. parseJson fills the base checkbox and then five display fields from the
 * item JSON. onUpdateUI uses them to load the image with a default fallback, build the
 * status-and-room line, dim offline rows and choose which labels show. Rows whose protType is "4"
 * follow their own visibility and opacity rules.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class UICheckBoxWithImg extends UICheckBox {
    UICheckBoxGroup mCheckBoxGroup;

    public UICheckBoxWithImg(UICheckBoxGroup parent) {
        super(parent);
    }

    public UICheckBoxWithImg(UIConflictGroup parent) {
        super(parent);
    }

    public UICheckBoxWithImg(UIDlg parent) {
        super(parent);
    }

    @Override
    public int getItemType() {
        return 20;
    }

    /**
     * Clicks on child views go through the same onClick handling as a click on the row itself.
     */
    @Override
    public void onChildClick(@NonNull View parentView) {
        onClick();
    }

    @Override
    public void onUpdateUI(BaseViewHolder helper) {
        super.onUpdateUI(helper);
        View deviceImg = helper.findView(R.id.img);
        HwImageView imageView = (HwImageView) deviceImg;
        View llInfo = helper.findView(R.id.ll_device_info);
        LinearLayout llParent = (LinearLayout) llInfo;

        // The default device drawable is shown when the image cannot be loaded.
        GlideUtils.loadWithError(imgUrl, imageView, R.drawable.hiscenario_ic_device_default);

        View tvDeviceStatusRoom = helper.findView(R.id.tv_device_status_location);
        HwTextView textViewRoom = (HwTextView) tvDeviceStatusRoom;

        View tvDeviceFamilyGroup = helper.findView(R.id.tv_device_family_group);
        HwTextView textViewFamilyGroup = (HwTextView) tvDeviceFamilyGroup;
        View llStatus = helper.findView(R.id.ll_device_status);
        LinearLayout device_status = (LinearLayout) llStatus;
        // Holds the offline prefix, or stays empty for online devices; it is joined with the room
        // text below.
        String result = "";
        if ("offline".equals(status)) {
            result = getString(R.string.hiscenario_device_offline) + " ";
            // Offline rows are drawn at 38% opacity. The else branch restores full opacity because
            // a reused view may still carry the dimmed value from an earlier row.
            imageView.setAlpha(0.38f);
            llParent.setAlpha(0.38f);
        } else {
            imageView.setAlpha(1.0f);
            llParent.setAlpha(1.0f);
        }

        String texInfo = "";
        // An empty or null room falls back to the default location text. Example: status "offline"
        // and room "Kitchen" give the offline text, a space, then "Kitchen".
        if (TextUtils.isEmpty(room)) {
            texInfo = StringBuilderUtil.newBuilder(result).append(getString(R.string.hiscenario_device_select_default_location)).toString();
        } else {
            texInfo = StringBuilderUtil.newBuilder(result).append(room).toString();
        }
        // The family group label shows only when memberRole is exactly "family".
        if ("family".equals(memberRole)) {
            textViewFamilyGroup.setVisibility(View.VISIBLE);
        } else {
            textViewFamilyGroup.setVisibility(View.GONE);
        }
        textViewRoom.setText(texInfo);
        textViewRoom.setVisibility(View.VISIBLE);
        // For protType "4", the status row shows only for family members, whose room text is
        // hidden instead. Opacity is forced back to full even when the device reported offline.
        if (TextUtils.equals(protType, "4")) {
            if ("family".equals(memberRole)) {
                // The room text is hidden here and made visible again above for other rows.
                textViewRoom.setVisibility(View.GONE);
                device_status.setVisibility(View.VISIBLE);
            } else {
                device_status.setVisibility(View.GONE);
            }
            imageView.setAlpha(1f);
            llParent.setAlpha(1f);
        } else {
            // Every other protType always shows the status row.
            device_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void parseJson(JsonObject jsonObj, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(jsonObj, parseCtx);
        // Read after the base checkbox fields; onUpdateUI depends on these five values.
        imgUrl = GsonUtils.optString(jsonObj, "imgUrl");
        room = GsonUtils.optString(jsonObj, "room");
        status = GsonUtils.optString(jsonObj, "status");
        memberRole = GsonUtils.optString(jsonObj, "memberRole");
        protType = GsonUtils.optString(jsonObj, "protType");
    }
}
