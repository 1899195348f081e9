/*
 * Checks whether the bound device's WAN link is up and either shows the network result view or
 * hands off to the WLAN offload page. initComplete sets up the shared WanDetector and starts the
 * check through checkWlanSupport. Results come back through mHttpCallback, which is registered
 * with the detector only between onResume and onPause. The scanning layout's visibility serves as
 * the "detection running" state: it blocks back navigation, and onPause records it so onResume can
 * restart the check. Retry switches back to scanning and runs the check again.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WanDetector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 检测上网状态，未联网时跳转到WLAN接入页面
 */
public class DiagnoseWifiOffloadActivity extends GuideBaseActivity implements View.OnClickListener {
    /**
     * Shared detector singleton, assigned in initComplete; onPause and onResume dereference it, so
     * they rely on initComplete having run first.
     */
    public WanDetector mOffloadManager;
    public LinearLayout mScanningLayout;
    public RelativeLayout mNetworkLayout;
    public Button mDiagnoseButton;
    public TextView mRetryText;
    /**
     * Read from the "isFromDiagnose" extra (default false) and passed unchanged to the offload
     * page.
     */
    public boolean mIsFromDiagnose;
    /**
     * True when the activity paused while scanning was visible; onResume clears it and runs the
     * check once more, because results are dropped while the callback is removed.
     */
    private boolean mIsDetectPaused;

    /**
     * Any response that is not a DefaultWanInfoEntityModel is ignored and leaves scanning visible;
     * a WAN model ends detection either in the result view or by leaving for the offload page.
     */
    public OnHttpReqCallback mHttpCallback = new OnHttpReqCallback() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int serviceId, int cmdId, T entity) {
            if (!(entity instanceof DefaultWanInfoEntityModel)) {
                return;
            }
            DefaultWanInfoEntityModel wanInfo = (DefaultWanInfoEntityModel) entity;
            // "Ethernet" is matched case-sensitively, but the status match is not. For example,
            // accessType "Ethernet" with isConnected false falls through to the status test, where
            // "UP" still counts as up.
            if ("Ethernet".equals(wanInfo.getAccessType()) && wanInfo.isConnected()) {
                showResultView(true);
            } else if ("Up".equalsIgnoreCase(wanInfo.getAccessStatus())) {
                showResultView(true);
            } else {
                openWifiOffloadPage();
            }
        }

        @Override
        public <T> void onRequestFailure(int serviceId, int cmdId, T response) {
            // A failed request ends detection in the result view, not on the offload page.
            showResultView(true);
        }
    };

    /**
     * Detection starts only when the bound device reports WLAN connection support; otherwise
     * nothing is requested and the result view is shown.
     */
    private void checkWlanSupport() {
        // If any link of the bound-device capability chain is null, no request is made.
        HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
        if (homeDeviceManager == null || homeDeviceManager.getBindDevice() == null
                || homeDeviceManager.getBindDevice().getDeviceCapability() == null) {
            showResultView(true);
            return;
        }
        if (homeDeviceManager.getBindDevice().getDeviceCapability().isSupportWlanConn()) {
            mOffloadManager.startWanInfoDetect();
        } else {
            showResultView(true);
        }
    }

    /**
     * true shows the result and hides scanning; false does the reverse, so exactly one of the two
     * layouts is visible.
     */
    private void showResultView(boolean isSuccess) {
        if (isSuccess) {
            mScanningLayout.setVisibility(View.GONE);
            mNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            mScanningLayout.setVisibility(View.VISIBLE);
            mNetworkLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // 默认进来先不显示，检测开始
        mScanningLayout.setVisibility(View.VISIBLE);
        mNetworkLayout.setVisibility(View.GONE);

        // 判断是否从首页进入页面
        Intent intent = getIntent();
        if (intent != null) {
            mIsFromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
        }
    }

    private void initListener() {
        // 完成
        mDiagnoseButton.setOnClickListener(this);
        // 重试
        mRetryText.setOnClickListener(this);
    }

    /**
     * The target is named by class string, and this activity finishes, so going back from the
     * offload page does not return here.
     */
    public final void openWifiOffloadPage() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.hilink.pluginhome.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", mIsFromDiagnose);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void initComplete() {
        mOffloadManager = WanDetector.getInstance();
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        BaseEntityModel deviceInfo = MCCache.getModelData("device-info");
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfo;
        }
        // The WAN/LAN self-adaption flag is pushed only when the cached "device-info" is a
        // DeviceInfoEntityModel with a home capability; otherwise the detector keeps its previous
        // setting.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getHomeCap() != null) {
            mOffloadManager.setWanLanAdapter(deviceInfoEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption());
        }
        // The listeners are set and scanning is shown before detection starts; the callback is only
        // attached in onResume, which runs later.
        initListener();
        // 默认进来先不显示，检测开始
        initData();
        checkWlanSupport();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.wifi_off_load_diagnose);
        mDiagnoseButton = findViewById(R.id.wifi_off_load_diagnose_button);
        mRetryText = findViewById(R.id.wifi_off_load_diagnose_retry);
        mNetworkLayout = findViewById(R.id.wifi_offload_network_rl);
        mScanningLayout = findViewById(R.id.wifi_offload_network_scanning);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.wifi_off_load_diagnose_button) {
            finish();
        } else if (id == R.id.wifi_off_load_diagnose_retry) {
            // Scanning becomes visible before the new check, which also blocks back navigation
            // until a result arrives.
            showResultView(false);
            checkWlanSupport();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onBackClick(View view) {
        // 当前正在检测中不允许跳转
        if (mScanningLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackClick(view);
    }

    @Override
    public void onBackPressed() {
        // 当前正在检测中不允许跳转
        if (mScanningLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // This must be sampled before the callback is removed, so a check that was still running
        // is restarted on resume.
        mIsDetectPaused = mScanningLayout.getVisibility() == View.VISIBLE;
        mOffloadManager.removeCallback(mHttpCallback);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is registered before any restarted check, so its result is not missed.
        mOffloadManager.addCallback(mHttpCallback);
        if (mIsDetectPaused) {
            mIsDetectPaused = false;
            checkWlanSupport();
        }
    }
}
