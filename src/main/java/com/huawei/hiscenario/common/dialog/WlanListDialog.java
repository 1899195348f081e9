/*
 * Shows a bottom sheet that lists nearby Wi-Fi networks and lets the user pick one SSID for a
 * scenario parameter. When the view is created, the current SSID is read from the dialog's params,
 * input objects or actions, in that order of preference, and the scan list is reduced to one row
 * per SSID. A tap on a row or its radio button marks that single row, writes the SSID back to the
 * same place it was read from and reports the result to the attached listener before dismissing.
 * If there are no results, or the network check fails, an error panel replaces the list and its
 * link opens the system Wi-Fi picker.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.WlanScanResult;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WlanListDialog extends RecyclerViewBottomSheetDialogFragment {
    /**
     * Receives the built GenericParams; set in onAttach, and applySelection does nothing while it
     * is null.
     */
    public GenericParamsListener resultListener;
    public int index;
    public int position;
    public HwTextView wlanTitleText;
    public HwTextView wlanOnOffText;
    /**
     * Mirrors the last switch state set on a row; applySelection copies it into the enabled flag
     * of Wi-Fi connect and disconnect event actions.
     */
    public boolean switchChecked;
    public String selectedSsid = "";
    public ArrayList wlanScanList;
    public HwRecyclerView recyclerView;
    public DialogParams dialogParams;
    /**
     * The scan result to report; set when the pre-selected SSID is found in the scan or when the
     * user picks a row.
     */
    public ScanResult selectedScanResult;
    public ArrayList<WlanScanResult> adapterItems;
    /**
     * Maps each listed SSID to itself, so the values written back and shown are the scanned SSID
     * strings.
     */
    public HashMap<String, String> ssidMap;
    public LinearLayout errorLayout;

    public WlanListDialog() {}

    /**
     * WlanListDialog
     *
     * @param dialogName dialogName
     * @param dialogParams dialogParams
     */
    public WlanListDialog(String dialogName, DialogParams dialogParams) {
        // Position and index are copied now because applySelection passes them back unchanged in
        // the result.
        this.position = dialogParams.getPosition();
        this.index = dialogParams.getIndex();
        this.dialogParams = dialogParams;
        this.dialogName = dialogName;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_wlanlist_generic;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both checks run, so a parent fragment that implements the listener takes precedence over
        // the activity.
        Fragment parentFragment = getParentFragment();
        if (getActivity() instanceof GenericParamsListener) {
            this.resultListener = FindBugs.nonNullCast(getActivity());
        }
        if (parentFragment instanceof GenericParamsListener) {
            this.resultListener = FindBugs.nonNullCast(parentFragment);
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        // Only the cancel button dismisses here; it also clears the bubble click flag so the
        // bubble can be tapped again.
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        // The first non-empty source wins: a params object, then a non-empty input list, then a
        // non-empty action list; applySelection writes back using the same precedence.
        if (dialogParams != null) {
            if (dialogParams.getParams() != null) {
                JsonPath from = JsonPath.from(dialogParams.getParamsKey());
                // When the path has no value, selectedSsid keeps its default and no row starts
                // selected.
                if (from.getValue(dialogParams.getParams()) != null) {
                    selectedSsid = from.getValue(dialogParams.getParams()).toString();
                }
            } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
                readInputSelection();
            } else if (dialogParams.getActions() != null && !dialogParams.getActions().isEmpty()) {
                String capabilityId = extractBracketSuffix(dialogParams.getParamsKey());
                String key = getLastSegment(dialogParams.getParamsKey());
                // Across all actions whose capability id matches, the last input object holding
                // the key sets the SSID.
                for (ScenarioAction action : dialogParams.getActions()) {
                    if (Objects.equals(action.getCapabilityId(), capabilityId)) {
                        for (JsonObject obj : action.getInput()) {
                            if (obj.has(key)) {
                                selectedSsid = obj.get(key).getAsString();
                            }
                        }
                    }
                }
            }
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        errorLayout = view.findViewById(R.id.hiscenario_wlan_error);
        wlanOnOffText = view.findViewById(R.id.tv_wlan_onOff);
        wlanTitleText = view.findViewById(R.id.tv_wlan_title);
        // Side margins follow the screen column's card margin so the list lines up with the card
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        // The scan results are copied into a fresh list, so later changes to the source list do
        // not reach the adapter.
        wlanScanList = new ArrayList();
        wlanScanList.addAll(WiFiUtil.getWifiList(getContext()));
        generalTitleView.setTitle(getString(R.string.hiscenario_select_wlan));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        adapterItems = new ArrayList<>();
        ssidMap = new HashMap<>();
        HashSet<Object> set = new HashSet<>();
        // Only the first scan result for each SSID makes a row; for example, results for "Home",
        // "Home", "Office" give two rows, and the second "Home" is skipped.
        for (Object o : wlanScanList) {
            ScanResult wifiBean = (ScanResult) o;
            if (set.contains(wifiBean.SSID)) {
                continue;
            }
            set.add(wifiBean.SSID);
            // A row starts selected when its SSID equals the SSID read above, and that result
            // becomes the one reported if the user confirms.
            if (selectedSsid.equals(wifiBean.SSID)) {
                adapterItems.add(WlanScanResult.builder().scanResult(wifiBean).isSelected(true).build());
                selectedScanResult = wifiBean;
            } else {
                adapterItems.add(WlanScanResult.builder().scanResult(wifiBean).isSelected(false).build());
            }
            ssidMap.put(wifiBean.SSID, wifiBean.SSID);
        }
        WlanScanResultAdapter wlanScanResultAdapter = new WlanScanResultAdapter(adapterItems);
        wlanScanResultAdapter.addChildClickViewIds(R.id.radioButton);
        wlanScanResultAdapter.addChildClickViewIds(R.id.hwswitch);
        // Child clicks on the radio button and the switch go to onItemChildClick; taps anywhere
        // else on a row take the select-and-apply path below.
        wlanScanResultAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> onItemChildClick(wlanScanResultAdapter, adapter, clickedView,
            position));
        wlanScanResultAdapter.setOnItemClickListener((adapter, view1, position) -> {
            selectItem(position);
            adapter.notifyDataSetChanged();
            // The selection is recorded after the rows are redrawn, and applySelection then
            // reports it and closes the dialog.
            selectedScanResult = adapterItems.get(position).getScanResult();
            applySelection();
        });
        recyclerView.enablePhysicalFling(false);
        recyclerView.enableOverScroll(false);
        recyclerView.setAdapter(wlanScanResultAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The network check comes first, so when it fails the error panel shows the "to open" text
        // even if the scan returned rows.
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            wlanOnOffText.setText(getString(R.string.hiscenario_to_open));
            wlanTitleText.setText(getString(R.string.hiscenario_wlan_off));
        } else if (wlanScanList.size() != 0) {
            errorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            wlanOnOffText.setText(getString(R.string.hiscenario_view_details));
            wlanTitleText.setText(getString(R.string.hiscenario_none_wlan));
        }
        // The same link opens the Wi-Fi picker in both error states; only its label differs.
        wlanOnOffText.setOnClickListener(v -> openWifiSettings(v));
    }

    /**
     * Keeps one row selected at a time: every row except type 1 is cleared, then the tapped row is
     * set. A tap on a type 1 row changes nothing.
     */
    public final void selectItem(int position) {
        if (adapterItems.get(position).getType() == 1) {
            return;
        }
        for (WlanScanResult blueToothDevice : adapterItems) {
            if (blueToothDevice.getType() == 1) {
                continue;
            }
            blueToothDevice.setIsSelected(false);
        }
        adapterItems.get(position).setIsSelected(true);
    }

    /**
     * Reads the pre-selected SSID from the input list when dialogParams and its input are both
     * present.
     */
    public final void readInputSelection() {
        OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getInput)
            .ifPresent(input -> readSsidFromInputs(input));
    }

    /**
     * Asks before turning a selected row's switch off; the row stays selected until the user
     * presses the positive button.
     */
    public final void showTurnOffTip(int position, WlanScanResultAdapter adapter) {
        View rootView = View.inflate(getContext(), R.layout.hiscenario_dialog_bt_turn_off_tip, null);
        new com.huawei.hiscenario.common.dialog.CommonTitleDialog.Builder(getContext()).setButtonPositive(getString(
            R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH), (dialog, which) -> setItemChecked(position, false, adapter, dialog,
            which)).setContentView(rootView).build().show();
    }

    @HAInstrumented
    private void setItemChecked(int position, boolean isChecked, WlanScanResultAdapter adapter, DialogInterface dialog, int which) {
        // Also updates switchChecked from the row, so the value applySelection later writes to
        // actions matches what the user saw.
        adapterItems.get(position).setIsSelected(isChecked);
        switchChecked = adapterItems.get(position).getIsSelected();
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * wlan adapter
     *
     */
    public static final class WlanScanResultAdapter extends BaseMultiItemQuickAdapter<WlanScanResult, BaseViewHolder> {
        public WlanScanResultAdapter(List<WlanScanResult> data) {
            super(data);
            addItemType(0, R.layout.hiscenario_dialog_general_single_choice);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, WlanScanResult wlanScanResult) {
            // Each row shows the SSID as its name and a radio button that mirrors the row's
            // selected flag.
            baseViewHolder.setText(R.id.tv_name, wlanScanResult.getScanResult().SSID);
            RadioButton radioButton = baseViewHolder.getView(R.id.radioButton);
            radioButton.setChecked(wlanScanResult.getIsSelected());
        }
    }

    /**
     * Returns silently without a listener, a chosen scan result or dialog params, so the dialog
     * stays open in those cases.
     */
    public final void applySelection() {
        if (null == resultListener || null == selectedScanResult) {
            return;
        }
        if (dialogParams == null) {
            return;
        }
        JsonPath jsonPath = JsonPath.from(dialogParams.getParamsKey());
        if (dialogParams.getParams() != null) {
            // The SSID is stored at the same JSON path it was read from, so reopening the dialog
            // pre-selects it.
            jsonPath.setValue(dialogParams.getParams(), selectedScanResult.SSID);
        } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
            for (JsonObject obj : dialogParams.getInput()) {
                // Input objects are matched on the full params key, not on a derived segment.
                if (obj.has(dialogParams.getParamsKey())) {
                    obj.addProperty(dialogParams.getParamsKey(), ssidMap.get(selectedScanResult.SSID));
                }
            }
        } else if (dialogParams.getActions() != null && !dialogParams.getActions().isEmpty()) {
            // In the actions branch the params key is split into a capability id and a property
            // key, the same way as when the SSID was read.
            String capabilityId = extractBracketSuffix(dialogParams.getParamsKey());
            String key = getLastSegment(dialogParams.getParamsKey());
            for (ScenarioAction action : dialogParams.getActions()) {
                if (Objects.equals(action.getCapabilityId(), capabilityId)) {
                    for (JsonObject obj : action.getInput()) {
                        if (obj.has(key)) {
                            obj.addProperty(key, ssidMap.get(selectedScanResult.SSID));
                        }
                    }
                }
                // This check runs for every action, whether or not its capability id matched, so
                // all Wi-Fi connect and disconnect events take the switch state.
                if (Objects.equals(action.getActionType(), "events.huawei.ca.wifiDisconnected")
                    || Objects.equals(action.getActionType(), "events.huawei.ca.wifiConnected")) {
                    action.setEnabled(switchChecked);
                }
            }
        }
        // The shown value is the chosen SSID; input, actions and params are passed on as they are
        // after the writes above.
        GenericParams.GenericParamsBuilder builder = GenericParams.builder().showVal(ssidMap.get(selectedScanResult.SSID))
            .dialogName(dialogName).input(dialogParams.getInput()).actions(dialogParams.getActions()).position(position);
        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams, builder)
            .additionalConditionsFlag(dialogParams.getBubbleBean().isConditionFlag()).index(index)
            .params(dialogParams.getParams()).build();
        // The result goes out before the dialog dismisses itself, and the bubble click flag is
        // cleared so the bubble can be tapped again.
        resultListener.onParamsCancelled(params);
        BubbleTextView.setClickFlag(false);
        dismiss();
    }

    @HAInstrumented
    private void openWifiSettings(View view) {
        // Launches the system Wi-Fi network picker; the start goes through the safe-start helper
        // rather than a direct startActivity call.
        SafeIntentUtils.safeStartActivity(getContext(), new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onItemChildClick(WlanScanResultAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view,
        int position) {
        // A switch tap on a selected row only asks for confirmation; on an unselected row it
        // selects the row at once but does not report or dismiss.
        if (view instanceof HwSwitch) {
            if (adapterItems.get(position).getIsSelected()) {
                showTurnOffTip(position, adapter);
            } else {
                adapterItems.get(position).setIsSelected(true);
                switchChecked = adapterItems.get(position).getIsSelected();
                baseQuickAdapter.notifyDataSetChanged();
            }
        } else if (view instanceof RadioButton) {
            selectItem(position);
            baseQuickAdapter.notifyDataSetChanged();
            selectedScanResult = adapterItems.get(position).getScanResult();
            applySelection();
        }
    }

    private void readSsidFromInputs(List<JsonObject> input) {
        // Across all input objects that hold the key, the last non-null value wins; JSON null
        // values are skipped and leave the previous SSID in place.
        for (JsonObject obj : input) {
            if (obj.has(dialogParams.getParamsKey())) {
                JsonElement value = obj.get(dialogParams.getParamsKey());
                if (!value.isJsonNull()) {
                    selectedSsid = value.getAsString();
                }
            }
        }
    }
}
