/*
 * Integer codes for the messages of the key-agreement, authentication, exchange and auth-info
 * add/remove flows. Each response code is its request code plus 0x8000.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.constants;

public class MessageCode
{
    public static final int PAKE_REQUEST = 1;
    public static final int PAKE_CLIENT_CONFIRM = 2;
    /**
     * For example, PAKE_REQUEST 1 plus 0x8000 gives 0x8001, and ADD_AUTH_INFO_REQUEST 35 (0x23)
     * gives 0x8023.
     */
    public static final int PAKE_RESPONSE = 0x8001;
    public static final int PAKE_SERVER_CONFIRM = 0x8002;
    public static final int EXCHANGE_REQUEST = 3;
    public static final int EXCHANGE_RESPONSE = 0x8003;

    public static final int AUTH_START_REQUEST = 17;
    public static final int AUTH_START_RESPONSE = 0x8011;
    public static final int AUTH_ACK_REQUEST = 18;
    public static final int AUTH_ACK_RESPONSE = 0x8012;

    public static final int ADD_AUTH_INFO_REQUEST = 35;
    public static final int ADD_AUTH_INFO_RESPONSE = 0x8023;
    public static final int REMOVE_AUTH_INFO_REQUEST = 51;
    public static final int REMOVE_AUTH_INFO_RESPONSE = 0x8033;

    public static final int INFORM_MESSAGE = 0x8080;

    /**
     * Private, so the class only serves as a holder for its constants.
     */
    private MessageCode()
    {

    }
}
