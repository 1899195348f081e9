/*
 * Receives the result of an MQTT disconnect from the Paho client and passes it on to the owning
 * PahoMqttApi and its callback. On success it logs, broadcasts the disconnect action with reason
 * 99, then reports code 0; on failure it logs and reports code -1 without a broadcast.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * paho 断开连接监听。
 */
public class PahoDisconnectListener implements IMqttActionListener {
    public final SimpleResultCallback2 callback;
    public final PahoMqttApi callbackOwner;

    /**
     * 构造器
     *
     * @param client 接收断开连接消息的对象
     * @param listener 断开连接结果回调
     */
    public PahoDisconnectListener(PahoMqttApi client, SimpleResultCallback2 listener) {
        this.callbackOwner = client;
        this.callback = listener;
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        Log.info(true, "PahoMqttApi", "mqtt disconnect success");
        final Intent intent = new Intent("LOGIN/TOPIC/PAHO_DISCONNECT");
        intent.putExtra("mqtt_disconnect_reason", 99);
        PahoMqttApi.sendBroadcast(callbackOwner, intent);
        PahoMqttApi.notifyResult(callbackOwner, callback, 0, "mqtt disconnect success");
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        Log.error(true, "PahoMqttApi", "mqtt disconnect fail");
        // The throwable is not passed on; the callback gets only the code and a fixed message.
        PahoMqttApi.notifyResult(callbackOwner, callback, -1, "mqtt disconnect fail");
    }
}
