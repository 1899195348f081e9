/*
 * Drives a device registration flow for a DeviceAddPresenter by handling integer message codes on
 * a given Looper, reading the presenter's state through its static accessors. Code 1 starts
 * registration through AddDeviceManager. Code 2 runs the presenter's timeout handling and reposts
 * itself on the timer handler. Code 3 reports success, and codes 4 to 7 report failure, to both
 * the per-request callback and the global callback. Only codes 3 to 7 reach finishAdd; codes 1, 2
 * and any unknown code return before it.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class DeviceRegisterHandler extends Handler {
    public final DeviceAddPresenter owner;

    public DeviceRegisterHandler(DeviceAddPresenter deviceAddPresenter, Looper looper) {
        super(looper);
        this.owner = deviceAddPresenter;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        Log.info(true, DeviceAddPresenter.getTag(), "handleMessage ", Integer.valueOf(message.what));
        switch (message.what) {
            case 1: {
                // If createInstance returns null, registration is skipped silently: no callback
                // fires and the flow does not finish here.
                AddDeviceManager manager = AddDeviceManager.createInstance(DeviceAddPresenter.getContext(this.owner));
                if (manager != null) {
                    manager.registerDevice(DeviceAddPresenter.getHomeId(this.owner), null, DeviceAddPresenter.getRegisterListener(this.owner));
                }
                return;
            }
            case 2:
                DeviceAddPresenter.handleTimeout(this.owner);
                // Posting code 2 again after 2000 ms makes the timeout handling repeat every two
                // seconds while the timer handler keeps delivering it.
                DeviceAddPresenter.getTimerHandler(this.owner).sendEmptyMessageDelayed(2, 2000L);
                return;
            case 3:
                if (DeviceAddPresenter.getCallback(this.owner) != null) {
                    // The per-request callback gets the device entity serialised to JSON, while
                    // the global callback below gets the presenter's device data unchanged.
                    DeviceAddPresenter.getCallback(this.owner).onResult(0, "nan_device_register", JsonUtil.toJsonString(DeviceAddPresenter.getDeviceEntity(this.owner)));
                }
                if (DeviceAddPresenter.getGlobalCallback() != null) {
                    Log.info(true, DeviceAddPresenter.getTag(), "callback fa device success", CommonLibUtil.fuzzyHalfData(DeviceAddPresenter.getDeviceData(this.owner)));
                    DeviceAddPresenter.getGlobalCallback().onResult(0, "nan_device_register", DeviceAddPresenter.getDeviceData(this.owner));
                }
                // Using break rather than return lets both the success and failure cases fall
                // through to finishAdd.
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                if (DeviceAddPresenter.getCallback(this.owner) != null) {
                    BaseCallback callback = DeviceAddPresenter.getCallback(this.owner);
                    Object failurePayload = message.obj;
                    // Failure codes 4 to 7 share one path; a non-String failurePayload is reported as an
                    // empty string.
                    callback.onResult(-1, "", failurePayload instanceof String ? (String) failurePayload : "");
                }
                if (DeviceAddPresenter.getGlobalCallback() != null) {
                    Log.warn(true, DeviceAddPresenter.getTag(), "callback fa device fail");
                    BaseCallback globalCallback = DeviceAddPresenter.getGlobalCallback();
                    Object failurePayload = message.obj;
                    globalCallback.onResult(-1, "", failurePayload instanceof String ? (String) failurePayload : "");
                }
                break;
            default:
                return;
        }
        // Only codes 3 to 7 get here, so the add flow ends only after a result has been reported.
        DeviceAddPresenter.finishAdd(this.owner);
    }
}
