/*
 * Bundles a Session with a SessionEnum state and an integer message id, as plain mutable fields
 * with no copying or validation; the session reference is stored and returned as is, so changes to
 * it are shared with the caller.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

/**
 * SessionMessage
 */
public class SessionMessage {
    private SessionEnum mSessionEnum;
    
    private int mMessageId;
    
    private Session mSession;

    public int getMessageId() {
        return mMessageId;
    }
    
    public void setMessageId(int messageId) {
        this.mMessageId = messageId;
    }
    
    public SessionEnum getSessionEnum() {
        return mSessionEnum;
    }
    
    public void setSessionEnum(SessionEnum sessionEnum) {
        this.mSessionEnum = sessionEnum;
    }
    
    public Session getSession() {
        return mSession;
    }
    
    public void setSession(Session session) {
        this.mSession = session;
    }
}
