/*
 * Handles a button press on a router dialog in the device settings screen. It dismisses the
 * dialog, then, while the activity is still reachable, acts by device kind: WiFi extenders clear
 * the unregistered router's stored password, home devices first start the home service and then
 * clear it, and other devices cancel a toast and send an event. Every path ends by reporting the
 * click to the analytics instrumentation.
 */
package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

import java.lang.ref.SoftReference;

/**
 * 提示框的按钮点击事件监听器
 *
 */
public class RouterResetClickListener implements DialogInterface.OnClickListener {
    /**
     * Logs from this listener appear under DeviceSettingHelper's simple name.
     */
    private static final String TAG = DeviceSettingHelper.class.getSimpleName();

    /**
     * A soft reference lets the activity be reclaimed; once it is cleared, a click only dismisses
     * the dialog and is recorded.
     */
    private SoftReference<DeviceSettingActivity> activityRef;

    public RouterResetClickListener(DeviceSettingActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    @HAInstrumented
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消弹窗
        if (dialog != null) {
            // Dismiss errors, such as when the window is already gone, are logged rather than
            // thrown, so the rest of the handler still runs.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                LogUtil4.errorWithFile(true,TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil4.errorWithFile(true,TAG, "WindowManager.BadTokenException");
            }
        }
        if (activityRef == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        // 华为WiFi扩展器直接清除未注册的路由器信息
        if (DeviceUtils.isHuaweiWiFiExTender()) {
            clearUnregisteredRouterData(activity);
        } else {
            if (DeviceTypeUtils.isHomeDevice()) {
                HomeServiceManager.getInstance(null).start();
                clearUnregisteredRouterData(activity);
                // The home path records the click and returns early, so cancelToastAndSendEvent is
                // skipped.
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            } else {
                DeviceSettingHelper.cancelToastAndSendEvent();
            }
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 清除UnregisterRouterInfo 数据
     *
     * @param activity 设备设置页面
     */
    private void clearUnregisteredRouterData(DeviceSettingActivity activity) {
        AddDeviceInfo unregisteredRouterInfo = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        // Without stored router info that carries a serial number, neither the delete nor the
        // broadcast happens.
        if (unregisteredRouterInfo == null || TextUtils.isEmpty(unregisteredRouterInfo.getDeviceSn())) {
            return;
        }
        // The saved password row is deleted by serial number before message 190001 is broadcast.
        new RouterPasswordManager().deleteWithSn(unregisteredRouterInfo.getDeviceSn());
        AppGlobals.getInstance().broadcastMessage3(190001);
    }
}
