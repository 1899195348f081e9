/*
 * Receives the outcome of a Paho MQTT publish and only logs it under the PahoMqttApi tag: a debug
 * line on success and an error line on failure. Neither callback inspects the token or the failure
 * cause.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class PahoPublishListener implements IMqttActionListener {
    public final MqttClient mqttClient;

    public PahoPublishListener(MqttClient mqttClient) {
        this.mqttClient = mqttClient;
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public void onSuccess(IMqttToken existingToken) {
        Log.debug(true, "PahoMqttApi", "mqtt publish message success");
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public void onFailure(IMqttToken token, Throwable wrapperException) {
        Log.error(true, "PahoMqttApi", "mqtt publish message fail");
    }
}
