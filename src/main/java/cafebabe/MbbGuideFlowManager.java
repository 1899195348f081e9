/*
 * Decides which page a mobile-broadband setup guide shows next, from feature switches read from
 * the device and a shared model cache. The single instance loads the module switch when built or
 * reset, and starts background loads of SIM, cradle and dual-WAN state. startGuide or
 * startWithAccelerateCheck stores the current activity. checkGuideStep then fetches web feature
 * switches once, re-entering itself through messageHandler when they arrive. It then either opens
 * the Wi-Fi setting page or writes device basic info and moves on to the completed or dual-network
 * mode page. Page jumps and dialogs all go through the stored activity, so a start method must run
 * first.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.CradleApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlSecurityApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppAccelerateSettingEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbDoubleNetModeSettingActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideAppAccelerateActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideBaseActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideCompletedActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWifiSettingActivity;

/**
 * 移动宽带引导管理类
 */
public class MbbGuideFlowManager {
    public static final String TAG = "zd7";


    /**
     * Set by the start methods and used for every dialog and page jump; the singleton keeps the
     * last activity passed in.
     */
    public MbbGuideBaseActivity activity;
    public boolean webPwdSimplifyEnabled = false;
    public boolean ruleEnabled = false;
    public boolean guideWifiSettingEnabled = true;
    public boolean guideAutoUpdateEnabled = true;
    /**
     * False until a switch result has gone through sendResult; while false, checkGuideStep fetches
     * switches instead of moving on.
     */
    public boolean switchesFetched = false;
    public GlobalModuleSwitchIoEntityModel moduleSwitchInfo = null;
    public PinStatusEntityModel pinStatusInfo;
    public CradleStatusInfoEntityModel cradleStatusInfo;
    public boolean smartModeEnabled = false;
    public boolean selectWanTypeEnabled = false;
    public boolean dualWanStatusEnabled = false;

    public MbbGuideFlowManager() {
        resetState();
    }

    public static MbbGuideFlowManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Handles the device basic info query, and a reply of the wrong type puts null in the cache.
     * It builds a fresh model with restore-default status 0 to send back. The auto-update guide
     * and auto-update restore-default statuses are set to 0 in both that model and the cached
     * copy, unless the device reported -1 for them, in which case neither model's value is set.
     */
    public EntityResponseCallback deviceInfoCallback
            = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            DeviceBasicInfoEntityModel currentDeviceInfo;
            if (baseEntityModel instanceof DeviceBasicInfoEntityModel) {
                currentDeviceInfo = (DeviceBasicInfoEntityModel) baseEntityModel;
            } else {
                currentDeviceInfo = null;
            }
            DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = new DeviceBasicInfoEntityModel();
            deviceBasicInfoEntityModel.setRestoreDefaultStatus(0);
            if (currentDeviceInfo != null) {
                currentDeviceInfo.setRestoreDefaultStatus(0);
                if (currentDeviceInfo.getAutoUpdateGuideStatus()
                        != -1) {
                    deviceBasicInfoEntityModel.setAutoUpdateGuideStatus(
                            0);
                    currentDeviceInfo.setAutoUpdateGuideStatus(0);
                }
                if (currentDeviceInfo.getAutoUpdateRestoreDefaultStatus()
                        != -1) {
                    deviceBasicInfoEntityModel
                            .setAutoUpdateRestoreDefaultStatus(0);
                    currentDeviceInfo.setAutoUpdateRestoreDefaultStatus(
                            0);
                }
            }
            MCCache.setModelData("mbb_device_basic_info", currentDeviceInfo);
            // The write-back runs whatever the query returned, so a failed query still proceeds
            // with restore-default status 0.
            saveDeviceBasicInfo(deviceBasicInfoEntityModel);
        }
    };

    /**
     * 消息处理
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            onMessage(msg);
        }
    };

    /**
     * 开始引导流程
     *
     * @param guideActivity 引导页开始时, 通知manager,
     *                      manager会根据设备特性决定下一个页面的跳转
     */
    public void startGuide(MbbGuideBaseActivity guideActivity) {
        if (guideActivity == null) {
            return;
        }
        this.activity = guideActivity;
        checkGuideStep();
    }

    /**
     * 手机APP加速开关判断
     *
     * @param guideActivity MbbGuideBaseActivity
     */
    public void startWithAccelerateCheck(MbbGuideBaseActivity guideActivity) {
        if (guideActivity == null) {
            return;
        }
        this.activity = guideActivity;
        // The reply goes to onAppAccelerateResponse, which relies on the activity stored just
        // above.
        JsonGlobalApi.getAppAccelerateSetting(response -> onAppAccelerateResponse(response));
    }

    public final void onAppAccelerateResponse(BaseEntityModel response) {
        if (response instanceof AppAccelerateSettingEntity && response.errorCode == 0) {
            AppAccelerateSettingEntity model = (AppAccelerateSettingEntity) response;
            LogUtil.i(TAG, "getAppAccelerateSetting, appTurboEnable is: ",
                    model.getAppTurboEnable());
            // Any value but 1, or a failed or mistyped reply below, sends the user to the app
            // accelerate page first; only an enabled turbo continues with the guide steps.
            if (model.getAppTurboEnable() != 1) {
                Intent intent = new Intent(activity, MbbGuideAppAccelerateActivity.class);
                activity.jumpActivity(activity, intent, true);
            } else {
                checkGuideStep();
            }
        } else {
            LogUtil.w(TAG, "getAppAccelerateSetting failed.");
            Intent intent = new Intent(activity, MbbGuideAppAccelerateActivity.class);
            activity.jumpActivity(activity, intent, true);
        }
    }

    /**
     * 手机APP加速开关判断后，Guide页面流程
     */
    public final void checkGuideStep() {
        Intent intent = null;
        if (activity == null) {
            return;
        }
        // First pass: show the waiting dialog and ask for switches; sendResult later posts 1001,
        // which calls this method again with switchesFetched true.
        if (!switchesFetched) {
            showWaitingDialog();
            checkWebFeatureSwitch(messageHandler);
            return;
        }
        // The Wi-Fi setting page opens when the switch allows it (on by default) or the cache's
        // need_modify_login_password is exactly "True"; otherwise device info is written with the
        // dialog still showing.
        boolean needModifyPassword =
                "True".equals(MCCache.getStringData("need_modify_login_password"));
        if (guideWifiSettingEnabled || needModifyPassword) {
            intent = new Intent(activity, MbbGuideWifiSettingActivity.class);
            activity.jumpActivity(activity, intent, true);
        } else {
            showWaitingDialog();
            queryDeviceBasicInfo();
        }
    }

    public void checkWebFeatureSwitch(final Handler handler) {
        Object cacheData = MCCache.getModelData("user_web_feature_switch");
        // The cached model is reused only once switches were fetched; from checkGuideStep that
        // flag is false, so a query is made whenever the module switch enables web features.
        if (switchesFetched && cacheData instanceof UserWebFeatureSwitchEntityModel) {
            applyWebFeatureSwitch((UserWebFeatureSwitchEntityModel) cacheData, handler);
        } else if (moduleSwitchInfo != null && moduleSwitchInfo.getWebFeatureEnabled() == 1) {
            LogUtil.i(TAG, "get web_feature_enabled == 1");

            XmlLoginApi.getUserWebFeatureSwitch(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof UserWebFeatureSwitchEntityModel
                            && baseEntityModel.errorCode == 0) {

                        UserWebFeatureSwitchEntityModel rgUserWebFeatureSwitchEntityModel =
                                (UserWebFeatureSwitchEntityModel) baseEntityModel;
                        LogUtil.i(TAG, "getUserWebFeatureSwitch web_pwd_simplify_enabled = ",
                                rgUserWebFeatureSwitchEntityModel.getWebPwdSimplifyEnabled());
                        MCCache.setModelData("user_web_feature_switch",
                                rgUserWebFeatureSwitchEntityModel);
                        applyWebFeatureSwitch(rgUserWebFeatureSwitchEntityModel, handler);
                    } else {
                        LogUtil.w(TAG, "getUserWebFeatureSwitch response failed");
                        // The flags keep their reset defaults here, and the result still counts as
                        // fetched.
                        sendResult(handler, 1001);
                        // 接口故障情况下不阻断流程
                    }
                }
            });
        } else {
            // No module switch info, or web features not enabled: defaults are used and the flow
            // continues.
            sendResult(handler, 1001);
        }
    }

    public final void loadNetworkSwitches() {
        loadPinStatus();
        loadCradleStatus();
        // The dual-WAN flags change only on a successful reply; otherwise they keep earlier
        // values, which start false.
        if (moduleSwitchInfo != null && moduleSwitchInfo.getDualWanEnable() == 1) {
            XmlSecurityApi.getDoubleNetFeatureSwitch(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof DoubleNetFeatureSwitchModel && model.errorCode == 0) {
                        DoubleNetFeatureSwitchModel response = (DoubleNetFeatureSwitchModel) model;
                        smartModeEnabled = response.getSmartModeEnable() != 0;
                        selectWanTypeEnabled = response.getSelectWanTypeEnable() == 1;
                        dualWanStatusEnabled = response.getDualWanStatus() == 1;
                    }
                }
            });
        }
    }

    public final void loadPinStatus() {
        Object cacheData = MCCache.getModelData("pin-status");
        // Cached pin status is used when present; otherwise a later reply fills both field and
        // cache, so pinStatusInfo can still be null when gotoCompletedPage runs.
        if (cacheData instanceof PinStatusEntityModel) {
            pinStatusInfo = (PinStatusEntityModel) cacheData;
            return;
        }
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinStatusEntityModel
                        && baseEntityModel.errorCode == 0) {
                    pinStatusInfo = (PinStatusEntityModel) baseEntityModel;
                    MCCache.setModelData("pin-status", pinStatusInfo);
                }
            }
        });
    }

    public final void loadCradleStatus() {
        Object cacheData = MCCache.getModelData("status-info");
        // Same cache-then-query pattern as loadPinStatus; until a successful reply,
        // isCradleConnected returns false.
        if (cacheData instanceof CradleStatusInfoEntityModel) {
            cradleStatusInfo = (CradleStatusInfoEntityModel) cacheData;
            return;
        }
        CradleApi.getCradleStatusInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof CradleStatusInfoEntityModel
                        && baseEntityModel.errorCode == 0) {
                    cradleStatusInfo = (CradleStatusInfoEntityModel) baseEntityModel;
                    MCCache.setModelData("status-info", cradleStatusInfo);
                }
            }
        });
    }

    /**
     * 重置引导流程及相关信息
     */
    public void reset() {
        resetState();
    }

    /**
     * Does not clear the dual-WAN flags, so a reset keeps the earlier dual-WAN result until it is
     * queried again.
     */
    public final void resetState() {
        switchesFetched = false;
        webPwdSimplifyEnabled = false;
        ruleEnabled = false;
        guideWifiSettingEnabled = true;
        guideAutoUpdateEnabled = true;
        loadModuleSwitch();
        loadNetworkSwitches();
    }

    public final void loadModuleSwitch() {
        // Read only from the cache; anything else leaves it null, which skips the web feature
        // query, the dual-WAN checks and the device info query.
        Object data = MCCache.getModelData("module-switch");
        if (data instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchInfo = (GlobalModuleSwitchIoEntityModel) data;
        } else {
            moduleSwitchInfo = null;
        }
    }

    public final void applyWebFeatureSwitch(UserWebFeatureSwitchEntityModel mbbUserWebFeatureSwitch,
                                       Handler callbackHandler) {
        if (mbbUserWebFeatureSwitch == null) {
            sendResult(callbackHandler, 1001);
            return;
        }

        // A value of 1 enables web password simplification and the rule; the Wi-Fi setting page
        // stays on for any value but 0.
        webPwdSimplifyEnabled =
                (mbbUserWebFeatureSwitch.getWebPwdSimplifyEnabled() == 1);
        ruleEnabled = (mbbUserWebFeatureSwitch.getRuleEnable() == 1);
        guideWifiSettingEnabled =
                mbbUserWebFeatureSwitch.getGuideWifiSettingEnable() != 0;

        if (mbbUserWebFeatureSwitch.getCaptivePortalGuideEnable() == 1) {
            MCCache.setStringData("captive_portal_guide_enabled", "true");
        } else {
            MCCache.setStringData("captive_portal_guide_enabled", "false");
        }

        if (mbbUserWebFeatureSwitch.getWebPwdSimplifyEnabled() == 1) {
            MCCache.setStringData("web_pwd_simplify_enabled", "true");
        } else {
            MCCache.setStringData("web_pwd_simplify_enabled", "false");
        }

        // Auto-update guidance is only ever turned off here; resetState turns it back on.
        if (mbbUserWebFeatureSwitch.getGuideAutoUpdateSettingEnable() == 0) {
            guideAutoUpdateEnabled = false;
        }
        // Reached for every non-null model, so switchesFetched becomes true and the guide resumes
        // through the handler.
        sendResult(callbackHandler, 1001);
    }

    /**
     * 检测引导页开关的返回状态
     *
     * @param message 处理收到的消息
     */
    public final void onMessage(Message message) {
        // Only 1001, the switches-ready code, is acted on; other codes are ignored.
        if (message.what == 1001) {
            checkGuideStep();
        }
    }

    /**
     * 发送请求结果
     *
     * @param handler  回调Handler
     * @param delegate 消息
     */
    public final void sendResult(Handler handler, int delegate) {
        // The flag is set before posting, so the re-entered checkGuideStep takes the fetched path;
        // a null handler still marks switches as fetched.
        if (delegate == 1001) {
            switchesFetched = true;
        }
        if (handler != null) {
            handler.sendEmptyMessage(delegate);
        }
    }

    /**
     * 查询设备基础信息
     */
    public final void queryDeviceBasicInfo() {
        // The device is queried only when module info exists and ATP is not 1; otherwise cached
        // device info is dropped and a model with restore-default status 0 is written directly.
        if (moduleSwitchInfo != null
                && moduleSwitchInfo.getAtpEnabled() != 1) {
            XmlDeviceFeatureApi.getDeviceBasicInfo(deviceInfoCallback);
        } else {
            MCCache.removeModelMapData("mbb_device_basic_info");
            DeviceBasicInfoEntityModel model = new DeviceBasicInfoEntityModel();
            model.setRestoreDefaultStatus(0);
            saveDeviceBasicInfo(model);
        }
    }

    public final void saveDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel) {
        XmlDeviceFeatureApi.setDeviceBasicInfo(deviceBasicInfoEntityModel,
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // On success the completed page follows; on failure only the waiting
                        // dialog closes and the user stays on the current page.
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            gotoCompletedPage();
                        } else {
                            // 接口故障情况下不阻断流程
                            activity.dismissWaitingDialogBase();
                        }
                    }
                });
    }

    public final void showWaitingDialog() {
        activity.showWaitingDialogBase(CommonLibUtils.getMbbAdaptChineseString(
                activity.getString(R.string.IDS_plugin_settings_wifi_save_configure)));
    }

    /**
     * jump to completed page
     */
    public final void gotoCompletedPage() {
        Intent doubleModeSettingsIntent = null;
        Intent completedIntent = new Intent();
        completedIntent.setClass(activity, MbbGuideCompletedActivity.class);
        // The dual-network mode page is inserted only when all of these hold: dual WAN is enabled,
        // and either the switch is not displayed or dual-WAN status is on. The cradle status must
        // also be 1, the SIM state must not be 255, smart mode must be on and WAN type selection
        // must be off. Otherwise the completed page opens.
        if (moduleSwitchInfo != null && moduleSwitchInfo.getDualWanEnable() == 1) {
            if ((moduleSwitchInfo.getDualWanSwitchDisplay() != 1 || dualWanStatusEnabled)
                    && isCradleConnected()
                    && isSimPresent() && smartModeEnabled
                    && !selectWanTypeEnabled) {
                doubleModeSettingsIntent = new Intent();
                doubleModeSettingsIntent.setClass(activity, MbbDoubleNetModeSettingActivity.class);
            }
            if (doubleModeSettingsIntent == null) {
                activity.jumpActivity(activity, completedIntent, true);
            } else {
                // The completed intent's extras are copied in and the action flag added; this page
                // is started directly rather than through jumpActivity.
                doubleModeSettingsIntent.putExtras(completedIntent);
                doubleModeSettingsIntent.putExtra("jump_double_mode_setting_action",
                    "true");
                ActivityInstrumentation.instrumentStartActivity(doubleModeSettingsIntent);
                activity.startActivity(doubleModeSettingsIntent);
            }
        } else {
            activity.jumpActivity(activity, completedIntent, true);
        }
    }

    public final boolean isCradleConnected() {
        return cradleStatusInfo != null
                && (cradleStatusInfo.getCradleStatus()
                == 1);
    }

    public final boolean isSimPresent() {
        // A SIM state of 255 counts as absent, as does a missing pin status.
        return pinStatusInfo != null
                && (pinStatusInfo.getSimState() != 255);
    }

    public boolean isRuleEnabled() {
        return ruleEnabled;
    }

    public boolean isWebPwdSimplifyEnabled() {
        return webPwdSimplifyEnabled;
    }

    public boolean isGuideAutoUpdateEnabled() {
        return guideAutoUpdateEnabled;
    }

    public boolean isGuideWifiSettingEnabled() {
        return guideWifiSettingEnabled;
    }

    public boolean isAppTurboEnabled() {
        return moduleSwitchInfo != null
                && moduleSwitchInfo.getAppTurboApp() == 1;
    }

    /**
     * The JVM initialises this holder once, on the first getInstance call, so exactly one instance
     * is built without explicit locking.
     */
    public static final class InstanceHolder {
        public static final MbbGuideFlowManager INSTANCE = new MbbGuideFlowManager();
    }
}
