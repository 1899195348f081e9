/*
 * Base for guide activities. It loads the bound device's capability set and derives
 * capScoreSupported from it. loadCapability runs from initView, using the cached Device when both
 * of its capabilities are present and otherwise requesting the global module switch. Subclasses
 * extend applyCapability, which can therefore run either during initView or later, when the
 * response arrives. capScoreSupported controls the heartbeat: the loop is started on resume and
 * stopped on pause, except in DiagnoseActivity.
 */
package com.huawei.smarthome.hilink.pluginhome;

import cafebabe.HeartBeatManager;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;

/**
 * 获取全局开关接口
 */
public abstract class GuideBaseActivity extends HiLinkGuideBaseActivity {
    public static final String TAG = GuideBaseActivity.class.getSimpleName();

    /**
     * 设备适配综合分数
     */
    public boolean capScoreSupported;

    public HomeDeviceManager homeDeviceManager;

    public Entity entity;

    /**
     * The device manager and entity singletons are fetched when the activity is constructed, so
     * every subclass can use them from initView on.
     */
    public GuideBaseActivity() {
        homeDeviceManager = HomeDeviceManager.getInstance();
        entity = Entity.getIentity();
    }

    /**
     * A response is applied only when it is a GlobalModuleSwitchIoEntityModel with errorCode 0,
     * using the second capability derived from that same model; anything else is only logged.
     */
    public void requestGlobalModuleSwitch() {
        entity.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                    GlobalModuleSwitchIoEntityModel capability = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    if (capability.errorCode == 0) {
                        applyCapability(capability, capability.getModelCapFormCap());
                    }
                } else {
                    if (baseEntityModel != null) {
                        LogUtil.i(TAG, " getGlobalModuleSwitch fail", baseEntityModel.errorCode);
                    } else {
                        LogUtil.i(TAG, " getGlobalModuleSwitch fail, response = null");
                    }
                }
            }
        });
    }

    public void loadCapability() {
        // 本地已有全局开关之后，初始化配置，否则发起请求
        Device device = homeDeviceManager.getBindDevice();
        if (device != null) {
            GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
            WlanModeCapResponseEntityModel secondCapability = device.getDeviceSecondCapability();
            // Both capabilities must be cached; if only one is present, this is treated as missing
            // and a request is made.
            if (capability != null && secondCapability != null) {
                applyCapability(capability, secondCapability);
                return;
            }
        }

        // 本地未有设备能力集，发起请求
        requestGlobalModuleSwitch();
    }

    /**
     * 应用全局开关能力集
     *
     * @param capability 全局开关
     * @param secondCapability 第二能力集
     */
    public void applyCapability(GlobalModuleSwitchIoEntityModel capability,
            WlanModeCapResponseEntityModel secondCapability) {
        if (capability == null) {
            LogUtil.i(TAG, "capability null");
            return;
        }
        // && binds tighter than ||. For example, isSupportCapScore false with a second capability
        // whose compare flag is 1 gives true; a null second capability leaves only the first test.
        capScoreSupported = capability.isSupportCapScore() || secondCapability != null &&
                secondCapability.getIsSupportCapCompare() == 1;
    }

    @Override
    public void initView() {
        loadCapability();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is read when the pause happens, so a capability that was applied after resume
        // still decides whether reporting stops.
        if (capScoreSupported && !(this instanceof DiagnoseActivity)) {
            // 非首页，离开页面停止上报
            HeartBeatManager.stopLoop();
            HeartBeatManager.stopHeartBeat(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (capScoreSupported && !(this instanceof DiagnoseActivity)) {
            // The loop is restarted on every resume, mirroring the stop in onPause.
            HeartBeatManager.startLoop(5000,true);
        }
    }
}
