/*
 * Binds a smart group card. refreshContent sets the display name from SmartCategoryManager, a
 * pluralised device-count line and a category image chosen by the group type. Each step logs and
 * returns on a null group, so a null mGroupBean leaves the card's previous content in place. The
 * image container is clipped to a rounded outline once, when the holder is created.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.HomeGroupManager;
import cafebabe.Logger4;
import cafebabe.OutlineUtils;
import cafebabe.PicassoImageLoader;
import cafebabe.DeviceCategoryManager;
import cafebabe.SmartCategoryManager;
import cafebabe.DeviceGroup;

import com.huawei.smarthome.R;

/**
 * 智能分组ViewHolder
 *
 */
public class SmartFoldersCardViewHolder extends DevicesViewHolder {
    public String tag = SmartFoldersCardViewHolder.class.getSimpleName();

    public ImageView imageView;
    public TextView descView;
    public LinearLayout descLayout;
    public ConstraintLayout imageContainer;

    public SmartFoldersCardViewHolder(HomeGroupManager presenter, View itemView, Context context, int cardViewWidth) {
        super(presenter, itemView, context, cardViewWidth);
        initViews();
    }

    private void initViews() {
        imageContainer = itemView.findViewById(R.id.smart_group_img_container);
        imageView = itemView.findViewById(R.id.smart_group_img);
        descLayout = itemView.findViewById(R.id.smarthome_devices_1_listitem_desc_layout);
        descView = itemView.findViewById(R.id.smarthome_devices_1_listitem_desc);
        // Clipping to the outline makes the rounded corners set up next cut the image's drawing,
        // not only the outline's shape.
        imageContainer.setClipToOutline(true);
        OutlineUtils.setRoundCornerByView(itemView, imageContainer);
    }

    private void setDeviceCountText(DeviceGroup data) {
        if (data == null) {
            Logger4.warnWithFile(true, tag, "setFolderDevCountText groupBean is null");
            return;
        }
        descLayout.setVisibility(View.VISIBLE);
        // The device count both selects the plural form and fills in the number. In English, 1
        // device uses the "one" form and 5 use the "other" form.
        descView.setText(mContext.getResources().getQuantityString(R.plurals.smart_group_desc,
                data.getDeviceList().size(), data.getDeviceList().size()));
    }

    private void setFolderName(DeviceGroup deviceGroup) {
        if (deviceGroup == null) {
            Logger4.warnWithFile(true, tag, "setFolderName groupBean is null");
            return;
        }
        String smartDeviceShowName = SmartCategoryManager.getInstance().getGroupDisplayName(deviceGroup);
        Logger4.infoWithFile(true, tag,"setFolderName smartDeviceShowName:", smartDeviceShowName);
        mNvDevicesName.setText(smartDeviceShowName);
    }

    @Override
    public void refreshContent() {
        setFolderName(mGroupBean);
        setDeviceCountText(mGroupBean);
        // setFolderIcon tolerates a null group, like the two setters before it.
        setFolderIcon(mGroupBean);
    }

    /**
     * 设置智能分组卡片icon
     *
     * @param data the smart group
     */
    public void setFolderIcon(DeviceGroup data) {
        if (data == null) {
            Logger4.warnWithFile(true, tag, "setFolderIcon groupBean is null");
            return;
        }
        // The URL depends only on the group type, so all groups of the same type show the same
        // image.
        String categoryImageUrl = DeviceCategoryManager.getCategoryImageUrl(data.getGroupType());
        // With no image URL for the group type the loading drawable is shown instead of the
        // previous image.
        if (TextUtils.isEmpty(categoryImageUrl)) {
            Logger4.warnWithFile(true, tag,"setFolderIcon categoryImageUrl is empty");
            // The pending request for this view is cancelled first, so an earlier load for the
            // reused view cannot replace the drawable set next.
            PicassoImageLoader.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.smart_folder_card_loading);
            return;
        }
        // The loading drawable is passed for both fallback slots, so a slow or failed load shows
        // the same image as a missing URL.
        PicassoImageLoader.setImageByUrlWithFallback(imageView, categoryImageUrl,
                R.drawable.smart_folder_card_loading, R.drawable.smart_folder_card_loading);
    }
}
