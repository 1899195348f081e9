/*
 * Opens another app's in-car profile page for a device and reports the control action.
 * jumpToCarPage checks the device, the main activity and a meta-data flag in the target package,
 * then starts the target activity for a result with request code 1000. For a deletion, the device
 * id is kept in the static deleteDeviceId until clearDeleteDeviceId resets it, and
 * getDeleteDeviceId exposes it to other code.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

/**
 * car页面跳转类
 *
 */
public class CarPageJumper {
    public static final String TAG = "lg5";
    /**
     * Shared static state; an empty string means no deletion is pending.
     */
    public static String deleteDeviceId = "";

    /**
     * 跳转车机页面
     *
     * @param deviceEntity 设备实体
     * @param isDelete 是否是删除
     */
    public static void jumpToCarPage(final AiLifeDeviceEntity deviceEntity, boolean isDelete) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "jumpToCarPage deviceEntity is null");
            return;
        }
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "jumpToCarPage mainActivity is null");
            return;
        }
        // A missing meta-data flag counts as no support, and the method returns without logging.
        boolean hasCarPackage = ProfileSyncManager.readMetaDataBoolean(activity, "com.huawei.hicar",
                "hicar_support_intelligent_life");
        if (!hasCarPackage) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "jumpToCarPage is delete device : ", isDelete);
        Intent intent = new Intent("com.huawei.hicar.smarthome.profile");
        intent.setPackage("com.huawei.hicar");
        intent.putExtra("deviceId", deviceEntity.getDeviceId());
        if (isDelete) {
            deleteDeviceId = deviceEntity.getDeviceId();
            intent.putExtra("deleteFlag", true);
        } else {
            intent.putExtra("deleteFlag", false);
        }
        // SINGLE_TOP avoids starting a new instance when the target activity is already at the top
        // of its stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // Request code 1000 identifies this launch when the result returns to the main
            // activity.
            activity.startActivityForResult(intent, 1000);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "startActivity error.");
        }
        // BI reporting goes through TaskExecutor2 and is submitted even when the launch failed
        // with ActivityNotFoundException.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                BiReportEventUtil.reportDeviceControlActivity(deviceEntity.getDeviceInfo());
                BiReportEventUtil.reportDeviceControlStyle(deviceEntity.getProdId(), true);
            }
        });
    }

    /**
     * 清空删除的id
     */
    public static void clearDeleteDeviceId() {
        deleteDeviceId = "";
    }

    /**
     * 获取删除的id
     *
     * @return 需要删除的id
     */
    public static String getDeleteDeviceId() {
        return deleteDeviceId;
    }
}
