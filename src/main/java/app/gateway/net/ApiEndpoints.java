package app.gateway.net;

/**
 * Paths of the cloud APIs the SDK posts to; NetManager puts them under Constant.SERVER_URL,
 * the address the app sets at init.
 */
public final class ApiEndpoints {
    public static final String SUB_DEVICE_ACTIVE = "/c/service/gateway/activeSubDevices";

    public static final String SUB_DEVICE_BIND = "/c/service/gateway/bindSubDevices";

    public static final String PRODUCT_MANUAL = "/c/service/gateway/getProductManual";

    public static final String SUB_DEVICES = "/c/service/gateway/getSubDevices";

    public static final String logUpload = "/c/service/log/upload";

    public static final String javsStatus = "/c/service/device/getActivateStatus";

    private ApiEndpoints() {
    }
}
