/*
 * Runs a rule-based Wi-Fi config. startWiFiConfig builds a JSON object from the config parameters,
 * has PayloadEncoder turn it into bytes, and starts a ConfigAsyncTask on a TaskThread with that
 * payload. If encoding yields nothing, it reports status 101 instead. The task is kept in
 * pendingTask so stopWiFiConfig can set its flag a, which ConfigThread's resend loop checks, and
 * interrupt thread d.
 */
package app.softap.config;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.utils.AsyncTask;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.util.TaskThread;
import app.sdk.core.config.softap.codec.PayloadEncoder;

public class RuleConfigStep extends BaseWifiConfig {
    public AsyncTask<Void, Void, Void> pendingTask;

    @Override
    public void startWiFiConfig() {
        super.startWiFiConfig();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ssid", this.configParam.getWifiSSID());
            jSONObject.put("pass", this.configParam.getWifiPwd());
            jSONObject.put("pro_uuid", this.configParam.getProductUuid());
            jSONObject.put("config_type", this.configParam.getConfigType());
            // mac_id is added only for a non-empty MAC; both null and "" leave the key out.
            if (!TextUtils.isEmpty(this.configParam.getDeviceMac())) {
                jSONObject.put("mac_id", this.configParam.getDeviceMac());
            }
            String jSONObject2 = jSONObject.toString();
            byte[] encode = null;
            try {
                // The encoder gets config_type, ssid and pass from a reparse of the same text,
                // together with the full JSON string.
                JSONObject jSONObject3 = new JSONObject(jSONObject2);
                jSONObject3.optString("pro_uuid");
                String optString = jSONObject3.optString("ssid");
                String optString2 = jSONObject3.optString("pass");
                jSONObject3.optString("bssid");
                encode = PayloadEncoder.encode(jSONObject3.optString("config_type"), optString, optString2, jSONObject2);
            } catch (Exception e) {
            }
            // Any exception from the encoder leaves encode null, which sends the run to the 101
            // failure report below.
            if (encode != null) {
                ConfigAsyncTask configAsyncTask = new ConfigAsyncTask(this, encode);
                // The task is stored before its thread starts, so a stopWiFiConfig that comes
                // right after this can still reach it.
                this.pendingTask = configAsyncTask;
                (configAsyncTask.d = new TaskThread(configAsyncTask, new Void[0])).start();
            } else {
                // Reports a JSON error whose status and errorCode are both 101.
                postConfigFailed(String.format(Locale.getDefault(), "{\"status\": %d,\"error\": {\"errorCode\": %d,\"errorInfo\":\"%s\"}}", new Object[]{Integer.valueOf(101), Integer.valueOf(101), "JDLinkConfig rule is empty"}));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // startScan runs in every case: after a started task, after an encoding failure, and after
        // a JSONException.
        startScan();
    }

    @Override
    public void stopWiFiConfig() {
        super.stopWiFiConfig();
        AsyncTask<Void, Void, Void> asyncTask = this.pendingTask;
        if (asyncTask != null) {
            // Flag the task as cancelled and interrupt its worker thread
            ConfigAsyncTask configAsyncTask = (ConfigAsyncTask) asyncTask;
            // ConfigThread returns once a or stopped is true, so this ends the resend loop at its
            // next check; the worker thread is interrupted as well.
            configAsyncTask.a = true;
            Thread thread = configAsyncTask.d;
            if (thread != null) {
                thread.interrupt();
            }
        }
        stopScan();
    }
}
