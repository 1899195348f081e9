/*
 * Shows the wireless networks the device has found during the setup guide and lets the user pick
 * one to repeat. startScan sends a scan request, and handleScanEnd then goes one of two ways: it
 * polls the scan status every second through pollScanRunnable while the status is 1, or it fetches
 * the result list. setWiFiList turns the result into beans for the adapter. A loading dialog
 * covers the whole scan, and closeDialogRunnable, posted on the shared static handler, closes it
 * on timeout; closeWaitingDialog cancels that runnable and restores the idle scan button. Tapping
 * an enabled item opens the Wi-Fi settings screen, and coming back rescans only if at least 15
 * seconds have passed since the list was last set.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceCapability;
import cafebabe.WifiScanManager;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.imageview.CustomProgressView;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.adapter.GuideWiFiListAdapter;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.pluginhome.WifiScanResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 引导-无线列表
 */
public class GuideWiFiListActivity extends BaseGuideActivity implements View.OnClickListener,
        GuideWiFiListAdapter.OnItemClickListener2 {
    public static final String TAG = GuideWiFiListActivity.class.getSimpleName();

    private static final int START_WLANAP_REQUEST_CODE = 1001;

    /**
     * Minimum time between the last list update and a rescan triggered by returning from the
     * settings screen.
     */
    private static final int TIME_15S = 15000;

    /**
     * Timeout for the loading dialog during a scan; startScan also stores it in waitTimeout.
     */
    private static final int TIME_30S = 30000;

    /**
     * When waitTimeout equals this value, closeDialogRunnable goes on to reconnect or show the
     * connect-fail dialog instead of only closing the dialog.
     */
    private static final int TIME_120S = 120000;

    private static final int TIME_RE_TRY = 1000;

    /**
     * Static, so every instance posts to the same handler; onDestroy clears all of its callbacks
     * and messages, including ones posted by other instances.
     */
    public static Handler handler = new Handler();

    /**
     * Read by closeDialogRunnable to choose what happens on timeout. startScan sets it to
     * TIME_30S, so a timeout after a scan only closes the dialog.
     */
    public int waitTimeout = 0;

    /**
     * Set each time setWiFiList runs, even when the list is null, and compared in
     * onActivityResultSafe to throttle rescans.
     */
    public long lastScanTime = 0;

    public View noWifiView;

    public LinearLayout scanLayout;

    public TextView scanTextView;

    public CustomProgressView progressView;

    public RecyclerView wifiRecyclerView;

    public GuideWiFiListAdapter adapter;

    /**
     * The same list instance is cleared and refilled on each update and then handed to the
     * adapter; 16 is only the initial capacity.
     */
    public List<WifiScanResultBean> wifiList = new ArrayList<WifiScanResultBean>(16);

    public WifiScanResultBean selectedBean;

    /**
     * Optional scan result passed in by createIntent; initRecyclerView shows it at once or, when
     * it is null, shows the empty view.
     */
    public WifiScanResultEntityModel wifiScanResult;

    public static Intent createIntent(Context context, WifiScanResultEntityModel model) {
        // The model is stored under the same key that handleIntent reads back.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideWiFiListActivity.class.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("guide_setup_wifi_list", model);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        // A missing extra or one of another type leaves wifiScanResult null, so the page opens on
        // the empty view until the user scans.
        Serializable obj = intent.getSerializableExtra("guide_setup_wifi_list");
        if (obj instanceof WifiScanResultEntityModel) {
            wifiScanResult = (WifiScanResultEntityModel) obj;
        }
    }

    @Override
    public void initComplete() {
        // Stores the phone's current Wi-Fi configuration in the inherited mCurrentWifiConfig
        // field.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_wifi_list);
        // noWifiView must be looked up before initRecyclerView, because that method may call
        // setEmptyViewVisible right away.
        noWifiView = findViewById(R.id.guide_search_no_wifi_view);
        scanLayout = findViewById(R.id.scan_layout);
        scanLayout.setOnClickListener(this);
        scanTextView = findViewById(R.id.guide_wifi_list_scan_tv);
        progressView = findViewById(R.id.progress_customProgressView);
        initRecyclerView();
        initHiConnectButton();
    }

    @Override
    public void onItemClick(int position) {
        selectedBean = adapter.getItem(position);
        if (selectedBean == null) {
            LogUtil.i(TAG, "Null Object is clicked");
            return;
        }
        // Items whose profile is disabled (0) are shown but ignore taps.
        if (selectedBean.getProfileEnable() == 0) {
            LogUtil.i(TAG, "PROFILE_DISABLE click is not response");
            return;
        }
        gotoSettings();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Only results from the settings screen opened by gotoSettings count. For example,
        // returning 10 s after the list was set gives 10000 < 15000, so no scan is made; returning
        // after 20 s rescans.
        if (requestCode == START_WLANAP_REQUEST_CODE) {
            // 刷新无线列表
            long internalTime = System.currentTimeMillis() - lastScanTime;
            if (internalTime >= TIME_15S) {
                startScan();
            } else {
                LogUtil.i(TAG, "not scanWiFi, internalTime =", internalTime);
            }
        }
    }

    public final void initHiConnectButton() {
        LinearLayout hiConnectButtonLl = findViewById(R.id.guide_wifi_hi_connect_ll);
        TextView hiConnectButtonTitle = findViewById(R.id.hi_connect_button_title);
        String prodId = DeviceCapability.getDeviceProdId();
        hiConnectButtonTitle.setText(getString(R.string.home_guide_press_key_connect));
        // The button is hidden for these two product ids, but it still gets a click listener
        // below.
        if ("K1BM".equalsIgnoreCase(prodId) || "K1BN".equalsIgnoreCase(prodId)) {
            hiConnectButtonLl.setVisibility(View.GONE);
        }
        // 设置 Hi Connect 按键点击事件监听器
        hiConnectButtonLl.setOnClickListener(this);
    }

    public final void setEmptyViewVisible(boolean haveWifiList) {
        if (haveWifiList) {
            noWifiView.setVisibility(View.GONE);
            wifiRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noWifiView.setVisibility(View.VISIBLE);
            wifiRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void initRecyclerView() {
        wifiRecyclerView = findViewById(R.id.guide_wifi_rv);
        adapter = new GuideWiFiListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        wifiRecyclerView.setLayoutManager(linearLayoutManager);
        wifiRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        if (wifiScanResult != null) {
            // The list is made visible before setWiFiList, and setWiFiList sets visibility again
            // from the real item count, so an empty or null list ends on the empty view.
            setEmptyViewVisible(true);
            setWiFiList(wifiScanResult);
        } else {
            setEmptyViewVisible(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.scan_layout) {
            startScan();
        } else if (viewId == R.id.guide_wifi_hi_connect_ll) {
            Intent hiConnectIntent = HiConnectActivity.createHiConnectIntent(this);
            startActivity(hiConnectIntent);
        }
    }

    /**
     * Closes any dialog still open first, which also removes a pending timeout, so each scan
     * starts its own 30 s timer.
     */
    private void startScan() {
        closeWaitingDialog();
        if (!isShowLoadingDialog()) {
            showWaitingDialog(TIME_30S);
        }
        showScanningState();
        waitTimeout = TIME_30S;
        WifiScanIoEntityModel wifiScanIoEntityModel = new WifiScanIoEntityModel();
        wifiScanIoEntityModel.setWifiScan(0);
        LogUtil.i(TAG, "begin scan");
        // The response, success or failure, always reaches handleScanEnd, which decides whether to
        // poll or fetch results.
        JsonWlanApi.setWlanScan(wifiScanIoEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleScanEnd(model);
            }
        });
    }

    private void showWaitingDialog(int timeOut) {
        // If the user cancels the loading dialog, the whole page closes, not only the scan.
        showLoadingDialog(false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // 弹框点击取消，关闭页面
                finish();
            }
        });
        // Removing before posting keeps a single pending timeout, so a second call restarts the
        // countdown instead of adding another one.
        handler.removeCallbacks(closeDialogRunnable);
        handler.postDelayed(closeDialogRunnable, timeOut);
    }

    /**
     * 扫描结束
     *
     * @param model 响应数据
     */
    private void handleScanEnd(BaseEntityModel model) {
        LogUtil.i(TAG, "end scan");
        // Network callbacks can arrive after the page is closing, so they must not touch views
        // then.
        if (isFinishing()) {
            return;
        }
        if (model == null) {
            closeWaitingDialog();
            return;
        }
        if (model.errorCode == 100004) {
            // 系统忙错误码
            showToast(getString(R.string.IDS_common_system_busy));
            // In the busy case the dialog stays up for another second (TIME_RE_TRY) so the toast
            // is seen before the button becomes active again.
            closeWaitingDialogDelayed();
        } else if (model.errorCode == 0) {
            // Success only means the scan was accepted, so the status is polled until it reports
            // done. Any other error code still tries to fetch whatever results exist.
            queryScanStatus();
        } else {
            queryScanResult();
        }
    }

    private void queryScanStatus() {
        JsonWlanApi.getWlanScan(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                checkWiFiScanStatus(model);
            }
        });
    }

    private void queryScanResult() {
        JsonWlanApi.getWlanScanResult(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleWiFiApiInfo(model);
            }
        });
    }

    public final void handleWiFiApiInfo(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        LogUtil.i(TAG, "getWiFiApiInfo closeWaitingDialog");
        // The dialog is closed before either branch, so both a success and a failure leave the
        // scan button idle.
        closeWaitingDialog();
        if (model instanceof WifiScanResultEntityModel && model.errorCode == 0) {
            WifiScanResultEntityModel result = (WifiScanResultEntityModel) model;
            setWiFiList(result);
        } else {
            Object errorCode = model == null ? "response is null" : Integer.valueOf(model.errorCode);
            LogUtil.i(TAG, "getWiFiApiInfo response errorCode:", errorCode);
            // On failure the list view is hidden, but the adapter keeps its earlier data.
            setEmptyViewVisible(false);
        }
    }

    private void checkWiFiScanStatus(BaseEntityModel model) {
        if (isFinishing()) {
            return;
        }
        // A failed query or an unexpected model type ends the scan with no list update.
        if (!(model instanceof WifiScanIoEntityModel) || model.errorCode != 0) {
            LogUtil.i(TAG, "checkWiFiScanStatus return error closeWaitingDialog");
            closeWaitingDialog();
            return;
        }
        final int scanStatus = ((WifiScanIoEntityModel) model).getWifiScan();
        if (scanStatus == 0) {
            // 扫描完成
            queryScanResult();
            return;
        }
        if (scanStatus == 1) {
            // 正在扫描
            handler.postDelayed(pollScanRunnable, 1000);
            return;
        }
        LogUtil.i(TAG, "checkWiFiScanStatus closeWaitingDialog");
        closeWaitingDialog();
    }

    public final void closeWaitingDialogDelayed() {
        // An anonymous runnable that closeDialogRunnable's removal cannot reach; only
        // removeCallbacksAndMessages(null) in onDestroy clears it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeWaitingDialog();
            }
        }, TIME_RE_TRY);
    }

    public Runnable pollScanRunnable = new Runnable() {
        @Override
        public void run() {
            queryScanStatus();
        }
    };

    public Runnable closeDialogRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "closeDialogRunnable");
            closeWaitingDialog();
            // For example, with waitTimeout at 30000 the dialog only closes. At 120000 it either
            // reconnects, when the SSID was changed, or offers a manual-connect failure dialog.
            if (waitTimeout == TIME_120S) {
                if (mIsConnectModifySsid) {
                    LogUtil.i(TAG, "ssid is modify");
                    HiLinkBaseActivity.reconnectStatus(GuideWiFiListActivity.this);
                } else {
                    createConnectFailDialog(CommonUtil.getMbbAdaptChineseString(
                     GuideWiFiListActivity.this.getString(R.string.IDS_plugin_settings_wifi_manual_connect)));
                }
            }
        }
    };

    public final void closeWaitingDialog() {
        LogUtil.i(TAG, "closeWaitingDialog");
        // Cancels the pending timeout so closeDialogRunnable cannot fire later and run its 120 s
        // branch against a dialog that was already closed.
        handler.removeCallbacks(closeDialogRunnable);
        // Both the base waiting dialog and the loading dialog are dismissed, since either one may
        // be showing.
        dismissWaitingDialogBase();
        dismissLoadingDialog();
        showScanIdleState();
    }

    public final void showScanningState() {
        scanLayout.setEnabled(false);
        scanTextView.setText(getString(R.string.home_guide_scanning_wifi));
        progressView.setVisibility(View.GONE);
        progressView.startAnimation();
    }

    public final void showScanIdleState() {
        scanLayout.setEnabled(true);
        progressView.setVisibility(View.GONE);
        scanTextView.setText(getString(R.string.add_device_scan_no_find_btn_text));
    }

    public final void setWiFiList(WifiScanResultEntityModel wlanScan) {
        LogUtil.i(TAG, "setWiFiList begin");
        // Stamped before the null check, so even an empty result delays the next rescan triggered
        // by returning to the page.
        lastScanTime = System.currentTimeMillis();
        wifiList.clear();
        // Connected-first sorting runs before the null check, so sortWithConnectedFirst must accept a
        // null list.
        WifiScanManager.getInstance().sortWithConnectedFirst(wlanScan.getSsidList());
        if (wlanScan.getSsidList() == null) {
            LogUtil.i(TAG, "setWiFiList WiFiList.ssidList is null");
            setEmptyViewVisible(false);
            return;
        }
        for (WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem : wlanScan.getSsidList()) {
            WifiScanResultBean item = new WifiScanResultBean();
            // Each result item is copied into a new bean in the sorted order, so the adapter shows
            // connected networks first.
            WifiScanManager.getInstance().copyScanItemToBean(item, wifiScanResultItem);
            wifiList.add(item);
        }
        LogUtil.i(TAG, "list length:", Integer.valueOf(wifiList.size()));
        for (WifiScanResultBean item : wifiList) {
            if (item == null) {
                continue;
            }
            // SSIDs are logged only in the masked form from fuzzyData.
            LogUtil.i(TAG, "list ssid:", CommonLibUtil.fuzzyData(item.getWifiSsid()));
        }
        if (wifiList.isEmpty()) {
            setEmptyViewVisible(false);
        } else {
            setEmptyViewVisible(true);
        }
        // Passes the same list instance the activity keeps and clears, so later updates must go
        // back through setData.
        adapter.setData(wifiList);
    }

    public final void gotoSettings() {
        LogUtil.i(TAG, "go to GuideWifiSettingsAct");
        // Switches to the bridged wireless mode before opening the repeater settings screen.
        setInternetMode("Bridged_Wireless");
        GuideSetupWifiModel guideSetupWifiModel = new GuideSetupWifiModel(BizSourceType.WIFI_REPEAT_SETUP);
        WlanRepeaterDailIoEntityModel wlanRepeaterDailIoEntityModel = new WlanRepeaterDailIoEntityModel();
        // The new dial model is attached to the selected bean and also set on the guide model
        // below, so both hold the same instance; only the security mode is copied from the bean.
        selectedBean.setWlanRepeaterDailIoEntityModel(wlanRepeaterDailIoEntityModel);
        wlanRepeaterDailIoEntityModel.setGuide(true);
        guideSetupWifiModel.setWifiSecMode(selectedBean.getWifiSecMode());
        guideSetupWifiModel.setRepeaterDialModel(wlanRepeaterDailIoEntityModel);
        Intent intent = GuideWifiSettingsAct.createStartIntent(this, guideSetupWifiModel);
        // 接收上面的Activity退出的通知
        startActivityForResult(intent, START_WLANAP_REQUEST_CODE);
    }

    public final void showToast(String message) {
        ToastUtil.showLongToast(this, message);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(closeDialogRunnable);
        handler.removeCallbacks(pollScanRunnable);
        // Removing with a null token clears everything on the shared handler, including the
        // anonymous runnable from closeWaitingDialogDelayed.
        handler.removeCallbacksAndMessages(null);
        ToastUtil.cancelToast();
        super.onDestroy();
    }
}
