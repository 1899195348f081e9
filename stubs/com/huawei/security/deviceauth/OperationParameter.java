// Stand-in for the maker's device-authentication (trust circle) service OperationParameter: the session, parties and callback of one operation.
package com.huawei.security.deviceauth;

public class OperationParameter {
    private final String sessionId;
    private String serviceType;
    private HwDevAuthCallback callbackHandler;
    private byte[] peerId;
    private int peerType;
    private byte[] selfId;
    private int selfType;

    public OperationParameter(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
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
}
