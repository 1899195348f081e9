/*
 * Runnable that, when run, logs a disconnect message under the MqttManager tag and then calls
 * DeviceMgrOpenApi.disconnect.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;

public class MqttDisconnectRunnable implements Runnable {
    public final MqttManager mqttManager;

    public MqttDisconnectRunnable(MqttManager mqttManager) {
        this.mqttManager = mqttManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log.info(true, "MqttManager", new Object[]{" Runnable disconnect mqtt"});
        DeviceMgrOpenApi.disconnect();
    }
}
