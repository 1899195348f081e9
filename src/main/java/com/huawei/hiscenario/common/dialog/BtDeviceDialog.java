/*
 * Shows a bottom sheet of paired Bluetooth devices from which the user picks one for a scenario
 * parameter, with an extra switch row for each action whose type contains setBluetooth.
 * onViewCreatedImpl first calls restoreSelection to read the stored device name and anonymized
 * address from the params, input or actions in dialogParams, then builds the rows and marks the
 * stored device as selected. Picking a device row calls applySelection, which writes the name and
 * anonymized address back into that same source, copies the switch state into setBluetooth
 * actions, and hands a GenericParams to the listener found in onAttach before closing. The items
 * list, addressToName and bluetoothEnabled are shared between row building, the click handlers and
 * applySelection.
 */
package com.huawei.hiscenario.common.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.BluetoothUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.BtDeviceBean;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * 用于设备蓝牙弹框
 */
public class BtDeviceDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * Listener found in onAttach; applySelection does nothing while it is null.
     */
    public GenericParamsListener callback;
    public HwRecyclerView recyclerView;
    /**
     * Device matched on open or picked by the user; applySelection returns early while it is null.
     */
    public BluetoothDevice selectedDevice;
    /**
     * Copied from the params in the constructor and passed back unchanged in the built
     * GenericParams.
     */
    public int position;
    public int index;
    public ArrayList<BluetoothDevice> pairedDevices;
    /**
     * Starts empty rather than null so the equals call on it in onViewCreatedImpl cannot throw.
     */
    public String selectedName = "";
    /**
     * Holds the anonymized address, the same form applySelection writes, so it is compared with
     * each device's anonymized address rather than the real one.
     */
    public String selectedAddress = "";
    public DialogParams dialogParams;
    /**
     * Rows shown by DeviceAdapter2: switch rows built with type 1 come first, then one row per
     * listed paired device.
     */
    public ArrayList<BtDeviceBean> items;
    /**
     * Maps a real device address to its name; it is filled while building rows, and the input and
     * actions branches of applySelection read the name from it, so they depend on
     * onViewCreatedImpl having run.
     */
    public HashMap<String, String> addressToName;
    /**
     * State of the switch row; it reaches setBluetooth actions only when applySelection runs after
     * a device is chosen.
     */
    public boolean bluetoothEnabled;

    /**
     * With this constructor dialogParams stays null, so restoreSelection and applySelection return
     * at once and no switch row is added.
     */
    public BtDeviceDialog() {}

    public BtDeviceDialog(String dialogName, DialogParams params) {
        position = params.getPosition();
        index = params.getIndex();
        dialogParams = params;
        this.dialogName = dialogName;
    }

    /**
     * Only the first present source among params, input and actions is read. In the input and
     * actions branches each matching entry overwrites the values, so the last entry holding the
     * key wins, while a JSON null name leaves the previous name in place.
     */
    public final void restoreSelection() {
        if (null == dialogParams) {
            return;
        }
        // 优先级params > input > actions
        if (null != dialogParams.getParams()) {
            JsonPath devicePath = JsonPath.from(dialogParams.getParamsKey());
            // Reads the property that applySelection fills with the anonymized address.
            JsonPath addressPath = JsonPath.from("address.defaultValue~");
            if (devicePath.getValue(dialogParams.getParams()) != null) {
                selectedName = Objects.requireNonNull(devicePath.getValue(dialogParams.getParams())).toString();
            }
            if (dialogParams.getParams().has("address") && addressPath.getValue(dialogParams.getParams()) != null) {
                selectedAddress = Objects.requireNonNull(addressPath.getValue(dialogParams.getParams())).toString();
            }
        } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
            for (JsonObject in : dialogParams.getInput()) {
                if (in.has(dialogParams.getParamsKey())) {
                    if (!in.get(dialogParams.getParamsKey()).isJsonNull()) {
                        selectedName = in.get(dialogParams.getParamsKey()).getAsString();
                    }
                }
                if (in.has("address~")) {
                    selectedAddress = in.get("address~").getAsString();
                }
            }
        } else if (dialogParams.getActions() != null && !dialogParams.getActions().isEmpty()) {
            // Capability id and field name both come from the params key through base class
            // helpers; only actions whose capability id equals that id are read.
            String deviceId = RecyclerViewBottomSheetDialogFragment.extractBracketSuffix(dialogParams.getParamsKey());
            String fieldType = RecyclerViewBottomSheetDialogFragment.getLastSegment(dialogParams.getParamsKey());
            for (ScenarioAction actionBean : dialogParams.getActions()) {
                if (Objects.equals(actionBean.getCapabilityId(), deviceId)) {
                    for (JsonObject in : actionBean.getInput()) {
                        if (in.has(fieldType)) {
                            if (!in.get(fieldType).isJsonNull()) {
                                selectedName = in.get(fieldType).getAsString();
                            }
                        }
                        if (in.has("address~")) {
                            selectedAddress = in.get("address~").getAsString();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the chosen device back into the same source restoreSelection read from, then reports
     * it through onParamsCancelled and closes the dialog. Nothing happens until a listener, a
     * device and the params are present.
     */
    public final void applySelection() {
        if (callback == null || selectedDevice == null || dialogParams == null) {
            return;
        }
        JsonPath devicePath = JsonPath.from(dialogParams.getParamsKey());
        if (null != dialogParams.getParams()) {
            devicePath.setValue(dialogParams.getParams(), selectedDevice.getName());
            JsonObject addressPropObject;
            // A missing address property is created with modify set to custom and an empty
            // defaultValue; an existing one is reused so its other properties survive. Either way
            // defaultValue~ receives the anonymized address, which restoreSelection reads back.
            if (!dialogParams.getParams().has("address")) {
                addressPropObject = new JsonObject();
                addressPropObject.addProperty("modify", "custom");
                addressPropObject.addProperty("defaultValue", "");
            } else {
                addressPropObject = dialogParams.getParams().get("address").getAsJsonObject();
            }
            addressPropObject.addProperty("defaultValue~",
                    BluetoothUtils.getAnonymizedAddress(selectedDevice.getAddress()));
            dialogParams.getParams().add("address", addressPropObject);
        } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
            for (JsonObject in : dialogParams.getInput()) {
                if (in.has(dialogParams.getParamsKey())) {
                    // Only entries that already hold the key are changed, and the name is looked
                    // up in addressToName rather than taken from the device.
                    in.addProperty(dialogParams.getParamsKey(), addressToName.get(selectedDevice.getAddress()));
                    in.addProperty("address~",
                            BluetoothUtils.getAnonymizedAddress(selectedDevice.getAddress()));
                }
            }
        } else if (dialogParams.getActions() != null && !dialogParams.getActions().isEmpty()) {
            String deviceId = RecyclerViewBottomSheetDialogFragment.extractBracketSuffix(dialogParams.getParamsKey());
            String fieldType = RecyclerViewBottomSheetDialogFragment.getLastSegment(dialogParams.getParamsKey());
            for (ScenarioAction actionBean : dialogParams.getActions()) {
                if (Objects.equals(actionBean.getCapabilityId(), deviceId)) {
                    for (JsonObject in : actionBean.getInput()) {
                        if (in.has(fieldType)) {
                            in.addProperty(fieldType, addressToName.get(selectedDevice.getAddress()));
                            in.addProperty("address~",
                                    BluetoothUtils.getAnonymizedAddress(selectedDevice.getAddress()));
                        }
                    }
                }
                // Checked for every action, not only the one whose capability id matched, so each
                // setBluetooth action takes the current switch state.
                if ("actions.huawei.device.setBluetooth".equals(actionBean.getActionType())) {
                    actionBean.setEnabled(bluetoothEnabled);
                }
            }
        }
        // Shows the alias where the platform supports it, otherwise the device name, the same
        // choice DeviceAdapter2 makes for row text.
        GenericParams.GenericParamsBuilder builder = GenericParams.builder()
                .showVal(BluetoothUtils.isSupportGetDeviceAlias() ? selectedDevice.getAlias() : selectedDevice.getName())
                .dialogName(dialogName)
                .actions(dialogParams.getActions())
                .input(dialogParams.getInput())
                .params(dialogParams.getParams());
        GenericParams genericParams = GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder)
                .additionalConditionsFlag(dialogParams.getBubbleBean().isConditionFlag())
                .position(position)
                .index(index)
                .build();
        // The result is delivered through onParamsCancelled, and the BubbleTextView click flag is
        // cleared before closing, as the cancel button also does.
        callback.onParamsCancelled(genericParams);
        BubbleTextView.setClickFlag(false);
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both checks run in turn, so when the parent fragment and the activity are both
        // listeners, the activity is kept.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(parentFragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View v) {
        // Closes the dialog and clears the click flag without writing anything back.
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        // Must run before the rows are built, since the stored name and address decide which row
        // starts selected.
        restoreSelection();
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams params = FindBugs.cast(recyclerView.getLayoutParams());
        params.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        params.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        pairedDevices = new ArrayList<>();
        List<BluetoothDevice> devices = BluetoothUtils.getBluetoothPairedDevices();
        pairedDevices.addAll(devices);
        generalTitleView.setTitle(getString(R.string.hiscenario_please_choose));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);

        items = new ArrayList<>();
        addressToName = new HashMap<>();

        // 添加 "开启或关闭蓝牙"选项
        if (dialogParams != null && dialogParams.getActions() != null && !dialogParams.getActions().isEmpty()) {
            // One switch row per action whose type contains setBluetooth, a looser test than the
            // exact type applySelection checks; with several such actions bluetoothEnabled ends
            // with the last one's state.
            for (ScenarioAction action : dialogParams.getActions()) {
                if (action.getActionType() != null && action.getActionType().contains("setBluetooth")) {
                    items.add(BtDeviceBean
                            .builder()
                            .description(getString(R.string.hiscenario_turn_on_bluetooth_when_connect))
                            .isSelected(action.isEnabled())
                            .type(1)
                            .build());
                    bluetoothEnabled = action.isEnabled();
                }
            }
        }

        // Name mode, used only when a name but no address is stored: devices sharing a name are
        // listed once, keeping the first, so two paired devices both named Headset yield one row
        // and one addressToName entry, and that row is selected if the name matches. The else
        // branch lists every paired device and selects the one whose anonymized address equals the
        // stored value.
        if (TextUtils.isEmpty(selectedAddress) && !TextUtils.isEmpty(selectedName)) {
            Set<String> addSet = new HashSet<>();
            for (BluetoothDevice device : pairedDevices) {
                if (addSet.contains(device.getName())) {
                    continue;
                } else {
                    addSet.add(device.getName());
                }
                if (selectedName.equals(device.getName())) {
                    items.add(BtDeviceBean.builder().bluetoothDevice(device).isSelected(true).build());
                    selectedDevice = device;
                } else {
                    items.add(BtDeviceBean.builder().bluetoothDevice(device).isSelected(false).build());
                }
                addressToName.put(device.getAddress(), device.getName());
            }
        } else {
            for (BluetoothDevice device : pairedDevices) {
                if (selectedAddress.equals(BluetoothUtils.getAnonymizedAddress(device.getAddress()))) {
                    items.add(BtDeviceBean.builder().bluetoothDevice(device).isSelected(true).build());
                    selectedDevice = device;
                } else {
                    items.add(BtDeviceBean.builder().bluetoothDevice(device).isSelected(false).build());
                }
                addressToName.put(device.getAddress(), device.getName());
            }
        }

        // Registering the radio button and switch as child click views sends taps on them to
        // onItemChildClicked instead of the row handler.
        DeviceAdapter2 adapter = new DeviceAdapter2(items);
        adapter.addChildClickViewIds(R.id.radioButton);
        adapter.addChildClickViewIds(R.id.hwswitch);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            onItemClicked(baseQuickAdapter, view1, position);
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            onItemChildClicked(adapter, baseQuickAdapter, view1, position);
        });

        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
    }

    /**
     * Turning the switch off goes through this tip; the row is set to off only when the positive
     * button is pressed, and dismissing the tip another way leaves it on.
     */
    public final void showTurnOffTip(int position, DeviceAdapter2 adapter) {
        Context myContext = getContext();
        View contentView = View.inflate(myContext, R.layout.hiscenario_dialog_bt_turn_off_tip, null);
        new CommonTitleDialog.Builder(getContext())
                .setButtonPositive(getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH), (dialog, which) -> {
                    updateItemSelection(position, false, adapter, dialog, which);
                })
                .setContentView(contentView)
                .build()
                .show();
    }

    @HAInstrumented
    private void updateItemSelection(int position, boolean selected,
            DeviceAdapter2 adapter, DialogInterface dialog, int which) {
        // Writes the new state into the row and into bluetoothEnabled, refreshes every row, then
        // closes the tip dialog.
        items.get(position).setIsSelected(selected);
        bluetoothEnabled = items.get(position).getIsSelected();
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Type 1 maps to a switch layout, the larger one when the font scale is large; type 0 maps to
     * a single-choice layout used for device rows.
     */
    public static final class DeviceAdapter2 extends BaseMultiItemQuickAdapter<BtDeviceBean, BaseViewHolder> {
        public DeviceAdapter2(List<BtDeviceBean> mData) {
            super(mData);
            addItemType(1, AppUtils.isFontScaleL() ? R.layout.hiscenario_dialog_general_switch_big : R.layout.hiscenario_dialog_general_switch);
            addItemType(0, R.layout.hiscenario_dialog_general_single_choice);
        }

        @Override
        public final void convert(BaseViewHolder helper, BtDeviceBean component) {
            // Switch rows show their description and checked state; device rows show alias or name
            // and a radio button reflecting the bean's selected flag.
            if (helper.getItemViewType() == 1) {
                helper.setText(R.id.tv_name, component.getDescription());
                HwSwitch hwSwitch = helper.getView(R.id.hwswitch);
                hwSwitch.setChecked(component.getIsSelected());
            } else {
                helper.setText(R.id.tv_name,
                        BluetoothUtils.isSupportGetDeviceAlias() ? component.getBluetoothDevice().getAlias() : component.getBluetoothDevice().getName());
                RadioButton radioButton = helper.getView(R.id.radioButton);
                radioButton.setChecked(component.getIsSelected());
            }
        }
    }

    /**
     * For a device row, every other device row is cleared while switch rows keep their state, the
     * tapped row is selected, and applySelection runs at once, which closes the dialog when a
     * listener and params are present. A tap on a switch row changes no selection but still sets
     * selectedDevice from that row.
     */
    private void onItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (items.get(position).getType() != 1) {
            for (BtDeviceBean component : items) {
                if (component.getType() == 1) {
                    continue;
                }
                component.setIsSelected(false);
            }
            items.get(position).setIsSelected(true);
        }
        adapter.notifyDataSetChanged();
        selectedDevice = items.get(position).getBluetoothDevice();
        applySelection();
    }

    /**
     * A switch that is on asks for confirmation through showTurnOffTip; one that is off turns on
     * at once; neither path closes the dialog. A radio button tap follows the same steps as a tap
     * on its row.
     */
    private void onItemChildClicked(DeviceAdapter2 adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (view instanceof HwSwitch) {
            if (items.get(position).getIsSelected()) {
                showTurnOffTip(position, adapter);
            } else {
                items.get(position).setIsSelected(true);
                bluetoothEnabled = items.get(position).getIsSelected();
                baseQuickAdapter.notifyDataSetChanged();
            }
        } else if (view instanceof RadioButton) {
            if (items.get(position).getType() != 1) {
                for (BtDeviceBean component : items) {
                    if (component.getType() == 1) {
                        continue;
                    }
                    component.setIsSelected(false);
                }
                items.get(position).setIsSelected(true);
            }
            baseQuickAdapter.notifyDataSetChanged();
            selectedDevice = items.get(position).getBluetoothDevice();
            applySelection();
        }
    }
}
