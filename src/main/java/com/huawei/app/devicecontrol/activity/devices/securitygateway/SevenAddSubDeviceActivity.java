/*
 * Shows the sub-devices that can be added under the current bridge device and opens the add flow
 * for the one tapped. onCreate runs initData before initView: initData fetches the supported
 * entries and builds the adapter rows, and initView hands those rows to the list and wires the
 * clicks, so swapping them would give the adapter no rows. A tap starts
 * AddDeviceBridgeSubclassActivity for a result with request code 1, and a RESULT_OK answer may
 * show a success toast and then closes this screen. A device-status listener is registered on
 * creation and unregistered in onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceHistoryUtils;
import cafebabe.DeviceListAdapter4;
import cafebabe.EventBus4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.OfflineDeviceListener;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddDeviceBridgeSubclassActivity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;

public class SevenAddSubDeviceActivity extends BiBaseActivity {
    public ListView listView;

    /**
     * Rows shown by the list, one per non-null entry of bridgeDevices and in the same order; stays
     * null when bridgeDevices is null or empty.
     */
    public ArrayList<DeviceListAdapter4.DeviceItem2> deviceItems;
    /**
     * Source entries for the list, which may contain nulls; the click handler maps row positions
     * back into it through getDeviceAt.
     */
    public ArrayList<MainHelpEntity> bridgeDevices;
    public EventBus4.Listener deviceStatusCallback;
    public LinearLayout emptyView;
    public WindowStyleHelper windowHelper;

    @Override
    public String getPageName() {
        return "choose_add_child_device";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transparent window style is applied before super.onCreate, so it is in place before
        // the base activity sets up the window.
        windowHelper = new WindowStyleHelper();
        windowHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_add_sub_layout);
        initData();
        initView();
        initTitleView();
    }

    private void initData() {
        // Fetches the entries for the fixed code passed here; a null or empty result ends up
        // showing the empty view instead of the list.
        bridgeDevices = BridgeDeviceManager.getBridgeSubclassSupportableDevices("113E");
        loadDeviceItems();
        // Registered on the "device_Status" event with the current device id; onDestroy
        // unregisters this same object, so the field must keep the reference.
        deviceStatusCallback = new OfflineDeviceListener(SevenAddSubDeviceActivity.this, DeviceManager.getInstance().getDeviceId());
        EventBus4.register(deviceStatusCallback, 0, "device_Status");
    }

    private void initTitleView() {
        TextView title = findViewById(R.id.title);
        title.setText(R.string.add_sub_device);

        ImageView status = findViewById(R.id.right);
        status.setVisibility(View.GONE);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void initView() {
        listView = findViewById(R.id.list);
        DeviceListAdapter4 adapter = new DeviceListAdapter4(this, deviceItems);
        listView.setAdapter(adapter);
        // The check is repeated here because the call from loadDeviceItems ran before listView was
        // looked up and so did nothing.
        if (bridgeDevices == null || bridgeDevices.isEmpty()) {
            setListVisible(false);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position outside bridgeDevices only records the click and opens nothing.
                if (bridgeDevices == null || position < 0 || bridgeDevices.size() <= position) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                // Null entries in bridgeDevices are skipped when items are built, so the row is
                // matched against the non-null entries in order.
                MainHelpEntity info = getDeviceAt(position);
                if (info == null) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                // The chosen entry, the bridge device id and the product id, serial and model are
                // passed on; the answer to request code 1 comes back in onActivityResult.
                setPaused(true);
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), AddDeviceBridgeSubclassActivity.class.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("sendBridgeDeviceInfoKey", info);
                intent.putExtra("sendBridgeDeviceIdKey", DeviceManager.getInstance().getDeviceId());
                intent.putExtras(bundle);
                intent.putExtra("device_product_id", productId);
                intent.putExtra("device_sn", deviceSn);
                intent.putExtra("device_model", deviceModel);
                NormalStartActivityUtil.startActivityForResult(SevenAddSubDeviceActivity.this, intent, 1, null);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
    }

    /**
     * Returns the entry for a list row by counting only non-null entries, which matches how
     * loadDeviceItems builds rows. For [A, null, B], position 0 gives A and position 1 gives B; a
     * position past the last non-null entry gives null.
     */
    private MainHelpEntity getDeviceAt(int position) {
        int index = 0;
        for (MainHelpEntity entity : bridgeDevices) {
            if (entity == null) {
                continue;
            }
            if (index == position) {
                return entity;
            }
            index++;
        }
        return null;
    }

    /**
     * Shows either the list or the empty view, never both; does nothing until listView has been
     * looked up.
     */
    public final void setListVisible(boolean visible) {
        if (null == listView) {
            return;
        }
        if (visible) {
            listView.setVisibility(View.VISIBLE);
            setEmptyViewVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            setEmptyViewVisibility(View.VISIBLE);
        }
    }

    private void setEmptyViewVisibility(int visibility) {
        // The empty view is looked up on first use and then kept in the field.
        if (emptyView == null) {
            emptyView = findViewById(R.id.empty);
        }
        emptyView.setVisibility(visibility);
    }

    public final void loadDeviceItems() {
        if (bridgeDevices == null || bridgeDevices.isEmpty()) {
            setListVisible(false);
            return;
        }
        deviceItems = new ArrayList<>(bridgeDevices.size());
        int size = bridgeDevices.size();
        for (MainHelpEntity info : bridgeDevices) {
            if (info == null) {
                continue;
            }
            DeviceListAdapter4.DeviceItem2 item = new DeviceListAdapter4.DeviceItem2();
            // The row name is the English name or the localized one, depending on
            // DeviceHistoryUtils.
            if (DeviceHistoryUtils.shouldShowEnglishName()) {
                item.setName(info.getDeviceNameEn());
            } else {
                item.setName(info.getDeviceName());
            }
            // The icon address is the cloud root path with the entry's icon path appended: root R
            // and icon a.png give Ra.png.
            item.setLeft(new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(info.getIcon()).toString());
            deviceItems.add(item);
        }
    }

    @Override
    public void setTranslucentWindows() {
        int statusBarColor = ContextCompat.getColor(this, R.color.seven_record_tab_background);
        DeviceHistoryUtils.setStatusBarStyle(this, statusBarColor, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without result data nothing happens: no base handling, no toast and no finish.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        if (resultCode == RESULT_OK) {
            // With RESULT_OK, result_flag "success" and count 3, a toast with the count 3 is shown
            // before finishing; any other flag, or a count of 0, still finishes but shows no
            // toast.
            boolean isShowAddPersonTip = TextUtils.equals(safeIntent.getStringExtra("result_flag"), "success");
            if (isShowAddPersonTip) {
                int deviceCount = safeIntent.getIntExtra("count", 0);
                if (deviceCount > 0) {
                    ToastUtil.showShortToastText(getString(R.string.bridge_device_add_success_count, deviceCount));
                }
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the register call in initData.
        EventBus4.unregister(deviceStatusCallback);
        super.onDestroy();
    }
}
