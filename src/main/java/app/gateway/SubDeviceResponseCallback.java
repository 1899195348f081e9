/*
 * Handles the server's reply to a sub-device activation request. On status "0" it matches the
 * scanned devices against the success list and posts those attached to this gateway to the session
 * listener. Otherwise it posts the server's error code and text. A failed request or any parse
 * exception produces no listener call.
 */
package app.gateway;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.gateway.ActiveSucceed;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubDeviceResponseCallback extends ResponseCallback {

    public final BindSession owner;
    public final List devices;
    public final GatewayDevice gatewayDevice;

    public SubDeviceResponseCallback(BindSession owner, List devices, GatewayDevice gatewayDevice) {
        this.owner = owner;
        this.devices = devices;
        this.gatewayDevice = gatewayDevice;
    }

    @Override
    public void onFailure(String message) {
        String id = this.owner.sessionId;
    }

    @Override
    public void onSuccess(String body) {
        String id = this.owner.sessionId;
        try {
            JSONObject json = new JSONObject(body);
            // A success body looks like {"status":"0","result":{"success_list":[...]}}; a missing
            // result object throws on optString and ends in the catch.
            if ("0".equals(json.optString("status"))) {
                JSONObject result = json.optJSONObject("result");
                String successList = result.optString("success_list");
                Type type = new TypeToken<List<ActiveSucceed>>() {}.getType();
                List activeSucceeds = (List) new Gson().fromJson(successList, type);
                List bound = new ArrayList();
                for (GatewayScanDevice device : (List<GatewayScanDevice>) this.devices) {
                    // A device with no feed id is kept when its parent MAC equals the gateway's
                    // scanned MAC, without checking the success list.
                    if (TextUtils.isEmpty(device.getFeedid()) && device.getParentmac().equals(this.gatewayDevice.getScanDevice().getMac())) {
                        bound.add(device);
                    } else if (activeSucceeds != null && !activeSucceeds.isEmpty()) {
                        for (ActiveSucceed succeed : (List<ActiveSucceed>) activeSucceeds) {
                            // A device with a feed id is added once for each success entry with
                            // the same feed id and a matching parent MAC, so duplicate entries add
                            // it more than once.
                            if (!TextUtils.isEmpty(succeed.getFeed_id()) && succeed.getFeed_id().equals(device.getFeedid()) && device.getParentmac().equals(this.gatewayDevice.getScanDevice().getMac())) {
                                bound.add(device);
                            }
                        }
                    }
                }
                // When nothing matched, nothing is posted and the listener is not called.
                if (!bound.isEmpty()) {
                    BindSession session = this.owner;
                    if (session.handler != null && session.listener != null) {
                        session.handler.post(new ScanResultNotifier(session, bound));
                    }
                }
            } else {
                String error = json.optString("error");
                // An empty error field, or the literal text "null", is ignored with no callback;
                // otherwise it must hold a JSON object such as {"errorCode":...,"errorInfo":...},
                // and a missing errorCode reads as 0.
                if (!TextUtils.isEmpty(error) && !error.equals("null")) {
                    JSONObject errorObj = new JSONObject(error);
                    int code = errorObj.optInt("errorCode");
                    String info = errorObj.optString("errorInfo");
                    BindSession session = this.owner;
                    if (session.handler != null && session.listener != null) {
                        session.handler.post(new ErrorNotifier(session, code, info));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
