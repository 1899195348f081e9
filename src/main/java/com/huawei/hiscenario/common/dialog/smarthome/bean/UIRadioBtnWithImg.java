/*
 * A radio button for picking a device, shown with a picture, a room or location line, and family
 * and online markers. parseJson reads the device fields from the item JSON. onUpdateUI turns them
 * into the image, the visibility and the dimming of the row. The constructor that takes a
 * UIRadioBtnWithTittle puts the button into that title's radio group, so devices listed under a
 * house heading still share one selection.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 *当前适配弹框选择设备的数据结构，当前uitype为radio_with_img 对应的类
 */
public class UIRadioBtnWithImg extends UIRadioButton {
    public UIRadioBtnWithImg(UIRadioBtnWithTittle uiRadioBtnWithTittle) {
        // Joins the title's group rather than the title itself, because the title is not a radio
        // group.
        super(uiRadioBtnWithTittle.mRadioGroup);
    }

    public UIRadioBtnWithImg(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    @Override
    public int getItemType() {
        // Item type 19; the plain radio button uses 1.
        return 19;
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        super.onUpdateUI(baseViewHolder);
        //获取控件
        HwImageView hwImageView = baseViewHolder.findView(R.id.img);
        //设置图片
        GlideUtils.loadWithError(imgUrl, hwImageView, R.drawable.hiscenario_ic_device_default);
        //状态+位置
        HwTextView deviceStatusLocation = baseViewHolder.findView(R.id.tv_device_status_location);
        //家庭设备
        HwTextView deviceFamilyGroup = baseViewHolder.findView(R.id.tv_device_family_group);
        //家庭设备View
        deviceFamilyGroup.setVisibility("family".equals(memberRole) ? View.VISIBLE : View.GONE);
        //设备信息
        LinearLayout llDeviceInfoLayout = baseViewHolder.findView(R.id.ll_device_info);
        //设备状态
        LinearLayout llDeviceinfoLayout = baseViewHolder.findView(R.id.ll_device_status);

        String statusPrefix;
        // An offline device gets the offline text plus a space in front of its location, and both
        // the image and the info block are dimmed to 0.38 alpha, e.g. room Kitchen gives the
        // offline text followed by " Kitchen".
        if ("offline".equals(status)) {
            //离线
            statusPrefix = getString(R.string.hiscenario_device_offline) + " ";
            hwImageView.setAlpha(0.38F);
            llDeviceInfoLayout.setAlpha(0.38F);
        } else {
            statusPrefix = "";
            hwImageView.setAlpha(1.0F);
            llDeviceInfoLayout.setAlpha(1.0F);
        }
        //如果位置不为空使用位置，否则使用默认
        deviceStatusLocation.setText(TextUtils.isEmpty(room)
            ? StringBuilderUtil.newBuilder(statusPrefix).append(getString(R.string.hiscenario_device_select_default_location)).toString()
            : StringBuilderUtil.newBuilder(statusPrefix).append(room).toString());
        // Reset to visible on every bind, because a recycled holder may still be hidden from a
        // family device with protType "4".
        deviceStatusLocation.setVisibility(View.VISIBLE);
        // For protType "4" the alpha goes back to 1, so such a device is never dimmed even when
        // offline; family members see the status block instead of the location line, and others
        // see neither that block nor a change to the location line.
        if (TextUtils.equals(protType, "4")) {
            if ("family".equals(memberRole)) {
                deviceStatusLocation.setVisibility(View.GONE);
                llDeviceinfoLayout.setVisibility(View.VISIBLE);
            } else {
                //设备的状态包括角色，位置等，先直接隐藏
                llDeviceinfoLayout.setVisibility(View.GONE);
            }
            hwImageView.setAlpha(1.0F);
            llDeviceInfoLayout.setAlpha(1.0F);
        } else {
            //显示角色和与位置
            llDeviceinfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void parseJson(JsonObject plugin, UIParseCtx parseCtx) throws GsonUtilException {
        super.parseJson(plugin, parseCtx);
        // Every field is optional; a missing room makes onUpdateUI show the default location text.
        protType = GsonUtils.optString(plugin, "protType");
        imgUrl = GsonUtils.optString(plugin, "imgUrl");
        room = GsonUtils.optString(plugin, "room");
        status = GsonUtils.optString(plugin, "status");
        memberRole = GsonUtils.optString(plugin, "memberRole");
    }
}
