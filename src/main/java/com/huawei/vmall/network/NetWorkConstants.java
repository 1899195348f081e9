/*
 * Numeric failure codes from 4001 to 4005, plus -1 for unknown errors and a "Canceled" text
 * constant.
 */
package com.huawei.vmall.network;

public class NetWorkConstants {
    public static final String CANCELED = "Canceled";

    public static final int ERROR_CANCELED = 4001;

    public static final int ERROR_CONNECTED = 4004;

    public static final int ERROR_HOST = 4003;

    public static final int ERROR_SSL = 4005;

    public static final int ERROR_TIMEOUT = 4002;

    public static final int ERROR_UNKNOWN = -1;
}
