/*
 * Serializable holder for one device-auth operation's identities, session and service type, plus a
 * callback reference kept out of serialization. The JSONField names fix the JSON keys, so renaming
 * a Java field keeps the wire format. The setters store arrays and the getters return them without
 * copying, so changing an array after setting it also changes the parameter.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * HiChain 操作参数：本端/对端身份与类型、会话及服务类型
 */
public class OperationParameter implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "selfId")
    private byte[] selfId;

    @JSONField(name = "selfType")
    private int selfType;

    @JSONField(name = "peerId")
    private byte[] peerId;

    @JSONField(name = "peerType")
    private int peerType;

    @JSONField(name = "sessionId")
    private String sessionId;

    @JSONField(name = "serviceType")
    private String serviceType;

    /**
     * Receives the results of the operation; it stays in this process and is not serialized.
     */
    @JSONField(serialize = false, deserialize = false)
    private transient HwDevAuthCallback callbackHandler;

    public OperationParameter() {
    }

    /**
     * Only the session id is set here; the ids stay null and the types stay 0.
     */
    public OperationParameter(String sessionId) {
        this.sessionId = sessionId;
    }

    public byte[] getSelfId() {
        return selfId;
    }

    public void setSelfId(byte[] selfId) {
        this.selfId = selfId;
    }

    public int getSelfType() {
        return selfType;
    }

    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }

    public byte[] getPeerId() {
        return peerId;
    }

    public void setPeerId(byte[] peerId) {
        this.peerId = peerId;
    }

    public int getPeerType() {
        return peerType;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public HwDevAuthCallback getCallbackHandler() {
        return callbackHandler;
    }

    public void setCallbackHandler(HwDevAuthCallback callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
