/*
 * Runs a single shortcut step that opens one device's detail page from the given activity and then
 * ends the step. executeBusiness checks the activity and device entity fields of OneStepBusiness.
 * It then calls jumpToDeviceDetail, and it calls finishOneStep on the success path and on the
 * missing-data path alike.
 */
package cafebabe;

import android.app.Activity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * 跳转设备详情的单步业务
 */
public class OneStepDeviceDetailBusiness extends OneStepBusiness {
    public static final String TAG = "il8";

    public OneStepDeviceDetailBusiness(Activity shortcutExecActivity, BundleMap bundleParams,
            HiLinkDeviceEntity hiLinkEntity) {
        super(shortcutExecActivity, bundleParams, hiLinkEntity);
    }

    @Override
    public void executeBusiness() {
        Logger4.infoWithFile(true, TAG, "handleSpecificBusiness: OneStepDeviceDetail");
        if ((activity == null) || (deviceEntity == null)) {
            Logger4.warnWithFile(true, TAG, "mShortCutExecActivity or mHiLinkDeviceEntity error");
            finishOneStep();
            return;
        }

        jumpToDeviceDetail();
        finishOneStep();
    }

    /**
     * 跳转设备详情
     */
    public final void jumpToDeviceDetail() {
        Logger4.infoWithFile(true, TAG, "jumpToDeviceDetail");
        String deviceId = deviceEntity.getDeviceId();
        // Assumes activity and deviceEntity are non-null; executeBusiness checks this before
        // calling.
        SmartHomeHelper.jumpToDevicePage(activity, deviceId, deviceEntity.getProdId());
    }
}
