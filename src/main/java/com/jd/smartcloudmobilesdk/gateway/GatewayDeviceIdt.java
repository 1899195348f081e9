package com.jd.smartcloudmobilesdk.gateway;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device identity ("d_idt") a gateway reports for a scanned device, with the app's random
 * number added before it is sent back for activation.
 */
public class GatewayDeviceIdt {
    private final JSONObject idt;

    public GatewayDeviceIdt(JSONObject idt) {
        this.idt = idt;
    }

    public void setApp_rand(String appRand) {
        try {
            idt.put("app_rand", appRand);
        } catch (JSONException e) {
            // a non-null key never fails
        }
    }

    public JSONObject toJSONObject() {
        return idt;
    }
}
