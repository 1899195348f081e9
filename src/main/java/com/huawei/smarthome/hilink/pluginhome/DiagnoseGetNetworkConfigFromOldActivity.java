/*
 * Runs a setup-wizard step in which the router learns internet settings from an old router, then
 * returns the result to the calling activity. initComplete reads cached device info to set
 * capability flags and the guide image, and registers wanDetectCallback on the shared WanDetector.
 * startLearning then asks the router to start learning, and fetchWanLearnConfig polls every 3
 * seconds until the learned config reports success, DHCP success or failure. A PPP success fetches
 * the scrambled PPP secret and finishes; a DHCP success shows a page whose button dials with the
 * learned MAC and starts WAN detection, whose callback either opens the next wizard page or
 * returns the detect result.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WanDetector;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SetWanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonScramInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.MyScrollView;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 诊断见到老路由,获取上网参数
 *
 */
public class DiagnoseGetNetworkConfigFromOldActivity extends GuideBaseActivity implements View.OnClickListener {
    public static final String TAG = DiagnoseGetNetworkConfigFromOldActivity.class.getSimpleName();

    /**
     * Set true by startLearning and cleared by every result page and finishing path; onBackPressed
     * ignores the back key while it is true.
     */
    public boolean isLearning = false;
    /**
     * Reset on each startLearning, including retries, so reportLearnTime measures milliseconds
     * from the latest start.
     */
    public long startTime;

    public ImageView routerGuideImage;
    public LinearLayout learningLayout;
    public RelativeLayout successDhcpLayout;
    public RelativeLayout failedLayout;
    public ImageView progressImage;
    public MyScrollView guideScrollView;

    /**
     * Singleton through which every router request here is sent; each request reports back through
     * its own callback.
     */
    public Entity entity = Entity.getIentity();
    /**
     * Shared detector obtained in initData; wanDetectCallback is registered on it there and
     * removed in onDestroy.
     */
    public WanDetector learnManager;

    /**
     * Latest polled learn result, stored before any branching. Both result intents carry it,
     * startDial reads its DHCP MAC, and fetchPppCipher writes the decoded PPP secret into it. It
     * stays null until the first poll response arrives.
     */
    public WanLearnConfigEntityModel wanLearnConfigModel;
    /**
     * Kept in a field so loopMacCallback can pass it to startDial after the MAC clone request
     * answers.
     */
    public DefaultWanInfoEntityModel defaultWanInfo;
    /**
     * Read from the home capability. It selects the full success page over the DHCP-only layout,
     * and it makes fetchDefaultWanInfo send a MAC clone request before dialling.
     */
    public boolean supportOneLineLearn;

    /**
     * When true, connected PPP_Routed links are also judged by HTTP status in wanDetectCallback
     * rather than jumping straight to the next page.
     */
    public boolean supportPppoeHttpDetect;

    /**
     * Receives WAN status detection results after startDial. A disconnected link returns the
     * detect result to the caller; a connected link either moves on to the next page or returns
     * the result, depending on connection type and HTTP status.
     */
    public OnHttpReqCallback wanDetectCallback = new OnHttpReqCallback() {
        @Override
        public <T> void onRequestFailure(int statusCode, int errorCode, T json) {
            // A failed detection request still returns whatever learn result was gathered.
            finishWithLearnResult();
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int controlId, int statusCode, T data) {
            // Closes the waiting dialog opened by connectToInternet before any branch navigates
            // away.
            dismissWaitingDialogBase();
            if (data instanceof DetectWanStatusEntityModel) {
                DetectWanStatusEntityModel model = (DetectWanStatusEntityModel) data;
                LogUtil.i(TAG, "statusCode: ", statusCode, " controlId: ", controlId);
                if (!model.isConnected()) {
                    returnDetectResult(controlId, statusCode, model);
                } else {
                    // Example: connected, type PPP_Routed, supportPppoeHttpDetect false, so the
                    // first part is false and jumpToNextPage runs whatever the HTTP status is.
                    // Connected, type IP_Routed, HTTP status 1, so the result is returned.
                    // Connected, HTTP status 2, so jumpToNextPage runs in every case.
                    if ((supportPppoeHttpDetect || !"PPP_Routed".equals(model.getConnectionType()))
                            && model.getHttpStatus() != 2) {
                        returnDetectResult(controlId, statusCode, model);
                    } else {
                        jumpToNextPage();
                    }
                }
            } else {
                LogUtil.i(TAG, "wanDetectCallback response error");
                finishWithLearnResult();
            }
        }
    };

    /**
     * Answers the MAC clone request from fetchDefaultWanInfo. On error code 0 it marks loop MAC on
     * the detector, then dials with the stored defaultWanInfo; any other reply ends the activity
     * with the learn result.
     */
    public EntityResponseCallback loopMacCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel model) {
            if (model != null && model.errorCode == 0) {
                learnManager.setLoopMac(true);
                startDial(defaultWanInfo);
            } else {
                LogUtil.i(TAG, "loopMacCallback fail");
                finishWithLearnResult();
            }
        }
    };

    /**
     * The capability flags are only ever set to true here, never reset. initComplete calls this
     * before startLearning, so they are ready before any learn result is handled.
     */
    private void initData() {
        boolean isSupportLanBridge = false;
        DeviceInfoEntityModel deviceInfo = getDeviceInfoModel();
        if (deviceInfo != null && deviceInfo.getHomeCap() != null) {
            isSupportLanBridge = deviceInfo.getHomeCap().isSupportWanOrLanSelfAdaption();
            if (deviceInfo.getHomeCap().isSupportOneLineOldRouterLearn()) {
                supportOneLineLearn = true;
            }
            if (deviceInfo.getHomeCap().isSupportPppoeHttpDetect()) {
                supportPppoeHttpDetect = true;
            }
        }

        // A customized device name is preferred over the friendly name for choosing the guide
        // image; without either, a fixed drawable is shown.
        if (deviceInfo != null && deviceInfo.getCustInfo() != null
                && deviceInfo.getCustInfo().getCustDeviceName() != null) {
            String smartDevProdId = deviceInfo.getSmartDevProdId();
            String custDeviceName = deviceInfo.getCustInfo().getCustDeviceName();
            GuideImageSetUtils.setRouterGuideImage(routerGuideImage, smartDevProdId, custDeviceName, "OLDROUTER_LEARING");
        } else if (deviceInfo != null && deviceInfo.getFriendlyName() != null) {
            String smartDevProdId = deviceInfo.getSmartDevProdId();
            String friendlyName = deviceInfo.getFriendlyName();
            GuideImageSetUtils.setRouterGuideImage(routerGuideImage, smartDevProdId, friendlyName, "OLDROUTER_LEARING");
        } else {
            ImageLoader.setImageResource(routerGuideImage, R.drawable.learn_router_config_success_failure_process);
        }
        // 创建一个自学习管理器实例
        learnManager = WanDetector.getInstance();
        // Receives false when no device info or home capability is stored.
        learnManager.setWanLanAdapter(isSupportLanBridge);
        // 同时将一个回调实例和自学习管理器实例关联
        learnManager.addCallback(wanDetectCallback);
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.diagnose_get_network_config_from_old_layout);
        this.routerGuideImage = (ImageView) findViewById(R.id.learn_from_old_router_animaition);
        this.learningLayout = (LinearLayout) findViewById(R.id.learning_from_old_layout);
        this.successDhcpLayout = (RelativeLayout) findViewById(R.id.learn_from_old_router_success_dhcp_layout);
        this.failedLayout = (RelativeLayout) findViewById(R.id.learn_from_old_router_failed_layout);

        TextView tips = (TextView) findViewById(R.id.learn_from_old_router_failed_tips);
        // Fills the four placeholders of the tip with the digits 1 to 4. Locale.ENGLISH keeps
        // those digits in Western form whatever the device language.
        tips.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_internet_learn_net_config_faile_tips),
                1, 2, 3, 4));

        progressImage = (ImageView) findViewById(R.id.progress_iv);
        this.guideScrollView = (MyScrollView) findViewById(R.id.diagnose_dhcp_guide_set);
        Button retryBtn = (Button) findViewById(R.id.retry_learn_from_old_router);
        retryBtn.setOnClickListener(this);
        Button successBtn = (Button) findViewById(R.id.learn_from_old_router_success_button);
        successBtn.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        // Order matters: flags, image and detector must be set before startLearning begins issuing
        // requests.
        initData();
        startLearning();
    }

    /**
     * Returns null when no device info JSON is stored or when parsing yields another model type;
     * callers treat null as having no capabilities.
     */
    private DeviceInfoEntityModel getDeviceInfoModel() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        String deviceInfoJson = DataBaseApi.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            deviceInfoEntityModel = parseDeviceInfo(deviceInfoJson);
        }
        return deviceInfoEntityModel;
    }

    private DeviceInfoEntityModel parseDeviceInfo(String deviceInfoJson) {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel model = builder.makeResponseEntity(deviceInfoJson);
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) model;
        }
        return deviceInfoEntityModel;
    }

    /**
     * Also run by the retry button. It restarts the timer, shows only the learning layout and
     * restarts the spinner at 0 degrees. A non-zero error code or an unexpected reply to the learn
     * request shows the failed page; success starts polling.
     */
    public void startLearning() {
        this.startTime = System.currentTimeMillis();
        this.isLearning = true;
        this.successDhcpLayout.setVisibility(View.GONE);
        this.guideScrollView.setVisibility(View.GONE);
        this.failedLayout.setVisibility(View.GONE);
        this.learningLayout.setVisibility(View.VISIBLE);
        rotateIcon(0.0F);
        entity.setWanLearnConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof SetWanLearnConfigEntityModel) {
                    SetWanLearnConfigEntityModel response = (SetWanLearnConfigEntityModel) model;
                    if (response.getErrCode() == 0) {
                        fetchWanLearnConfig();
                    } else {
                        showFailedPage();
                    }
                } else {
                    showFailedPage();
                }
            }
        });
    }

    /**
     * Start and end angles are equal, so each 300 ms animation holds one angle about the view
     * centre, and fillAfter keeps it. Each end starts the next step 20 degrees further, so the
     * icon ticks 0, 20, 40 and so on, completing a turn after 18 steps, about 5.4 seconds.
     */
    public final void rotateIcon(final float from) {
        Animation anim = new RotateAnimation(from, from, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(300L);
        anim.setFillAfter(true);
        // 为动画添加监听
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rotateIcon(from + 20.0F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.progressImage.startAnimation(anim);
    }

    /**
     * Picks the next wizard page. A TGP game switch leads to QoS selection; otherwise Wi-Fi mode
     * support or a supported device leads to GuideWifiSettingActivity, and any other device leads
     * to the global Wi-Fi page, named by string. A missing bound device or capability returns the
     * learn result instead.
     */
    public final void jumpToNextPage() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null) {
            LogUtil.i(TAG, "device null");
            finishWithLearnResult();
            return;
        }
        GlobalModuleSwitchIoEntityModel capability = bindDevice.getDeviceCapability();
        if (capability == null) {
            LogUtil.i(TAG, "capability null");
            finishWithLearnResult();
            return;
        }
        Intent intent = new Intent();
        if (capability.isSupportTgpGameSwitch()) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            boolean isSupportWifiModeSetting = isSupportWifiModeSetting();
            if (isSupportWifiModeSetting || CommonUtils.isSupportedDevice()) {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(),
                        "com.huawei.smarthome.hilink.pluginhome.GlobalGuideWifiSettingActivity");
            }
        }
        intent.putExtra("is_success_key", true);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", CommonUtils.isChannelWizardNeeded(bindDevice));
        intent.putExtra("device_change_flag", Utils.getDeviceChangeFlag());
        jumpActivity(this, intent, true);
    }

    /**
     * Carries the same learnResult and learn_result_pppoe extras as finishWithLearnResult, plus
     * the detect model, status code and control id, so the caller can tell that detection ran.
     */
    public final void returnDetectResult(int controlId, int statusCode, DetectWanStatusEntityModel model) {
        isLearning = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("detectResult", model);
        bundle.putInt("detectCode", statusCode);
        bundle.putInt("detectId", controlId);
        bundle.putSerializable("learnResult", wanLearnConfigModel);
        bundle.putBoolean("learn_result_pppoe", true);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The waiting dialog shown here is closed either in wanDetectCallback on success or in
     * finishWithLearnResult on any failure path.
     */
    public final void connectToInternet() {
        String tips = getResources().getString(R.string.IDS_common_connecting);
        showWaitingDialogBase(tips);
        fetchDefaultWanInfo();
    }

    public final void fetchDefaultWanInfo() {
        entity.getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Both the model type and error code 0 are required; otherwise the activity
                // finishes with the learn result.
                if (model instanceof DefaultWanInfoEntityModel && model.errorCode == 0) {
                    defaultWanInfo = (DefaultWanInfoEntityModel) model;
                    // setInternetMode first receives the connection type read from the router;
                    // startDial later overwrites it with IP_Routed.
                    setInternetMode(defaultWanInfo.getConnectionType());
                    if (supportOneLineLearn) {
                        LogUtil.i(TAG, "getWanInfo isSupportOneLine");
                        entity.setMacCloneInfo(loopMacCallback);
                    } else {
                        startDial(defaultWanInfo);
                    }
                } else {
                    LogUtil.i(TAG, "getWanInfo fail");
                    finishWithLearnResult();
                }
            }
        });
    }

    /**
     * Whatever type was read, the WAN is rewritten as IP_Routed with DHCP addressing and DNS
     * override off. MAC cloning is enabled using the MAC learned from the old router, and the
     * password-changed flag comes from mIsCipherChanged.
     */
    public final void startDial(DefaultWanInfoEntityModel defaultWanInfo) {
        if (defaultWanInfo == null) {
            finishWithLearnResult();
            return;
        }
        LogUtil.i(TAG, "startDial");
        defaultWanInfo.setConnectionType("IP_Routed");
        setInternetMode(defaultWanInfo.getConnectionType());
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        defaultWanInfo.setMacColone(wanLearnConfigModel.getDhcpMac());
        defaultWanInfo.setMacColoneEnable(true);
        entity.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Detection starts on any response to the set call; its outcome arrives through
                // wanDetectCallback.
                learnManager.startWanStatusDetect();
            }
        });
    }

    /**
     * Branch order decides the outcome. For example, success 0 with successDhcp 1 takes the DHCP
     * branch, because it is tested before the polling case. Success 2 with successDhcp 0 polls
     * again, and 2 with 2 fails. Any other pair, such as 3 and 3, only logs, so polling stops and
     * the learning layout stays shown.
     */
    public void fetchWanLearnConfig() {
        entity.getWanLearnConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A response of any other type stops polling and shows the failed page.
                if (!(model instanceof WanLearnConfigEntityModel)) {
                    showFailedPage();
                    return;
                }
                wanLearnConfigModel = (WanLearnConfigEntityModel) model;
                if (wanLearnConfigModel.getSuccess() == 1) {
                    fetchPppCipher();
                    reportGuideEvent("key_guide_old_router_learn_success");
                } else if (wanLearnConfigModel.getSuccessDhcp() == 1) {
                    if (!supportOneLineLearn) {
                        showSuccessDhcpLayout();
                    } else {
                        showSuccessPage();
                    }
                    reportGuideEvent("key_guide_old_router_learn_success");
                } else if (wanLearnConfigModel.getSuccess() == 2 && wanLearnConfigModel.getSuccessDhcp() == 2) {
                    LogUtil.w(TAG, "getWanLearnConfigResult learn failed");
                    showFailedPage();
                    reportGuideEvent("key_guide_old_router_learn_fail");
                } else if (wanLearnConfigModel.getSuccess() == 0 || wanLearnConfigModel.getSuccessDhcp() == 0) {
                    // learning still in progress, poll again
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchWanLearnConfig();
                        }
                    }, 3000);
                } else {
                    LogUtil.i(TAG, "learn result is nothing");
                }
            }
        });
    }

    /**
     * Differs from showSuccessPage only in keeping guideScrollView hidden.
     */
    public void showSuccessDhcpLayout() {
        isLearning = false;
        successDhcpLayout.setVisibility(View.VISIBLE);
        guideScrollView.setVisibility(View.GONE);
        learningLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
    }

    /**
     * Shown on DHCP success when one-line learning is supported; unlike the DHCP-only layout, it
     * also reveals guideScrollView.
     */
    public final void showSuccessPage() {
        isLearning = false;
        successDhcpLayout.setVisibility(View.VISIBLE);
        guideScrollView.setVisibility(View.VISIBLE);
        learningLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the learning views and shows failedLayout. isLearning is cleared, so the back key
     * works again.
     */
    public void showFailedPage() {
        isLearning = false;
        successDhcpLayout.setVisibility(View.GONE);
        guideScrollView.setVisibility(View.GONE);
        learningLayout.setVisibility(View.GONE);
        failedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Two fresh 64-length random values build the scrambled request for the ppplearning item. The
     * same final values are captured by the callback to decode the response, so they must not be
     * regenerated between request and reply. A null reply or a non-zero error code shows the
     * failed page.
     */
    public final void fetchPppCipher() {
        final String randomKey = CommonLibUtils.generateRandom(64);
        final String scramble = CommonLibUtils.generateRandom(64);
        SensitiveInfoRequestEntityModel param = CommonScramInfoUtil.getWifiScramEntityModel(randomKey, scramble, "ppplearning");
        entity.postSensitiveInfoSettings(param, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null) {
                    LogUtil.i(TAG, "response is null");
                    showFailedPage();
                }
                else if (model.errorCode == 0) {
                    if(model instanceof SensitiveInfoResponseEntityModel) {
                        SensitiveInfoResponseEntityModel responseModel = (SensitiveInfoResponseEntityModel) model;
                        // The decoded secret is stored in wanLearnConfigModel, so
                        // finishWithLearnResult returns it inside learnResult.
                        wanLearnConfigModel.setPppCipher(CommonScramInfoUtil.getSensitiveValue(
                                randomKey, scramble, responseModel));
                        finishWithLearnResult();
                    }
                } else {
                    showFailedPage();
                }
            }
        });
    }

    /**
     * A key other than the two known ones still sends the event, with an empty map. Every call
     * also reports the elapsed learn time.
     */
    private void reportGuideEvent(String statusKey) {
        LogUtil.i(TAG, "reportGuideEvent :", statusKey);
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(8);
        if ("key_guide_old_router_learn_success".equals(statusKey)) {
            map.put(statusKey, "success");
        } else if ("key_guide_old_router_learn_fail".equals(statusKey)) {
            map.put(statusKey, "fail");
        } else {
            LogUtil.i(TAG, "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
        reportLearnTime();
    }

    public final void reportLearnTime() {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(8);
        long currentTime = System.currentTimeMillis();
        // Example: startTime 1000 and current time 16000 give the value "15000", in milliseconds.
        map.put("key_guide_old_router_learn_time", Long.toString(currentTime - this.startTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", map);
    }

    /**
     * Common exit for every failure path and for PPP success. It closes any waiting dialog and
     * returns RESULT_OK with the latest learn model, which is still null if no poll response has
     * arrived.
     */
    public void finishWithLearnResult() {
        dismissWaitingDialogBase();
        isLearning = false;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("learnResult", wanLearnConfigModel);
        bundle.putBoolean("learn_result_pppoe", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While learning or polling is in progress, the back key is ignored.
        if (!isLearning) {
            super.onBackPressed();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation call is made on every path, including a null view, before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();

        if (id == R.id.retry_learn_from_old_router) {
            startLearning();
        } else if (id == R.id.learn_from_old_router_success_button) {
            connectToInternet();
        } else {
            LogUtil.i(TAG, "click nothing");
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        // learnManager is null if initData never ran, so the callback is removed only after it was
        // added.
        if (learnManager != null) {
            learnManager.removeCallback(wanDetectCallback);
        }
        super.onDestroy();
    }
}
