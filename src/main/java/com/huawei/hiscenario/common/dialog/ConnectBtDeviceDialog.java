/*
 * Shows a bottom sheet for picking one paired Bluetooth device for a scenario action, optionally
 * with a switch that turns Bluetooth on when the scenario runs. onViewCreatedImpl reads the stored
 * device name and anonymized address from the action inputs addressed by the params key. It then
 * builds a switch group (when a setBluetooth action exists) and a paired-device group, and
 * addGroupViews gives each group its own RecyclerView. Taps go through selectItem, which updates
 * selectedDevice and bluetoothEnabled. On confirm, onClick writes these back into the matching
 * action inputs and hands a GenericParams to the listener picked up in onAttach.
 */
package com.huawei.hiscenario.common.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.BluetoothUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.BtDeviceBean;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ConnectBtDeviceDialog extends RecyclerViewBottomSheetDialogFragment {
    public GenericParamsListener callback;
    public final DialogParams params;
    public final int position;
    /**
     * Filled once in onViewCreatedImpl from the system's paired devices; every device row is built
     * from this list.
     */
    public final ArrayList pairedDevices = new ArrayList();
    public LinearLayout container;
    /**
     * Both saved values start as empty strings so the equals and isEmpty checks in
     * onViewCreatedImpl work even when no action input supplies them.
     */
    public String savedDeviceName = "";
    public String savedAddress = "";
    /**
     * Holds lists of BtDeviceBean, one per RecyclerView; the switch group, if any, is added before
     * the device group, so it renders on top.
     */
    public ArrayList deviceGroups;
    public ArrayList deviceList;
    public final int index;
    public BluetoothDevice selectedDevice;
    /**
     * Maps a device's real address to its name, so onClick can write the name for the selected
     * device; in the name-matching path, devices with a repeated name are never added.
     */
    public HashMap<String, String> deviceNames;
    /**
     * Mirrors the switch row and is copied onto every setBluetooth action's enabled flag on
     * confirm.
     */
    public boolean bluetoothEnabled;

    /**
     * Position and index are copied out of the params here and sent back unchanged in the confirm
     * result.
     */
    public ConnectBtDeviceDialog(String dialogName, DialogParams dialogParams) {
        this.position = dialogParams.getPosition();
        this.index = dialogParams.getIndex();
        this.params = dialogParams;
        this.dialogName = dialogName;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // When both the parent fragment and the activity implement GenericParamsListener, the activity
        // wins because it is checked second.
        if (parentFragment instanceof GenericParamsListener) {
            this.callback = (GenericParamsListener) FindBugs.nonNullCast(parentFragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            this.callback = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_connect_bt;
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Cancel only dismisses and clears the bubble click flag; no result reaches the listener.
        if (id == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
        // Confirm does nothing unless a listener was found in onAttach and a device is selected;
        // the confirm button stays disabled until then.
        if (id == R.id.hiscenario_ib_confirm && this.callback != null) {
            if (this.selectedDevice != null) {
                if (this.params.getActions() != null && !this.params.getActions().isEmpty()) {
                    // The params key gives both the capability id of the target action and the
                    // input key whose value holds the device name.
                    String extractBracketSuffix = RecyclerViewBottomSheetDialogFragment.extractBracketSuffix(this.params.getParamsKey());
                    String lastSegment = RecyclerViewBottomSheetDialogFragment.getLastSegment(this.params.getParamsKey());
                    for (ScenarioAction scenarioAction : this.params.getActions()) {
                        if (Objects.equals(scenarioAction.getCapabilityId(), extractBracketSuffix)) {
                            for (JsonObject jsonObject : scenarioAction.getInput()) {
                                // Only inputs that already contain the name key are rewritten, in
                                // place, so the same action objects passed to the builder below
                                // carry the new name and anonymized address.
                                if (jsonObject.has(lastSegment)) {
                                    jsonObject.addProperty(lastSegment,
                                            this.deviceNames.get(this.selectedDevice.getAddress()));
                                    jsonObject.addProperty("address~",
                                            BluetoothUtils.getAnonymizedAddress(this.selectedDevice.getAddress()));
                                }
                            }
                        }
                        // Every setBluetooth action in the list gets the switch state, while
                        // onViewCreatedImpl builds the switch from the first such action only.
                        if ("actions.huawei.device.setBluetooth".equals(scenarioAction.getActionType())) {
                            scenarioAction.setEnabled(this.bluetoothEnabled);
                        }
                    }
                }
                // The shown value uses the device alias when the platform supports reading it,
                // matching the label in BtDeviceAdapter.convert.
                GenericParams.GenericParamsBuilder actions = GenericParams.builder()
                        .showVal(BluetoothUtils.isSupportGetDeviceAlias() ? this.selectedDevice.getAlias()
                                : this.selectedDevice.getName()).dialogName(this.dialogName)
                        .actions(this.params.getActions()).input(this.params.getInput()).params(this.params.getParams());
                // The builder goes through bindBubbleId with the dialog params before position and
                // index are set and the result is built.
                GenericParams build = GenericParamsBuilderHelper.bindBubbleId(this.params, actions).position(this.position)
                        .index(this.index).build();
                this.callback.onParamsCancelled(build);
                BubbleTextView.setClickFlag(false);
                dismiss();
            }
        }
        // Runs for every click, including cancel and confirm clicks that were ignored.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        // If several matching inputs hold the name or address, the last one read wins; a JSON null
        // name is skipped and leaves the empty default.
        List<ScenarioAction> actions = this.params.getActions();
        if (!CollectionUtils.isEmpty(actions)) {
            String extractBracketSuffix = RecyclerViewBottomSheetDialogFragment.extractBracketSuffix(this.params.getParamsKey());
            String lastSegment = RecyclerViewBottomSheetDialogFragment.getLastSegment(this.params.getParamsKey());
            for (ScenarioAction scenarioAction : actions) {
                if (Objects.equals(scenarioAction.getCapabilityId(), extractBracketSuffix)) {
                    for (JsonObject jsonObject : scenarioAction.getInput()) {
                        if (jsonObject.has(lastSegment) && !jsonObject.get(lastSegment).isJsonNull()) {
                            this.savedDeviceName = jsonObject.get(lastSegment).getAsString();
                        }
                        if (jsonObject.has("address~")) {
                            this.savedAddress = jsonObject.get("address~").getAsString();
                        }
                    }
                }
            }
        }
        this.pairedDevices.addAll(BluetoothUtils.getBluetoothPairedDevices());
        this.generalTitleView.setTitle(getString(R.string.hiscenario_select_device));
        this.generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        // Confirm starts disabled and is enabled only once some row becomes selected, either
        // preselected below or tapped in selectItem.
        this.generalTitleView.getRightImageButton().setEnabled(false);
        this.container = view.findViewById(R.id.fl_container);
        this.deviceGroups = new ArrayList();
        this.deviceList = new ArrayList();
        this.deviceNames = new HashMap<>();
        if (!CollectionUtils.isEmpty(this.params.getActions())) {
            Iterator<ScenarioAction> it = this.params.getActions().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ScenarioAction next = it.next();
                // Only the first setBluetooth action gets a switch row (type 1), checked according
                // to that action's enabled flag; the loop stops there.
                if ("actions.huawei.device.setBluetooth".equals(next.getActionType())) {
                    ArrayList arrayList = new ArrayList(1);
                    arrayList.add(BtDeviceBean.builder()
                            .description(getString(R.string.hiscenario_turn_on_bluetooth_when_execute))
                            .isSelected(Boolean.valueOf(next.isEnabled())).type(1).build());
                    this.bluetoothEnabled = next.isEnabled();
                    this.deviceGroups.add(arrayList);
                    break;
                }
            }
        }
        // Without a stored anonymized address, match paired devices by name and skip duplicate names
        if (TextUtils.isEmpty(this.savedAddress) && !TextUtils.isEmpty(this.savedDeviceName)) {
            // Tracks names already seen. For example, with paired devices named A, B, A and a
            // saved name B, rows A and B are listed, B is selected, and the second A is dropped
            // from both deviceList and deviceNames.
            HashSet hashSet = new HashSet();
            if (!CollectionUtils.isEmpty(this.pairedDevices)) {
                Iterator it2 = this.pairedDevices.iterator();
                while (it2.hasNext()) {
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) it2.next();
                    if (!hashSet.contains(bluetoothDevice.getName())) {
                        hashSet.add(bluetoothDevice.getName());
                        if (this.savedDeviceName.equals(bluetoothDevice.getName())) {
                            this.deviceList.add(BtDeviceBean.builder().bluetoothDevice(bluetoothDevice)
                                    .isSelected(Boolean.TRUE).build());
                            this.selectedDevice = bluetoothDevice;
                            this.generalTitleView.getRightImageButton().setEnabled(true);
                        } else {
                            this.deviceList.add(BtDeviceBean.builder().bluetoothDevice(bluetoothDevice)
                                    .isSelected(Boolean.FALSE).build());
                        }
                        this.deviceNames.put(bluetoothDevice.getAddress(), bluetoothDevice.getName());
                    }
                }
            }
        } else {
            // Lists every paired device, duplicates included, and marks as selected each one whose
            // anonymized address equals the saved address; if several match, the last becomes
            // selectedDevice.
            Iterator it3 = this.pairedDevices.iterator();
            while (it3.hasNext()) {
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) it3.next();
                if (this.savedAddress.equals(BluetoothUtils.getAnonymizedAddress(bluetoothDevice2.getAddress()))) {
                    this.deviceList.add(BtDeviceBean.builder().bluetoothDevice(bluetoothDevice2).isSelected(Boolean.TRUE).build());
                    this.selectedDevice = bluetoothDevice2;
                    this.generalTitleView.getRightImageButton().setEnabled(true);
                } else {
                    this.deviceList.add(BtDeviceBean.builder().bluetoothDevice(bluetoothDevice2).isSelected(Boolean.FALSE).build());
                }
                this.deviceNames.put(bluetoothDevice2.getAddress(), bluetoothDevice2.getName());
            }
        }
        // The device group is always added, even when it is empty, so a device list view is
        // created in every case.
        this.deviceGroups.add(this.deviceList);
        addGroupViews();
    }

    public final void addGroupViews() {
        // Each group gets its own inflated view, adapter and listeners; the listeners capture that
        // group's adapter, so a tap only changes rows in its own list.
        Iterator it = this.deviceGroups.iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            View groupView = LayoutInflater.from(getContext())
                    .inflate(R.layout.hiscenario_layout_dialog_group_recyclerview, (ViewGroup) null);
            HwRecyclerView hwRecyclerView = (HwRecyclerView) groupView.findViewById(R.id.recyclerView);
            // The cast assumes the RecyclerView sits in a LinearLayout in the group layout; both
            // side margins are set to the card margin of the screen column helper.
            ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) FindBugs.cast(hwRecyclerView.getLayoutParams());
            marginLayoutParams.setMarginStart(this.mAutoScreenColumn.getCardLRMargin());
            marginLayoutParams.setMarginEnd(this.mAutoScreenColumn.getCardLRMargin());
            BtDeviceAdapter btDeviceAdapter = new BtDeviceAdapter(list);
            // Over-scroll and physical fling are turned off on every group list.
            hwRecyclerView.enableOverScroll(false);
            hwRecyclerView.enablePhysicalFling(false);
            hwRecyclerView.setAdapter(btDeviceAdapter);
            hwRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            hwRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
            // Row taps pass the tapped row's position to selectItem within this group's adapter.
            btDeviceAdapter.setOnItemClickListener(
                    (baseQuickAdapter, view, position) -> onItemClick(btDeviceAdapter, baseQuickAdapter, view, position));
            btDeviceAdapter.setOnItemChildClickListener(
                    (baseQuickAdapter, view, position) -> onItemChildClick(btDeviceAdapter, baseQuickAdapter, view, position));
            this.container.addView(groupView);
        }
    }

    private void onItemClick(BtDeviceAdapter btDeviceAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectItem(btDeviceAdapter, position);
    }

    public final void selectItem(BtDeviceAdapter btDeviceAdapter, int position) {
        // Type 0 rows are devices and behave like radio buttons; type 1 is the Bluetooth switch.
        BtDeviceBean btDeviceBean = (BtDeviceBean) btDeviceAdapter.getData().get(position);
        if (btDeviceBean.getType() == 0) {
            // Clears every row in this adapter before marking the tapped one, so at most one
            // device in the group stays selected.
            Iterator it = btDeviceAdapter.getData().iterator();
            while (it.hasNext()) {
                ((BtDeviceBean) it.next()).setIsSelected(Boolean.FALSE);
            }
            ((BtDeviceBean) btDeviceAdapter.getData().get(position)).setIsSelected(Boolean.TRUE);
            btDeviceAdapter.notifyDataSetChanged();
            this.selectedDevice = ((BtDeviceBean) btDeviceAdapter.getData().get(position)).getBluetoothDevice();
            this.generalTitleView.getRightImageButton().setEnabled(true);
        } else if (btDeviceBean.getType() == 1) {
            // Turning the switch off is not immediate: a tip dialog is shown, and only its
            // positive button clears the row and bluetoothEnabled. Turning it on takes effect at
            // once.
            if (btDeviceBean.getIsSelected()) {
                showBluetoothOffTip(btDeviceAdapter, position);
                return;
            }
            btDeviceBean.setIsSelected(Boolean.TRUE);
            this.bluetoothEnabled = btDeviceBean.getIsSelected();
            btDeviceAdapter.notifyDataSetChanged();
        }
    }

    private void onItemChildClick(BtDeviceAdapter btDeviceAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Child clicks go through selectItem with the dialog's position field rather than the
        // position passed in.
        selectItem(btDeviceAdapter, this.position);
    }

    public final void showBluetoothOffTip(BtDeviceAdapter btDeviceAdapter, int position) {
        View view = View.inflate(getContext(), R.layout.hiscenario_dialog_bt_turn_off_tip, null);
        // The tip has only a positive button, labelled in upper case with English rules regardless
        // of the device locale.
        CommonTitleDialog build = new CommonTitleDialog.Builder(getContext())
                .setButtonPositive(getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
                        (dialogInterface, i) -> onBluetoothOffConfirmed(btDeviceAdapter, position, dialogInterface, i))
                .setContentView(view).setTheme(R.style.CustomDialogDimDisable).build();
        build.show();
    }

    @HAInstrumented
    private void onBluetoothOffConfirmed(BtDeviceAdapter btDeviceAdapter, int position, DialogInterface dialog, int which) {
        ((BtDeviceBean) btDeviceAdapter.getData().get(position)).setIsSelected(Boolean.FALSE);
        this.bluetoothEnabled = ((BtDeviceBean) btDeviceAdapter.getData().get(position)).getIsSelected();
        btDeviceAdapter.notifyDataSetChanged();
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Maps row types to layouts. Type 1 (switch) uses a larger layout when the font scale is
     * large, and type 0 uses the single-choice layout, matching the types checked in selectItem.
     */
    public static final class BtDeviceAdapter extends BaseMultiItemQuickAdapter {
        public BtDeviceAdapter(List list) {
            super(list);
            addItemType(1, AppUtils.isFontScaleL() ? R.layout.hiscenario_dialog_general_switch_big
                    : R.layout.hiscenario_dialog_general_switch);
            addItemType(0, R.layout.hiscenario_dialog_general_single_choice);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public final void convert(BaseViewHolder baseViewHolder, Object item) {
            CompoundButton compoundButton;
            BtDeviceBean btDeviceBean = (BtDeviceBean) item;
            // Switch rows show their description, while device rows show the alias when supported
            // or else the name.
            if (baseViewHolder.getItemViewType() == 1) {
                baseViewHolder.setText(R.id.tv_name, btDeviceBean.getDescription());
                compoundButton = (HwSwitch) baseViewHolder.getView(R.id.hwswitch);
                compoundButton.setChecked(btDeviceBean.getIsSelected());
            } else {
                baseViewHolder.setText(R.id.tv_name,
                        BluetoothUtils.isSupportGetDeviceAlias() ? btDeviceBean.getBluetoothDevice().getAlias()
                                : btDeviceBean.getBluetoothDevice().getName());
                compoundButton = (RadioButton) baseViewHolder.getView(R.id.radioButton);
                compoundButton.setChecked(btDeviceBean.getIsSelected());
            }
            // The radio button or switch is made non-clickable so every tap reaches the row
            // listeners, keeping the bean's isSelected as the only state drawn on the next
            // refresh.
            compoundButton.setClickable(false);
        }
    }
}
