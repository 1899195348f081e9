package com.jd.smartcloudmobilesdk.confignet.wifi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device identity ("d_idt") a soft-AP device reports in its scan answer, with the app's random
 * number (the session id) added for activation.
 */
public class DeviceIdt {
    private final JSONObject idt;

    public DeviceIdt(JSONObject idt) {
        this.idt = idt;
    }

    public void setApp_rand(String appRand) {
        try {
            idt.put("app_rand", appRand);
        } catch (JSONException e) {
            // a non-null key never fails
        }
    }
}
