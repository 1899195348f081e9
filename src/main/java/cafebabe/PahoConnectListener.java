/*
 * Receives the result of a Paho MQTT connect attempt for one PahoMqttApi client. A failure is
 * handed to PahoMqttApi.handleConnectFailure with its token and cause. A success logs, records
 * state 2 under the client's key, broadcasts LOGIN/TOPIC/CONNECTED and sets the retry interval to
 * zero.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class PahoConnectListener implements IMqttActionListener {
    public final PahoMqttApi client;

    public PahoConnectListener(PahoMqttApi mqttApi) {
        this.client = mqttApi;
    }

    @Override
    public void onFailure(IMqttToken token, Throwable th) {
        PahoMqttApi.handleConnectFailure(this.client, token, th);
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Log.info(true, "PahoMqttApi", "mqtt connect success.");
        PahoMqttApi.updateConnectState(this.client, PahoMqttApi.getClientKey(this.client), 2);
        PahoMqttApi.sendBroadcast(this.client, new Intent("LOGIN/TOPIC/CONNECTED"));
        PahoMqttApi.setRetryInterval(this.client, 0L);
    }
}
