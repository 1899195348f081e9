/*
 * Carries a routed result in data, plus a session id created as each instance is built. The id is
 * the current time in milliseconds, an underscore and a secure random int, for example 1000_57, or
 * ERROR in place of the number if the random call throws.
 */
package com.huawei.vmallsdk.framework.router.model;

import cafebabe.AppLog;

import com.huawei.vmall.network.VmallSecureRandomUtils;

import java.io.Serializable;

public class VMRouteResponse implements Serializable {
    private static final long serialVersionUID = -447694431265681393L;
    private static final String TAG = "VMRouteResponse";
    /**
     * Param key for the session id
     */
    public static final String PARAM_SESSION_ID = "SESSION_ID";
    /**
     * SessionId of request
     */
    private String sessionId = createSessionId();
    /**
     * Result data
     */
    public Object data;

    public VMRouteResponse() {
        super();
    }

    /**
     * The flag is not used; this builds the same object as the no-argument constructor.
     */
    public VMRouteResponse(boolean flag) {
        this();
    }

    public static String createSessionId() {
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append("_");
        try {
            sb.append(VmallSecureRandomUtils.getSecureRandom().nextInt());
        } catch (Exception e) {
            sb.append("ERROR");
            AppLog.error(TAG, "catch Exception throw by VMRouteResponse.");
        }

        return sb.toString();
    }

    /**
     * getSessionId
     *
     * @return sessionId String
     */
    public String getSessionId() {
        return sessionId;
    }
}
