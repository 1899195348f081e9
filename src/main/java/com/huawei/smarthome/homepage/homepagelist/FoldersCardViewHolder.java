/*
 * Binds a folder card that groups several devices. refreshContent sets the name, the title colour,
 * the device count and the icons, in that order, from the group held in mGroupBean. Icons flow
 * from setDeviceIcon to the parent's icon set-up, then bindDeviceIcons, then updateDeviceIcons,
 * which lays out two to four small icons over a shape background. setIconLayout shrinks the main
 * icon and, on its first run, saves that icon's original layout in the shared mLayoutParams;
 * updateDeviceIcons copies it back when the list does not fit the grid.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.CardItem;
import cafebabe.DataMasker;
import cafebabe.DensityUtils2;
import cafebabe.DeviceGroup;
import cafebabe.DeviceSelectItem;
import cafebabe.HomeGroupManager;
import cafebabe.Logger4;
import cafebabe.ProductIdRegistry;
import cafebabe.StringUtil3;

import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.smarthome.R;

import java.util.List;

/**
 * 文件夹卡片ViewHolder
 *
 */
public class FoldersCardViewHolder extends DevicesViewHolder {
    /**
     * Background behind the icon grid; it is visible only while two to four icons are drawn.
     */
    public View shapeView;

    /**
     * Shows how many devices the folder holds.
     */
    public TextView roomCountText;

    /**
     * Second to fourth icon slots; the first icon reuses the parent's mDeviceIcon.
     */
    public ImageView iconView2;

    public ImageView iconView3;

    public ImageView iconView4;

    public FoldersCardViewHolder(HomeGroupManager presenter, View itemView, Context context, int cardViewWidth) {
        super(presenter, itemView, context, cardViewWidth);
        initViews();
    }

    /**
     * Looks up the extra views once per holder. The background drawable depends on blur support,
     * with the low variant used when blur is not available.
     */
    private void initViews() {
        iconView2 = mItemView.findViewById(R.id.smarthome_devices_listitem_icon2);
        iconView3 = mItemView.findViewById(R.id.smarthome_devices_listitem_icon3);
        iconView4 = mItemView.findViewById(R.id.smarthome_devices_listitem_icon4);
        roomCountText = mItemView.findViewById(R.id.smarthome_devices_room_count_des);
        shapeView = mItemView.findViewById(R.id.view_shape_card_devices);
        if (!BlurUtils.isBlurSupported()) {
            shapeView.setBackgroundResource(R.drawable.shape_card_devices_low);
        } else {
            shapeView.setBackgroundResource(R.drawable.shape_card_devices);
        }
    }

    @Override
    public void refreshContent() {
        setFolderName(mGroupBean);
        setNameColor(mGroupBean);
        setRoomCountText(mGroupBean);
        setDeviceIcon(mGroupBean);
    }

    /**
     * Shows the size of the device list, formatted with the shared ProductIdRegistry number
     * format. A null group returns before the view is touched.
     */
    public final void setRoomCountText(DeviceGroup groupBean) {
        if (groupBean == null) {
            return;
        }
        DeviceSelectItem deviceNodeTable = groupBean.getDeviceNodeTable();
        Logger4.infoWithFile(true, mTAG, "isGroup groupName = ", DataMasker.maskSensitive(groupBean.getGroupName()),
            " setDescText name = ", DataMasker.maskSensitive(groupBean.getName()),
            " productId = ", deviceNodeTable.getProductId(),
            " devId = ", DataMasker.maskSensitive(groupBean.getGroupId()), groupBean.getDeviceList().size());
        roomCountText.setVisibility(View.VISIBLE);
        roomCountText.setText(ProductIdRegistry.numberFormat.format(groupBean.getDeviceList().size()));
    }

    /**
     * A group whose name equals its node table's device id is shown under the manager's default
     * group name. Every other name, and also that case when no manager is set, is passed through
     * formatGroupName as it is.
     */
    public final void setFolderName(DeviceGroup groupBean) {
        String groupName = groupBean.getGroupName();
        if (mHomeGroupManager != null && StringUtil3.equalsNullSafe(groupName, groupBean.getDeviceNodeTable().getDeviceId())) {
            String blurDeviceName = mHomeGroupManager.getDefaultGroupName(mContext);
            groupName = HomeGroupManager.formatGroupName(blurDeviceName);
        } else {
            groupName = HomeGroupManager.formatGroupName(groupName);
        }
        mNvDevicesName.setText(groupName);
    }

    /**
     * The name colour is always the primary text colour; the online state and sequence number are
     * only written to the log.
     */
    public final void setNameColor(DeviceGroup data) {
        DeviceSelectItem deviceInfoBean = data.getDeviceNodeTable();
        Logger4.infoWithFile(true, mTAG, "setNameColor isOnline=", deviceInfoBean.isOnline(),
            " Sequence=", data.getSequenceNum());
        mNvDevicesName.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(),
            R.color.home_color_text_primary));
    }

    /**
     * Hiding the three extra slots first keeps a reused card from showing stale icons: a card that
     * showed four icons and is then bound to two icons has slots three and four hidden again.
     */
    public final void updateDeviceIcons(List<CardItem> list) {
        iconView2.setVisibility(View.INVISIBLE);
        iconView3.setVisibility(View.INVISIBLE);
        iconView4.setVisibility(View.INVISIBLE);
        // Only lists of two to four entries are drawn; one icon or more than four leaves the extra
        // slots hidden, hides the shape background and restores the main icon's original layout.
        if (list.size() == 2) {
            // Each extra slot gets a left margin of 2 dp, about 6 px at density 3.
            setIconMargins(2);
            mDeviceIcon.setVisibility(View.VISIBLE);
            iconView2.setVisibility(View.VISIBLE);
            loadIcon(list.get(0), mDeviceIcon);
            loadIcon(list.get(1), iconView2);
            // The main icon is shrunk only after its image is loaded. This first call also stores
            // the icon's unshrunk layout for the fallback branch below.
            setIconLayout(mDeviceIcon, 1);
            shapeView.setVisibility(View.VISIBLE);
        } else if (list.size() == 3) {
            setIconMargins(2);
            mDeviceIcon.setVisibility(View.VISIBLE);
            iconView2.setVisibility(View.VISIBLE);
            iconView3.setVisibility(View.VISIBLE);
            loadIcon(list.get(0), mDeviceIcon);
            loadIcon(list.get(1), iconView2);
            loadIcon(list.get(2), iconView3);
            setIconLayout(mDeviceIcon, 1);
            shapeView.setVisibility(View.VISIBLE);
        } else if (list.size() == 4) {
            setIconMargins(2);
            mDeviceIcon.setVisibility(View.VISIBLE);
            iconView2.setVisibility(View.VISIBLE);
            iconView3.setVisibility(View.VISIBLE);
            iconView4.setVisibility(View.VISIBLE);
            loadIcon(list.get(0), mDeviceIcon);
            loadIcon(list.get(1), iconView2);
            loadIcon(list.get(2), iconView3);
            loadIcon(list.get(3), iconView4);
            setIconLayout(mDeviceIcon, 1);
            shapeView.setVisibility(View.VISIBLE);
        } else {
            shapeView.setVisibility(View.INVISIBLE);
            // mLayoutParams is set only after setIconLayout has run, so a holder that never showed
            // a grid keeps its current layout. A copy is applied so that later edits do not change
            // the saved original.
            if (mLayoutParams != null) {
                mDeviceIcon.setLayoutParams(new ConstraintLayout.LayoutParams(mLayoutParams));
            }
            Logger4.infoWithFile(true, mTAG, "updateDeviceIcon list not enable");
        }
    }

    /**
     * Applies the same left margin, given in dp, to the three extra slots.
     */
    public final void setIconMargins(int margin) {
        setIconMargin(iconView2, margin);
        setIconMargin(iconView3, margin);
        setIconMargin(iconView4, margin);
    }

    /**
     * Only ConstraintLayout params are changed, and any other kind leaves the view as it is. The
     * dp value is converted for the view's context and set as the left margin, while the other
     * three margins are set to zero.
     */
    public final void setIconMargin(ImageView iconView, int margin) {
        ConstraintLayout.LayoutParams layoutParams;
        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
        if (iconParams instanceof ConstraintLayout.LayoutParams) {
            layoutParams = (ConstraintLayout.LayoutParams) iconParams;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null) {
            return;
        }
        layoutParams.setMargins(DensityUtils2.dpToPxFor(iconView.getContext(), margin), 0, 0, 0);
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * Only flag 1 changes the view. The saved copy is taken before the edits, so it holds the
     * unshrunk values. With flag 1 the icon gets a 16 dp bottom margin and a 33.6 dp square size;
     * at density 3 that is 48 px and about 101 px.
     */
    public final void setIconLayout(ImageView iconView, int flag) {
        ConstraintLayout.LayoutParams iconLayoutParams = ObjectConvertUtil.convertToGenerics(iconView.getLayoutParams(), ConstraintLayout.LayoutParams.class);
        if (iconLayoutParams == null) {
            return;
        }

        // 记录原始布局参数
        if (mLayoutParams == null) {
            mLayoutParams = new ConstraintLayout.LayoutParams(iconLayoutParams);
        }

        if (flag == 1) {
            iconLayoutParams.setMargins(0, 0, 0, DensityUtils2.dpToPxFor(iconView.getContext(), 16.0f));
            iconLayoutParams.width = DensityUtils2.dpToPx(33.6f);
            iconLayoutParams.height = DensityUtils2.dpToPx(33.6f);
            iconView.setLayoutParams(iconLayoutParams);
        }
    }

    @Override
    public void setDeviceIcon(DeviceGroup data) {
        // The parent set-up runs even for a null group or a group with no icons. Only a non-empty
        // icon list goes on to the grid.
        super.setDeviceIcon(data);
        if (data == null) {
            return;
        }
        List<CardItem> list = data.getIcon();
        // With no icons, the extra slots and the shape background are left as the previous binding
        // left them.
        if (list.size() == 0) {
            return;
        }
        // 绑定设备图标
        bindDeviceIcons(data, list);
        // 更新设备图标
        updateDeviceIcons(list);
    }
}
