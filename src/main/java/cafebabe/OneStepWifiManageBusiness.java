/*
 * Runs the Wi-Fi management one-step action. When both an activity and a device are present, it
 * opens the simple Wi-Fi setting screen with the inherited product ID and bundle. It finishes the
 * one-step flow on both paths, including when either is missing.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Wi-Fi管理的单步业务：进入极简配网的Wi-Fi设置，为设备重新配置网络
 */
public class OneStepWifiManageBusiness extends OneStepBusiness {
    public static final String TAG = "OneStepWifiManageBusiness";

    public OneStepWifiManageBusiness(Activity shortcutExecActivity, BundleMap bundleParams,
            HiLinkDeviceEntity hiLinkEntity) {
        super(shortcutExecActivity, bundleParams, hiLinkEntity);
    }

    @Override
    public void executeBusiness() {
        Logger4.infoWithFile(true, TAG, "handleSpecificBusiness: OneStepWifiManage");
        if ((activity == null) || (deviceEntity == null)) {
            Logger4.warnWithFile(true, TAG, "mShortCutExecActivity or mHiLinkDeviceEntity error");
            finishOneStep();
            return;
        }
        OneStepDialog.getInstance().jumpToSimpleWifiSettingActivity(activity, productId, bundleMap);
        finishOneStep();
    }
}
