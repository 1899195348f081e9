package com.jd.smartcloudmobilesdk.devicecontrol;

/**
 * Answer to a call from a device control web page (the JavaScript bridge), as JSON text.
 */
public interface WVJBResponseCallback {
    void callback(String data);
}
