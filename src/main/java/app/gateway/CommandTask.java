/*
 * Runs one gateway command string through the SDK's cmdExec in the background, then on the UI
 * thread reads the JSON reply as a list of scanned devices. Each device gets its raw JSON entry
 * and the app random value attached. Any device whose feed id matches the gateway becomes the
 * gateway's scan device and starts SubDeviceBinder.handleBindResult with the feed map. If no scan
 * device has been recorded by the end, a "201" bind error is posted through the binder, whether
 * the reply had a non-zero code, an empty list or failed to parse.
 */
package app.gateway;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandTask extends AsyncTask {

    public final SubDeviceBinder binder;
    public final String appRand;
    public final GatewayDevice gatewayDevice;
    public final Map feedMap;

    public CommandTask(SubDeviceBinder binder, String appRand, GatewayDevice gatewayDevice, Map feedMap) {
        this.binder = binder;
        this.appRand = appRand;
        this.gatewayDevice = gatewayDevice;
        this.feedMap = feedMap;
    }

    @Override
    public Object doInBackground(Object[] args) {
        // Only the first argument is sent; any Throwable from cmdExec is printed and the task
        // returns null.
        String[] params = (String[]) args;
        String output = null;
        try {
            String id = this.binder.sessionId;
            String cmd = params[0];
            output = JDSmartConfig.getInstance().cmdExec(params[0]);
        } catch (Throwable err) {
            err.printStackTrace();
        }
        return output;
    }

    @Override
    public void onPostExecute(Object result) {
        String body = (String) result;
        String id = this.binder.sessionId;
        try {
            JSONObject json = new JSONObject(body);
            // A reply such as {"code":"0","device":[...]} is processed; any other code falls
            // through to the not-found check.
            if ("0".equals(json.optString("code"))) {
                String device = json.optString("device");
                Type type = new TypeToken<List<GatewayScanDevice>>() { }.getType();
                List result2 = (List) new Gson().fromJson(device, type);
                if (result2 != null && result2.size() > 0) {
                    // The same text is parsed again as a raw array so index i lines up entry for
                    // entry with the Gson list, giving each device its original JSON.
                    JSONArray arr = new JSONArray(device);
                    for (int i = 0; i < result2.size(); i++) {
                        ((GatewayScanDevice) result2.get(i)).setOriginal(arr.optString(i));
                        if (((GatewayScanDevice) result2.get(i)).getD_idt() != null) {
                            ((GatewayScanDevice) result2.get(i)).getD_idt().setApp_rand(this.appRand);
                        }
                        // Every matching entry calls handleBindResult, so a reply listing the
                        // gateway's feed id twice starts the bind twice.
                        if (this.gatewayDevice.getFeed_id().equals(((GatewayScanDevice) result2.get(i)).getFeedid())) {
                            this.gatewayDevice.setScanDevice((GatewayScanDevice) result2.get(i));
                            SubDeviceBinder.handleBindResult(this.binder, this.gatewayDevice, this.feedMap);
                        }
                    }
                    // The check uses the gateway's scan device, so one already set before this
                    // reply also suppresses the error.
                    if (this.gatewayDevice.getScanDevice() == null) {
                        SubDeviceBinder.postBindError(this.binder, null, new GatewayBindError("201", "未发现设备"));
                    }
                    return;
                }
                if (this.gatewayDevice.getScanDevice() == null) {
                    SubDeviceBinder.postBindError(this.binder, null, new GatewayBindError("201", "未发现设备"));
                }
                return;
            }
            if (this.gatewayDevice.getScanDevice() == null) {
                SubDeviceBinder.postBindError(this.binder, null, new GatewayBindError("201", "未发现设备"));
            }
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.gatewayDevice.getScanDevice() == null) {
                SubDeviceBinder.postBindError(this.binder, null, new GatewayBindError("201", "未发现设备"));
            }
        } catch (Throwable err) {
            if (this.gatewayDevice.getScanDevice() == null) {
                SubDeviceBinder.postBindError(this.binder, null, new GatewayBindError("201", "未发现设备"));
            }
            // Unexpected errors are reported and logged.
            err.printStackTrace();
        }
    }
}
