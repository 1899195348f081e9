/*
 * Shows a waiting screen while the device-add flow checks whether Wi-Fi is on, then opens the
 * device scan screen. onCreate registers a Wi-Fi state receiver. If Wi-Fi is already enabled it
 * posts SCAN_WIFI_FLAG at once; otherwise it schedules STATUS_TIME_OUT six seconds later. If the
 * receiver sees Wi-Fi become enabled first, it cancels the timeout and posts the scan message. If
 * the timeout fires first, checkWifiAndProceed either proceeds or swaps the loading text for a
 * no-network message. Every message goes through StatusHandler, which starts the scan screen and
 * finishes this one, and onDestroy unregisters the receiver and drops pending messages.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.BroadcastUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 加载状态页面
 */
public class AddDeviceStatusActivity extends BaseActivity {
    private static final String TAG = "AddDeviceStatusActivity";
    private static final int SCAN_WIFI_FLAG = 1001;
    private static final int STATUS_TIME_OUT = 1006;
    /**
     * Wait of 6000 ms before falling back to a direct Wi-Fi check when no enabled broadcast has
     * arrived.
     */
    private static final long STATUS_TIMEOUT = 6000L;
    private CustomDialog dialog;
    private TextView unfinishedCheckView;
    private ImageView wifiIconView;
    private FrameLayout loadingProgressBar;
    private Handler handler;
    private RelativeLayout marginView;
    private HwAppBar appBar;
    private Context context;
    private TextView loadingTextView;

    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            Logger.infoWithFile(true, TAG, "broadcast is:", System.currentTimeMillis());
            // onDestroy sets wifiStateReceiver to null after unregistering it, so a broadcast
            // delivered during teardown is ignored here.
            if (wifiStateReceiver == null || intent == null) {
                return;
            }
            SafeIntent mIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
            String action = mIntent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // Only a change to ENABLED matters; a missing extra defaults to DISABLED and
                    // is ignored. The timeout is removed first so that the no-network view cannot
                    // appear after scanning has already been triggered.
                    if (mIntent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED) == WifiManager.WIFI_STATE_ENABLED) {
                        handler.removeMessages(STATUS_TIME_OUT);
                        handler.sendEmptyMessage(SCAN_WIFI_FLAG);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Routes queued messages back to the activity, which the base class passes in. The null check
     * skips work when no activity is supplied.
     */
    static class StatusHandler extends cafebabe.ActivityHandler<AddDeviceStatusActivity> {
        StatusHandler(AddDeviceStatusActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(AddDeviceStatusActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case SCAN_WIFI_FLAG:
                    activity.startScanActivity();
                    // Finishing right after launching removes this waiting screen from the back
                    // stack.
                    activity.finish();
                    break;
                case STATUS_TIME_OUT:
                    // 检查是否已经打开WIFI
                    activity.checkWifiAndProceed();
                    break;
                default:
                    break;
            }
        }
    }

    private void initListener() {
        // 监听Title左边点击事件
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddDeviceStatusActivity.this.finish();
            }
        });
    }

    private void initTitleView() {
        appBar = findViewById(R.id.device_status_title);
        appBar.setTitle(R.string.add_device_choice_title_name);
        appBar.setTitleColor(ContextCompat.getColor(context, R.color.emui_appbar_title));
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onConfigurationChanged runs only when the activity is kept rather than recreated, so the
        // dialog and margins are re-laid out by hand here.
        updateDialog(dialog);
        updateViewMargin(marginView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_status);
        context = AddDeviceStatusActivity.this;
        handler = new StatusHandler(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        BroadcastUtils.registerSystemReceiver(context, wifiStateReceiver, filter);

        // Fast path: Wi-Fi is already on, so the scan starts without waiting for a broadcast or
        // the timeout.
        if (isWifiEnabled()) {
            handler.sendEmptyMessage(SCAN_WIFI_FLAG);
        } else {
            handler.sendEmptyMessageDelayed(STATUS_TIME_OUT, STATUS_TIMEOUT);
        }

        loadingProgressBar = findViewById(R.id.add_device_loading_progress_bar);
        ImageView circleImageView = findViewById(R.id.circle_scale);
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device);
        circleImageView.setAnimation(circleAnimation);
        unfinishedCheckView = findViewById(R.id.unfinished_check);

        wifiIconView = findViewById(R.id.icon_wifi);
        loadingTextView = findViewById(R.id.add_device_scan_loading_text);
        if (CustCommUtil.isDomesticRegion()) {
            loadingTextView.setText(R.string.add_device_loading_wifi_status);
        } else {
            loadingTextView.setText(R.string.add_device_loading_wifi_status_oversea);
        }
        marginView = findViewById(R.id.margin_view);
        updateViewMargin(marginView);
        initTitleView();
        initListener();
        updateRootViewMarginDefault(marginView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field stops a second unregister and makes onReceive return early.
        if (wifiStateReceiver != null) {
            BroadcastUtils.unregisterSystemReceiver(context, wifiStateReceiver);
            wifiStateReceiver = null;
        }
        if (handler != null) {
            handler.removeMessages(SCAN_WIFI_FLAG);
            handler.removeMessages(STATUS_TIME_OUT);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs once when the six-second timeout fires, and no retry is scheduled. The receiver stays
     * registered, so if the user enables Wi-Fi afterwards the broadcast still triggers the scan.
     */
    private void checkWifiAndProceed() {
        if (isWifiEnabled()) {
            handler.sendEmptyMessage(SCAN_WIFI_FLAG);
        } else {
            showNoNetwork(getString(R.string.add_device_no_network));
        }
    }

    /*
     * 在UI线程隐藏Loading
     */
    private void hideLoadingLater() {
        if (loadingProgressBar == null) {
            return;
        }
        // runOnUiThread runs the hide at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(this::hideLoadingProgressBar);
    }

    private boolean isWifiEnabled() {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        // A missing WifiManager counts as Wi-Fi disabled.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    private void hideLoadingProgressBar() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Swaps the loading text and progress bar for the Wi-Fi icon and the given message.
     */
    private void showNoNetwork(String text) {
        loadingTextView.setVisibility(View.GONE);
        hideLoadingLater();
        wifiIconView.setVisibility(View.VISIBLE);
        unfinishedCheckView.setText(text);
    }

    private void startScanActivity() {
        // Drops any second SCAN_WIFI_FLAG still queued, for example one from onCreate plus one
        // from the broadcast, so the scan screen is not launched twice.
        handler.removeMessages(SCAN_WIFI_FLAG);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
