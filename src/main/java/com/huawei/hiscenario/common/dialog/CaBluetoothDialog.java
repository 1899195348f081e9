/*
 * Builds a single-choice list of paired Bluetooth devices inside a dialog and records which device
 * the user picks. onViewCreatedImpl reads the paired devices and marks one as selected, either by
 * name or by anonymized address. It then uses listType to wrap them into one top-level row: a
 * titled device group, a settings row or an empty row. setupList binds that row list to a
 * DeviceAdapter2, and each group row hosts a nested DeviceAdapter2 whose taps travel back through
 * the outer adapter's listener fields to the dialog's click handlers. Each handler clears the
 * other selected flags in the affected list, sets the tapped one, refreshes the adapter, stores
 * selectedDevice and calls applySelection.
 */
package com.huawei.hiscenario.common.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.util.BluetoothUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.BtDeviceBean;
import com.huawei.hiscenario.create.bean.BtGroupDeviceBean;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙窗口
 */
public class CaBluetoothDialog extends BtDeviceDialog {

    /**
     * Chooses the single top-level row built in onViewCreatedImpl: 0 adds the paired-devices
     * group, 1 the settings row (item type 3) and 2 the empty row (item type 4); any other value
     * adds no row, so the list stays empty.
     */
    public int listType = 0;

    /**
     * Leaves listType at 0, so a dialog made this way shows the paired-devices group.
     */
    public CaBluetoothDialog() {
    }

    /**
     * Copies position and index out of params and keeps params and deviceName on the dialog;
     * listType is read later, when onViewCreatedImpl builds the rows.
     */
    public CaBluetoothDialog(String deviceName, DialogParams params, int listType) {
        super(deviceName, params);
        this.position = params.getPosition();
        this.index = params.getIndex();
        this.dialogParams = params;
        this.dialogName = deviceName;
        this.listType = listType;
    }

    /**
     * Runs when the settings row's button is tapped, wired through viewClickListener in setupList;
     * it asks BluetoothUtils to try to turn Bluetooth on and then closes the dialog without making
     * a selection.
     */
    private void onOpenBluetoothClick(View v) {
        BluetoothUtils.tryOpenBluetooth(getContext());
        dismiss();
    }

    /**
     * Handles a tap on a top-level row. It indexes items directly and ignores the row when the
     * bean carries no device, as with the group, settings or empty rows built here.
     */
    private void onItemChildClicked(
            DeviceAdapter2 mDeviceAdapter,
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
        ArrayList<BtDeviceBean> data = items;
        if (data.get(position).getBluetoothDevice() == null) {
            return;
        }
        // Clears every flag first, so exactly one top-level bean is selected after the next line.
        for (BtDeviceBean bean : data) {
            bean.setIsSelected(false);
        }
        data.get(position).setIsSelected(true);
        mDeviceAdapter.notifyDataSetChanged();
        selectedDevice = data.get(position).getBluetoothDevice();
        applySelection();
    }

    /**
     * Handles taps on the radio button or switch views registered in setupList for top-level rows;
     * only a RadioButton moves the selection, so a switch tap changes nothing.
     */
    private void onDeviceChildClick(
        DeviceAdapter2 mDeviceAdapter,
        BaseQuickAdapter<?, ?> adapter,
        View view,
        int position) {
        ArrayList<BtDeviceBean> data = items;
        if (view instanceof RadioButton) {
            for (BtDeviceBean bean : data) {
                bean.setIsSelected(false);
            }
            data.get(position).setIsSelected(true);
            mDeviceAdapter.notifyDataSetChanged();
            selectedDevice = data.get(position).getBluetoothDevice();
            applySelection();
        }
    }

    /**
     * Reached through the outer adapter's itemChildClickListener when a radio button or switch
     * inside a nested group list is tapped. position is the group's index in items and
     * childPosition is the row inside the group, so a tap on the third device of the only group
     * gives position 0 and childPosition 2. Only flags within that group's list are cleared.
     */
    private void onGroupClick(DeviceAdapter2 mDeviceAdapter,
        BaseQuickAdapter<?, ?> adapter,
        View view,
        int position,
        int childPosition) {
        List<BtDeviceBean> beanList = items.get(position)
            .getGroupDeviceBean().getDeviceBeanList();
        if (view instanceof RadioButton) {
            for (BtDeviceBean b : beanList) {
                b.setIsSelected(false);
            }
            beanList.get(childPosition).setIsSelected(true);
            // Refreshing the outer adapter rebinds the group row, which rebuilds its nested
            // adapter from the updated flags.
            mDeviceAdapter.notifyDataSetChanged();
            selectedDevice = beanList.get(childPosition).getBluetoothDevice();
            applySelection();
        }
    }

    /**
     * Reached through itemClickListener when a whole row inside a nested group list is tapped;
     * unlike onGroupClick, it selects no matter which view was hit, with the same group-local
     * clearing and refresh.
     */
    private void onGroupChildClick(
            DeviceAdapter2 mDeviceAdapter,
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position,
            int childPosition) {
        List<BtDeviceBean> beanList = items.get(position)
            .getGroupDeviceBean().getDeviceBeanList();
        for (BtDeviceBean b : beanList) {
            b.setIsSelected(false);
        }
        beanList.get(childPosition).setIsSelected(true);
        mDeviceAdapter.notifyDataSetChanged();
        selectedDevice = beanList.get(childPosition).getBluetoothDevice();
        applySelection();
    }

    /**
     * Wires the top-level adapter: row taps go to onItemChildClicked, radio or switch taps to
     * onDeviceChildClick, nested radio or switch taps to onGroupClick, nested row taps to
     * onGroupChildClick, and the settings button to onOpenBluetoothClick. It must run after items
     * is filled and recyclerView is looked up, which is why onViewCreatedImpl calls it last.
     */
    public final void setupList() {
        DeviceAdapter2 mDeviceAdapter = new DeviceAdapter2(items);
        mDeviceAdapter.addChildClickViewIds(R.id.radioButton);
        mDeviceAdapter.addChildClickViewIds(R.id.hwswitch);
        mDeviceAdapter.setOnItemClickListener(
            (BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i)
                -> onItemChildClicked(mDeviceAdapter, baseQuickAdapter, view, i));
        mDeviceAdapter.setOnItemChildClickListener(
            (BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) ->
                onDeviceChildClick(mDeviceAdapter, baseQuickAdapter, view, i));
        // Nested lists created in convert report through these two fields of this outer adapter,
        // not through listeners of their own.
        mDeviceAdapter.itemChildClickListener =
            (BaseQuickAdapter baseQuickAdapter, View view, int i, int i1) ->
                onGroupClick(mDeviceAdapter, baseQuickAdapter, view, i, i1);
        mDeviceAdapter.itemClickListener =
            (BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i, int i1) ->
                onGroupChildClick(mDeviceAdapter, baseQuickAdapter, view, i, i1);
        mDeviceAdapter.viewClickListener = this::onOpenBluetoothClick;

        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(mDeviceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
    }

    @Override
    public final int getLayoutId() {
        // This layout must contain the recyclerView id looked up in onViewCreatedImpl.
        return R.layout.hiscenario_layout_dialog_connect_ca;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first and restoreSelection runs before any list is built; the branches below
        // then read selectedAddress and selectedName.
        super.onViewCreatedImpl(view, savedInstanceState);
        restoreSelection();
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setPadding(0, 0, 0, 0);
        // The cast assumes recyclerView sits in a LinearLayout; its start and end margins are set
        // to the card margin from mAutoScreenColumn.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FindBugs.cast(
            recyclerView.getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        // The paired devices are copied again each time the view is created, and items and
        // addressToName are recreated too, so a rebuilt view carries no rows from an earlier one.
        pairedDevices = new ArrayList<>();
        pairedDevices.addAll(BluetoothUtils.getBluetoothPairedDevices());
        generalTitleView.setTitle(getString(R.string.hiscenario_please_choose));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        items = new ArrayList<>();
        ArrayList<BtDeviceBean> bluetoothPairedDevices = new ArrayList<>();
        addressToName = new HashMap<>();
        // Name matching is used only when no address is stored but a name is; every other case
        // takes the address branch.
        if (TextUtils.isEmpty(selectedAddress) && !TextUtils.isEmpty(selectedName)) {
            // 按设备名称选中，同名设备只保留第一个
            Set<String> nameSet = new HashSet<>();
            // For example, paired devices named A, A and B with selectedName A give two rows, the
            // first A selected and B unselected; the second A is skipped and never enters
            // addressToName.
            for (BluetoothDevice device : pairedDevices) {
                if (nameSet.contains(device.getName())) {
                    continue;
                }
                nameSet.add(device.getName());
                if (selectedName.equals(device.getName())) {
                    bluetoothPairedDevices.add(BtDeviceBean.builder().bluetoothDevice(device)
                        .isSelected(true).groupDeviceBean(null).build());
                    selectedDevice = device;
                } else {
                    bluetoothPairedDevices.add(BtDeviceBean.builder().bluetoothDevice(device)
                        .isSelected(false).groupDeviceBean(null).build());
                }
                addressToName.put(device.getAddress(), device.getName());
            }
        } else {
            // Every paired device gets a row here, with no de-duplication. selectedAddress is
            // compared with the anonymized form that BluetoothUtils derives from each address, not
            // with the raw address; if none match, no row is selected and selectedDevice keeps its
            // earlier value.
            for (BluetoothDevice device : pairedDevices) {
                String mac = BluetoothUtils.getAnonymizedAddress(device.getAddress());
                if (selectedAddress.equals(mac)) {
                    bluetoothPairedDevices.add(BtDeviceBean.builder().bluetoothDevice(device)
                        .isSelected(true).groupDeviceBean(null).build());
                    selectedDevice = device;
                } else {
                    bluetoothPairedDevices.add(BtDeviceBean.builder().bluetoothDevice(device)
                        .isSelected(false).groupDeviceBean(null).build());
                }
                addressToName.put(device.getAddress(), device.getName());
            }
        }
        if (listType == 0) {
            // Wraps the device rows in one group bean of item type 2, titled with the
            // connected-devices string, so the outer list holds a single row whose nested list
            // shows the devices.
            BtGroupDeviceBean bluetoothPairedDevice = BtGroupDeviceBean.builder()
                .groupName(
                    getResources().getString(R.string.hiscenario_system_capability_bluetooth_connected))
                .deviceBeanList(bluetoothPairedDevices).build();
            items.add(BtDeviceBean.builder().groupDeviceBean(bluetoothPairedDevice).type(2).build());
        } else if (listType == 2) {
            // The settings and empty rows get an 80-pixel top margin, since setMargins takes
            // pixels, and the device rows collected above are not added to items.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) FindBugs.cast(
                recyclerView.getLayoutParams());
            layoutParams1.setMargins(0, 80, 0, 0);
            items.add(BtDeviceBean.builder().groupDeviceBean(null)
                .type(4).build());
        } else if (listType == 1) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) FindBugs.cast(
                recyclerView.getLayoutParams());
            layoutParams1.setMargins(0, 80, 0, 0);
            items.add(BtDeviceBean.builder().groupDeviceBean(null)
                .type(3).build());
        }
        setupList();
    }

    /**
     * Multi-type adapter used for the dialog's top-level rows and, inside each group row, for that
     * group's device rows; each bean's item type picks a layout registered in the constructor.
     */
    public static final class DeviceAdapter2 extends
            BaseMultiItemQuickAdapter<BtDeviceBean, BaseViewHolder> {

        /**
         * The dialog sets these on the outer adapter. Nested adapters made in convert are new
         * instances, so their fields stay null.
         */
        public ItemClickListener itemClickListener;
        public ItemChildClickListener itemChildClickListener;
        public ViewClickListener viewClickListener;

        public interface ItemClickListener {
            /**
             * 分组内列表的item点击事件触发回调函数，提供位置下标及事件源。
             *
             * @param baseQuickAdapter      adapter实例
             * @param view                  点击事件所在的控件
             * @param position              分组在外层adapter中的位置下标
             * @param childPosition         被点击的item在分组列表中的位置下标
             */
            void onItemClick(
                @NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                @NonNull View view,
                int position,
                int childPosition);
        }

        /**
         * item child点击事件监听器
         */
        public interface ItemChildClickListener {
            /**
             * 分组内列表的item child点击事件触发回调函数，提供位置下标及事件源。
             *
             * @param baseQuickAdapter      adapter实例
             * @param view                  点击事件所在的控件
             * @param position              分组在外层adapter中的位置下标
             * @param childPosition         被点击的item在分组列表中的位置下标
             */
            void onItemChildClick(
                @NonNull BaseQuickAdapter baseQuickAdapter,
                @NonNull View view,
                int position,
                int childPosition);
        }

        /**
         * Receives the tapped view when the settings row's button is clicked.
         */
        public interface ViewClickListener {
            void onClick(@NonNull View view);
        }

        /**
         * Registers one layout per item type: 0 a single-choice device row, 2 a titled group with
         * a nested list, 3 the Bluetooth settings row and 4 the empty row.
         */
        public DeviceAdapter2(List<BtDeviceBean> data) {
            super(data);
            addItemType(0,
                R.layout.hiscenario_dialog_general_single_choice);
            addItemType(2, R.layout.hiscenario_dialog_general_group);
            addItemType(3,
                R.layout.hiscenario_dialog_bluetooth_ca_set);
            addItemType(4,
                R.layout.hiscenario_dialog_bluetooth_ca_empty);
        }

        /**
         * Forwards a child-view tap from a nested list. getItemPosition turns the group bean into
         * its index in this adapter, so the listener gets both the group's index and the row index
         * inside the group.
         */
        private void dispatchItemChildClick(
            BtDeviceBean deviceBean,
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(adapter, view,
                    getItemPosition(deviceBean), position);
            }
        }

        /**
         * Passes the tap to viewClickListener, if one is set, and then reports it to
         * ViewClickInstrumentation for click analytics.
         */
        @HAInstrumented
        private void onSettingClick(View v) {
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
            ViewClickInstrumentation.clickOnView(v);
        }

        /**
         * Same as dispatchItemChildClick, but for whole-row taps in a nested list, delivered to
         * itemClickListener.
         */
        private void dispatchItemClick(
            BtDeviceBean deviceBean,
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view,
                    getItemPosition(deviceBean), position);
            }
        }

        @Override
        public final void convert(BaseViewHolder helper, BtDeviceBean item) {
            // Each bind of a group row builds a new nested adapter over the group's device list,
            // so refreshing the outer adapter is enough to redraw changed selection flags.
            if (helper.getItemViewType() == 2) {
                helper.setText(R.id.tv_paired_devices, item.getGroupDeviceBean().getGroupName());
                HwRecyclerView recyclerView = helper.getView(R.id.rcv_system_action_list);
                DeviceAdapter2 mDeviceAdapter = new DeviceAdapter2(
                    item.getGroupDeviceBean().getDeviceBeanList());
                mDeviceAdapter.addChildClickViewIds(R.id.radioButton);
                mDeviceAdapter.addChildClickViewIds(R.id.hwswitch);
                recyclerView.enableOverScroll(false);
                recyclerView.enablePhysicalFling(false);
                // Nested scrolling is off, so the inner list does not scroll on its own inside the
                // outer one.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(mDeviceAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The divider decoration is added only once to the inner RecyclerView, so a row
                // bound more than once does not draw stacked dividers.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(
                            new CustomDividerItemDecoration(getContext()));
                }
                // Nested taps go through this outer adapter's dispatch methods, which capture the
                // group bean item for the index lookup.
                mDeviceAdapter.setOnItemClickListener(
                    (BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) ->
                        dispatchItemClick(item, baseQuickAdapter, view, i));
                mDeviceAdapter.setOnItemChildClickListener(
                    (BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) ->
                        dispatchItemChildClick(item, baseQuickAdapter, view, i));
            } else if (helper.getItemViewType() == 3) {
                // A settings row only wires its button here; type 4 rows get no binding in
                // convert.
                HwTextView hwTextViewButton = helper.getView(R.id.hiscenario_tv_ca_bluetooth_setting);
                hwTextViewButton.setOnClickListener(this::onSettingClick);
            } else if (helper.getItemViewType() == 0) {
                // Shows the device alias when BluetoothUtils reports alias support and the plain
                // name otherwise; the radio button mirrors the bean's selected flag, which the
                // dialog's click handlers update before refreshing.
                helper.setText(R.id.tv_name, BluetoothUtils.isSupportGetDeviceAlias()
                        ? item.getBluetoothDevice().getAlias()
                        : item.getBluetoothDevice().getName());
                RadioButton radioButton = helper.getView(R.id.radioButton);
                radioButton.setChecked(item.getIsSelected());
            }
        }

    }
}
