/*
 * Drives a multi-device picker. It reads a parent device and its sub-devices from params, posts
 * that list to the fragment's handler, and sends a device query response to the add-event or
 * add-action page. It also toggles row check boxes, with at most 20 selected. The constructor
 * takes the context from the base class, keeps the fragment weakly and calls init, which loads
 * device info. Loading returns at once while params is null, so loadDeviceInfo must run after
 * params is assigned for devices to be filled.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.deviceselect.DeviceAdapter;
import com.huawei.hiscenario.create.deviceselect.DeviceMultiSelectFragment;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.util.ToastHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public final class DeviceMultiSelectPresenter extends BaseDeviceSelector {
    /**
     * Read from the event_action_type entry of params and compared with AddModuleType.ADD_EVENT in
     * handleQueryResponse.
     */
    public int operationType;

    /**
     * When true, loadDeviceInfo does not call navigateTo on the listener; the constructor starts
     * it as false.
     */
    public boolean skipCallback;

    public BundleReader params;

    public ScenarioDetailView listener;

    public DeviceMultiSelectPresenter(Fragment fragment, DeviceMultiSelectFragment.FragmentHandler handler) {
        super(fragment.getContext(), handler);

        Context context = this.contextRef.get();
        if (context instanceof ScenarioDetailView) {
            this.listener = (ScenarioDetailView) context;
        }
        this.fragmentRef = new WeakReference<>(fragment);
        this.skipCallback = false;
        init();
    }

    public final void init() {
        loadDeviceInfo();
    }

    public final void notifyDeviceList() {
        if (this.handler != null) {
            Message localMessage = new Message();
            // what is 0 when devices holds at least one entry and 3 when it is null or empty; the
            // list is set as obj in both cases.
            localMessage.what = (this.devices != null && this.devices.size() != 0) ? 0 : 3;
            localMessage.obj = this.devices;
            this.handler.sendMessage(localMessage);
        }
        if (this.handler == null) {
            return;
        }
        // Message 1 is always sent after the list message on the same handler.
        this.handler.sendEmptyMessage(1);
    }

    public final void loadDeviceInfo() {
        if (this.params == null) {
            return;
        }
        this.deviceEventType = this.params.getString("deviceEventType;");
        Serializable serializable = this.params.getSerializable("current_multi_device;");
        this.operationType = this.params.getInt("event_action_type");
        if (serializable instanceof DeviceInfoVo) {
            this.currentDevice = (DeviceInfoVo) serializable;
            // listener may be null when the context was not a ScenarioDetailView; this call is
            // reached only when skipCallback is false and listener is set.
            if (!this.skipCallback && this.listener != null) {
                this.listener.navigateTo(this.currentDevice.getDeviceName());
            }
            // devices is replaced only when the params entry is a DeviceInfoVo; otherwise the
            // previous list is kept.
            this.devices = this.currentDevice.getSubDevices();
        }
    }

    @Override
    public void handleQueryResponse(String responseBody, DeviceInfoVo deviceInfoVo) {
        if (TextUtils.isEmpty(responseBody)) {
            FastLogger.error("scene create device select query response is empty");
            return;
        }
        FastLogger.info("scene create device select query response success");
        // Any operation type other than ADD_EVENT opens the add-action page.
        int operationType = this.operationType;
        if (operationType == AddModuleType.ADD_EVENT.getType()) {
            openAddEventPage(responseBody, deviceInfoVo);
        } else {
            openAddActionPage(responseBody, deviceInfoVo);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType, DeviceAdapter.BaseHolder baseHolder) {
        if (position < 0 || position >= this.devices.size()) {
            FastLogger.error("scene create device select item position out of bounds");
            return;
        }
        int id = view.getId();
        if (id == R.id.create_add_action_item_device_search_icon_container) {
            showQuickSearchDialog(position);
        } else if (id == R.id.create_add_action_item_device_text_container) {
            CheckBox checkBox = (CheckBox) baseHolder.itemView.findViewById(R.id.create_add_action_item_device_check_box);
            // Counts the devices whose isChecked is true, adding 1 per checked entry.
            int countOfSelectedDevices = devices.stream().reduce(0, (Integer accumulator, DeviceInfoVo device) -> accumulator + (device.isChecked() ? 1 : 0), Integer::sum);
            // The cap applies only when the click would check the box. With 20 devices already
            // checked, clicking an unchecked row shows the toast and leaves it unchecked, while
            // clicking a checked row still unchecks it.
            if (!checkBox.isChecked() && countOfSelectedDevices >= 20) {
                Context context = this.contextRef.get();
                // The tip is the resource text followed by (20), or empty once the context has
                // been collected.
                String tip = context != null ? context.getResources().getString(R.string.hiscenario_exceed_max_device_num) + "(20)" : "";
                ToastHelper.showToast(tip, Toast.LENGTH_LONG);
                return;
            }
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
