/*
 * Integer codes for handshake messages. Each response sets bit 0x8000 on its request code, for
 * example PAKE_REQUEST 0x0001 and PAKE_RESPONSE 0x8001. 0xFFFF marks an unknown message.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

public final class MessageType {
    public static final int UNKNOWN_MESSAGE = 0xFFFF;

    public static final int PAKE_REQUEST = 0x0001;

    public static final int PAKE_RESPONSE = 0x8001;

    public static final int PAKE_SERVER_CONFIRM = 0x8002;

    public static final int EXCHANGE_REQUEST = 0x0003;

    public static final int EXCHANGE_RESPONSE = 0x8003;

    public static final int AUTH_START_REQUEST = 0x0011;

    public static final int AUTH_START_RESPONSE = 0x8011;

    private MessageType() {}
}
