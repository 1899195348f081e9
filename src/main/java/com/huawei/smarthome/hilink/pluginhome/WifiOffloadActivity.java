/*
 * Shows a WLAN offload screen: an on/off indicator for the wireless uplink and, when it is on, a
 * list of scanned networks the device can join. initComplete starts the flow: it shows a 30 s
 * loading dialog and asks for the default WAN info. If the uplink is connected Ethernet, the
 * screen stays off and may show a cable hint. Otherwise the assistant WAN is queried once, the
 * switch turns on and a scan runs: set scan, then poll the scan state each second, then fetch
 * results, rebuild wifiList, then fetch station info to move the connected network to the top.
 * List taps open the connect or add screen, and their results trigger a rescan. Shared state is
 * wifiList, selectedWifi, switchOn, timeout and the static mainHandler plus the inherited
 * mHandler.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.SignalIconUtil;
import cafebabe.WifiScanManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles its own list item taps and the scan row click, so onItemClick and onClick are the only
 * user entry points besides back.
 */
public class WifiOffloadActivity extends HiLinkGuideBaseActivity
    implements AdapterView.OnItemClickListener, View.OnClickListener {
    public static final String TAG = "WifiOffloadActivity";

    /**
     * Two minutes. timeoutRunnable shows the manual connect dialog only when timeout equals this
     * value, and handleWifiDisConnected passes half of it (60000 ms) to reconnectExistConfig.
     */
    private static final int TIME_OUT = 120 * 1000;

    /**
     * Thirty seconds, the loading dialog limit used by initComplete and startWlanScan, and the
     * value startWlanScan stores in timeout.
     */
    private static final int TIME_OUT_GET_DATA = 30 * 1000;

    /**
     * Receives the whole wifiList through setData after every list change; onItemClick looks items
     * up in it by row id.
     */
    public WifiOffloadListAdapter listAdapter;

    public CustomTitle titleView;

    public SlipButtonView wifiSwitch;

    public TextView netListTitle;

    public View belowSwitchLine;

    public ListView wifiListView;

    /**
     * Static, so it is shared by every instance of this activity and bound to the looper of the
     * thread that initializes the class; onDestroy clears every pending task on it with
     * removeCallbacksAndMessages(null).
     */
    public static Handler mainHandler = new Handler();

    public LinearLayout scanLayout;

    // switch state, need to update it at window focus
    public boolean switchOn = false;

    /**
     * Rebuilt from scratch on each scan result; updateConnectedBean treats index 0 as the slot of
     * the connected network.
     */
    public List<WifiScanResultBean> wifiList = new ArrayList<WifiScanResultBean>(16);

    // timeout of the current loading dialog, in milliseconds
    public int timeout = 0;

    /**
     * Set only by onItemClick when the tapped row holds a bean; it keeps its previous value when a
     * tap yields no bean, and the connect-result handlers write it back into wifiList.
     */
    public WifiScanResultBean selectedWifi;

    public TextView switchText;

    /**
     * When this, smallSystem or fromSkytoneOpen is set, a successful connect finishes the activity
     * with a result instead of refreshing the list.
     */
    public boolean fromDiagnose = false;

    public boolean channelGuide = false;

    public boolean smallSystem = false;

    /**
     * Read from the launching intent and forwarded unchanged to WifiConnectActivity.
     */
    public String[] wifiDialTypes;

    public boolean fromSkytoneOpen = false;

    public TextView switchPromptText;

    public LinearLayout switchLayout;

    public RelativeLayout exceptionLayout;

    public TextView exceptionTip;

    /**
     * Set when the monitoring status reports 904; handleConnectResponse then stops its retry loop
     * with a failure toast.
     */
    public boolean connectFailed = false;

    public View aboveListLine;

    /**
     * Makes sure the assistant WAN info is requested at most once, so the second non-wired answer
     * in wanInfoCallback turns the switch on instead of asking again.
     */
    public boolean assistantRequested = false;

    /**
     * Polls station info every 3 s while the switch is on, so the connected mark in the list
     * follows the device; it keeps running until removed by showSwitchOff, startConnectActivity,
     * the add-network tap or onDestroy.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling before the request keeps the loop alive even when a request fails or
            // its callback never comes.
            mainHandler.postDelayed(refreshRunnable, 3000);
            requestStationInformation();
        }
    };

    /**
     * Fires when the delay armed by showLoadingTimeout runs out: it closes all dialogs, clears the
     * reconnecting flag and redraws the switch from switchOn.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dismissDialogs();
            BaseActivity.setReconnecting(false);
            refreshSwitchState();
            // Only the two-minute timeout counts as a failed connect; when the 30 s scan timeout
            // fires, the cleanup above is all that happens.
            if (timeout == TIME_OUT) {
                // If the connect changed the SSID on a HOME device, reconnectStatus takes over; in
                // every other case the user is told to connect manually.
                if (!mIsConnectModifySsid || Entity.getDeviceType() != Entity.EquipmentType.HOME) {
                    createConnectFailDialog(CommonUtil
                        .getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_manual_connect)));
                } else {
                    HiLinkBaseActivity.reconnectStatus(WifiOffloadActivity.this);
                }
            }
        }
    };

    /**
     * Posted by handleScanIoResponse to query the scan state again one second later while the
     * device still reports scanning.
     */
    public Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            requestWlanScan();
        }
    };

    /**
     * Serves both the default and the assistant WAN queries. A failed response or another model
     * type is ignored, so the loading dialog stays up until timeoutRunnable closes it.
     */
    public EntityResponseCallback wanInfoCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
                DefaultWanInfoEntityModel entity = (DefaultWanInfoEntityModel) baseEntityModel;
                "Down".equals(entity.getAccessStatus());
                // A connected Ethernet or Ethernet2 uplink keeps the switch off;
                // updateRepeaterState closes the dialogs and decides whether to show the cable
                // hint.
                if (("Ethernet".equals(entity.getAccessType()) || "Ethernet2".equals(entity.getAccessType()))
                    && entity.isConnected()) {
                    updateRepeaterState();
                    return;
                }
                // For example, the default WAN reports Ethernet but not connected:
                // assistantRequested becomes true and the assistant WAN is queried into this same
                // callback. When that answer is also not connected Ethernet, switchOn becomes
                // true, the on layout is applied and a scan starts with its loading dialog.
                if (!assistantRequested) {
                    assistantRequested = true;
                    Entity.getIentity().getAssistantWanInfo(wanInfoCallback);
                } else {
                    switchOn = true;
                    applyOnLayout();
                    startWlanScan(true);
                }
            }
        }
    };

    /**
     * Shows the connect-failure toast through closeWaitingDialog; it is removed from mHandler
     * there and in onDestroy.
     */
    public Runnable connectFailRunnable = new Runnable() {
        @Override
        public void run() {
            closeWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    };

    /**
     * Removes the pending timeout first so it cannot fire after the dialogs are closed. An
     * IllegalArgumentException from dismissing the loading dialog is only logged, so callers go on
     * with their cleanup.
     */
    private void dismissDialogs() {
        mainHandler.removeCallbacks(timeoutRunnable);
        dismissWaitingDialogBase();
        try {
            dismissLoadingDialog();
        } catch (IllegalArgumentException exception) {
            LogUtil.e(TAG, "dismissLoadingDialog IllegalArgumentException");
        }
    }

    /**
     * Used on the busy response so the loading dialog stays one more second after the busy toast
     * before closing.
     */
    private void dismissDialogsLater() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialogs();
            }
        }, 1000);
    }

    private void showToast(String message) {
        ToastUtil.showLongToast(this, message);
    }

    // shows the loading dialog and arms the timeout runnable
    private void showLoadingTimeout(int timeoutMillis) {
        // Cancelling this loading dialog finishes the activity, so backing out of the first load
        // or a scan leaves the screen.
        showLoadingDialog(false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        // Removing before posting keeps at most one timeout pending, and each call restarts the
        // countdown from the new value.
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    /**
     * Stops the connect retry loop and the failure runnable, both queued on the inherited
     * mHandler, then toasts the prompt if one is given; success callers pass null, so no toast is
     * shown.
     */
    public final void closeWaitingDialog(String promt) {
        mHandler.removeCallbacks(retryRunnable);
        mHandler.removeCallbacks(connectFailRunnable);
        try {
            if (!TextUtils.isEmpty(promt)) {
                ToastUtil.showLongToast(App.getAppContext(), promt);
            }
        } catch (IllegalArgumentException exception) {
            LogUtil.e(TAG, "closeWaitingDialog IllegalArgumentException");
        }
    }

    /**
     * The base may leave mWaitingDialogBase null, in which case no cancel handling is attached.
     */
    public final void setupWaitingDialog() {
        // prepare dialog with cancel
        createWaitingDialogBase();
        if (mWaitingDialogBase == null) {
            return;
        }
        mWaitingDialogBase.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                // if is waiting scan result, exit
                String text = mWaitingTextBase.getText().toString();
                String scaning = getString(R.string.IDS_plugin_offload_label_scaning);
                // Cancelling exits the screen only while the dialog shows the scanning label; in
                // any other waiting state the dialog just closes.
                if (TextUtils.equals(text, scaning)) {
                    finish();
                }
            }
        });
    }

    /**
     * Always uses result code 11 and carries the outcome in the status extra; onBackPressed and
     * the successful connect paths each pass their own fixed code.
     */
    public final void setResultStatus(int errorCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("status", errorCode);
        this.setResult(11, resultIntent);
    }

    /**
     * Caches the device info under device-info, copies it and its capabilities onto the bound
     * device if there is one, and updates the title. On failure the toast text depends on whether
     * the session is local or remote.
     */
    public final void requestDeviceInfo() {
        Entity.getIentity().getDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
                    DeviceInfoEntityModel deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
                    MCCache.setModelData("device-info", deviceInfoEntity);

                    Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                    if (bindDevice != null) {
                        bindDevice.setDeviceInfo(deviceInfoEntity);
                        bindDevice.setDeviceCapability(deviceInfoEntity.getCapFromDevice());
                        bindDevice.setDeviceSecondCapability(deviceInfoEntity.getWlanModelFromDevice());
                    }

                    GlobalModuleSwitchIoEntityModel global = deviceInfoEntity.getHomeCap();
                    updateTitleLabel(global);
                    // Shows the same plugged-cable hint as updateRepeaterState when repeater
                    // config is supported or the device is an extender per the Utils check.
                    if ((global != null && global.isSupportRepeaterConfig()) || Utils.isHuaweiWiFiExTender()) {
                        exceptionLayout.setVisibility(View.VISIBLE);
                        exceptionTip.setText(CommonUtil.getMbbAdaptChineseString(
                            getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + ","
                                + getString(R.string.IDS_plugin_offload_offload_disenable_home)));
                    }
                } else {
                    if (HomeDeviceManager.isbLocal()) {
                        ToastUtil.showShortToast(WifiOffloadActivity.this,
                            getString(R.string.IDS_plugin_appmng_info_erro_1));
                    } else {
                        ToastUtil.showShortToast(WifiOffloadActivity.this, getString(R.string.IDS_plugin_remote_get_restful_failed));
                    }
                }
            }
        });
    }

    /**
     * The answer goes to handleMonitoringStatus, which ends the connect wait on success.
     */
    private void requestMonitoringStatus() {
        JsonMonitoringStatusApi.getMonitoringStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleMonitoringStatus(model);
            }
        });
    }

    /**
     * Fetches the finished scan list; handleScanResultResponse closes the dialogs and fills the
     * list.
     */
    public final void requestWlanScanResult() {
        JsonWlanApi.getWlanScanResult(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleScanResultResponse(model);
            }
        });
    }

    /**
     * Scan state 0 means done, so results are fetched; 1 means still scanning, so scanRunnable
     * polls again after 1000 ms; any other value or a failed response closes the dialogs and
     * redraws the switch. The isFinishing check keeps late callbacks from touching views of a
     * closing screen.
     */
    private void handleScanIoResponse(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        if (model instanceof WifiScanIoEntityModel && model.errorCode == 0) {
            WifiScanIoEntityModel ioModel = (WifiScanIoEntityModel) model;
            if (ioModel.getWifiScan() == 0) {
                // complete
                requestWlanScanResult();
            } else if (ioModel.getWifiScan() == 1) {
                // scanning
                mainHandler.postDelayed(scanRunnable, 1000);
            } else {
                // fail
                dismissDialogs();
                refreshSwitchState();
            }
        } else {
            dismissDialogs();
            refreshSwitchState();
        }
    }

    /**
     * Switch and dialogs are restored before the list is rebuilt. A good result is followed by a
     * station info request so the connected network can be marked; a failure only shows a toast
     * and leaves the old list.
     */
    private void handleScanResultResponse(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        refreshSwitchState();
        dismissDialogs();
        if (model instanceof WifiScanResultEntityModel && model.errorCode == 0) {
            WifiScanResultEntityModel resultEntity = (WifiScanResultEntityModel) model;
            updateWifiList(resultEntity);
            requestStationInformation();
        } else {
            showToast(getString(R.string.IDS_plugin_offload_get_list_fail));
        }
    }

    /**
     * On extender devices, per the Utils check, no request is made, so the connected mark is never
     * refreshed there.
     */
    public final void requestStationInformation() {
        // No station information on WiFi extenders.
        if (Utils.isHuaweiWiFiExTender()) {
            return;
        }
        JsonWlanApi.getWlanStationInformation(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleStationInfoResponse(model);
            }
        });
    }

    /**
     * Stops the 3 s polling while the connect screen is on top. Request code 0; the result comes
     * back through onActivityResultSafe to handleConnectResult.
     */
    public final void startConnectActivity() {
        mainHandler.removeCallbacks(refreshRunnable);
        Intent intent = new Intent();
        intent.putExtra("wifiscanresultbean", selectedWifi);
        intent.putExtra("isFromDiagnose", fromDiagnose);
        intent.putExtra("is_channel_guide", channelGuide);
        intent.putExtra("is_small_system", smallSystem);
        intent.putExtra("wifi_dial_type", wifiDialTypes);
        intent.setClassName(getPackageName(), WifiConnectActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        this.startActivityForResult(intent, 0);
    }

    /**
     * A null response ends the scan. Error 100004 shows the busy toast and closes the dialogs a
     * second later. Success starts polling the scan state, and any other error fetches the results
     * directly. For example, startWlanScan(true) then errorCode 0, then scan state 1, then state 0
     * one second later, then the result list.
     */
    private void handleScanSetResponse(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }

        if (model == null) {
            dismissDialogs();
            refreshSwitchState();
            return;
        }
        if (model.errorCode == 100004) {
            showToast(getString(R.string.IDS_common_system_busy));
            dismissDialogsLater();
            refreshSwitchState();
            return;
        }
        if (model.errorCode == 0) {
            requestWlanScan();
        } else {
            requestWlanScanResult();
        }
    }

    /**
     * Good answers are cached under wifi-info and applied to the list; failures are dropped
     * silently because the 3 s poll asks again.
     */
    public final void handleStationInfoResponse(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        if (model instanceof WifiStationInformationEntityModel && model.errorCode == 0) {
            WifiStationInformationEntityModel stationInto = (WifiStationInformationEntityModel) model;
            MCCache.setModelData("wifi-info", stationInto);
            updateStationInfo(stationInto);
        }
    }

    /**
     * Clears the old entries first; on HOME devices the raw list is sorted connected-first so the
     * connected network is expected at index 0 before station info arrives.
     */
    public final void updateWifiList(WifiScanResultEntityModel newWifiList) {
        wifiList.clear();

        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            WifiScanManager.getInstance().sortWithConnectedFirst(newWifiList.getSsidList());
        }

        // No list data.
        if (newWifiList.getSsidList() == null) {
            String scanEmptyToast = CommonUtil
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_get_list_empty));
            showToast(scanEmptyToast);
            return;
        }

        // Each raw item is copied into a new bean, so the adapter never holds the entity models
        // themselves.
        for (WifiScanResultEntityModel.WifiScanResultItem oneWifi : newWifiList.getSsidList()) {
            WifiScanResultBean newBean = new WifiScanResultBean();
            WifiScanManager.getInstance().copyScanItemToBean(newBean, oneWifi);
            wifiList.add(newBean);
        }

        int count = wifiList.size();
        for (WifiScanResultBean oneWifi : wifiList) {
            if (oneWifi == null) {
                continue;
            }
            String ssid = oneWifi.getWifiSsid();
            CommonLibUtil.fuzzyData(ssid);
        }
        // A list with zero or one entry shows the empty prompt; with one entry that network is
        // still shown below the toast.
        if (count <= 1) {
            // no data in list
            String scanEmptyPrompt = CommonUtil
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_get_list_empty));
            showToast(scanEmptyPrompt);
        }
        listAdapter.setData(wifiList);
    }

    /**
     * Does nothing on an empty list. A Connected state with a non-empty SSID goes to
     * updateConnectedBean; any other state just redraws the list.
     */
    public final void updateStationInfo(WifiStationInformationEntityModel stationInfo) {
        if (wifiList.size() > 0) {
            if ("Connected".equals(stationInfo.getConnState()) && !TextUtils.isEmpty(stationInfo.getSsid())) {
                // update connect status
                updateConnectedBean(stationInfo);
            } else {
                listAdapter.setData(wifiList);
            }
        }
    }

    /**
     * Resets every flag before reading, so missing extras give false or null.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            fromDiagnose = false;
            channelGuide = false;
            smallSystem = false;
            wifiDialTypes = null;
            fromSkytoneOpen = false;
            fromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
            channelGuide = intent.getBooleanExtra("is_channel_guide", false);
            smallSystem = intent.getBooleanExtra("is_small_system", false);
            wifiDialTypes = intent.getStringArrayExtra("wifi_dial_type");
            fromSkytoneOpen = intent.getBooleanExtra("isFromSkytoneOpen", false);
        }
    }

    /**
     * Compares the station BSSID with the bean at index 0. A match just marks it connected. A
     * mismatch, or a null station BSSID, clears its mark and searches the list. For example, [A:x,
     * B:y] with station BSSID y gives A unmarked and a marked copy of B moved to the front: [B,
     * A].
     */
    public final void updateConnectedBean(WifiStationInformationEntityModel stationInfo) {
        WifiScanResultBean connectedBean = wifiList.get(0);
        if (connectedBean == null) {
            return;
        }
        if (stationInfo.getBssid() == null || !TextUtils.equals(stationInfo.getBssid(), connectedBean.getBssid())) {
            connectedBean.setIsConnect(false);
            moveConnectedToTop(stationInfo);
        } else {
            connectedBean.setIsConnect(true);
            listAdapter.setData(wifiList);
        }
    }

    /**
     * Replaces the matching bean with a marked copy at index 0. Removal goes through the iterator
     * so the list can change during the loop, and the loop stops at the first match. Beans without
     * a BSSID are skipped. When nothing matches, the list is just redrawn.
     */
    public final void moveConnectedToTop(WifiStationInformationEntityModel stationInfo) {
        WifiScanResultBean connectedBean = null;
        Iterator<WifiScanResultBean> iterator = wifiList.iterator();
        while (iterator.hasNext()) {
            WifiScanResultBean wifiScanResultBean = iterator.next();
            if (wifiScanResultBean == null || wifiScanResultBean.getBssid() == null) {
                continue;
            }
            if (TextUtils.equals(wifiScanResultBean.getBssid(), stationInfo.getBssid())) {
                connectedBean = new WifiScanResultBean(wifiScanResultBean);
                connectedBean.setIsConnect(true);
                iterator.remove();
                break;
            }
        }
        if (connectedBean != null) {
            wifiList.add(0, connectedBean);
        }
        listAdapter.setData(wifiList);
    }

    /**
     * Status 901 ends the connect wait without a toast: the result is cached under
     * monitoring-status, then the screen either finishes for the caller flags or updates the
     * chosen entry and rescans. Status 904 only sets connectFailed, which the next
     * handleConnectResponse acts on; other values do nothing.
     */
    public final void handleMonitoringStatus(BaseEntityModel model) {
        if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
            MonitoringStatusEntityModel monitoringModel = (MonitoringStatusEntityModel) model;
            if (monitoringModel.getWifiConnectionStatus() == 901) {
                BaseActivity.setReconnecting(false);
                MCCache.setModelData("monitoring-status", monitoringModel);
                BaseActivity.setReconnecting(false);
                closeWaitingDialog(null);
                if (fromDiagnose || smallSystem || fromSkytoneOpen) {
                    setResultStatus(-1593835520);
                    finish();
                } else {
                    replaceSelectedWifi();
                }
            } else if (monitoringModel.getWifiConnectionStatus() == 904) {
                if (!connectFailed) {
                    connectFailed = true;
                }
            }
        } else {
            LogUtil.w(TAG, "entity.getMonitoringStatus errorCode not 0");
        }
    }

    /**
     * One step of the connect wait loop: retryRunnable asks for station info, this method asks for
     * the monitoring status and posts retryRunnable again 3 s later. The loop ends on error 117001
     * or 117002, which shows the invalid password toast, on connectFailed, or when the 901
     * handling calls closeWaitingDialog and removes the reposted retry.
     */
    public final void handleConnectResponse(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        if (model != null && (model.errorCode == 117001 || model.errorCode == 117002)) {
            closeWaitingDialog(getString(R.string.IDS_main_login_error_invalid_password));
            BaseActivity.setReconnecting(false);
            return;
        }
        if (connectFailed) {
            BaseActivity.setReconnecting(false);
            closeWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
            return;
        }
        requestMonitoringStatus();
        mHandler.postDelayed(retryRunnable, 3000);
    }

    /**
     * Queued on mHandler rather than mainHandler, so it is cancelled through closeWaitingDialog.
     */
    public Runnable retryRunnable = new Runnable() {
        public void run() {
            requestStationInfoForRetry();
        }
    };

    /**
     * Unlike requestStationInformation, it is not skipped on extenders, and its answer drives the
     * connect loop instead of the list.
     */
    public final void requestStationInfoForRetry() {
        JsonWlanApi.getWlanStationInformation(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleConnectResponse(model);
            }
        });
    }

    /**
     * Replaces the first entry whose SSID matches selectedWifi with selectedWifi, its cipher flag
     * set to 0, then refreshes station info and rescans without a loading dialog. selectedWifi
     * must be set whenever wifiList has entries.
     */
    public final void replaceSelectedWifi() {
        for (int i = 0; i < wifiList.size(); i++) {
            if (wifiList.get(i) == null
                || !TextUtils.equals(wifiList.get(i).getWifiSsid(), selectedWifi.getWifiSsid())) {
                continue;
            }
            selectedWifi.setWifiNeedCipher(0);
            wifiList.set(i, selectedWifi);
            listAdapter.setData(wifiList);
            break;
        }
        requestStationInformation();
        startWlanScan(false);
    }

    /**
     * Every request code is routed here, including 0 from the connect screen and 4 from the add
     * screen, and the result is handled before the base class sees it.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        handleConnectResult(data);
        super.onActivityResultSafe(requestCode, resultCode, data);
    }

    /**
     * No data, no extras, no wificonnectresult string, or NOTHING leaves the screen unchanged. OK
     * either finishes for the caller flags or writes selectedWifi back into the list. Any other
     * string skips the list update but still refreshes station info and rescans silently.
     */
    public final void handleConnectResult(Intent data) {
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        String connectResultStr = extras.getString("wificonnectresult");
        if (connectResultStr == null) {
            return;
        }

        if ("NOTHING".equals(connectResultStr)) {
            return;
        }

        if ("OK".equals(connectResultStr)) {
            if (fromDiagnose || smallSystem || fromSkytoneOpen) {
                setResultStatus(-1593835520);
                finish();
                return;
            }
            // With no selection there is no entry to update, so only the refresh and the silent
            // rescan run.
            if (selectedWifi == null) {
                requestStationInformation();
                startWlanScan(false);
                return;
            }
            // update select statue
            for (int i = 0; i < wifiList.size(); i++) {
                WifiScanResultBean wifiBean = wifiList.get(i);
                if (wifiBean == null) {
                    continue;
                }
                if (TextUtils.equals(wifiBean.getWifiSsid(), selectedWifi.getWifiSsid())) {
                    selectedWifi.setWifiNeedCipher(0);
                    wifiList.set(i, selectedWifi);
                    listAdapter.setData(wifiList);
                    break;
                }
            }
        }
        requestStationInformation();
        startWlanScan(false);
    }

    /**
     * Clears every task queued on the shared static handler and the failure runnable on mHandler,
     * and cancels any toast before the base teardown.
     */
    @Override
    public void onDestroy() {
        mainHandler.removeCallbacks(refreshRunnable);
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.removeCallbacks(scanRunnable);
        mainHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacks(connectFailRunnable);
        ToastUtil.cancelToast();
        super.onDestroy();
    }

    /**
     * Intent extras are read first because setWifiOffloadForGuide needs fromDiagnose. All views,
     * including the list from initListView, must be bound before applyOffLayout, which uses them.
     * The title says home internet when a HOME device supports repeaters or the device is an
     * extender.
     */
    @Override
    public void initView() {
        readIntentExtras();
        CommonUtil.setWifiOffloadForGuide(fromDiagnose);
        setContentView(R.layout.wifi_list_layout);

        switchText = (TextView) this.findViewById(R.id.wifi_offload_switch_tx);
        exceptionLayout = (RelativeLayout) this.findViewById(R.id.wifi_offload_exception_layout);
        exceptionTip = (TextView) this.findViewById(R.id.wifi_offload_exception_tip);
        switchPromptText = (TextView) this.findViewById(R.id.wifi_offload_switch_prompt_tx);
        aboveListLine = this.findViewById(R.id.above_list_view_line);
        initListView();
        switchLayout = (LinearLayout) this.findViewById(R.id.wifi_offload_switch_layout);
        scanLayout = (LinearLayout) this.findViewById(R.id.scan_layout);
        scanLayout.setOnClickListener(this);

        setupWaitingDialog();

        titleView = findViewById(R.id.wifi_offload_title);
        // The title menu area is sized as 50 by 35 dp, converted to pixels for this screen.
        titleView.setMenuHeightAndWidth(CommonLibUtils.dip2px(this, 50), CommonLibUtils.dip2px(this, 35));
        if ((Entity.getDeviceType() == Entity.EquipmentType.HOME && SignalIconUtil.isRepeaterSupported())
            || Utils.isHuaweiWiFiExTender()) {
            titleView.setTitleLabel(getString(R.string.IDS_plugin_offload_lable_interntet_wlan_home));
        } else {
            titleView.setTitleLabel(CommonUtil
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_lable_interntet_wlan)));
        }
        titleView.setMenuBtnVisible(false);
        wifiSwitch = this.findViewById(R.id.wifi_offload_switch);
        // The switch cannot be toggled by the user; its checked state follows switchOn only,
        // through refreshSwitchState.
        wifiSwitch.setEnableTouch(false);
        netListTitle = this.findViewById(R.id.wifi_netlist_title);
        belowSwitchLine = this.findViewById(R.id.below_slipbutton_line);

        // Starts in the off layout until the WAN check decides whether to turn the switch on.
        applyOffLayout();
    }

    private void initListView() {
        wifiListView = (ListView) findViewById(R.id.wlan_list);
        listAdapter = new WifiOffloadListAdapter(this);
        wifiListView.setAdapter(listAdapter);
        wifiListView.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        setResultStatus(-1577058304);
        super.onBackPressed();
    }

    /**
     * Restarts the 3 s station polling when focus comes back with the switch on, for example after
     * returning from the connect screen. Losing focus does not stop it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && switchOn) {
            mainHandler.removeCallbacks(refreshRunnable);
            mainHandler.postDelayed(refreshRunnable, 3000);
        }
    }

    /**
     * Every exit reports the tap to the analytics instrumentation. Taps are refused with float
     * hint 2 unless the cached availability is TRUE in any letter case, and rows with id -1 are
     * skipped.
     */
    @Override
    @HAInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String devOnline = MCCache.getStringData("is_device_available");
        if (!"TRUE".equalsIgnoreCase(devOnline)) {
            showFloatHint(2);
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        if (id == -1) {
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // Looks the item up by row id, so the adapter's ids must match its positions.
        Object obj = listAdapter.getItem(Long.valueOf(id).intValue());
        if (obj instanceof WifiScanResultBean) {
            selectedWifi = (WifiScanResultBean) obj;
        }
        if (selectedWifi == null) {
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // A profile value of 0 makes the row do nothing.
        if (selectedWifi.getProfileEnable() == 0) {
            // disable profile
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // A connect status of -1 opens the add-network screen with request code 4 and stops
        // polling; any other status goes to the connect screen unless that network is already
        // connected.
        if (selectedWifi.getWifiConnectStatus() == -1) {
            mainHandler.removeCallbacks(refreshRunnable);
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), WifiAddActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.startActivityForResult(intent, 4);
        } else {
            connectSelectedWifi();
        }
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    public final void connectSelectedWifi() {
        if (selectedWifi.isConnect()) {
            return;
        }
        // connect to the selected wifi
        startConnectActivity();
    }

    /**
     * Only the scan row reacts. It needs the cached availability to be exactly TRUE, then rescans
     * with a loading dialog; every path reports the click to instrumentation.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        String devOnline;
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.scan_layout) {
            devOnline = MCCache.getStringData("is_device_available");
            if (!"TRUE".equals(devOnline)) {
                showFloatHint(2);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            startWlanScan(true);
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Redraws the switch and layout from switchOn; it is called after each scan step ends so the
     * screen matches the stored state.
     */
    public final void refreshSwitchState() {
        if (switchOn) {
            showSwitchOn();
        } else {
            showSwitchOff();
        }
    }

    /**
     * The checked mark is set 100 ms later on mHandler while the layout changes at once. Polling
     * starts only with window focus; otherwise onWindowFocusChanged starts it later.
     */
    public final void showSwitchOn() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                wifiSwitch.setChecked(true);
            }
        }, 100);
        applyOnLayout();


        if (hasWindowFocus()) {
            mainHandler.removeCallbacks(refreshRunnable);
            mainHandler.postDelayed(refreshRunnable, 3000);
        }
    }

    /**
     * Also stops the 3 s station polling, since the list is hidden in the off layout.
     */
    public final void showSwitchOff() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                wifiSwitch.setChecked(false);
            }
        }, 100);
        applyOffLayout();
        mainHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * dismissDialogs first cancels any pending timeout. With isInit, a loading dialog and a 30 s
     * timeout are armed unless a loading dialog is already showing; without isInit the scan runs
     * with no dialog and no timeout. timeout is set to the 30 s value, so if timeoutRunnable fires
     * it only cleans up.
     */
    public final void startWlanScan(boolean isInit) {
        dismissDialogs();
        if (isInit && !isShowLoadingDialog()) {
            showLoadingTimeout(TIME_OUT_GET_DATA);
        }

        // timeout setting
        timeout = TIME_OUT_GET_DATA;
        WifiScanIoEntityModel scanComplete = new WifiScanIoEntityModel();
        // A scan state of 0 is the request body for starting the scan; the device's answer goes to
        // handleScanSetResponse.
        scanComplete.setWifiScan(0);
        JsonWlanApi.setWlanScan(scanComplete, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleScanSetResponse(model);
            }
        });
    }

    /**
     * Reads the current scan state; handleScanIoResponse decides whether to keep polling, fetch
     * results or stop.
     */
    public final void requestWlanScan() {
        JsonWlanApi.getWlanScan(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleScanIoResponse(model);
            }
        });
    }

    /**
     * Closes any open confirm dialog, then reruns the whole load from initComplete, so each hidden
     * hint restarts the WAN check.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (mConfirmDialogBase != null && mConfirmDialogBase.isShowing()) {
            mConfirmDialogBase.dismiss();
        }

        initComplete();
    }

    /**
     * Hides the cable hint while a float hint is shown; hideFloatHint's reload may show it again.
     */
    @Override
    public void showFloatHint(int flag) {
        super.showFloatHint(flag);

        exceptionLayout.setVisibility(View.GONE);
    }

    /**
     * Arms the 30 s loading dialog, hides the switch row, stores the phone's current Wi-Fi config
     * for later reconnects, and starts the WAN check that decides the switch state.
     */
    @Override
    public void initComplete() {
        showLoadingTimeout(TIME_OUT_GET_DATA);
        switchLayout.setVisibility(View.GONE);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        Entity.getIentity().getDefaultWanInfo(wanInfoCallback);
    }

    /**
     * A missing support_repeater value fetches device info, which makes the same decision. The
     * exact value True, or an extender device, shows the cable hint; any other value shows
     * nothing. The switch stays off on every path.
     */
    public final void updateRepeaterState() {
        dismissDialogs();
        String support_repeater = MCCache.getStringData("support_repeater");
        if (TextUtils.isEmpty(support_repeater)) {
            requestDeviceInfo();
        } else if ("True".equals(support_repeater) || Utils.isHuaweiWiFiExTender()) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionTip.setText(CommonUtil.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + ","
                    + getString(R.string.IDS_plugin_offload_offload_disenable_home)));
        }
    }

    /**
     * Hides the scan row, list title and list, and shows the separator line under the switch. It
     * also sets the switch and list title texts, which applyOnLayout leaves as they are.
     */
    public final void applyOffLayout() {
        switchPromptText.setText(CommonUtil
            .getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_switch_off_description)));
        scanLayout.setVisibility(View.GONE);
        netListTitle.setVisibility(View.GONE);
        wifiListView.setVisibility(View.GONE);

        belowSwitchLine.setVisibility(View.VISIBLE);
        aboveListLine.setVisibility(View.GONE);

        switchText.setText(CommonUtil.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_lable_interntet_wlan)));

        netListTitle.setText(CommonUtil
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_available_networks)));
    }

    /**
     * Shows the scan row, list title and list and swaps which separator is visible; the prompt
     * text here is used without the Chinese adaptation.
     */
    public final void applyOnLayout() {
        switchPromptText.setText(getString(R.string.IDS_plugin_offload_switch_on_description));
        scanLayout.setVisibility(View.VISIBLE);
        netListTitle.setVisibility(View.VISIBLE);
        wifiListView.setVisibility(View.VISIBLE);

        belowSwitchLine.setVisibility(View.GONE);
        aboveListLine.setVisibility(View.VISIBLE);
    }

    /**
     * The label comes from SignalIconUtil and depends on the device's global capabilities.
     */
    public final void updateTitleLabel(GlobalModuleSwitchIoEntityModel global) {
        titleView.setTitleLabel(SignalIconUtil.getInternetLabel(this, global));
    }

    /**
     * While the waiting dialog shows the save-configure text, a Wi-Fi drop is expected, so the
     * pending timeout is cancelled and the saved config is reconnected within 60000 ms; any other
     * drop goes to the base handling.
     */
    @Override
    public void handleWifiDisConnected() {
        if (isWaitingDialogShowingBase() && mWaitingTextBase.getText() != null &&
            TextUtils.equals(mWaitingTextBase.getText().toString(),
            getString(R.string.IDS_plugin_settings_wifi_save_configure))) {
            mainHandler.removeCallbacks(timeoutRunnable);
            reconnectExistConfig(TIME_OUT / 2);
            return;
        }
        super.handleWifiDisConnected();
    }
}
