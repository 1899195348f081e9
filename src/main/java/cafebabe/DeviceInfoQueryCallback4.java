/*
 * Routes the result of a device-info query back to its AdvBleRegisterTask: error code zero hands
 * the response string to the task's result handler, and any other code logs a warning and posts
 * message 1002 to the task's Handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceInfoQueryCallback4 implements BaseCallback
{
    public final AdvBleRegisterTask presenter;

    public DeviceInfoQueryCallback4(AdvBleRegisterTask bleControlPresenter)
    {
        presenter = bleControlPresenter;
    }

    @Override
    public void onResult(int errorCode, String msg, Object response)
    {
        // The response is cast to String, so a response of any other type throws
        // ClassCastException before the error code is looked at.
        onDeviceInfoQueried(errorCode, msg, (String) response);
    }

    public void onDeviceInfoQueried(int errorCode, String msg, String response)
    {
        if (errorCode == 0)
        {
            AdvBleRegisterTask.handleDeviceInfoResult(presenter, response);
        }
        else
        {
            Log.warn(true, AdvBleRegisterTask.getTag5(), new Object[] {"query device info fail."});
            AdvBleRegisterTask.getHandler(presenter).sendEmptyMessage(1002);
        }
    }
}
