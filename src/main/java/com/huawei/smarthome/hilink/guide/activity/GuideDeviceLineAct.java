/*
 * Shows how to cable the modem to the new router. The next button either opens network detection
 * for a fresh setup, or, when the source type is OLD_ROUTER_LEARN, redials the internet settings
 * learned from an old router. Control flows from the button through startLearnedDial to dialPppoe
 * or dialDhcp. Their callbacks first fill the WAN model with learned values, then pass the outcome
 * to a handler that opens the Wi-Fi save, PPPoE settings or detection-failure page.
 * deviceLineParams, stored by handleIntent, is the shared state read along the whole path.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.DialResultCallback;
import cafebabe.RouterImageLoader;
import cafebabe.WanDetectManager;
import cafebabe.WanInfoCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.callback.OnDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuidePppoeInfoModel;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.DeviceLineParams;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;
import com.huawei.smarthome.hilink.guide.params.PppoeSettingsParams;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanErrReason;

/**
 * 用于展示如何连接光猫和路由器
 */
public class GuideDeviceLineAct extends BaseGuideActivity {
    /**
     * Tag passed to every LogUtil call on this page.
     */
    public static final String LOG_TAG = GuideDeviceLineAct.class.getSimpleName();

    /**
     * One manager per page instance, shared by the PPPoE and DHCP paths; onDestroy detaches its
     * handler queue and callbacks.
     */
    public WanDetectManager wanDetectManager = new WanDetectManager();

    /**
     * Parcelable read from the start intent; stays null if the intent was null or lacked the
     * extra, and the button text and click handler fall back to defaults in that case.
     */
    public DeviceLineParams deviceLineParams;
    /**
     * Connection tips are visible only in the Chinese area and hidden with GONE elsewhere, so they
     * take no layout space.
     */
    public TextView connectTipsView;

    /**
     * 构造页面跳转对象
     *
     * @param context 上下文
     * @param params  页面参数
     * @return 页面跳转对象
     */
    public static Intent createStartIntent(@NonNull Context context, DeviceLineParams params) {
        // The extra key must match the one handleIntent reads, or deviceLineParams comes back
        // null.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideDeviceLineAct.class.getName());
        intent.putExtra("param_device_line_param", params);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // Leaving deviceLineParams null here makes onConfigBtnClick treat the source as UNKNOWN
        // and take the network detection path.
        if (intent == null) {
            LogUtil.w(LOG_TAG, "initData, intent is null");
            return;
        }
        deviceLineParams = intent.getParcelableExtra("param_device_line_param");
    }

    @Override
    public void onDestroy() {
        // 页面销毁时停止拨号轮询，结果不再回调已销毁的页面
        wanDetectManager.mainHandler.removeCallbacksAndMessages(null);
        // Dropping both callback fields removes the manager's references to this page's anonymous
        // callbacks, which capture the activity.
        wanDetectManager.wanInfoCallback = null;
        wanDetectManager.resultCallback = null;
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_device_line);
        // Sets up the animation and the two device labels before the button, using views from the
        // layout just inflated.
        setupGuideViews();
        Button nextConfigBtn = findViewById(R.id.nextConfigBtn);
        connectTipsView = findViewById(R.id.connect_tips);
        if (App.isChineseArea()) {
            connectTipsView.setVisibility(View.VISIBLE);
        } else {
            connectTipsView.setVisibility(View.GONE);
        }
        // Label comes from the params when present, so a caller can override the default next
        // text.
        nextConfigBtn.setText(getNextButtonText());
        // The page action runs before the analytics click record.
        nextConfigBtn.setOnClickListener(v -> {
            onConfigBtnClick();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * Delegates to deviceLineParams.getText with the default string id, which that method may use;
     * without params the plain resource string is returned.
     */
    public final String getNextButtonText() {
        if (deviceLineParams != null) {
            return deviceLineParams.getText(this, R.string.IDS_plugin_internet_next);
        } else {
            return getString(R.string.IDS_plugin_internet_next);
        }
    }

    /**
     * Routes the click by source type. Example: params with OLD_ROUTER_LEARN show a waiting toast
     * and start the learned dial, while null params give UNKNOWN and open network detection.
     */
    public final void onConfigBtnClick() {
        BizSourceType sourceType = deviceLineParams != null
                ? deviceLineParams.getBizSourceType()
                : BizSourceType.UNKNOWN;
        LogUtil.i(LOG_TAG, "onConfigBtnClick, sourceType =", sourceType);
        if (sourceType == BizSourceType.OLD_ROUTER_LEARN) {
            this.showToast(R.string.home_guide_pppoe_waiting_dialog_text);
            startLearnedDial();
        } else {
            // Detection always starts as NEW_SETUP with access up, whatever source type came in,
            // so only the learned-dial path keeps the incoming source.
            NetworkDetectParams params = new NetworkDetectParams(BizSourceType.NEW_SETUP).setAccessUp(true);
            Intent intent = GuideNetworkDetectAct.createStartIntent(this, params);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    public final void setupGuideViews() {
        ImageView modemImage = findViewById(R.id.guide_modem_powered_image);
        LottieAnimationView connectImage = findViewById(R.id.guide_connect_json_animation_view);
        RouterImageLoader imageLoader = new RouterImageLoader();
        // The loader receives both views and this activity and drives the modem image and Lottie
        // connection animation.
        imageLoader.showConnectAnimation(this, modemImage, connectImage);

        TextView modemNetView = findViewById(R.id.modem_title_view);
        TextView routerNetView = findViewById(R.id.router_title_view);

        // Each label is built from a key/value segment format with the device name as key and the
        // port description as value.
        modemNetView.setText(getString(R.string.home_guide_common_key_value_segment,
                getString(R.string.home_guide_common_modem_name),
                getString(R.string.home_guide_common_net_access_lan)));

        // Routers with capability 63 get the LAN/WAN self-adapting text; the others get the plain
        // WAN port text.
        String wanStr = DeviceCapability.isSupportCap63()
                ? getString(R.string.home_guide_common_net_access_lan_wan_self_adapter)
                : getString(R.string.home_guide_common_net_access_wan);
        routerNetView.setText(getString(R.string.home_guide_common_key_value_segment,
                getString(R.string.home_guide_common_new_router_name),
                wanStr));
    }

    /**
     * Called only for OLD_ROUTER_LEARN, which came from deviceLineParams, so that field is
     * non-null here. A missing learn result or a learn type other than PPPoE or DHCP ends the flow
     * without dialing and only calls dismissDialog.
     */
    private void startLearnedDial() {
        GuidePppoeInfoModel pppoeInfoModel = deviceLineParams.getLearnResult();
        if (pppoeInfoModel == null) {
            LogUtil.w(LOG_TAG, "Learn result is null...");
            dismissDialog();
            return;
        } else if (pppoeInfoModel.getLearnType() == InternetMode.PPPOE) {
            LogUtil.i(LOG_TAG, "Start PPPoE dial...");
            dialPppoe(pppoeInfoModel);
        } else if (pppoeInfoModel.getLearnType() == InternetMode.DHCP) {
            LogUtil.i(LOG_TAG, "Start DHCP dial...");
            dialDhcp(pppoeInfoModel);
        } else {
            LogUtil.w(LOG_TAG, "Learn type not match, learn type = ", pppoeInfoModel.getLearnType());
            dismissDialog();
        }
    }

    /**
     * Starts PPPoE detection. The manager asks for the WAN model through the first callback so
     * learned values can be applied, then reports the dial outcome through the second.
     */
    private void dialPppoe(GuidePppoeInfoModel learnedPppoeInfoModel) {
        wanDetectManager.startPppoeDetect(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel model) {
                // The learned model is captured from the enclosing call, so the values applied are
                // the ones checked in startLearnedDial.
                applyPppoeWanInfo(model, learnedPppoeInfoModel);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType resultType, @NonNull WanDetectResult result) {
                LogUtil.i(LOG_TAG, "PPPoE dial request success, result =", result);
                dismissDialog();
                handlePppoeDialResult(resultType, result);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                LogUtil.w(LOG_TAG, "PPPoE dial request failed...");
                dismissDialog();
                // A failed dial request goes straight to the failure page in PPPoE mode, carrying
                // the learned result and source type so that page can retry with the same data.
                DetectFailParams params = new DetectFailParams(result.getDetectResultType())
                        .setLearnResult(deviceLineParams.getLearnResult())
                        .setBizSourceType(deviceLineParams.getBizSourceType())
                        .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                params.setInternetMode(InternetMode.PPPOE);
                // Uses guideContext instead of this because the call runs inside an anonymous
                // callback class.
                Intent intent = GuideDetectFailAct.createStartIntent(guideContext, params);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as dialPppoe, but for DHCP detection; the success handler receives non-null
     * arguments through the callback's contract.
     */
    private void dialDhcp(GuidePppoeInfoModel learnResult) {
        wanDetectManager.startDhcpDetect(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel model) {
                applyDhcpWanInfo(model, learnResult);
            }
        }, new DialResultCallback() {
            @Override
            public void onSuccess(DetectResultType resultType, @NonNull WanDetectResult result) {
                dismissDialog();
                // Unlike the PPPoE success path, this one logs nothing before routing.
                handleDhcpDialResult(resultType, result);
            }

            @Override
            public void onFailure(@NonNull WanDetectResult result) {
                dismissDialog();
                DetectFailParams params = new DetectFailParams(result.getDetectResultType())
                        .setBizSourceType(deviceLineParams.getBizSourceType())
                        .setLearnResult(deviceLineParams.getLearnResult())
                        .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                params.setInternetMode(InternetMode.DHCP);
                Intent intent = GuideDetectFailAct.createStartIntent(guideContext, params);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills a PPP_Routed WAN config from the learned data: the cloned MAC enabled, the account and
     * password, and DNS override off.
     */
    private void applyPppoeWanInfo(@NonNull DefaultWanInfoEntityModel model, @NonNull GuidePppoeInfoModel pppoeInfo) {
        model.setMacColone(pppoeInfo.getMacAddress());
        model.setMacColoneEnable(true);
        model.setUserName(pppoeInfo.getPppoeAccount());
        model.setPassword(pppoeInfo.getPppoeCipher());
        model.setConnectionType("PPP_Routed");
        model.setWanType("PPP_Routed");
        model.setDnsOverrideAllowed(false);
        // Marking the password as changed makes the learned password part of what gets applied.
        model.isPwdChanged = true;
    }

    /**
     * DHCP needs no credentials, so only the cloned MAC, IP_Routed connection, DHCP IPv4
     * addressing and DNS override flag are set; the password-changed flag is still raised.
     */
    private void applyDhcpWanInfo(@NonNull DefaultWanInfoEntityModel model, @NonNull GuidePppoeInfoModel pppoeInfo) {
        model.setMacColone(pppoeInfo.getMacAddress());
        model.setMacColoneEnable(true);
        model.setConnectionType("IP_Routed");
        model.setIpv4AddrType("DHCP");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = true;
    }

    /**
     * Routes a PPPoE outcome. Example: connected with HTTP success goes to Wi-Fi save; reason
     * ERR_AUTH_FAIL goes to PPPoE settings; ERR_LAYER2_DOWN goes to the failure page; any other
     * reason goes through handleConnectedHttpFail.
     */
    private void handlePppoeDialResult(DetectResultType resultType, WanDetectResult result) {
        if (result == null) {
            LogUtil.w(LOG_TAG, "result is null...");
            return;
        }

        if (result.isConnected() && result.isHttpStatusSuccess()) {
            // 已连接且 HTTP 可通 ==> 下一步
            Intent intent = GuideWifiSettingSaveActivity
                    .newIntentWithMode(this,
                            new GuideSetupWifiModel(deviceLineParams.getBizSourceType()), InternetMode.PPPOE);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (resultType != null && result.getWanErrReason() != null) {
            WanErrReason errReason = result.getWanErrReason();
            if (errReason == WanErrReason.ERR_AUTH_FAIL || errReason == WanErrReason.ERR_AUTH_USER_LIMIT
                    || errReason == WanErrReason.ERR_AUTH_MAC_LIMIT) {
                // 外网错误原因为 "认证失败"/"用户数超限"/"MAC 受限" ==> PPPoE 配网页面
                gotoPppoeAct(resultType, result);
            } else if (errReason == WanErrReason.ERR_LAYER2_DOWN) {
                // 外网错误原因为 "二层断开" ==> 检测失败页面
                DetectFailParams params = new DetectFailParams(resultType)
                        .setLearnResult(deviceLineParams.getLearnResult())
                        .setBizSourceType(deviceLineParams.getBizSourceType())
                        .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                params.setInternetMode(InternetMode.PPPOE);
                Intent intent = GuideDetectFailAct.createStartIntent(this, params);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } else {
                // 判定是否为 HTTP 阻断, 否则去 "PPPoE 配网页面"
                handleConnectedHttpFail(resultType, result);
            }
        } else {
            LogUtil.w(LOG_TAG, "resultType or error reason is null...");
        }
    }

    /**
     * DHCP has no reason-based routing: anything short of connected with HTTP success goes to the
     * failure page in DHCP mode.
     */
    private void handleDhcpDialResult(@NonNull DetectResultType resultType, @NonNull WanDetectResult result) {
        if (result.isConnected() && result.isHttpStatusSuccess()) {
            // 已连接且 HTTP 可通 ==> 下一步
            LogUtil.i(LOG_TAG, "DHCP dial success...");
            Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(this,
                    new GuideSetupWifiModel(deviceLineParams.getBizSourceType()), InternetMode.DHCP);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            DetectFailParams params = new DetectFailParams(resultType)
                    .setLearnResult(deviceLineParams.getLearnResult())
                    .setBizSourceType(deviceLineParams.getBizSourceType())
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
            params.setInternetMode(InternetMode.DHCP);
            Intent intent = GuideDetectFailAct.createStartIntent(guideContext, params);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    /**
     * Sends the user to PPPoE settings with the learned account attached, so they can correct
     * credentials after an authentication or limit error.
     */
    private void gotoPppoeAct(DetectResultType resultType, WanDetectResult result) {
        if (resultType == null || result == null) {
            LogUtil.w(LOG_TAG, "gotoPppoeAct, resultType or result is null, resultType = ", resultType,
                ", result =", result);
            return;
        }
        GuidePppoeInfoModel pppoeInfoModel = deviceLineParams.getLearnResult();
        // Without a learn result there is nothing to prefill, so the failure page in PPPoE mode is
        // shown instead.
        if (pppoeInfoModel == null) {
            LogUtil.i(LOG_TAG, "Learn result is null...");
            // setLearnResult receives the same null learn result just checked.
            DetectFailParams params = new DetectFailParams(resultType)
                    .setBizSourceType(deviceLineParams.getBizSourceType())
                    .setLearnResult(deviceLineParams.getLearnResult())
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
            params.setInternetMode(InternetMode.PPPOE);
            Intent intent = GuideDetectFailAct.createStartIntent(guideContext, params);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            return;
        }
        PppoeSettingsParams params = new PppoeSettingsParams(deviceLineParams.getBizSourceType());
        // The dial outcome is written into the learned model before it goes into the params, so
        // the PPPoE page gets credentials and the failure reason as one object.
        pppoeInfoModel.setResultType(resultType);
        pppoeInfoModel.setResult(result);
        params.setPppoeInfo(pppoeInfoModel);
        Intent intent = GuidePppoeAct.createIntent(guideContext, params);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * 已连接但 HTTP 不通时进入检测失败页面, 否则进入 PPPoE 配网页面
     *
     * @param resultType 拨号结果类型
     * @param result     拨号结果
     */
    private void handleConnectedHttpFail(@NonNull DetectResultType resultType,
        @NonNull WanDetectResult result) {
        // Only the connected-but-HTTP-failing case counts as blocked HTTP and opens the failure
        // page; every other combination, such as not connected, falls through to PPPoE settings.
        if (result.isConnected() && result.isHttpStatusFail()) {
            DetectFailParams params = new DetectFailParams(resultType)
                    .setBizSourceType(deviceLineParams.getBizSourceType())
                    .setLearnResult(deviceLineParams.getLearnResult())
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
            params.setInternetMode(InternetMode.PPPOE);
            Intent intent = GuideDetectFailAct.createStartIntent(this, params);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            gotoPppoeAct(resultType, result);
        }
    }
}
