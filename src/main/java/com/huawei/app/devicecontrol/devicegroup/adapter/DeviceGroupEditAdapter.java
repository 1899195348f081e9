/*
 * Backs a selectable device list for editing a device group: each row shows a device name, a check
 * mark and a light switch, and selections are kept in a position-keyed SparseBooleanArray. Tapping
 * a row toggles its check, within a cap of 30 devices that also counts those already in the group,
 * and then refreshes the app bar title, its right icon and the select-all icon and text. Tapping
 * the switch sends an asynchronous switch command for that device through DeviceControlManager.
 * The host must hand in the app bar and select-all views through the setters before selection
 * changes can show there.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.ResultCallback14;
import cafebabe.LogUtil4;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceRepository2;
import cafebabe.AppGlobals;
import cafebabe.LocaleUtil4;

import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupListEditHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 编辑设备分组adapter
 */
public class DeviceGroupEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DeviceGroupEditAdapter";
    public ArrayList<ItemDataInfo> itemDataList;
    public Context context;
    public HwAppBar appBar;
    public ImageView selectAllImage;
    public HwTextView selectAllText;
    /**
     * Checked flags keyed by adapter position, not by item; a position never put reads as false,
     * so a fresh adapter starts with nothing selected.
     */
    public SparseBooleanArray checkedStates;
    /**
     * Number of devices already in the group, added to the current selection when checking the
     * 30-device cap.
     */
    public int existingDeviceCount;
    public DeviceGroupEditAdapter(Context context, ArrayList<ItemDataInfo> list, int subDeviceNumber) {
        checkedStates = new SparseBooleanArray();
        this.context = context;
        this.itemDataList = list;
        this.existingDeviceCount = subDeviceNumber;
    }

    private boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    private void setItemChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    /**
     * 控制设备
     *
     * @param itemDataInfo 设备数据
     */
    public final void controlDevice(ItemDataInfo itemDataInfo) {
        LogUtil4.info(true, TAG, "control device!");
        if (itemDataInfo == null) {
            LogUtil4.warn(true, TAG, "itemDataInfo is null!");
            ToastUtil.showToast(context, AppGlobals.getString3(R.string.device_control_fail));
            return;
        }
        String deviceId = itemDataInfo.getDeviceId();
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            LogUtil4.warn(true, TAG, "deviceInfoTable is null!");
            ToastUtil.showToast(context, AppGlobals.getString3(R.string.device_control_fail));
            return;
        }
        // isDeviceControl marks a request still in flight for this item; it is set just before the
        // request and cleared in the callback, so a second tap before the reply gets the
        // in-progress toast instead of a duplicate command.
        if (itemDataInfo.isDeviceControl()) {
            LogUtil4.warn(true, TAG, "CONTROL_STATUS_REQUEST!");
            ToastUtil.showToast(context, AppGlobals.getString3(R.string.device_is_controling));
            return;
        }
        // The map goes to getSwitchServiceEntity together with the device converted from its table
        // row, and the same map is then sent as the property values of the command.
        HashMap<String, Object> paramsMap = new HashMap<>(10);
        ServiceEntity service = AiLifeDeviceHelper.getSwitchServiceEntity(
                DeviceRepository2.convertToDevice(deviceInfoTable), paramsMap);
        if (service == null) {
            LogUtil4.warn(true, TAG, "service is null!");
            ToastUtil.showToast(context, AppGlobals.getString3(R.string.device_control_fail));
            return;
        }
        itemDataInfo.setIsDeviceControl(true);
        DeviceControlManager.getInstance()
                .modifyDeviceProperty(deviceId, service.getServiceId(), null, paramsMap, new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String errMsg, @Nullable Object obj) {
                        LogUtil4.info(true, TAG, "modifySwitchPropertyAndDataReport errCode = ", errCode);
                        // Only non-zero codes show the failure toast; the in-flight flag is
                        // cleared on every reply, success or not, so the switch can be tapped
                        // again.
                        if (errCode != 0) {
                            ToastUtil.showToast(context, AppGlobals.getString3(R.string.device_control_fail));
                        }
                        itemDataInfo.setIsDeviceControl(false);
                    }
                });
    }

    /**
     * 绑定view
     *
     * @param deviceGroupListEditHolder holder
     * @param lightSwitch 开关按钮
     * @param itemDataInfo 设备数据
     * @param position 位置
     */
    public final void bindClickListeners(DeviceGroupListEditHolder deviceGroupListEditHolder,
                                    ImageView lightSwitch, ItemDataInfo itemDataInfo, int position) {
        if (deviceGroupListEditHolder == null) {
            return;
        }
        // Both listeners capture itemDataInfo and position as of this bind, which is why they are
        // set again on every onBindViewHolder call for a recycled holder.
        lightSwitch.setOnClickListener(view -> onSwitchClick(itemDataInfo, view));
        deviceGroupListEditHolder.getHolderView().setOnClickListener(view -> onItemClick(position, deviceGroupListEditHolder, view));
    }

    @HAInstrumented
    public final void onSwitchClick(ItemDataInfo itemDataInfo, View view) {
        controlDevice(itemDataInfo);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onItemClick(int position, DeviceGroupListEditHolder deviceGroupListEditHolder, View view) {
        // The count is taken before the toggle, so when checking it excludes this row; with 25
        // devices already in the group and 5 selected, 5 + 25 = 30 meets the limit, the row stays
        // unchecked and a tip naming the maximum of 30 is shown, while unchecking never reaches
        // this check.
        int selectedCount = getSelectedItem().size();
        if (isChecked(position)) {
            setItemChecked(position, false);
        } else {
            // 新增设备后不能超过最大设备数量
            if (selectedCount + existingDeviceCount >= 30) {
                LogUtil4.warn(true, TAG, "sub device > 30");
                ToastUtil.showShortToastText(String.format(LocaleUtil4.getDefaultLocale(),
                    AppGlobals.getString3(R.string.select_device_max_tip), 30));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            setItemChecked(position, true);
        }
        // The holder is updated directly rather than through a notify call, then the header is
        // refreshed from the new selection count.
        deviceGroupListEditHolder.setChecked(isChecked(position));
        updateSelectionState();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void updateSelectionState() {
        // Until all three header views have been set, selection changes update only the rows.
        if (appBar == null || selectAllImage == null || selectAllText == null) {
            return;
        }
        int selectedCount = getSelectedItem().size();
        boolean hasSelection = selectedCount != 0;
        // An empty list with nothing selected also counts as all selected (0 == 0), so the
        // select-all icon shows filled and the text offers select-none.
        boolean allSelected = selectedCount == itemDataList.size();
        if (hasSelection) {
            appBar.setTitle(String.format(LocaleUtil4.getDefaultLocale(),
                context.getString(R.string.toolbar_select_device), selectedCount));
            // With a selection the right icon is at 0.9 alpha and clickable; with none it is
            // dimmed to 0.38 and not clickable.
            appBar.getRightImageView().setAlpha(0.9F);
            appBar.setRightIconClickable(true);
        } else {
            appBar.setTitle(context.getString(R.string.toolbar_not_select_device));
            appBar.getRightImageView().setAlpha(0.38F);
            appBar.setRightIconClickable(false);
        }
        selectAllImage.setImageResource(
            allSelected ? R.drawable.ic_select_all_filled : R.drawable.ic_select_none);
        selectAllText.setText(allSelected ? R.string.toolbar_name_select_none_device : R.string.toolbar_name_select_all_device);
    }

    /**
     * 全选或取消全选
     */
    public void selectAll() {
        if (CommonUtils2.isListEmpty(itemDataList)) {
            LogUtil4.warn(true, TAG, "mItemDataInfoList is null");
            return;
        }
        // The cap is checked against the whole list before deciding whether to select or clear, so
        // with 20 existing devices and 12 rows (32 > 30) the tip is shown and the toggle does
        // nothing, even when every row is already checked.
        int listSize = itemDataList.size();
        // 全选之后的设备数量超过设备最大设备数量
        if (existingDeviceCount + listSize > 30) {
            ToastUtil.showShortToastText(String.format(LocaleUtil4.getDefaultLocale(),
                AppGlobals.getString3(R.string.select_device_max_tip), 30));
            return;
        }
        int selectedItemSize = getSelectedItem().size();
        // When every row is checked the call clears them all; otherwise it checks only the rows
        // still unchecked, leaving earlier choices in place.
        if (selectedItemSize == listSize) {
            for (int i = 0; i < listSize; i++) {
                setItemChecked(i, false);
            }
        } else {
            for (int i = 0; i < listSize; i++) {
                if (!isChecked(i)) {
                    setItemChecked(i, true);
                }
            }
        }
        // A full rebind is needed because many rows can change at once and each row reads its
        // check state in onBindViewHolder.
        notifyDataSetChanged();
        updateSelectionState();
    }

    @Override
    public int getItemCount() {
        if (itemDataList == null) {
            return 0;
        }
        return itemDataList.size();
    }

    /**
     * 获取已选中item
     *
     * @return item列表
     */
    public ArrayList<ItemDataInfo> getSelectedItem() {
        // Walks positions 0 to size - 1 and collects the items whose flag is set, in list order;
        // flags stored for positions past the end of the list are ignored, and a new list is built
        // on each call, including once per row tap.
        ArrayList<ItemDataInfo> selectedItems = new ArrayList<>(10);
        int listSize = itemDataList.size();
        for (int i = 0; i < listSize; i++) {
            if (isChecked(i)) {
                selectedItems.add(itemDataList.get(i));
            }
        }
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (itemDataList == null || position < 0 || position >= itemDataList.size()) {
            return;
        }
        ItemDataInfo itemDataInfo = itemDataList.get(position);
        if (itemDataInfo == null) {
            return;
        }
        if (!(holder instanceof DeviceGroupListEditHolder)) {
            LogUtil4.info(true, TAG, "invalid ViewHolder type");
            return;
        }
        DeviceGroupListEditHolder deviceGroupListEditHolder = (DeviceGroupListEditHolder) holder;
        // 设置默认选中状态
        deviceGroupListEditHolder.setChecked(isChecked(position));
        deviceGroupListEditHolder.setDeviceName(itemDataInfo.getName());
        ImageView lightSwitch = deviceGroupListEditHolder.getSwitches();
        // An online device shows the off icon when its state is 0 and the on icon otherwise; an
        // offline device always shows the off icon dimmed to 0.38, and the switch is disabled so
        // it takes no taps.
        if (itemDataInfo.isOnline()) {
            lightSwitch.setImageResource(itemDataInfo.getDeviceState() == 0
                ? R.drawable.device_light_off : R.drawable.device_light_on);
            lightSwitch.setAlpha(0.9F);
            lightSwitch.setEnabled(true);
        } else {
            lightSwitch.setImageResource(R.drawable.device_light_off);
            lightSwitch.setAlpha(0.38F);
            lightSwitch.setEnabled(false);
        }
        bindClickListeners(deviceGroupListEditHolder, lightSwitch, itemDataInfo, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent without attaching, so layout params from the root
        // of the item layout are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.group_device_list_item_edit, parent, false);
        return new DeviceGroupListEditHolder(view);
    }

    /**
     * The header view setters do not refresh the header themselves; updateSelectionState has to
     * run after them to show the current selection.
     */
    public void setAppBar(HwAppBar appBar) {
        this.appBar = appBar;
    }

    public void setSelectAllImage(ImageView selectAllImage) {
        this.selectAllImage = selectAllImage;
    }

    public void setSelectAllText(HwTextView selectAllText) {
        this.selectAllText = selectAllText;
    }
}
