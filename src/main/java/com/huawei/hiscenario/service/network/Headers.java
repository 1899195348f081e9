/*
 * Names of the HTTP headers the client sends, plus the fragments used to build trace ids and the
 * Authorization value.
 */
package com.huawei.hiscenario.service.network;

public interface Headers {
    /**
     * BASE_PREFIX and GENERAL_INTERVAL join as hiscenario- at the start of every generated trace
     * id.
     */
    String BASE_PREFIX = "hiscenario";
    String GENERAL_INTERVAL = "-";
    String IS_FRESH = "isFresh";
    /**
     * The value stored under this name in HeaderProvider's map seeds the trace id in AI-install
     * mode.
     */
    String X_REQUEST_ID = "x-requestId";
    String X_HW_SDK_INT_VERSION = "x-hw-sdk-int-version";
    String X_EOS_VERSION = "x-eos-version";
    String ACCESS_TOKEN = "Authorization";
    String X_UID = "x-uid";
    String X_DEPENDENCIES = "x-dependencies";
    String X_HILINK_VERSION = "x-hilink-version";
    String X_ECA_HILINK_VERSION = "x-eca-hilink-version";
    String X_SPECIAL_VERSION = "x-special-version";
    String X_APP_VERSION = "x-app-version";
    String X_DEVICE_HARDWARE = "x-device-hardware";
    /**
     * Ends in a space so the token follows directly, giving Bearer <token>.
     */
    String TOKEN_PREFIX = "Bearer ";
    String CONTENT_TYPE = "Content-Type";
    String X_HEALTH_VERSION = "x-health-version";
    String X_EMUI_VERSION = "x-emui-version";
    String X_MODEL = "x-model";
    String X_BRAND = "x-brand";
    /**
     * Set again on each request from the current home id.
     */
    String X_HOME_ID = "x-homeid";
    /**
     * A value already set on a request is kept; otherwise one is generated.
     */
    String X_TRACEID = "x-traceid";
    String X_CLIENT_VERSION = "x-client-version";
    String X_APPID = "x-appid";
    String X_OS = "x-os";
    String HEADER_OS_DEVICETYPE = "x-os-devicetype";
    String X_LANGUAGE = "x-language";
    String X_MKT_VERSION = "x-appgallery-version";
    String X_IS_GRAY = "x-is-gray";
    String X_ECA_APP_VERSION = "x-eca-app-version";
    String X_EDGE_DEVICE_ID = "x-edge-device-id";
    String X_EDGE_DEVICE_TYPE = "x-edge-device-type";
    String X_DEVICE_ID = "x-deviceid";
    String X_CAR_ID = "x-carid";
    String X_CAR_PRODUCT_DEVICE = "x-car-product-device";
    String X_CAR_ODE_DEVICE = "x-car-ode-device";
    String X_MAX_VERSION = "x-max-version";
    String X_MANUFACTURE = "x-manufacture";
    String X_VASSISTANT_VERSION = "x-vassistant-version";
    String X_APP_TAG = "x-app-tag";
    String X_USER_TYPE = "x-user-type";
}
