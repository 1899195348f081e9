/*
 * Opens the PC assistant's page for a device, but only when the target package declares the
 * required metadata flag and its signing certificate SHA-256 matches a fixed value. The activity
 * is started on the UI thread of the main activity and analytics events are reported on a worker
 * thread. When the jump is for deleting a device, that device id is kept in a static field until
 * clearDeleteDeviceId resets it.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

/**
 * 跳转电脑助手
 */
public class PcAssistantJumper {
    public static final String TAG = "zv8";
    /**
     * Holds the id from the last delete jump; it is overwritten only by another delete jump and
     * reset only by clearDeleteDeviceId.
     */
    public static String deleteDeviceId = "";

    /**
     * jumpToPcAssistantPage
     *
     * @param deviceEntity deviceEntity
     * @param isDeleteDevice 是否删除设备
     */
    public static void jumpToPcAssistantPage(final AiLifeDeviceEntity deviceEntity, boolean isDeleteDevice) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToPcAssistantPage deviceEntity is null");
            return;
        }

        final Activity mainActivity = AppGlobals.getMainActivity();
        if (mainActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "jumpToPcAssistantPage mainActivity is null");
            return;
        }

        String signtureSha256 = PackageUtils2.getInstance().getSignatureSha256("com.huawei.pcassistant");
        // Both the metadata flag and the certificate digest must match, compared
        // case-insensitively; otherwise the method returns without logging.
        if (!ProfileSyncManager.readMetaDataBoolean(mainActivity, "com.huawei.pcassistant",
            "onehop_support_intelligent_life")
            || !"603ac6a57e2023e00c9c93bb539ca653df3003eba4e92ea1904ba4aaa5d938f0".equalsIgnoreCase(signtureSha256)) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "jumpToPcAssistantPage is delete device : ", isDeleteDevice);
        Intent intent = new Intent("com.huawei.pcassistant.smarthome");
        intent.setClassName("com.huawei.pcassistant",
            "com.huawei.pcassistant.ui.MainActivityEx");
        intent.putExtra("deviceId", deviceEntity.getDeviceId());
        if (isDeleteDevice) {
            // A non-delete jump leaves any earlier delete id untouched.
            deleteDeviceId = deviceEntity.getDeviceId();
            intent.putExtra("deleteFlag", true);
        } else {
            intent.putExtra("deleteFlag", false);
        }

        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
        intent.addFlags(536870912);
        intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        // Launches on the UI thread, while the analytics below run in parallel whether or not the
        // launch succeeds.
        mainActivity.runOnUiThread(() -> startPcAssistantActivity(mainActivity, intent));
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                BiReportEventUtil.reportDeviceControlActivity(deviceEntity.getDeviceInfo());
                BiReportEventUtil.reportDeviceControlStyle(deviceEntity.getProdId(), true);
            }
        });
    }

    public static void startPcAssistantActivity(Activity mainActivity, Intent intent) {
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // The result comes back to the main activity under request code 2000.
            mainActivity.startActivityForResult(intent, 2000);
        } catch (ActivityNotFoundException ex) {
            LogUtil4.errorWithFile(true, TAG, "jumpToPcAssistantPage error");
        }
    }

    /**
     * 清空删除的设备id
     */
    public static void clearDeleteDeviceId() {
        deleteDeviceId = "";
    }


    /**
     * 获取删除的设备id
     *
     * @return  deleteDeviceId
     */
    public static String getDeleteDeviceId() {
        return deleteDeviceId;
    }
}
