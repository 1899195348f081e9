/*
 * Shows the home screen and swaps one child fragment in its container: an empty page when there
 * are no devices, or a device-widget page when there are devices or any MBB device is known to the
 * router control managers. From onCreate to onDestroy it listens on the event bus for the
 * "oversea_Device_Change" action, and each event either refreshes the widget page in place or runs
 * changeFragment again. The add-device button passes a one-second throttle, sends a BI report,
 * then calls startDeviceScan. startDeviceScan uses the stored scan and connect types to choose a
 * Bluetooth prompt, router setup through the main activity's handler, or the scan activity. The
 * more button opens the settings activity.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DeviceEntityManager;
import cafebabe.EventBus;
import cafebabe.LocationSwitch;
import cafebabe.Logger;
import cafebabe.DeviceListFilter;
import cafebabe.PluginManager4;
import cafebabe.ActivityStackManager;
import cafebabe.ScanDialogHelper;
import cafebabe.Throttle;
import cafebabe.DensityUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.GlobalSettingActivity;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 首页Fragment
 *
 */
public class GlobalHomeFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "GlobalHomeFragment";

    /**
     * 空布局fragment
     */
    public NoDeviceFragment noDeviceFragment;

    /**
     * 有设备时的fragment
     */
    public DeviceWidgetFragment deviceWidgetFragment;

    /**
     * 当前fragment
     */
    public Fragment currentFragment;

    /**
     * 添加新设备
     */
    public RelativeLayout addDeviceLayout;

    /**
     * Its margins are set when the view is built and set again on every configuration change.
     */
    public RelativeLayout topOnTapLayout;

    public RelativeLayout moreViewLayout;

    /**
     * Kept in a field so that the same instance given to EventBus.register in onCreate can be
     * passed to unregister in onDestroy.
     */
    public EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage msg) {
            handleDeviceChange(msg);
        }
    };

    /**
     * 打开蓝牙
     */
    private void enableBluetooth() {
        if (AppContextHolder.getAppContext() == null) {
            Logger.warnWithFile(true, TAG, "enableBluetooth context is null");
            return;
        }
        // Below Android P the adapter is switched on directly and the scan opens at once. From P
        // up, the system's enable-Bluetooth request is launched instead, and no scan is started
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BluetoothAdapter mBluetoothAdapter = AppGlobals.getBluetoothAdapter();
            if (mBluetoothAdapter == null) {
                return;
            }
            // The result of enable() is only logged; the scan activity opens whether it is true or
            // false.
            boolean isEnable = mBluetoothAdapter.enable();
            Logger.infoWithFile(true, TAG, "enableBluetooth ", isEnable);
            // 打开蓝牙后直接startAddDeviceScanActivity
            startAddDeviceScanActivity();
        } else {
            Logger.infoWithFile(true, TAG, "enableBluetooth intent");
            Intent turnOn = new Intent();
            turnOn.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The request goes through the top activity from the stack manager with request code
            // 1234, so that activity receives the result, not this fragment.
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity != null) {
                try {
                    activity.startActivityForResult(turnOn, 1234);
                } catch (ActivityNotFoundException e) {
                    Logger.errorWithFile(true, TAG, "activity not found error");
                }
            } else {
                Logger.warnWithFile(true, TAG, "enableBluetooth current activity is null");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragments do not exist yet, so the changeFragment run by refreshDeviceState
        // sets currentFragment to null. The null check before the transaction then skips the swap;
        // the first real swap happens in initView.
        registerDeviceListener();
        refreshDeviceState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_global_home, container, false);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that no device-change event reaches a fragment being
        // destroyed.
        unregisterDeviceListener();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView builds the child fragments and does the first swap; initData then only posts
        // plugin queries and does not touch the views.
        initView(view);
        initData();
    }

    /**
     * A nonzero count with the widget page showing refreshes that page in place. Otherwise, when
     * the count falls to zero while the widget page shows, saveSequence runs first, then
     * changeFragment picks the page. Example: count 0 with an outdoor CPE known gives
     * saveSequence, then changeFragment(0) keeps the widget page through its refresh branch.
     */
    private void refreshDeviceState() {
        int deviceCount = DeviceEntityManager.getDeviceCount();
        if (deviceCount != 0 && currentFragment instanceof DeviceWidgetFragment) {
            ((DeviceWidgetFragment) currentFragment).refreshData();
            Logger.infoWithFile(true, TAG, "onDeviceChange: deviceRefresh");
        } else {
            if (deviceCount == 0 && currentFragment instanceof DeviceWidgetFragment) {
                ((DeviceWidgetFragment) currentFragment).saveSequence();
            }
            changeFragment(deviceCount);
        }
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        addDeviceLayout = view.findViewById(R.id.rl_add_device);
        addDeviceLayout.setOnClickListener(this);
        moreViewLayout = view.findViewById(R.id.rl_more_view);
        moreViewLayout.setOnClickListener(this);
        // New child instances are made each time the view is built. A currentFragment left from an
        // older view fails the identity check at the top of changeFragment, so a replace is done.
        noDeviceFragment = new NoDeviceFragment();
        deviceWidgetFragment = new DeviceWidgetFragment();
        topOnTapLayout = view.findViewById(R.id.rl_top_on_tap);
        DensityUtils.setMarginsDefault12(topOnTapLayout);

        // 根据当前是否有设备刷新fragment
        changeFragment(DeviceEntityManager.getDeviceCount());
    }

    /**
     * Each stored device row whose product id counts as a router MBB device gets a plugin query.
     * Null rows are skipped, and other products are only logged.
     */
    private void initData() {
        List<DeviceInfoTable> deviceInfoTableList = DeviceInfoManager.getAllDeviceInfoTables();
        for (DeviceInfoTable table : deviceInfoTableList) {
            if (table == null) {
                continue;
            }
            String productId = table.getProductId();
            Logger.infoWithFile(true, TAG, "initData=", productId);
            if (ProductUtils.isRouterMbbDevice(productId)) {
                PluginManager4.getInstance().postQueryPlugin(productId, null);
            }
        }
    }

    private void registerDeviceListener() {
        // Subscribes to this one action; handleDeviceChange still checks the action before acting.
        EventBus.register(eventListener, 2, "oversea_Device_Change");
    }

    private void unregisterDeviceListener() {
        EventBus.unregister(eventListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DensityUtils.setMarginsDefault12(topOnTapLayout);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // Only the add-device and more layouts have this fragment as their click listener; any
        // other id does nothing.
        if (viewId == R.id.rl_add_device) {
            onAddDeviceClick();
        } else if (viewId == R.id.rl_more_view) {
            openGlobalSetting();
        }
    }

    /**
     * 添加设备事件
     */
    public void onAddDeviceClick() {
        // A true result ends the click here, so neither the BI report nor the scan runs.
        if (Throttle.checkInterval(1000L)) {
            return;
        }
        reportAddDeviceEvent();
    }

    public final void changeFragment(int deviceCount) {
        // True if any of three sources holds: a non-empty MBB device id, outdoor CPE info that is
        // not null, or a non-empty repeater id list.
        boolean isExistEnabledMbbDevice = !TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId())
            || OutdoorCpeControlManager.getDeviceInfo() != null
            || !HomeMbbDeviceControlManager.getRouterRepeaterDeviceIdList().isEmpty();
        // When the widget page is already current and an MBB device exists, the page is refreshed
        // and no transaction is done, even when deviceCount is 0.
        if (currentFragment == deviceWidgetFragment && deviceWidgetFragment != null
            && isExistEnabledMbbDevice) {
            Logger.infoWithFile(true, TAG, "changeFragment: deviceRefresh");
            deviceWidgetFragment.refreshData();
            return;
        }

        // The empty page needs both a zero count and no MBB device. Example: count 0 with a
        // repeater id listed selects the widget page.
        if (deviceCount == 0 && !isExistEnabledMbbDevice) {
            Logger.infoWithFile(true, TAG, "changeFragment: mNoDeviceFragment");
            currentFragment = noDeviceFragment;
        } else {
            Logger.infoWithFile(true, TAG, "changeFragment: mDeviceWidgetFragment");
            currentFragment = deviceWidgetFragment;
        }

        // A replace is only done while the fragment is attached and a page was chosen.
        // commitAllowingStateLoss still commits after the host's state has been saved.
        if (isAdded() && currentFragment != null) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container_global, currentFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Only works when hosted by OverseaMainActivity with a non-null handler. It sends message 84,
     * carrying the result of checkPermissions(false) as "isEnableCustomDialog", and the handler
     * does the router setup.
     */
    public final void configureUnconfiguredRouter() {
        Logger.infoWithFile(true, TAG, "configureUnconfiguredRouter");
        FragmentActivity activity = getActivity();
        if (!(activity instanceof OverseaMainActivity)) {
            Logger.warnWithFile(true, TAG, "activity is abnormal");
            return;
        }
        final OverseaMainActivity mainActivity = (OverseaMainActivity) activity;
        Handler handler = mainActivity.getHandler();
        if (handler == null) {
            return;
        }
        boolean isEnableCustomDialog = mainActivity.checkPermissions(false);
        Message message = Message.obtain();
        message.what = 84;
        Bundle data = new Bundle();
        data.putBoolean("isEnableCustomDialog", isEnableCustomDialog);
        message.setData(data);
        handler.sendMessage(message);
    }

    // 开始扫描入口
    public final void startDeviceScan() {
        // Stops when the fragment is detached or when checkDeviceLimit returns true.
        FragmentActivity activity = getActivity();
        if (activity == null || ScanDialogHelper.checkDeviceLimit(activity)) {
            return;
        }
        int scanType = DataBaseApi.getScanType();
        int connectType = DataBaseApi.getConnectType();
        Logger.infoWithFile(true, TAG, "scanType is ", scanType,
            ", connectType is ", connectType);
        // Scan types 0 to 3 need Bluetooth: when it is on, the scan opens through scanInActivity,
        // and when it is off, the permission dialog is shown.
        if (scanType >= 0 && scanType <= 3) {
            if (BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
                scanInActivity(activity);
            } else {
                showBluetoothPermissionDialog(activity);
            }
        } else {
            // For connect type 2, router setup needs location to be available and permission
            // granted. If either is missing, the flow falls back to the plain scan.
            if (connectType == 2) {
                if (!DeviceListFilter.isLocationAvailable(activity, null)
                    || !LocationSwitch.getInstance().checkLocationPermission()) {
                    Logger.infoWithFile(true, TAG, "location switch is off");
                    scanInActivity(activity);
                    return;
                }
                configureUnconfiguredRouter();
                return;
            }

            // With Wi-Fi on but not connected, the scan activity opens directly and handleScanType
            // is skipped.
            if (AutoScanDeviceService.isWifiEnabledNotConnected(activity)) {
                startAddDeviceScanActivity();
                return;
            }
            // When handleScanType returns false, no scan is opened here.
            if (!ScanDialogHelper.handleScanType(activity)) {
                return;
            }
            startAddDeviceScanActivity();
        }
    }

    public final String getCurrentDateString() {
        // Gives eight digits, year then month then day, using the default time zone; a new
        // formatter is made on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public final void openGlobalSetting() {
        try {
            Intent intent = new Intent();
            // Targets the settings activity by class name inside this app's own package.
            intent.setClassName(getContext().getPackageName(), GlobalSettingActivity.class.getName());
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "globalSetting...");
        }
    }

    public final void reportAddDeviceEvent() {
        // The report value is "|ADD_DEVICE|" followed by the eight-digit date, stored under key
        // "10008" in a one-entry map.
        String additional = "|ADD_DEVICE|" + getCurrentDateString();
        LinkedHashMap<String, String> data = new LinkedHashMap<>(1);
        data.put("10008", additional);
        BiReportEventUtil.sendBiEventWithType("key_add_device", 1, data);
        // The report is sent before the scan flow starts, so it is sent even when startDeviceScan
        // returns early.
        startDeviceScan();
    }

    public final void onPermissionOkClick(View view) {
        Logger.infoWithFile(true, TAG, "onOkBtnClick");
        // Accepting the dialog tries to turn Bluetooth on; on older systems the scan then opens
        // straight away.
        enableBluetooth();
    }

    public final void onPermissionCancelClick(View view) {
        Logger.infoWithFile(true, TAG, "onCancelBtnClick");
        // Declining still opens the scan activity, only without Bluetooth.
        startAddDeviceScanActivity();
    }

    public final void handleDeviceChange(EventBus.EventMessage msg) {
        // Events that come before the first swap has set currentFragment are dropped.
        if (msg == null || currentFragment == null) {
            return;
        }
        String action = msg.getAction();
        Logger.infoWithFile(true, TAG, "onDeviceChange: action ", action);
        if (!TextUtils.equals("oversea_Device_Change", action)) {
            return;
        }
        int deviceCount = DeviceEntityManager.getDeviceCount();
        // 当前mDeviceWidgetFragment 更新其数据
        if (deviceCount != 0 && currentFragment instanceof DeviceWidgetFragment) {
            ((DeviceWidgetFragment) currentFragment).refreshData();
            Logger.infoWithFile(true, TAG, "onDeviceChange: deviceRefresh");
        } else {
            if (deviceCount == 0 && currentFragment instanceof DeviceWidgetFragment) {
                ((DeviceWidgetFragment) currentFragment).saveSequence();
            }
            // Same branching as refreshDeviceState, run only for the "oversea_Device_Change"
            // action.
            changeFragment(deviceCount);
        }
    }

    public final void showBluetoothPermissionDialog(Context context) {
        String message = getResources().getString(
            com.huawei.smarthome.deviceadd.ui.R.string.app_permission_bt_reason);
        DialogInfo dialogInfo = new DialogInfo(null, message);
        dialogInfo.setCancelText(getString(com.huawei.smarthome.deviceadd.ui.R.string.IDS_device_common_no));
        dialogInfo.setOkText(getString(com.huawei.smarthome.deviceadd.ui.R.string.IDS_device_common_yes));
        // Yes goes to onPermissionOkClick and No goes to onPermissionCancelClick.
        dialogInfo.setButtonListeners(view -> GlobalHomeFragment.this.onPermissionOkClick(view),
            view -> GlobalHomeFragment.this.onPermissionCancelClick(view));
        // The dialog is shown only when the given context is a FragmentActivity; for any other
        // context nothing appears.
        if (context instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo);
        }
    }

    public final void scanInActivity(Activity activity) {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        if (stack == null) {
            return;
        }
        boolean isMainOnTop = stack.isMainActivityOnTop();
        Logger.infoWithFile(true, TAG, "activity is top : ", isMainOnTop);
        // When the main activity is on top, the scan starts from this fragment; otherwise the
        // stack manager jumps from the given activity to the scan activity.
        if (isMainOnTop) {
            startAddDeviceScanActivity();
        } else {
            stack.jumpToActivity(activity, AddDeviceScanActivity.class.getName(), null);
        }
    }

    public final void startAddDeviceScanActivity() {
        try {
            Intent intent = new Intent();
            // SINGLE_TOP reuses a scan activity that is already at the top instead of stacking a
            // second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getActivity().getPackageName(),
                AddDeviceScanActivity.class.getName());
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "startScanDeviceAction...");
        }
    }

    /**
     * Takes a View visibility constant; the null check covers calls made before initView has found
     * the layout.
     */
    public void setAddIconVisible(int visible) {
        if (addDeviceLayout != null) {
            addDeviceLayout.setVisibility(visible);
        }
    }
}
