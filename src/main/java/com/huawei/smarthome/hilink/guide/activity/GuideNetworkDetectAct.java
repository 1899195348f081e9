/*
 * Runs the WAN type detection for router setup, shows it on an animated connect view, and routes
 * to the next guide page from the result. initComplete either shows a backup-checking tip and
 * opens the backup list after delays, or sets mIsDetectStarted and starts detection. The detection
 * callback stores mWanDetectResult and sets the view's success or fail status no earlier than 2500
 * ms after start. The view's draw-complete callback then calls handleWanDetectResult, but only
 * once detection was started. handleWanDetectResult picks HiLink success, a custom callback from
 * the launch params, the detect-fail page, DHCP, PPPoE or manual mode selection, and finishes the
 * activity on every path.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DialResultCallback;
import cafebabe.GuideCacheManager;
import cafebabe.WanDetectManager;
import cafebabe.WanDetectUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.backup.GuideBackupListAct;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.InternetSelectParams;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;
import com.huawei.smarthome.hilink.guide.params.PppoeSettingsParams;
import com.huawei.smarthome.hilink.guide.params.callback.OnCustomNetDetectProcessCallback;
import com.huawei.smarthome.hilink.guide.views.GuideConfigureWaveView;
import com.huawei.smarthome.hilink.guide.views.GuideConnectView;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

/**
 * 检测网络类型Activity
 */
public class GuideNetworkDetectAct extends BaseGuideActivity {
    private static final String TAG = GuideNetworkDetectAct.class.getSimpleName();
    /**
     * Starts as a NEW_SETUP default and is overwritten through copyFrom when the intent carries
     * params.
     */
    private final NetworkDetectParams mDetectParams = new NetworkDetectParams(BizSourceType.NEW_SETUP);
    private final WanDetectManager mWanDetector = new WanDetectManager();
    private GuideConnectView mConnectView;
    private TextView mCheckingTipView;
    /**
     * Null until a detection callback arrives, and set back to null on detector failure;
     * handleWanDetectResult treats null as no connection.
     */
    private WanDetectResult mWanDetectResult;
    /**
     * Gate for the draw-complete callback. It stays false on the backup path, so finishing the
     * animation there does not route by a detection result.
     */
    private boolean mIsDetectStarted;

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        NetworkDetectParams params = intent.getParcelableExtra("param_network_detect_params");
        if (params != null) {
            mDetectParams.copyFrom(params);
        }
    }

    @Override
    public void initComplete() {
        // The backup branch needs both the params flag and a cached backup. The tip shows for 2500
        // ms, then navigateToBackupList adds 500 ms, so the list opens about 3000 ms after this
        // point.
        if (mDetectParams.isNeedCheckBackupData() && GuideCacheManager.getInstance().isBackupAvailable()) {
            //设置提示语
            mCheckingTipView.setText(R.string.home_guide_backup_config_checking_tip);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToBackupList();
                }
            }, 2500L);
            return;
        }
        // Set before detection starts, so any draw-complete event that follows the status update
        // is acted on.
        mIsDetectStarted = true;
        startNetworkDetect();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_network_detect);
        mCheckingTipView = findViewById(R.id.checking_tip_view);
        mConnectView = findViewById(R.id.guideConnectView);
        // Starts in CONNECTING; updateConnectStatus later switches it to success or fail.
        mConnectView.setConnectStatus(GuideConfigureWaveView.ConnectStatus.CONNECTING);
        mConnectView.setOnDrawCompleteCallback(new GuideConfigureWaveView.DrawCompleteCallback() {
            @Override
            public void onDrawComplete(boolean isCancel) {
                if (!mIsDetectStarted) {
                    return;
                }
                handleWanDetectResult();
            }
        });
    }

    /**
     * Holds back the final status until at least 2500 ms after detection began. Example: a result
     * after 1000 ms posts the change with a 1500 ms delay, while a result after 3000 ms is applied
     * at once.
     */
    private void updateConnectStatus(long detectUseTime) {
        GuideConfigureWaveView.ConnectStatus connectStatus;
        // Follows isDetectResultSuccess, so a null result always shows the fail status.
        if (isDetectResultSuccess()) {
            connectStatus = GuideConfigureWaveView.ConnectStatus.CONNECTING_SUCCESS;
        } else {
            connectStatus = GuideConfigureWaveView.ConnectStatus.CONNECTING_FAIL;
        }
        LogUtil.i(TAG, "detectUseTime =", detectUseTime, ",connectStatus =", connectStatus);
        if (detectUseTime >= 2500L) {
            mConnectView.setConnectStatus(connectStatus);
            return;
        }
        GuideConfigureWaveView.ConnectStatus finalConnectStatus = connectStatus;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConnectView.setConnectStatus(finalConnectStatus);
            }
        }, 2500L - detectUseTime);
    }

    /**
     * 跳转到dhcp配置页
     *
     * @param internetSelectParams 互联网设置参数
     * @param wanDetectResult      外网检测结果
     */
    private void navigateToDhcpSetup(InternetSelectParams internetSelectParams, WanDetectResult wanDetectResult) {
        BizSourceType bizSourceType = internetSelectParams.getBizSourceType();
        // Records configuration type "8" in the guide cache before navigating; the PPPoE path
        // records "9".
        GuideCacheManager.getInstance().saveToCache("bi_key_guide_configuration_type", "8");
        // A DHCP HTTP success opens Wi-Fi setup directly only if the result also reports a DHCP
        // connect type. Otherwise, a true isPppoeRecommended still opens Wi-Fi setup in DHCP mode,
        // and every other case opens the MAC/VLAN page with the offline flag from the params.
        if (isDhcpRecommended(internetSelectParams)
            && internetSelectParams.getWanDetectResult() != null
            && internetSelectParams.getWanDetectResult().isDhcpConnectType()) {
            startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(guideContext,
                new GuideSetupWifiModel(bizSourceType), InternetMode.DHCP));
        } else {
            if (isPppoeRecommended(internetSelectParams)) {
                startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(guideContext,
                    new GuideSetupWifiModel(bizSourceType), InternetMode.DHCP));
            } else {
                startActivity(
                    GuideMacVlanModeAct.createStartIntent(guideContext, bizSourceType,
                        internetSelectParams.isOfflineConfig()));
            }
        }
    }

    @Override
    public void onDestroy() {
        mConnectView.release();
        super.onDestroy();
    }

    /**
     * 跳转到pppoe配置页
     *
     * @param internetSelectParams 互联网设置参数
     * @param wanDetectResult      外网检测结果
     */
    private void navigateToPppoeSetup(InternetSelectParams internetSelectParams, WanDetectResult wanDetectResult) {
        GuideCacheManager.getInstance().saveToCache("bi_key_guide_configuration_type", "9");
        DetectResultType detectResultType = wanDetectResult.getDetectResultType();
        // Opens Wi-Fi setup in PPPoE mode only for the two PPPoE success types, and only when the
        // result reports a PPPoE connect type. Otherwise it opens the PPPoE settings page,
        // carrying over the offline flag.
        if ((detectResultType == DetectResultType.PPPOE_HTTP_SUCCESS
            || detectResultType == DetectResultType.PPPOE_NO_HTTP_SUCCESS)
            && internetSelectParams.getWanDetectResult() != null
            && internetSelectParams.getWanDetectResult().isPppoeConnectType()) {
            startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(this,
                new GuideSetupWifiModel(internetSelectParams.getBizSourceType()), InternetMode.PPPOE));
        } else {
            PppoeSettingsParams pppoeSettingsParams = new PppoeSettingsParams(internetSelectParams.getBizSourceType());
            pppoeSettingsParams.setIsOfflineConfig(internetSelectParams.isOfflineConfig());
            startActivity(GuidePppoeAct.createIntent(this, pppoeSettingsParams));
        }
    }

    /**
     * 处理路由器检测结果
     */
    private void handleWanDetectResult() {
        // No result, as after a detector failure, shows a no-connection toast and closes the page.
        if (mWanDetectResult == null) {
            LogUtil.w(TAG, "handleWanDetectResult fail, result = null");
            ToastUtil.showLongToast(this, R.string.IDS_plugin_settings_lansetting_no_connect);
            finish();
            return;
        }

        //是否可以hilink
        if (mWanDetectResult.isCanHiLinkToMainRouter()) {
            GuideSetupWifiModel setupWifiModel = new GuideSetupWifiModel(BizSourceType.LINE_HILINK_SETUP);
            setupWifiModel.setMainRouterSsidModel(mWanDetectResult.getMainRouterSsidModel());
            startActivity(GuideSetupSuccessAct.createStartIntent(guideContext, setupWifiModel));
            finish();
            return;
        }

        DetectResultType result = mWanDetectResult.getDetectResultType();
        LogUtil.i(TAG, "handleWanDetectResult, detectResultType =", result);
        // A custom callback from the launch params replaces all the built-in routing below; the
        // page still finishes afterwards.
        if (mDetectParams.getOnNetDetectProcessCallback() != null) {
            mDetectParams.getOnNetDetectProcessCallback()
                .onNetDetectFinish(this, mDetectParams, mWanDetectResult);
        } else {
            // Layer-2-down types go to the fail page with HiLink capability comparison and the
            // error UI enabled.
            if (DetectResultType.isLayer2DownType(result)) {
                DetectFailParams detectFaiLParams = new DetectFailParams(result).setBizSourceType(
                    mDetectParams.getBizSourceType())
                    .setNeedHiLinkCapCompare(true)
                    .setShowErrorUi(true)
                    .setOnlyShowErrorUiForLayer2DownType(true);
                startActivity(GuideDetectFailAct.createStartIntent(guideContext, detectFaiLParams));
            } else {
                InternetSelectParams internetSelectParams = new InternetSelectParams(
                    mDetectParams.getBizSourceType())
                    .setWanDetectResult(mWanDetectResult);
                // DHCP is checked before PPPoE, so DHCP wins when both flags are true; when
                // neither is true, the user picks the mode manually.
                boolean isPppoeRecommend = WanDetectUtil.isPppoeDetectType(result);
                boolean wanConnected = internetSelectParams.getWanDetectResult() != null
                    && internetSelectParams.getWanDetectResult().isConnected();
                boolean isDhcpRecommend = WanDetectUtil.isDhcpFailOrSuccess(result, wanConnected);
                LogUtil.i(TAG, "initAllInternetModeView isPppoeRecommend =", isPppoeRecommend,
                    ", isDhcpRecommend =", isDhcpRecommend);
                if (isDhcpRecommend) {
                    navigateToDhcpSetup(internetSelectParams, mWanDetectResult);
                } else {
                    if (isPppoeRecommend) {
                        navigateToPppoeSetup(internetSelectParams, mWanDetectResult);
                    } else {
                        startActivity(GuideInternetModeSelectAct.getIntent(guideContext,
                            internetSelectParams));
                    }
                }
            }
        }
        // Reached by every branch except the null and HiLink paths, which finish on their own, so
        // the page always closes after routing.
        finish();
    }

    /**
     * 检测结果是否成功
     *
     * @return 检测结果是否成功
     */
    private boolean isDetectResultSuccess() {
        if (mWanDetectResult == null) {
            LogUtil.w(TAG, "isCheckDetectResultSuccess, mWanDetectResult = null");
            return false;
        }
        // A custom callback decides success; without one, any type other than layer-2-down counts
        // as success.
        OnCustomNetDetectProcessCallback processCallback = mDetectParams.getOnNetDetectProcessCallback();
        if (processCallback != null) {
            return processCallback.isCheckResultSuccess(this, mDetectParams, mWanDetectResult);
        }
        DetectResultType resultType = mWanDetectResult.getDetectResultType();
        return !DetectResultType.isLayer2DownType(resultType);
    }

    /**
     * Uses the same connected check as handleWanDetectResult and asks WanDetectUtil whether the
     * type is a DHCP HTTP failure under that flag; a true result leads to the DHCP Wi-Fi page.
     */
    private boolean isPppoeRecommended(InternetSelectParams internetSelectParams) {
        DetectResultType resultType = internetSelectParams.getDetectResultType();
        boolean isWanDetect = internetSelectParams.getWanDetectResult() != null
            && internetSelectParams.getWanDetectResult().isConnected();
        return WanDetectUtil.isDhcpHttpFailWithFlag(resultType, isWanDetect);
    }

    /**
     * dhcp是否作为推荐选项
     *
     * @param internetSelectParams 参数体
     * @return dhcp是否作为推荐选项
     */
    private boolean isDhcpRecommended(InternetSelectParams internetSelectParams) {
        DetectResultType detectResultType = internetSelectParams.getDetectResultType();
        return WanDetectUtil.isDhcpHttpSuccess(detectResultType);
    }

    private void navigateToBackupList() {
        // Shows success at once, then waits 500 ms before opening the backup list and closing this
        // page.
        mConnectView.setConnectStatus(GuideConfigureWaveView.ConnectStatus.CONNECTING_SUCCESS);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = GuideBackupListAct.createBackupListIntent(guideContext);
                startActivity(intent);
                finish();
            }
        }, 500L);
    }

    /**
     * 开始外网检测
     */
    private void startNetworkDetect() {
        // Chinese-area devices get a different tip string.
        int titleId = App.isChineseArea() ? R.string.home_guide_common_detect_network_type_str
            : R.string.home_guide_common_detect_network_type;
        mCheckingTipView.setText(titleId); //设置标题
        // Captured once, so both callbacks can pass the elapsed time to updateConnectStatus.
        long startTime = System.currentTimeMillis();
        // Registers the result callback through onCancel; success stores the result, failure
        // clears it, and both then hand the elapsed time to updateConnectStatus.
        mWanDetector.onCancel(new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
                mWanDetectResult = wanDetectResult;
                updateConnectStatus(System.currentTimeMillis() - startTime);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult wanDetectResult) {
                LogUtil.w(TAG, "detect onFail, result =", wanDetectResult);
                mWanDetectResult = null;
                updateConnectStatus(System.currentTimeMillis() - startTime);
            }
        });
    }

    /**
     * 创建启动此Activity的意图
     *
     * @param context             上下文
     * @param networkDetectParams 参数
     * @return 启动意图
     */
    public static Intent createStartIntent(@NonNull Context context, NetworkDetectParams networkDetectParams) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideNetworkDetectAct.class.getName());
        // Read back with getParcelableExtra in handleIntent under the same key; a null params
        // object leaves the NEW_SETUP defaults.
        intent.putExtra("param_network_detect_params", networkDetectParams);
        return intent;
    }
}
