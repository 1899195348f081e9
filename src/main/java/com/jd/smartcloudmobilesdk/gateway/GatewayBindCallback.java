package com.jd.smartcloudmobilesdk.gateway;

/**
 * Result of binding a device behind a gateway.
 */
public interface GatewayBindCallback {
    void onSuccess(GatewayScanDevice device);

    void onError(GatewayScanDevice device, GatewayBindError error);

    void onFailure(String message);
}
