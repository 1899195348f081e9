/*
 * Runs a diagnostic screen that checks the WAN link. When the link is reported as layer-2 down, it
 * drives a router Wi-Fi scan and hands the scan result to GuideWiFiListActivity. initComplete
 * starts detection through ForwardingStepListener, and a LAYER2DOWN success calls beginWlanScan.
 * Its reply goes to handleScanEnd, which polls scan status through startWlanScan and
 * checkWifiScanStatus until the status reads 0; requestScanResult then fetches the list. Each
 * terminal branch of the scan path ends in navigateToWifiList, which finishes this activity. Other
 * detection outcomes swap the scanning view for the network layout, where a retry control reruns
 * detection, and back navigation is ignored while the scanning view is shown.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.ForwardingStepListener;
import cafebabe.WifiGuideUtils;
import cafebabe.DialResultCallback;
import cafebabe.WanDetectCallback;
import cafebabe.RouterImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.view.WaveScanView;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

public class DiagnoseWiFiListActivity extends BaseGuideActivity implements View.OnClickListener {

    private static final String TAG = "DiagnoseWiFiListActivity";

    /**
     * Static, so it is shared by all instances of this activity; it carries the one-second status
     * re-polls scheduled by checkWifiScanStatus.
     */
    private static Handler handler = new Handler();
    private ImageView connectLineView;
    private RelativeLayout networkLayout;
    private LinearLayout retryLayout;
    private View scanningView;
    private WaveScanView waveScanView;
    private ForwardingStepListener wanDetector = new ForwardingStepListener();
    /**
     * Re-polls the scan status; it is posted with a delay each time the router reports the scan
     * still running.
     */
    private Runnable scanStatusRunnable = new Runnable() {
        @Override
        public void run() {
            startWlanScan();
        }
    };

    /**
     * Builds an explicit intent to this activity by class name, wrapped in SafeIntent.
     */
    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, DiagnoseWiFiListActivity.class.getName());
        return intent;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_diagnose_wifi_list);
        retryLayout = findViewById(R.id.wifi_off_load_diagnose_retry);
        networkLayout = findViewById(R.id.wifi_offload_network_rl);
        connectLineView = findViewById(R.id.home_guide_device_line_connect);
        scanningView = findViewById(R.id.wifi_offload_network_scanning);
        connectLineView.setImageResource(new RouterImageLoader().getGuideIcon());
        LottieAnimationView lottieConnectView = findViewById(R.id.guide_connect_json_animation_view);
        new RouterImageLoader().showConnectAnimation(this, connectLineView, lottieConnectView);
        waveScanView = findViewById(R.id.spread_view);
    }

    /**
     * Starts the wave animation and WAN detection and wires the retry click. initData then puts
     * the screen into its scanning state, showing the scanning view and hiding the network layout.
     */
    @Override
    public void initComplete() {
        waveScanView.start();
        startWanDetect();
        initListener();
        initData();
    }

    private void initData() {
        scanningView.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        retryLayout.setOnClickListener(this);
    }

    /**
     * While the scanning view is visible, the title-bar back button does nothing, so the user
     * cannot leave mid-detection; after updateScanView hides it, normal back handling resumes.
     */
    @Override
    public void onBackClick(View view) {
        if (scanningView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackClick(view);
    }

    /**
     * Same rule as onBackClick for the system back key.
     */
    @Override
    public void onBackPressed() {
        if (scanningView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Retry works only when DeviceCapability.isSupportCap23 is true. It shows a searching
        // toast and reruns startWanDetect after 2000 ms through the inherited mHandler.
        if (view.getId() == R.id.wifi_off_load_diagnose_retry) {
            if (!DeviceCapability.isSupportCap23()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            showToast(R.string.home_guide_wifi_settings_searching_wifi);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startWanDetect();
                }
            }, 2000L);
        }
        // Reached for any non-null view, including the retry path, so click analytics record each
        // handled click.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing when isSupportCap23 is false, so neither the scan nor the result view follows.
     * The filter accepts any result when isSupportCap63 is false; otherwise it accepts only a
     * non-null result whose access status is up or which reports connected.
     */
    private void startWanDetect() {
        if (DeviceCapability.isSupportCap23()) {
            this.wanDetector.withFilter(new WanDetectCallback() {
                @Override
                public boolean onWanDetected(WanDetectResult result) {
                    if (!DeviceCapability.isSupportCap63()) {
                        return true;
                    }
                    return result != null && (result.isAccessStatusUp() || result.isConnected());
                }
            }).withLevel(5).onRetry(null, new DialResultCallback() {
                @Override
                public void onSuccess(DetectResultType type, @NonNull WanDetectResult result) {
                    // Only a LAYER2DOWN result starts the router scan. Any other success type, and
                    // any failure, dismisses the dialog and shows the network layout instead.
                    if (type == DetectResultType.LAYER2DOWN) {
                        beginWlanScan();
                    } else {
                        dismissDialog();
                        updateScanView(true);
                    }
                }

                @Override
                public void onFailure(@NonNull WanDetectResult result) {
                    updateScanView(true);
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Asks the router for its current scan status; the reply goes to checkWifiScanStatus.
     */
    private void startWlanScan() {
        JsonWlanApi.getWlanScan(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                checkWifiScanStatus(response);
            }
        });
    }

    /**
     * Fetches the finished scan list. A null reply, a reply that is not a
     * WifiScanResultEntityModel, or a nonzero error code still navigates on, passing null as the
     * result.
     */
    private void requestScanResult() {
        JsonWlanApi.getWlanScanResult(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiScanResultEntityModel && response.errorCode == 0) {
                    navigateToWifiList((WifiScanResultEntityModel) response);
                } else {
                    LogUtil.i(TAG, "getWlanScanResult response errorCode:", response == null ? "response is null" : response.errorCode);
                    navigateToWifiList(null);
                }
            }
        });
    }

    /**
     * Status 0 fetches the results, 1 polls again in 1000 ms, and any other value or an error
     * reply ends with a null result. For example, replies 1, 1, 0 give two re-polls about two
     * seconds in total, then requestScanResult. All work is skipped once the activity is
     * finishing, so a pending re-poll does not act on a closing screen.
     */
    private void checkWifiScanStatus(BaseEntityModel response) {
        if (isFinishing()) {
            return;
        }
        if (response instanceof WifiScanIoEntityModel && response.errorCode == 0) {
            WifiScanIoEntityModel model = (WifiScanIoEntityModel) response;
            if (model.getWifiScan() == 0) {
                requestScanResult();
            } else if (model.getWifiScan() == 1) {
                handler.postDelayed(scanStatusRunnable, 1000L);
            } else {
                LogUtil.i(TAG, "checkWiFiScanStatus");
                navigateToWifiList(null);
            }
            return;
        }
        LogUtil.i(TAG, "checkWiFiScanStatus return error");
        navigateToWifiList(null);
    }

    /**
     * Handles the reply to the scan start request. A null reply or error code 100004 goes straight
     * to the list with no result; 0 begins status polling; any other code goes directly to
     * fetching results.
     */
    private void handleScanEnd(BaseEntityModel response) {
        LogUtil.i(TAG, "end scan");
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            navigateToWifiList(null);
        } else if (response.errorCode == 100004) {
            navigateToWifiList(null);
        } else if (response.errorCode == 0) {
            startWlanScan();
        } else {
            requestScanResult();
        }
    }

    private void beginWlanScan() {
        // Sends WifiScan set to 0 as the start request; handleScanEnd handles the reply.
        WifiScanIoEntityModel requestModel = new WifiScanIoEntityModel();
        requestModel.setWifiScan(0);
        LogUtil.i(TAG, "begin scan");
        JsonWlanApi.setWlanScan(requestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                handleScanEnd(response);
            }
        });
    }

    /**
     * With true, hides the scanning view, shows the network layout, animates the connection line
     * and stops the wave. With false, restores the scanning state and restarts the wave.
     */
    private void updateScanView(boolean showResult) {
        if (showResult) {
            scanningView.setVisibility(View.GONE);
            networkLayout.setVisibility(View.VISIBLE);
            WifiGuideUtils.startImageAnimation(connectLineView);
            waveScanView.stop();
            return;
        }
        scanningView.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);
        waveScanView.start();
    }

    /**
     * Dismisses any dialog and opens GuideWiFiListActivity with the result or null. It then
     * finishes this activity, so back does not return to it.
     */
    private void navigateToWifiList(@Nullable WifiScanResultEntityModel wifiResult) {
        dismissDialog();
        Intent intent = GuideWiFiListActivity.createIntent(this, wifiResult);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

}
