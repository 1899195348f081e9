package com.huawei.hms.ml.scan;

/**
 * Barcode format and content-form constants.
 */
public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    public static final int PURE_TEXT_FORM = 1002;
    public static final int URL_FORM = 1003;
    public static final int WIFI_CONNECT_INFO_FORM = 1009;
}
