/*
 * Turns a map from room name to device list into one flat list of RecyclerView rows: a title row
 * for each room, followed by that room's device rows, plus one hint row after the list. The user's
 * choice lives in selectedDevices, keyed by device id. Checkbox changes reach it through
 * onDeviceChecked, capped at 100, and setSelectAll fills or clears it from displayItems. Each
 * change then calls updateAppBar, which sets the title, the transfer layout's opacity and the
 * all-select listener's state. updateAppBar does nothing until both setAppBar and
 * setTransferLayout have been called. Device row backgrounds and dividers follow the first and
 * last flags set while the list is rebuilt.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceIftttHelper;
import cafebabe.Logger4;
import cafebabe.AppGlobals;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import cafebabe.DeviceRepository2;

/**
 * 转移设备适配器
 *
 */
public class TransferDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {
    /**
     * 日志标识
     */
    public static final String logTag = TransferDeviceAdapter.class.getSimpleName();

    /**
     * allCount when select all mode.
     */
    public int selectableCount = 0;
    /**
     * Used to inflate device rows, build the hint view, load row drawables, read plural strings
     * and show toasts.
     */
    public Context context;

    /**
     * A ConcurrentHashMap rejects null keys and values, so putAll throws NullPointerException if
     * the given map holds any. Its iteration order, not the caller's map order, decides the order
     * of rooms on screen.
     */
    public Map<String, List<RoomManageEntity>> roomDevicesMap = new ConcurrentHashMap<>();
    /**
     * Keyed by device id, so a device appears at most once however many rows show it.
     * setRoomDevices leaves this map untouched, so a selection made earlier survives a rebuild.
     */
    public Map<String, RoomManageEntity> selectedDevices = new HashMap<>();
    /**
     * Holds title rows and device rows only; the trailing hint row is not stored here but added by
     * getItemCount.
     */
    public List<RoomManageEntity> displayItems = new ArrayList<>();
    public HwAppBar appBar;
    /**
     * Stays null until set; while null, updateAppBar sends no all-select state.
     */
    public AllSelectListener allSelectListener = null;
    public LinearLayout transferLayout;

    /**
     * 构造函数
     *
     * @param context 上下文环境
     * @param roomDevicesMap 需要显示的房间的设备Map
     */
    public TransferDeviceAdapter(Context context, Map<String, List<RoomManageEntity>> roomDevicesMap) {
        // Must be set before rebuildDisplayItems or any binding runs, because onCreateViewHolder
        // and bindDeviceItem read it.
        this.context = context;
        // Only the map entries are copied. The device lists and entities are shared with the
        // caller, so the flags set in flagFirstAndLast land on the caller's objects.
        this.roomDevicesMap.putAll(roomDevicesMap);
        rebuildDisplayItems();
    }

    /**
     * 设置条目点击监听
     *
     * @param listener OnItemClickListener对象
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
    }

    /**
     * 设置转移布局
     *
     * @param layout 转移布局
     */
    public void setTransferLayout(LinearLayout layout) {
        // updateAppBar sets this layout's alpha, to 0.38 with nothing chosen and 1.0 otherwise,
        // and returns early while it is null.
        this.transferLayout = layout;
    }

    /**
     * setOnAllSelectIconChangedListener
     *
     * @param allSelectListener AllSelectListener
     */
    public void setOnAllSelectIconChangedListener(AllSelectListener allSelectListener) {
        // Receives true from updateAppBar when the selected count equals selectableCount.
        this.allSelectListener = allSelectListener;
    }

    /**
     * 设置所有的房间设备
     *
     * @param roomDevicesMap 房间名称与设备列表的Map
     */
    public void setRoomDevices(Map<String, List<RoomManageEntity>> roomDevicesMap) {
        this.roomDevicesMap.clear();
        this.roomDevicesMap.putAll(roomDevicesMap);
        // The list must be rebuilt before notifyDataSetChanged, or the view would rebind against
        // the old rows.
        rebuildDisplayItems();
        notifyDataSetChanged();
    }

    /**
     * 获取所有要转移的设备列表
     *
     * @return List<RoomManageEntity>
     */
    public List<RoomManageEntity> getAllSelectedDevices() {
        List<RoomManageEntity> allSelect = new ArrayList<>();
        // Returns a fresh list on each call, in HashMap order rather than display order.
        allSelect.addAll(selectedDevices.values());
        return allSelect;
    }

    /**
     * 把房间和设备的Map转换为界面展示的列表
     */
    public final void rebuildDisplayItems() {
        // On an empty map this clears displayItems and selectableCount and returns early.
        if (roomDevicesMap == null || roomDevicesMap.isEmpty()) {
            Logger4.w(true, logTag, "invalid parameters");
            displayItems.clear();
            selectableCount = 0;
            return;
        }
        Set<Map.Entry<String, List<RoomManageEntity>>> entrySet = roomDevicesMap.entrySet();
        if (entrySet == null || entrySet.isEmpty()) {
            return;
        }
        List<RoomManageEntity> allItems = new ArrayList<>();
        // Reset here because flagFirstAndLast only increments it; without the reset, counts from
        // earlier rebuilds would add up.
        selectableCount = 0;

        // 开始构建您要显示的页面列表
        for (Map.Entry<String, List<RoomManageEntity>> entry : entrySet) {
            // 获取设备对应的房间名称（书房）
            if (entry == null) {
                continue;
            }
            String roomName = entry.getKey();
            if (TextUtils.isEmpty(roomName)) {
                continue;
            }
            // 获取指定房间下指定的所有设备
            List<RoomManageEntity> deviceList = entry.getValue();
            if (deviceList == null || deviceList.isEmpty()) {
                continue;
            }
            // 把房间信息添加到列表首行
            RoomManageEntity room = new RoomManageEntity();
            room.setTitled(true);
            room.setRoomName(roomName);
            allItems.add(room);

            // 根据设备的数量设置First和Last标识，便于绘制功能
            flagFirstAndLast(deviceList, allItems);
        }
        // displayItems is replaced only after the whole loop, so an empty or fully skipped map
        // ends with an empty list.
        displayItems.clear();
        displayItems.addAll(allItems);
    }

    /**
     * Adds the room's non-null devices to allItems and counts those with a device id in
     * selectableCount. The first and last flags follow the raw list index. For example, with 3
     * devices, index 0 is first, index 2 is last, and index 1 is neither. A null at an end
     * position is skipped, so that end gets no flagged row.
     */
    public final void flagFirstAndLast(List<RoomManageEntity> deviceList, List<RoomManageEntity> allItems) {
        int count = deviceList.size();
        for (int index = 0; index < count; index++) {
            RoomManageEntity item = deviceList.get(index);
            if (item == null) {
                continue;
            }
            // A one-device room gets both flags, so bindDeviceItem gives it the rounded
            // single-item background.
            if (count == 1) {
                item.setIsFirst(true);
                item.setIsLast(true);
                if (!TextUtils.isEmpty(item.getDeviceId())) {
                    selectableCount++;
                }
                allItems.add(item);
                return;
            }
            if (index == 0) {
                item.setIsFirst(true);
                item.setIsLast(false);
            } else if (index == count - 1) {
                item.setIsFirst(false);
                item.setIsLast(true);
            } else {
                item.setIsLast(false);
                item.setIsFirst(false);
            }
            if (!TextUtils.isEmpty(item.getDeviceId())) {
                selectableCount++;
            }
            allItems.add(item);
        }
    }

    /**
     * 获取当前选中的设备个数
     *
     * @return 选中的设备个数
     */
    public final int getSelectedCount() {
        // The count is the size of a fresh copy of selectedDevices, so a device counts once even
        // if it shows in two rooms.
        List<RoomManageEntity> selectedCandidate = getAllSelectedDevices();
        if (selectedCandidate == null) {
            Logger4.w(true, logTag, "getSelectedDevicesNum allSelectedDevices is null");
            return -1;
        }
        int selectedNum = selectedCandidate.size();
        return selectedNum;
    }

    /**
     * 更新标题栏
     */
    public void updateAppBar() {
        if (appBar == null) {
            Logger4.w(true, logTag, "mAppBar is null");
            return;
        }
        if (transferLayout == null) {
            Logger4.w(true, logTag, "mLayout is null");
            return;
        }
        // 1. 获取当前选中个数，如果无法获取发生错误，则直接返回
        int count = getSelectedCount();
        Logger4.i(true, logTag, "updateAppBar count = ", count);
        if (count == -1) {
            Logger4.w(true, logTag, "updateAppBar invalid count ");
            return;
        } else if (count == 0) {
            appBar.setTitle(R.string.hw_otherdevices_setting_not_choose);
            transferLayout.setAlpha(0.38F);
        } else {
            appBar.setTitle(context.getResources()
                .getQuantityString(R.plurals.already_choose, count, count));
            transferLayout.setAlpha(1.0f);
        }
        if (allSelectListener != null) {
            // All-selected means the selected count equals selectableCount. selectableCount counts
            // the non-null device rows with a device id built in rebuildDisplayItems.
            allSelectListener.onAllSelectChanged(count == selectableCount);
        }

    }

    /**
     * 设置标题栏控件
     *
     * @param appBar 标题栏控件
     */
    public void setAppBar(HwAppBar appBar) {
        // updateAppBar returns early, with a log line, while this is null.
        this.appBar = appBar;
    }

    /**
     * 判断单行根据数据结构判断类型：0为房间标题，1为设备，2为提示语
     *
     * @param position index
     * @return 类型
     */
    @Override
    public int getItemViewType(int position) {
        // Type 2 is the hint row. It is returned for position == displayItems.size(), the extra
        // row from getItemCount, and for any index past the list.
        int topViewPosition = 2;
        if (displayItems.isEmpty() || displayItems.size() <= position) {
            return topViewPosition;
        }
        RoomManageEntity entity = displayItems.get(position);
        if (entity == null) {
            return topViewPosition;
        }
        if (entity.isTitle()) {
            topViewPosition = 0;
        } else {
            topViewPosition = 1;
        }
        return topViewPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Returns null for a null parent instead of building a view.
        if (parent == null) {
            return null;
        }
        // Title rows are inflated with the parent's context and given a transparent background.
        // Device rows use the adapter's context; every other type becomes the hint row.
        if (type == 0) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.hwsubheader_title_action, parent, false);
            contentView.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), R.color.transparent));
            return new TitleViewHolder(contentView);
        }
        if (type == 1) {
            View candidateView = LayoutInflater.from(context).inflate(
                R.layout.candidate_item_layout, parent, false);
            return new DeviceViewHolder(candidateView);
        }
        // The hint row is built in code: a vertical LinearLayout, full parent width, wrapping its
        // one TextView.
        LinearLayout linearLayout = new LinearLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addHintView(linearLayout);
        return new HintViewHolder(linearLayout);
    }

    /**
     * 添加提示文本
     *
     * @param rootView 界面根视图
     */
    public final void addHintView(LinearLayout rootView) {
        // The hint is black text at 40% alpha on one line, cut with an ellipsis at the end and
        // centred. Its 5dp top margin is turned into pixels by DensityUtils2.dpToPx.
        final float textViewAlpha = 0.4F;
        TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.BLACK);
        textView.setAlpha(textViewAlpha);
        textView.setText(AppGlobals.getString(R.string.show_only_moveable_devices));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils2.dpToPx(5.0f);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(params);
        rootView.addView(textView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // 没有数据，直接返回
        if (displayItems == null || displayItems.size() <= position) {
            return;
        }
        RoomManageEntity entity = displayItems.get(position);
        if (entity == null) {
            return;
        }
        // Holders are matched by class; a HintViewHolder falls through both branches and gets
        // nothing.
        if (holder instanceof DeviceViewHolder) {
            final DeviceViewHolder deviceHolder = ((DeviceViewHolder) holder);
            // 展示指定的设备信息
            bindDeviceItem(entity, deviceHolder);
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = ((TitleViewHolder) holder);
            // 展示房间的名称
            bindRoomTitle(entity, titleHolder);
        }
    }

    /**
     * Fills a device row: opacity by transferability, icon, display name, room-name visibility,
     * divider, background shape, checkbox tag and checked state.
     */
    public final void bindDeviceItem(RoomManageEntity entity, DeviceViewHolder holder) {
        final float noticeViewAlpha = 0.4F;
        // 获取设备ID
        String deviceId = entity.getDeviceId();
        // Rows without a device id show only the entity's name, no icon, and get no check listener.
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.w(true, logTag, "setViewAlpha::deviceId is empty");
            holder.getCheckBox().setOnCheckedChangeListener(null);
            holder.getCheckBox().setTag(null);
            holder.getCheckBox().setChecked(false);
            holder.getNameView().setText(entity.getDeviceName());
            holder.getIconView().setImageDrawable(null);
            return;
        }
        // 判断设备的是否可以转让
        boolean isTransAble = DeviceIftttHelper.isTransferableById(deviceId);
        // A non-transferable device stays bound and checkable. Only its layout is dimmed to 0.4
        // alpha.
        if (isTransAble) {
            holder.getDeviceLayout().setAlpha(1);
        } else {
            holder.getDeviceLayout().setAlpha(noticeViewAlpha);
        }

        // 根据模型ID设置具体的图标
        String modelId = entity.getDeviceProdId();
        // The icon is chosen from both the device id and the product id.
        DeviceRepository2.setDeviceIcon(holder.getIconView(), entity.getDeviceId(), modelId);
        // 设置设备的名称
        holder.getNameView().setText(DeviceIftttHelper.getDeviceShowName(
            entity.getDeviceId(), entity.getDeviceName()));
        ViewLayoutHelper.setTagForPrivacyInfoView(holder.getNameView());

        // 隐藏房间名称
        holder.getRoomNameView().setVisibility(View.GONE);
        // The last row of a room hides its divider, so no line is drawn under a room's card.
        if (entity.isLast()) {
            holder.getDividerView().setVisibility(View.INVISIBLE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }

        // The background follows the flags. With 3 devices, index 0 gets the top shape, index 1
        // the middle and index 2 the bottom. A single device gets the full rounded
        // home_list_item_bg.
        if (entity.isLast() && entity.isFirst()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_list_item_bg));
        } else if (entity.isFirst()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_list_item_bg_top));
        } else if (entity.isLast()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_list_item_bg_bottom));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_list_item_bg_middle));
        }

        // The tag must be set before bindCheckState attaches the listener, because onDeviceChecked
        // reads the entity only from the tag.
        if (holder.getCheckBox() != null) {
            holder.getCheckBox().setTag(entity);
        }
        bindCheckState(holder, entity.getDeviceId());
    }

    public final void bindCheckState(DeviceViewHolder deviceHolder, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The checked state comes from selectedDevices, not from the recycled view. A row reused
        // for another device therefore shows that device's own state.
        boolean isChecked = selectedDevices.containsKey(deviceId);
        deviceHolder.getCheckBox().setOnCheckedChangeListener(null);
        deviceHolder.getCheckBox().setChecked(isChecked);
        // The listener goes back on only after setChecked, so the state restore above is not taken
        // as a user action.
        setCheckListener(deviceHolder);
    }

    public final void setCheckListener(DeviceViewHolder holder) {
        if (holder == null) {
            return;
        }
        // Each change is first applied to the selection, then handed to the click instrumentation.
        holder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onDeviceChecked(buttonView, isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    private void onDeviceChecked(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == null) {
            Logger4.w(true, logTag, "buttonView is null");
            return;
        }
        Object tag = buttonView.getTag();
        if (!(tag instanceof RoomManageEntity)) {
            return;
        }
        RoomManageEntity entity = (RoomManageEntity) tag;
        String deviceId = entity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (isChecked) {
            // Selection is capped at 100 devices. At the cap a new check is not recorded; the box
            // is unchecked again and a toast is shown.
            if (selectedDevices.size() >= 100) {
                // The listener is still attached, so this setChecked(false) calls back in with
                // false. That pass removes an id that was never added and refreshes the app bar.
                buttonView.setChecked(false);
                ToastUtil.showShortToastById(context, R.string.exceeded_max_transfer_devices);
                return;
            }
            // Re-checking an id already present replaces the stored entity and keeps the count the
            // same.
            selectedDevices.put(deviceId, entity);
        } else {
            selectedDevices.remove(deviceId);
        }
        // bindCheckState detaches the listener before its setChecked call, so a rebind does not
        // run this. It reads the entity from the checkbox tag, so it acts on the device the row
        // shows now.
        updateAppBar();
    }

    public final void bindRoomTitle(RoomManageEntity entity, TitleViewHolder holder) {
        // Title rows show only the room name; they carry no device data.
        holder.getTitleView().setText(entity.getRoomName());
    }

    @Override
    public int getItemCount() {
        if (displayItems == null) {
            return 1;
        } else {
            return displayItems.size() + 1;
        }
    }

    /**
     * The only effect is reporting the view to the click instrumentation.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 条目点击监听事件
     *
     */
    public interface OnItemClickListener2 {
    }

    /**
     * 全选状态改变监听事件
     *
     */
    public interface AllSelectListener {
        /**
         * onAllSelectChanged
         *
         * @param isAllSelect isAllSelect
         */
        void onAllSelectChanged(boolean isAllSelect);
    }

    /**
     * 设置全选状态
     *
     */
    public void setSelectAll(boolean isSelected) {
        // Deselect clears everything, rebinds every visible row so the checkboxes clear, then
        // refreshes the app bar.
        if (!isSelected) {
            selectedDevices.clear();
            notifyDataSetChanged();
            updateAppBar();
            return;
        }
        // Ids are gathered in display order into a temporary map, skipping title rows and rows
        // with no id, and the loop stops after 100. With 120 selectable devices, the first 100
        // shown are selected, the loop breaks at the 101st and the limit toast is shown.
        Map<String, RoomManageEntity> tmpSelsect = new HashMap<>();
        int checkCount = 0;
        for (RoomManageEntity entity : displayItems) {
            if (entity == null || entity.isTitle()) {
                continue;
            }
            if (TextUtils.isEmpty(entity.getDeviceId())) {
                continue;
            }
            if (checkCount >= 100) {
                break;
            }
            checkCount++;
            tmpSelsect.put(entity.getDeviceId(), entity);
        }
        // The new set replaces the old selection entirely, dropping any choice no longer in
        // displayItems.
        selectedDevices.clear();
        selectedDevices.putAll(tmpSelsect);
        notifyDataSetChanged();
        if (checkCount >= 100) {
            ToastUtil.showShortToastById(context, R.string.exceeded_max_transfer_devices);
        }
        updateAppBar();
    }

    /**
     * 标题控件
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        /**
         * Holds the title text view. The right-side action view is hidden from accessibility
         * services so that screen readers read only the room name.
         */
        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.hwsubheader_title_left);
            View rightView = view.findViewById(R.id.hwsubheader_action_right);
            if (rightView != null) {
                rightView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * 设备控件
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout deviceLayout;
        public ImageView iconView;
        public TextView nameView;
        public TextView roomNameView;
        public View dividerView;
        public CheckBox checkBox;

        /**
         * Each row view is looked up once here, and the getters below return these fields.
         */
        public DeviceViewHolder(View view) {
            super(view);
            deviceLayout = view.findViewById(R.id.device_rl);
            nameView = view.findViewById(R.id.device_name);
            roomNameView = view.findViewById(R.id.device_room_name);
            iconView = view.findViewById(R.id.device_icon);
            checkBox = view.findViewById(R.id.selected_checkbox);
            dividerView = view.findViewById(R.id.item_divider);
        }

        public RelativeLayout getDeviceLayout() {
            return deviceLayout;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getRoomNameView() {
            return roomNameView;
        }

        public View getDividerView() {
            return dividerView;
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }
    }

    /**
     * 提示语控件
     */
    public static class HintViewHolder extends RecyclerView.ViewHolder {
        /**
         * Carries no fields; its content is built once by addHintView when the holder is created.
         */
        public HintViewHolder(View itemView) {
            super(itemView);
        }
    }
}
