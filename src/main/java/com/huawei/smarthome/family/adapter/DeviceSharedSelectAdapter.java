/*
 * Backs a RecyclerView that lists devices grouped under home title rows and lets the user tick
 * which devices to share with one member. Entries in devices are either titles (view type 0, bound
 * to a header holder) or devices (type 1, bound through bindItemHolder, which fills the name and
 * icon and then picks one of three selection states). Tick state lives in selectedStates keyed by
 * list position, and unshareableCount sets how many rows are left out of select-all. Bottom-bar
 * views come in through the chained setters, and updateSelectionUi refreshes them after every
 * tick, toggle or preselect.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceRepository2;
import cafebabe.SecurityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SharedDeviceListCommItemView;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 共享设备选择列表适配器
 */
public class DeviceSharedSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Own copy of the caller's list, filled by addAll in the constructor, so later changes to the
     * caller's list do not reach this adapter; positions here are the keys used in selectedStates.
     */
    public List<AiLifeDeviceEntity> devices = new ArrayList<>(10);
    public AiLifeMemberEntity member;
    /**
     * Tick flag per position in devices; positions never written read back as false.
     */
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * Rows excluded from select-all: titles, devices without share support, and devices failing
     * isEntityOwnedByMember; null entries are not counted.
     */
    public int unshareableCount = 0;

    // 底部操作控件
    public ImageView actionIcon;
    public ImageView selectAllIcon;
    public TextView selectAllText;
    public TextView countText;

    public DeviceSharedSelectAdapter(Context context, List<AiLifeDeviceEntity> devices, AiLifeMemberEntity member) {
        this.context = context;
        this.devices.addAll(devices);
        this.member = member;
        // Counted here so the select-all comparison in updateSelectionUi has a value before the
        // first tick.
        countUnshareable();
    }

    /**
     * 统计不可共享数量（只统计一次）
     */
    private void countUnshareable() {
        // Zero means "not counted yet", so a list where every row is eligible is recounted on each
        // toggleSelectAll call with the same result. Example: [title, A (shareable, passes check),
        // B (no share support)] gives 2, leaving 3 - 2 = 1 row for select-all.
        if (unshareableCount != 0) {
            return;
        }
        for (AiLifeDeviceEntity entity : devices) {
            if (entity == null) {
                continue;
            }
            if (!entity.isTitle() && entity.getSupportShare() && isEntityOwnedByMember(entity)) {
                continue;
            }
            unshareableCount++;
        }
    }

    /**
     * 判断item是否被选中
     */
    private boolean isSelected(int position) {
        return selectedStates.get(position);
    }

    private void setSelected(int position, boolean selected) {
        selectedStates.put(position, selected);
    }

    /**
     * 绑定可选item
     */
    public final void bindSelectableItem(int position, SharedDeviceListCommItemView itemView) {
        // A recycled view shows this position's stored flag, not whatever it showed for its
        // previous position.
        itemView.setSelectStatus(isSelected(position));
        itemView.setAlpha(1.0f);
        itemView.setEnabled(true);
        // The listener captures this position, so each bind replaces the listener with one for the
        // current row.
        itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * 绑定不可选item
     */
    public final void bindUnshareableItem(SharedDeviceListCommItemView itemView) {
        itemView.setSelectStatus(false);
        itemView.setAlpha(0.5f);
        // Left enabled on purpose at half alpha so a tap still reaches onMemberItemClick and shows
        // the toast instead of toggling.
        itemView.setEnabled(true);
        itemView.setOnClickListener(this::onMemberItemClick);
    }

    /**
     * 检查成员是否未加入设备所在的家庭
     */
    public final boolean isEntityOwnedByMember(AiLifeDeviceEntity deviceEntity) {
        // With no member every device counts as passing, so all share-supporting devices become
        // selectable.
        if (member == null) {
            return true;
        }
        // The result is exactly DeviceListManager2.isUserNotInHouse for the device's home and the
        // member's user id; callers treat true as "may be ticked".
        return DeviceListManager2.isUserNotInHouse(deviceEntity.getHomeId(), member.getUserId());
    }

    /**
     * Item点击事件
     */
    @HAInstrumented
    public final void onItemClick(int position, View v) {
        if (isSelected(position)) {
            setSelected(position, false);
        } else {
            setSelected(position, true);
        }
        // Rebinds only this row so its tick icon follows the new flag; the bottom bar is refreshed
        // separately on the next line.
        notifyItemChanged(position);
        updateSelectionUi();
        // 埋点
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 成员已存在点击事件
     */
    @HAInstrumented
    public final void onMemberItemClick(View v) {
        if (member == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // Formats the house_member_already string with the member's name; with no member only the
        // analytics call runs.
        String memberAlready = AppGlobals.getFormattedString(R.string.house_member_already, member.getName());
        ToastUtil.showShortToastText(memberAlready);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 底部操作区UI刷新
     */
    public void updateSelectionUi() {
        // The select-all views are required; the count text is optional and only its block is
        // skipped when absent.
        if (selectAllText == null || actionIcon == null || selectAllIcon == null) {
            return;
        }
        if (countText != null) {
            int count = getSelectedItem().size();
            // Example: 3 ticked rows give the plural "items" string for 3 and an active action
            // icon; 0 gives the "not chosen" text and a disabled icon at 0.3 alpha.
            if (count > 0) {
                String targetNumber = context.getResources()
                        .getQuantityString(R.plurals.shared_select_device_items, count, count);
                countText.setText(targetNumber);
                actionIcon.setClickable(true);
                actionIcon.setAlpha(1.0f);
            } else {
                countText.setText(R.string.hw_otherdevices_setting_not_choose);
                actionIcon.setClickable(false);
                actionIcon.setAlpha(0.3f);
            }
        }
        // 全选/取消全选按钮
        if (getSelectedItem().size() == devices.size() - unshareableCount) {
            selectAllText.setText(R.string.IDS_common_all_deselect);
            selectAllIcon.setImageResource(R.drawable.public_bottom_unselect_all);
        } else {
            selectAllText.setText(R.string.ifttt_select_all);
            selectAllIcon.setImageResource(R.drawable.public_bottom_select_all);
        }
    }

    /**
     * 绑定设备信息
     */
    public final void bindDeviceInfo(SharedDeviceListCommItemView itemView, AiLifeDeviceEntity entity, DeviceInfoEntity deviceInfo) {
        String name = entity.getDeviceName();
        String deviceId = entity.getDeviceId();
        boolean bindSurroundIcon = false;
        // Surround products that are in the stereo map or are of TWS type show the stereo name and
        // sound icon instead of the normal device icon.
        if (SpeakerStereoManager.isSurroundSoundProduct(entity)) {
            Map<String, String> stereoMap = SpeakerStereoManager.getInstance().getStereoMap();
            boolean stereo = stereoMap != null && stereoMap.containsKey(deviceId);
            boolean tws = SpeakerStereoManager.isSoundDevice(entity)
                    && TextUtils.equals(SpeakerStereoManager.getSurroundSoundType(entity), SpeakerStereoManager.Type.TWS.toString());
            if (stereo || tws) {
                name = SpeakerStereoManager.getStereoDeviceName(entity);
                DeviceImageHelper.setImageByUrlDefault(itemView.getDeviceIcon(), SpeakerStereoManager.getSoundIcon(entity));
                bindSurroundIcon = true;
            }
        }
        // Normal icon path, used for every device that did not take the surround branch above.
        if (!bindSurroundIcon) {
            DeviceRepository2.loadDeviceIcon(itemView.getDeviceIcon(), deviceId, deviceInfo.getProductId());
        }
        String deviceType = deviceInfo.getDeviceType();
        // Falls back to the name for the device type when the entity has no device name.
        String deviceTypeName = TextUtils.isEmpty(name) ? DeviceInfoUtils.getDeviceTypeName(deviceType) : name;
        // Wraps the chosen name in the "not support share" template, so the marker appears on the
        // row before any router suffix is applied.
        if (!entity.getSupportShare()) {
            deviceTypeName = String.format(Locale.ROOT,
                    AppGlobals.getString3(R.string.smarthome_device_not_support_share),
                    deviceTypeName
            );
        }
        // Nothing is set when both name sources are empty.
        if (TextUtils.isEmpty(deviceTypeName)) {
            return;
        }
        // Only an online device of type "001" with a non-null device object is split into local
        // and remote; every other case shows the name as built so far.
        if (TextUtils.equals(deviceType, "001")
                && entity.getDevice() != null
                && "online".equalsIgnoreCase(entity.getStatus())) {
            if (entity.getDevice().getIsLocal()) {
                itemView.setNameText(deviceTypeName);
            } else {
                // Remote case: the name is wrapped a second time in the router-remote template.
                deviceTypeName = String.format(Locale.ROOT,
                        AppGlobals.getString3(R.string.device_list_router_remote),
                        deviceTypeName
                );
                itemView.setNameText(deviceTypeName);
            }
        } else {
            itemView.setNameText(deviceTypeName);
        }
    }

    /**
     * 绑定item
     */
    public final void bindItemHolder(SharedDeviceListCommItemHolder holder, int position, AiLifeDeviceEntity entity) {
        if (entity == null || holder == null) {
            return;
        }
        SharedDeviceListCommItemView itemView = holder.getItemView();
        if (itemView == null) {
            return;
        }
        SecurityUtils2.maskValue(entity.getDeviceId());
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            // Name and icon are only filled when device info exists; the selection state below is
            // applied either way.
            bindDeviceInfo(itemView, entity, deviceInfo);
        }
        // sdk不支持的设备不支持共享
        if (!entity.getSupportShare()) {
            itemView.setSelectStatus(isSelected(position));
            itemView.setAlpha(0.5f);
            itemView.setEnabled(false);
        } else if (!isEntityOwnedByMember(entity)) {
            bindUnshareableItem(itemView);
        } else {
            bindSelectableItem(position, itemView);
        }
        // 分割线与圆角设置
        updateDividerAndCorners(itemView, position);

        itemView.updateDividerMargin();
    }

    /**
     * 设置底部操作图标
     */
    public DeviceSharedSelectAdapter setActionIcon(ImageView icon) {
        this.actionIcon = icon;
        return this;
    }

    public DeviceSharedSelectAdapter setSelectAllIcon(ImageView selectAllIcon) {
        this.selectAllIcon = selectAllIcon;
        return this;
    }

    /**
     * 全选/取消全选
     */
    public void toggleSelectAll() {
        countUnshareable();
        // Example: 5 rows with 2 unshareable give availableCount 3; 3 ticked clears them, while 0
        // to 2 ticked ticks all 3.
        int totalCount = devices.size();
        int currentSelectCount = getSelectedItem().size();
        int availableCount = totalCount - unshareableCount;
        if (currentSelectCount == availableCount) {
            // 已全选时，点击全部取消
            for (int i = 0; i < totalCount; i++) {
                AiLifeDeviceEntity item = devices.get(i);
                if (item == null || item.isTitle()) {
                    continue;
                }
                // Same eligibility rule as countUnshareable, so only rows counted as available are
                // touched.
                if (item.getSupportShare() && isEntityOwnedByMember(item)) {
                    setSelected(i, false);
                }
            }
            if (selectAllText != null) {
                selectAllText.setText(R.string.ifttt_select_all);
            }
            if (selectAllIcon != null) {
                selectAllIcon.setImageResource(R.drawable.public_bottom_select_all);
            }
        } else {
            // 存在未全选时，点击则全选
            for (int i = 0; i < totalCount; i++) {
                AiLifeDeviceEntity item = devices.get(i);
                if (item == null || item.isTitle()) {
                    continue;
                }
                if (item.getSupportShare() && isEntityOwnedByMember(item)) {
                    setSelected(i, true);
                }
            }
            if (selectAllText != null) {
                selectAllText.setText(R.string.IDS_common_all_deselect);
            }
            if (selectAllIcon != null) {
                selectAllIcon.setImageResource(R.drawable.public_bottom_unselect_all);
            }
        }
        // Every row may have changed, so the whole list is rebound rather than single items.
        notifyDataSetChanged();
        // Also refreshes the count text and action icon, which the branches above do not touch.
        updateSelectionUi();
    }

    public DeviceSharedSelectAdapter setSelectAllText(TextView selectAllText) {
        this.selectAllText = selectAllText;
        return this;
    }

    /**
     * 设置选中数量控件
     */
    public DeviceSharedSelectAdapter setCountText(TextView countText) {
        this.countText = countText;
        return this;
    }

    /**
     * 处理分割线和圆角
     */
    public final void updateDividerAndCorners(SharedDeviceListCommItemView itemView, int position) {
        // 重置卡片状态
        itemView.resetCardStyle();

        // 检查下一个位置是否为子项
        boolean hasNextItem = position < getItemCount() - 1
                && getItemViewType(position + 1) != 0;

        if (hasNextItem) {
            itemView.setDividerVisibility(true);
        } else {
            itemView.setDividerVisibility(false);
            itemView.setCardViewBottomCornerStyle();
        }

        // 检查上一个位置是否为标题
        if (position - 1 >= 0 && getItemViewType(position - 1) == 0) {
            itemView.setCardViewTopCornerStyle();
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    /**
     * 区分标题或子项（0标题，1子项）
     */
    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and null entries read as titles (type 0), which keeps the
        // neighbour checks in updateDividerAndCorners in bounds.
        AiLifeDeviceEntity deviceEntity = (devices != null && position >= 0 && position < devices.size()
                && devices.get(position) != null) ? devices.get(position) : null;
        if (deviceEntity == null) {
            return 0;
        }
        if (deviceEntity.isTitle()) {
            return 0;
        }
        return 1;
    }

    /**
     * 获取选中项
     */
    public ArrayList<AiLifeDeviceEntity> getSelectedItem() {
        // Walks positions in list order, so selected devices come back in display order.
        ArrayList<AiLifeDeviceEntity> selectedItems = new ArrayList<>(10);
        int size = devices.size();
        for (int i = 0; i < size; i++) {
            if (isSelected(i)) {
                selectedItems.add(devices.get(i));
            }
        }
        return selectedItems;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Each position spans a single column of the grid, titles included.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end of the list and null entries leave the holder unbound.
        if (holder == null || position > devices.size() - 1) {
            return;
        }
        AiLifeDeviceEntity entity = devices.get(position);

        if (entity == null) {
            return;
        }

        if (entity.isTitle()) {
            if (holder instanceof SharedDeviceListTitleHolder) {
                SharedDeviceListTitleHolder titleHolder = (SharedDeviceListTitleHolder) holder;
                titleHolder.setHeaderBackgroundColor(context);
                titleHolder.setTitleText(entity.getHomeName());
                // The header divider is hidden only for the very first row.
                if (position == 0) {
                    titleHolder.setDividerVisible(false);
                } else {
                    titleHolder.setDividerVisible(true);
                }
            }
        } else {
            // Holder type is checked before casting, since a null entry is typed 0 and so gets a
            // title holder.
            if (holder instanceof SharedDeviceListCommItemHolder) {
                SharedDeviceListCommItemHolder itemHolder = (SharedDeviceListCommItemHolder) holder;
                bindItemHolder(itemHolder, position, entity);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without a parent; view type 1 gets the device row layout and any other
        // type the header layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_shared_device_list_comm, null);
            return new SharedDeviceListCommItemHolder(itemView);
        }
        View itemTitle = LayoutInflater.from(context).inflate(R.layout.item_shared_device_list_header, null);
        return new SharedDeviceListTitleHolder(itemTitle);
    }

    /**
     * 控制所有item是否要勾选（默认不勾选）
     */
    public void setNeedChecked(boolean check) {
        if (!check) {
            return;
        }
        if (devices == null) {
            return;
        }
        int size = devices.size();
        for (int i = 0; i < size; i++) {
            AiLifeDeviceEntity item = devices.get(i);
            if (item == null || item.isTitle()) {
                continue;
            }
            // Like toggleSelectAll, this preselects every share-supporting device that passes the
            // membership check, but it does not notify the list.
            if (item.getSupportShare() && isEntityOwnedByMember(item)) {
                setSelected(i, true);
            }
        }
        // Refreshes the bottom bar only when the select-all views are already set, so the setters
        // must be called before this for the bar to show the preselection.
        updateSelectionUi();
    }
}
