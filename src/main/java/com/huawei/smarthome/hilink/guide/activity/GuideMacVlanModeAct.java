/*
 * Collects MAC-clone settings, and VLAN settings outside the Chinese area, for a DHCP router
 * setup. It then either saves them directly or runs a WAN detection before moving on. initComplete
 * fetches the default WAN info; a good response fills mDefWanModel, back-fills the MAC clone view
 * and loads the VLAN view and operator list. The next button validates both layouts and branches
 * on the offline flag from the launch intent: offline writes the edited model with
 * setDefaultWanInfo, online starts the detector and routes its result to the Wi-Fi save page or
 * the detect-fail page. updateStaticIpParams is the shared step that forces DHCP routing fields
 * and copies both layouts into the model.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.DialResultCallback;
import cafebabe.WanDetectManager;
import cafebabe.WanInfoCallback;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.callback.OnDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.views.MacCloneLayout;
import com.huawei.smarthome.hilink.guide.views.VlanModeConfigLayout;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.Serializable;

/**
 * 全球化mac地址克隆、虚拟拨号
 */
public class GuideMacVlanModeAct extends BaseGuideActivity {
    private static final String TAG = GuideMacVlanModeAct.class.getSimpleName();
    /**
     * Created with the activity; startWanDetect enables it and registers both callbacks, and
     * onDestroy unregisters them.
     */
    private final WanDetectManager mWanDetector = new WanDetectManager();
    /**
     * Set by the initial fetch and replaced by each model the detector reports; stays null if the
     * fetch fails, which blocks the offline submit.
     */
    private DefaultWanInfoEntityModel mDefWanModel;
    /**
     * Null unless the launch intent carried a BizSourceType; passed unchanged into every next-page
     * model and fail params.
     */
    private BizSourceType mBizSourceType;
    private VlanModeConfigLayout mVlanModeConfigLayout;
    private MacCloneLayout mMacCloneLayout;
    /**
     * True sends the settings straight to the router; false runs WAN detection first. Defaults to
     * false when the extra is absent.
     */
    private boolean mIsOfflineConfig;

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        mIsOfflineConfig = intent.getBooleanExtra("param_is_offline_config", false);
        Serializable serialBizType = intent.getSerializableExtra("param_biz_source_type");
        // instanceof also rejects null, so a missing or wrong-typed extra leaves mBizSourceType
        // null.
        if (serialBizType instanceof BizSourceType) {
            mBizSourceType = (BizSourceType) serialBizType;
        }
        LogUtil.i(TAG, "initData, serialBizType =", serialBizType, ",isOfflineConfig =", mIsOfflineConfig,
            ",isGlobalArea =", DeviceCapability.isArea1());
    }

    @Override
    public void onDestroy() {
        // 页面销毁时停止检测轮询，结果不再回调已销毁的页面
        mWanDetector.mainHandler.removeCallbacksAndMessages(null);
        mWanDetector.wanInfoCallback = null;
        mWanDetector.resultCallback = null;
        super.onDestroy();
    }

    @Override
    public void initComplete() {
        // The fetch runs only after initView, since its response writes into both layouts.
        fetchDefaultWanInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_global_vlan_mode);
        mMacCloneLayout = findViewById(R.id.mac_clone_layout);
        mVlanModeConfigLayout = findViewById(R.id.vlan_mode_config_layout);
        // The VLAN block is shown only outside the Chinese area; every later VLAN step checks the
        // same condition, so the hidden layout is not read or filled.
        findViewById(R.id.vlan_config_layout).setVisibility(!App.isChineseArea() ? View.VISIBLE : View.GONE);
        findViewById(R.id.nextConfigBtn).setOnClickListener(v -> {
            checkAndSubmit();
        });
    }

    /**
     * 回填MacCloneLayout
     */
    private void backFillMacCloneLayout() {
        // Called only from a successful fetch response, so a null model here means there is
        // nothing to back-fill.
        if (mDefWanModel == null) {
            LogUtil.w(TAG, "backFillMacCloneLayout fail, mDefWanModel is null");
            return;
        }

        // Without this device capability the MAC clone view keeps its own defaults.
        if (!DeviceCapability.isSupportCap55()) {
            LogUtil.i(TAG, "not backFillMacCloneLayout, isSupportRestoreState=false");
            return;
        }
        mDefWanModel.isMacColoneEnable();
        mMacCloneLayout.setMacCloneEnable(mDefWanModel.isMacColoneEnable());
        mMacCloneLayout.setMacCloneAddress(mDefWanModel.getMacColone());
    }

    /**
     * 检查并提交
     */
    private void checkAndSubmit() {
        // Submission stops when MAC cloning is on and validateMacAddress() returns true. The same
        // pattern applies to the VLAN inputs, which are checked only outside the Chinese area.
        // Example: with cloning off and VLAN off, the code goes straight to the offline or online
        // branch.
        if (mMacCloneLayout.isMacCloneEnabled() && mMacCloneLayout.validateMacAddress()) {
            LogUtil.i(TAG, "isCheckMacInvalidAndShowErrTip, return");
            return;
        }
        if (!App.isChineseArea() && mVlanModeConfigLayout.isVlanModeEnabled()
            && mVlanModeConfigLayout.validateVlanInputs()) {
            LogUtil.i(TAG, "isCheckParamsInValidAndShowErrTip, return");
            return;
        }
        if (mIsOfflineConfig) {
            submitOfflineConfig();
        } else {
            startWanDetect();
        }
    }

    /**
     * 获取外网信息
     */
    private void fetchDefaultWanInfo() {
        showLoading();
        Entity.getIentity().getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                dismissLoading();
                // A response that is not a DefaultWanInfoEntityModel, or has a nonzero errorCode,
                // leaves mDefWanModel null and the views unfilled. Loading is dismissed first in
                // every case.
                if (!(response instanceof DefaultWanInfoEntityModel) || response.errorCode != 0) {
                    LogUtil.w(TAG, "requestGetDefaultWanInfo fail, response =", response);
                    return;
                }
                mDefWanModel = (DefaultWanInfoEntityModel) response;
                backFillMacCloneLayout();
                if (!App.isChineseArea()) {
                    mVlanModeConfigLayout.updateVlanModeView(mDefWanModel.getLinkData());
                    mVlanModeConfigLayout.requestAllOperators(null);
                }
            }
        });
    }

    private final DialResultCallback mWanDetectResultCallback = new DialResultCallback() {
        @Override
        public void onSuccess(DetectResultType detectResultType, @NonNull WanDetectResult wanDetectResult) {
            dismissDialog();
            // The result is checked despite @NonNull; a null result is shown as the timeout toast.
            if (wanDetectResult == null) {
                ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
                return;
            }
            // Both branches keep DHCP as the internet mode. A failure type goes to the fail page
            // with a plain OnDetectFailProcessCallback.
            if (DetectResultType.isSuccessDetectType(detectResultType)) {
                startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(guideContext,
                    new GuideSetupWifiModel(mBizSourceType), InternetMode.DHCP));
            } else {
                DetectFailParams failParams = new DetectFailParams(detectResultType).setBizSourceType(mBizSourceType)
                    .setOnCustomDetectFailProcessCallback(new OnDetectFailProcessCallback());
                failParams.setInternetMode(InternetMode.DHCP);
                startActivity(GuideDetectFailAct.createStartIntent(guideContext, failParams));
            }
        }

        @Override
        public void onFailure(@NonNull WanDetectResult wanDetectResult) {
            dismissDialog();
            LogUtil.w(TAG, "mWanDetectResultCallback onFail, result =", wanDetectResult);
            ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
        }
    };

    /**
     * 开始外网检测
     */
    private void startWanDetect() {
        showToast(R.string.IDS_plugin_setting_qrcode_connectnetwork);
        // withEnabled(true) is applied before onStart. Each WAN model the detector reports
        // replaces mDefWanModel and gets the DHCP and layout values applied. The final outcome
        // goes to mWanDetectResultCallback.
        mWanDetector.withEnabled(true).onStart(new WanInfoCallback() {
            @Override
            public void onWanInfo(@NonNull DefaultWanInfoEntityModel defaultWanInfoModel) {
                mDefWanModel = defaultWanInfoModel;
                updateStaticIpParams(mDefWanModel);
            }
        }, mWanDetectResultCallback);
    }

    private void submitOfflineConfig() {
        if (mDefWanModel == null) {
            LogUtil.w(TAG, "submitOfflineConfig fail, mDefWanModel is null");
            ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
            return;
        }
        showToast(R.string.IDS_plugin_setting_qrcode_connectnetwork);
        // If the initial fetch failed, mDefWanModel is null and the submit stops above without
        // sending anything to the router.
        updateStaticIpParams(mDefWanModel);
        // Sends the model as edited in place by updateStaticIpParams; on success the Wi-Fi page
        // receives a model flagged as offline config.
        Entity.getIentity().setDefaultWanInfo(mDefWanModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // The flow continues to the Wi-Fi page only when the save succeeded.
                dismissDialog();
                // A null response and a nonzero errorCode both show the timeout toast and keep the
                // user on this page.
                if (response == null || response.errorCode != 0) {
                    LogUtil.w(TAG, "setDefaultWanInfo fail, response =", response);
                    ToastUtil.showShortToast(guideContext, R.string.edit_double_save_timeout);
                    return;
                }
                GuideSetupWifiModel wifiModel = new GuideSetupWifiModel(mBizSourceType);
                wifiModel.setIsOfflineConfig(true);
                startActivity(GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, wifiModel, InternetMode.DHCP));
            }
        });
    }

    /**
     * Mutates the given model in place: fixed DHCP routed values are set first and the layouts
     * fill in after, so any field a layout also sets takes the layout's value.
     */
    private void updateStaticIpParams(DefaultWanInfoEntityModel defWanModel) {
        if (defWanModel == null) {
            LogUtil.w(TAG, "updateStaticIpDialParams fail, defWanModel is null");
            return;
        }
        defWanModel.setDnsOverrideAllowed(false);
        defWanModel.setConnectionType("IP_Routed");
        defWanModel.setIpv4AddrType("DHCP");
        defWanModel.setWanType("IP_Routed");
        mMacCloneLayout.fillWanInfoModel(defWanModel);
        if (!App.isChineseArea()) {
            mVlanModeConfigLayout.applyVlanModeToWanInfo(defWanModel);
        }
    }

    /**
     * 构建启动意图
     *
     * @param context       上下文
     * @param bizSourceType 引导的业务类型
     * @param isOfflineConfig 是否离线配置
     * @return 启动意图
     */
    public static Intent createStartIntent(@NonNull Context context, BizSourceType bizSourceType, boolean isOfflineConfig) {
        // Both extras are read back in handleIntent under the same keys.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideMacVlanModeAct.class.getName());
        intent.putExtra("param_biz_source_type", bizSourceType);
        intent.putExtra("param_is_offline_config", isOfflineConfig);
        return intent;
    }
}
