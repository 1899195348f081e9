/*
 * Builds a flat list of device rows and group title rows from a DefenseDevicesDisplayInfo and
 * binds them into a RecyclerView. The constructor picks one of two builders by display type. Type
 * 0 orders devices into alarm, offline and other buckets and adds no titles. Every other type
 * groups devices by alarm capability and block state and inserts title rows. The view type of each
 * row comes from its entity: 0 inflates a device row and 1 inflates a title row. In editing mode a
 * row tap toggles its checkbox and edits displayInfo's block-id list in place, while the adapter
 * records which ids were newly blocked or unblocked against the ids held at construction.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceOnlineUtil;
import cafebabe.DeviceUtil2;
import cafebabe.AppLogger;
import cafebabe.ToastUtil5;
import cafebabe.ResourceStrings;
import cafebabe.TextSizeAdjuster;
import cafebabe.ImageLoader2;
import cafebabe.SwitchPropertyHelper;
import cafebabe.PluginManager2;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DefenseDevicesDisplayInfo;
import com.huawei.smarthome.homeskill.security.entity.DeviceDisplayEntity;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import cafebabe.ImageLoader;

/**
 * deviceList 适配器
 *
 */
public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = DeviceListAdapter.class.getSimpleName();

    /**
     * Minimum content heights in pixels, converted from dp once at class load using the app
     * context. updateMinHeight picks one of them by how many text lines a row shows.
     */
    public static final int ONE_LINE_HEIGHT = DensityUtilsBase.dipToPx(ResourceStrings.getAppContext(), 80);
    public static final int TWO_LINE_HEIGHT = DensityUtilsBase.dipToPx(ResourceStrings.getAppContext(), 80);
    public static final int THREE_LINE_HEIGHT = DensityUtilsBase.dipToPx(ResourceStrings.getAppContext(), 104);
    // 是否有变动DeviceList
    public boolean editChanged = false;
    public Context context;
    // 列表展示项（含分组标题）
    public List<DeviceDisplayEntity> displayItems = new ArrayList<>();
    // editing mode newlyBlockedIds 用来记录本次block哪些id，编辑设置的时候可能会存在，从unblocked又block的情况
    public List<String> newlyBlockedIds = new ArrayList<>();
    // editing mode unblockedIds 用来记录本次unblocked哪些id，编辑设置的时候可能会存在，从block又unblocked的情况
    public List<String> unblockedIds = new ArrayList<>();
    // 原始的blockId，用来记录初始block id是哪些
    public List<String> originalBlockIds = new ArrayList<>();
    /**
     * Shared display settings. Its block-id list is read when checkboxes are bound and is changed
     * in place by row clicks, so callers see the edits through getBlockDeviceIds.
     */
    public DefenseDevicesDisplayInfo displayInfo;
    /**
     * Overwritten on every inflation in onCreateViewHolder, so it only holds the most recently
     * created row or title view.
     */
    public View lastInflatedView;

    /**
     * Bucket keys in display order. getTypeOrder turns a key's index here into the TreeMap sort
     * key, so alarm rows come before offline rows and offline rows before all others.
     */
    public static final List<String> TYPE_ORDER = Arrays.asList("alarm_device",
            "offline_device", "other_device");


    /**
     * 构造
     *
     * @param context 上下文
     * @param displayInfo 布防UI信息
     */
    public DeviceListAdapter(@NonNull Context context, @NonNull DefenseDevicesDisplayInfo displayInfo) {
        this.context = context;
        this.displayInfo = displayInfo;
        // validValue runs before getType, getDevices or getBlockDeviceIds is read, so both
        // builders and the snapshot below see its result.
        this.displayInfo.validValue();
        // Type 0 gets the status-ordered list without titles; any other type gets the grouped list
        // with title rows.
        if (this.displayInfo.getType() == 0) {
            buildListByStatus(this.displayInfo.getDevices());
        } else {
            addGroupedDevices(this.displayInfo.getDevices());
        }
        // Snapshot of the block ids at construction, copied into the adapter's own list.
        // handleItemClick compares each toggle against it to decide whether the tap is a new
        // change or an undo of an earlier one.
        originalBlockIds.addAll(this.displayInfo.getBlockDeviceIds());
    }

    /**
     * 根据设备类型和状态构建显示列表
     *
     * @param mDevices 设备列表
     */
    public final void buildListByStatus(List<AiLifeDeviceEntity> mDevices) {
        // An empty device list leaves displayItems unchanged.
        if (StringUtil.isEmptyList(mDevices)) {
            return;
        }
        // 2. 按照固定顺序构建设备映射
        Map<String, List<DeviceDisplayEntity>> typeDevice = new TreeMap<>((k1, k2) -> getTypeOrder(k1) - getTypeOrder(k2));
        for (AiLifeDeviceEntity device : mDevices) {
            if (device == null) {
                continue;
            }
            // Membership in the alarm id list is checked first. An alarm device that is also
            // offline still lands in the alarm bucket, and only these entities are built with the
            // alarm flag set to true.
            if (displayInfo.getAlarmDevices().contains(device.getDeviceId())) {
                // 3. 分类设备
                List<DeviceDisplayEntity> orderDeviceList = typeDevice.get("alarm_device");
                if (orderDeviceList == null) {
                    orderDeviceList = new ArrayList<>();
                    typeDevice.put("alarm_device", orderDeviceList);
                }
                orderDeviceList.add(new DeviceDisplayEntity(device, true));
            } else if ("offline".equals(device.getStatus())
                    && !DeviceOnlineUtil.isDeviceOnline(device)) {
                // Reached only when the status string is "offline" and DeviceOnlineUtil also
                // reports the device as not online. If either check fails, the device goes to
                // other_device.
                List<DeviceDisplayEntity> orderDeviceList = typeDevice.get("offline_device");
                if (orderDeviceList == null) {
                    orderDeviceList = new ArrayList<>();
                    typeDevice.put("offline_device", orderDeviceList);
                }
                orderDeviceList.add(new DeviceDisplayEntity(device, false));
            } else {
                List<DeviceDisplayEntity> orderDeviceList = typeDevice.get("other_device");
                if (orderDeviceList == null) {
                    orderDeviceList = new ArrayList<>();
                    typeDevice.put("other_device", orderDeviceList);
                }
                orderDeviceList.add(new DeviceDisplayEntity(device, false));
            }
        }
        // 4. 按照固定顺序添加到最终列表
        for (Map.Entry<String, List<DeviceDisplayEntity>> mapItem : typeDevice.entrySet()) {
            if (mapItem == null) {
                continue;
            }
            List<DeviceDisplayEntity> deviceList = mapItem.getValue();
            if (!StringUtil.isEmptyList(deviceList)) {
                // Buckets are appended in key order with no title entities between them.
                displayItems.addAll(deviceList);
            }
        }
    }

    /**
     * Returns the index in TYPE_ORDER, e.g. "offline_device" gives 1. Empty or unknown keys map to
     * Integer.MAX_VALUE so they sort after every known key.
     */
    public final int getTypeOrder(String type) {
        if (TextUtils.isEmpty(type)) {
            return Integer.MAX_VALUE; // 未知类型放在最后
        }
        int index = TYPE_ORDER.indexOf(type);
        // 未知类型放在最后
        return index == -1 ? Integer.MAX_VALUE : index;
    }

    /**
     * Buckets devices by integer key: 2 for devices SwitchPropertyHelper counts as alarm devices,
     * 1 for blocked devices in type 2 outside editing, and 0 for the rest. Integer::compare makes
     * iteration run 0, 1, 2, so ordinary devices come first, then blocked ones, then alarm
     * devices. The caller must pass a non-null list.
     */
    public final TreeMap<Integer, List<DeviceDisplayEntity>> groupDevicesByType(List<AiLifeDeviceEntity> mDevices) {
        TreeMap<Integer, List<DeviceDisplayEntity>> typeDevice = new TreeMap<>(Integer::compare);
        for (AiLifeDeviceEntity device : mDevices) {
            if (device == null) {
                continue;
            }
            // 将 AiLifeDeviceEntity 转换成展示的设备 DeviceDisplayEntity
            DeviceDisplayEntity deviceDisplayEntity = new DeviceDisplayEntity(device, false);
            // The alarm check comes before the block check, so a blocked alarm device goes to key
            // 2, not key 1.
            if (SwitchPropertyHelper.isAlarmDevice(device)) {
                // In editing mode alarm devices are dropped entirely, so they never get a checkbox
                // row.
                if (displayInfo.isEditing()) {
                    // 编辑模式下不显示自报警设备
                    continue;
                }
                // 报警设备
                List<DeviceDisplayEntity> baseDeviceList = typeDevice.get(2);
                if (baseDeviceList == null) {
                    baseDeviceList = new ArrayList<>();
                    typeDevice.put(2, baseDeviceList);
                }
                baseDeviceList.add(deviceDisplayEntity);
            } else if (displayInfo.getType() == 2 && !displayInfo.isEditing()
                && !StringUtil.isEmptyList(displayInfo.getBlockDeviceIds()) && displayInfo.getBlockDeviceIds().contains(device.getDeviceId())) {
                // 报警事件非编辑模式下，屏蔽的设备单独分组
                List<DeviceDisplayEntity> keepDeviceList = typeDevice.get(1);
                if (keepDeviceList == null) {
                    keepDeviceList = new ArrayList<>();
                    typeDevice.put(1, keepDeviceList);
                }
                keepDeviceList.add(deviceDisplayEntity);
            } else {
                // 其他设备
                AppLogger.debug(true, TAG, "common type ", device.getProdId());
                List<DeviceDisplayEntity> deviceList = typeDevice.get(0);
                if (deviceList == null) {
                    deviceList = new ArrayList<>();
                    typeDevice.put(0, deviceList);
                }
                deviceList.add(deviceDisplayEntity);
            }
        }
        return typeDevice;
    }

    /**
     * Flattens the buckets into displayItems and puts a title entity before groups 1 and 2; group
     * 0 has no title. Example: in type 2 outside editing, one ordinary, one blocked and one alarm
     * device yield [ordinary, keep title, blocked, base title, alarm].
     */
    public final void addGroupedDevices(List<AiLifeDeviceEntity> mDevices) {
        if (StringUtil.isEmptyList(mDevices)) {
            return;
        }
        // 第一步：区分报警设备和其他设备
        TreeMap<Integer, List<DeviceDisplayEntity>> typeDevice = groupDevicesByType(mDevices);

        for (Map.Entry<Integer, List<DeviceDisplayEntity>> mapItem : typeDevice.entrySet()) {
            if (mapItem == null) {
                continue;
            }
            if (mapItem.getKey() == 1) {
                // Title rows are entities built from a string alone.
                displayItems.add(new DeviceDisplayEntity(context.getString(R.string.security_keep_protection_device)));
                displayItems.addAll(mapItem.getValue());
            } else if (mapItem.getKey() == 2) {
                displayItems.add(new DeviceDisplayEntity(context.getString(R.string.security_base_protection_device)));
                displayItems.addAll(mapItem.getValue());
            } else {
                // 其他设备
                displayItems.addAll(mapItem.getValue());
            }
        }
    }

    /**
     * 是否有编辑改动
     *
     * @return 是否有编辑改动
     */
    public boolean isEditChanged() {
        // Set to true by every editing-mode toggle and never reset here. It stays true even when a
        // row is toggled back to its start state.
        return editChanged;
    }

    public boolean hasChangedIds() {
        // Reflects the net edit. Blocking and then unblocking a device that was not originally
        // blocked adds its id and then removes it again, so this returns false afterwards.
        return newlyBlockedIds.size() > 0 || unblockedIds.size() > 0;
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to 0, the device row type.
        if (displayItems.size() > position && position >= 0) {
            return displayItems.get(position).getType();
        } else {
            return 0;
        }
    }

    public List<String> getBlockDeviceIds() {
        // This is displayInfo's live list, which editing-mode clicks change in place.
        return displayInfo.getBlockDeviceIds();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= displayItems.size()) {
            return;
        }
        DeviceDisplayEntity device = displayItems.get(position);
        if (device == null) {
            AppLogger.warn(true, TAG, "device is null");
            return;
        }
        // The holder's class decides the binding: a title holder only reads the display name, and
        // a device holder binds the full entity plus its position.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(device);
        }
        if (holder instanceof DeviceItemViewHolder) {
            ((DeviceItemViewHolder) holder).bindEntity(displayItems.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a device row and type 1 a title row. Any other value is logged and null
        // is returned.
        if (viewType == 0) {
            // 创建项视图
            lastInflatedView = LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false);
            return new DeviceItemViewHolder(lastInflatedView);
        } else if (viewType == 1) {
            // 创建标题视图
            lastInflatedView = LayoutInflater.from(context).inflate(R.layout.device_list_header, parent, false);
            return new HeaderViewHolder(lastInflatedView);
        } else {
            AppLogger.warn(true, TAG, "invalid type viewType: ", viewType);
            return null;
        }

    }

    /**
     * 头部分组ViewHolder
     *
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HwTextView headerText;

        /**
         * 构造
         *
         * @param itemView 视图
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_header);
        }

        /**
         * 绑定显示的某项内容
         *
         * @param itemData 显示的某项内容
         */
        public void bind(DeviceDisplayEntity itemData) {
            if (itemData == null) {
                // Null处理
                return;
            }
            // Only the display name is used; an empty name leaves the recycled view's old text.
            String headName = itemData.getDisplayName();
            if (!TextUtils.isEmpty(headName)) {
                headerText.setText(headName);
            } else {
                // couldn't happen
                AppLogger.warn(true, TAG, "could not happen no device name");
            }
        }
    }

    /**
     * device ViewHolder
     *
     */
    public class DeviceItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public View contentView;

        public LinearLayout textContentLayout;

        public ImageView avatarView;

        public TextView nameView;

        public TextView roomView;

        public TextView descView;

        public View dividerView;

        public View endIconView;

        public View rightIconView;

        public HwCheckBox checkBox;

        /**
         * Set on every bindEntity. handleItemClick reads it, and in editing mode it returns early
         * when it is null or has no device id.
         */
        public DeviceDisplayEntity currentEntity;

        /**
         * 构造
         *
         * @param itemView 视图
         */
        public DeviceItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            contentView = rootView.findViewById(R.id.device_content);
            textContentLayout = rootView.findViewById(R.id.text_content_layout);
            avatarView = rootView.findViewById(R.id.iv_device_avatar);
            nameView = rootView.findViewById(R.id.tv_device_name);
            roomView = rootView.findViewById(R.id.tv_room);
            descView = rootView.findViewById(R.id.tv_des);
            dividerView = rootView.findViewById(R.id.list_divider);
            endIconView = rootView.findViewById(R.id.item_end_icon);
            rightIconView = rootView.findViewById(R.id.iv_right);
            checkBox = rootView.findViewById(R.id.iv_check);
            // Row chrome is chosen once per holder from the display type and editing flag and is
            // not redone on rebinding. Type 0 shows the end icon and right arrow with no checkbox.
            // Type 1 hides the end icon. Type 2 shows the checkbox only while editing.
            if (displayInfo.getType() == 0) {
                endIconView.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                rightIconView.setVisibility(View.VISIBLE);
                contentView.setBackgroundResource(R.drawable.shape_card_one_data_bg);
            } else if (displayInfo.getType() == 1) {
                endIconView.setVisibility(View.GONE);
            } else if (displayInfo.getType() == 2) {
                // 如果展示type 是编辑模式，那么需要展示checkBox
                if (displayInfo.isEditing()) {
                    endIconView.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                    rightIconView.setVisibility(View.GONE);
                } else {
                    // 非编辑显示
                    endIconView.setVisibility(View.GONE);
                }
            } else {
                // couldn't happen
                AppLogger.warn(true, TAG, "invalid type ", displayInfo.getType());
            }
            // Rows whose end icon ended up hidden get no click listener, so type 1 rows and type 2
            // rows outside editing ignore taps.
            if (endIconView.getVisibility() == View.VISIBLE) {
                // 可见的时才能跳转
                rootView.setOnClickListener(clickView -> {
                    handleItemClick();
                    // The click is passed to the analytics instrumentation after it has been
                    // handled.
                    ViewClickInstrumentation.clickOnView(clickView);
                });
            }
            TextSizeAdjuster.updateMargins(textContentLayout, 0, 0);
        }

        /**
         * 处理列表项点击：编辑模式下切换屏蔽状态，否则跳转设备详情
         */
        public final void handleItemClick() {
            if (displayInfo.isEditing()) {
                // 是编辑模式,处理点击事件
                if (currentEntity == null || TextUtils.isEmpty(currentEntity.getDeviceId())) {
                    return;
                }
                String deviceId = currentEntity.getDeviceId();
                // The checkbox state before the toggle gives the direction: checked means the
                // device was blocked and is now being unblocked. Example: device X is in
                // originalBlockIds. The first tap removes X from the block list and adds it to
                // unblockedIds. A second tap adds X back and removes it from unblockedIds, so both
                // change lists return to empty.
                boolean checked = checkBox.isChecked();
                checkBox.setChecked(!checked);
                if (checked) {
                    // 屏蔽设备 移除deviceId
                    displayInfo.getBlockDeviceIds().remove(deviceId);
                    // 判断是否恢复了原有状态与操作记录
                    if (originalBlockIds.contains(deviceId)) {
                        // 记录本次取消阻断列表
                        unblockedIds.add(deviceId);
                    } else {
                        // 记录本次新增阻断列表
                        newlyBlockedIds.remove(deviceId);
                    }
                } else {
                    // 非屏蔽设备 增加deviceId
                    displayInfo.getBlockDeviceIds().add(deviceId);
                    // 判断是否恢复了原有状态与操作记录
                    if (originalBlockIds.contains(deviceId)) {
                        // 记录本次取消阻断列表
                        unblockedIds.remove(deviceId);
                    } else {
                        // 记录本次新增阻断列表
                        newlyBlockedIds.add(deviceId);
                    }
                }
                // Marks that some toggle happened; hasChangedIds tells whether a net change
                // remains.
                editChanged = true;
            } else {
                //  非编辑模式,点击跳转到设备详情页,不是所有模式支持跳转详情
                // 仅未编辑的支持应该保持的设备才可以跳转详情
                if (displayInfo.getType() != 0) {
                    // Outside editing, only type 0 rows act on a click.
                    return;
                }
                // A plugin-managed device whose plugin is not installed only gets a toast, and
                // nothing else runs. All other devices reach the notifyDeviceRemove call with
                // their id.
                if (DeviceUtil2.isPluginManagedDevice(currentEntity.getProductId())) {
                    // 没安装插件的不能跳详情
                    if (!PluginManager2.getPluginDbConfig().isPluginInstalled(
                            PluginManager2.getPluginDbConfig().getPluginName(currentEntity.getProductId()))) {
                        ToastUtil5.showResourceAsync(context, R.string.plugin_not_install_for_jump, 0);
                        return;
                    }
                }
                DeviceOnlineUtil.notifyDeviceRemove(currentEntity.getDeviceId());
            }
        }

        /**
         * bindEntity
         *
         * @param content 设备内容
         * @param position 当前位置
         */
        public void bindEntity(@NonNull DeviceDisplayEntity content, int position) {
            if (content == null) {
                // 空保护
                return;
            }
            // Kept so that a later tap on this holder acts on the entity shown now.
            currentEntity = content;
            // 设备名称
            if (!TextUtils.isEmpty(content.getDisplayName())) {
                // An empty name leaves whatever text the recycled view already had.
                nameView.setText(content.getDisplayName());
            }
            // 房间信息
            if (displayInfo.isWithRoom()) {
                // The room text is set before the subtitle step because bindAlarmStatus reads it
                // back to build the combined status line.
                roomView.setText(content.getRoomName());
            } else {
                // 不显示与房间相关的信息
                roomView.setText("");
            }
            ImageLoader.setImageByUrlSized(avatarView, content.getProductIconUrl(),
                    R.drawable.device_card_loading, R.drawable.device_card_loading);
            // 描述 报警设备描述不同
            if (displayInfo.getType() == 0) {
                bindAlarmStatus(content);
            } else {
                bindSubtitle(content);
            }
            if (displayInfo.isEditing() && displayInfo.getType() == 2) {
                // 编辑状态下，放置编辑模式展示的多选框
                checkBox.setChecked(displayInfo.getBlockDeviceIds().contains(content.getDeviceId()));
            }
            // 下一项是分组标题时，不显示分割线
            if (isNextItemHeader(position)) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
            // Runs again after the subtitle step so the height matches the final visibility of the
            // room and description lines.
            updateMinHeight();
        }

        public final void bindSubtitle(DeviceDisplayEntity content) {
            // Without room display the room line is hidden, which makes updateMinHeight count one
            // line fewer.
            if (!displayInfo.isWithRoom()) {
                roomView.setText("");
                roomView.setVisibility(View.GONE);
            }
            String subtitle = null;
            // The description is looked up by product id: type 2 uses the exit-alert text and type
            // 1 the start-alert text. An empty result hides the description line.
            if (displayInfo.getType() == 2) {
                // 如果是报警事件 去取界面上的展示方式
                subtitle = SwitchPropertyHelper.getExitAlertDescription(content.getProductId());
            } else if (displayInfo.getType() == 1) {
                // 如果是联动 去取对应的界面展示
                subtitle = SwitchPropertyHelper.getStartAlertDescription(content.getProductId());
            } else {
                // couldn't happen
                // 不显示与描述相关的信息
                AppLogger.warn(true, TAG, "invalid type");
            }
            if (!TextUtils.isEmpty(subtitle)) {
                // 非报警设备的规格展示
                descView.setVisibility(View.VISIBLE);
                descView.setText(subtitle);
            } else {
                descView.setVisibility(View.GONE);
            }
            updateMinHeight();
        }

        /**
         * Alarm rows show their alarm text in red on the description line; other rows hide that
         * line. The room line is then replaced by the status, followed by " | " and the room name
         * when rooms are shown. For example, status "Online" and room "Hall" give "Online | Hall".
         * An empty status keeps the room line as bindEntity left it and skips the height update
         * here.
         */
        public final void bindAlarmStatus(DeviceDisplayEntity content) {
            if (content.isAlarm()) {
                // 报警时，文案显示为红色文字
                descView.setVisibility(View.VISIBLE);
                descView.setText(content.getAlarmText(context));
                descView.setTextColor(context.getResources().getColor(R.color.emui_functional_red));
            } else {
                descView.setVisibility(View.GONE);
            }
            CharSequence status = content.getDisplayStatus(context);
            AppLogger.info(true, TAG, "deviceEntity.isAlarm() = ", content.isAlarm(), "status = ", status);
            if (TextUtils.isEmpty(status)) {
                return;
            }
            SpannableStringBuilder spannableDescription = new SpannableStringBuilder(status);
            if (displayInfo.isWithRoom()) {
                CharSequence roomName = roomView.getText();
                if (!TextUtils.isEmpty(roomName)) {
                    spannableDescription.append(" | " + roomName);
                }
            }
            roomView.setText(spannableDescription);
            updateMinHeight();
        }

        private void updateMinHeight() {
            // A visible room line means two lines, name plus room, and a visible description adds
            // one. For example, room and description both visible gives 3, which selects
            // THREE_LINE_HEIGHT; room hidden with a description gives 2.
            int lines = (roomView.getVisibility() == View.VISIBLE) ? 2 : 1;
            lines += (descView.getVisibility() == View.VISIBLE) ? 1 : 0;
            if (lines == 1) {
                contentView.setMinimumHeight(ONE_LINE_HEIGHT);
            } else if (lines == 2) {
                contentView.setMinimumHeight(TWO_LINE_HEIGHT);
            } else {
                contentView.setMinimumHeight(THREE_LINE_HEIGHT);
            }
        }

        public final boolean isNextItemHeader(int currentPosition) {
            // Uses the outer adapter's item count. The last row and out-of-range positions return
            // false, so the last row keeps its divider.
            if (currentPosition >= 0 && currentPosition < getItemCount() - 1) {
                DeviceDisplayEntity nextItem = displayItems.get(currentPosition + 1);
                return nextItem != null && nextItem.getType() == 1;
            }
            return false;
        }
    }
}
