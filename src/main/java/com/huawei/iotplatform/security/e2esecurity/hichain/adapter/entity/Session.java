/*
 * Holds the state of one secured session: identifiers, a creation time, a shared key kept as a
 * private copy, and send and receive sequence counters. The counters are read and written under
 * the instance lock, and the send counter wraps after the largest unsigned 32-bit value. clear
 * zeroes the key bytes in place.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import java.util.Arrays;

/**
 * Session
 */
public class Session {
    /**
     * Largest value that fits in 32 unsigned bits.
     */
    private static final long MAX_SEQUENCE_NUMBER = 4294967295L;

    private String mSessionId;
    
    private String mAuthId;
    
    private String mContactId;
    
    private String mUuid;
    
    /**
     * Starts empty and never becomes null, since the setter ignores null.
     */
    private byte[] mShareKey = new byte[0];
    
    private long mCreateTime;

    private long mSendSequenceNumber = 0L;
    
    private long mReceiveSequenceNumber = 0L;

    public String getAuthId() {
        return mAuthId;
    }
    
    public void setAuthId(String authId) {
        this.mAuthId = authId;
    }
    
    public String getContactId() {
        return mContactId;
    }
    
    public void setContactId(String contactId) {
        this.mContactId = contactId;
    }
    
    public String getSessionId() {
        return mSessionId;
    }
    
    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }
    
    public byte[] getShareKey() {
        // Returns a copy, so neither clear nor later writes affect arrays already handed out.
        return mShareKey.clone();
    }
    
    public void setShareKey(byte[] shareKey) {
        if (shareKey != null) {
            this.mShareKey = shareKey.clone();
        }
    }
    
    public long getCreateTime() {
        return mCreateTime;
    }
    
    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }
    
    public String getUuid() {
        return mUuid;
    }
    
    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    public synchronized long getSendSequenceNumber() {
        return mSendSequenceNumber;
    }

    public synchronized long getNextSendSequenceNumber() {
        // Increments first, then returns the new value: from 0 the first call gives 1, and at
        // 4294967295 the next call gives 0.
        if (mSendSequenceNumber >= MAX_SEQUENCE_NUMBER) {
            mSendSequenceNumber = 0L;
        } else {
            ++mSendSequenceNumber;
        }

        return mSendSequenceNumber;
    }

    public synchronized void setSendSequenceNumber(long segmentNumber) {
        this.mSendSequenceNumber = segmentNumber;
    }

    public synchronized long getReceiveSequenceNumber() {
        return mReceiveSequenceNumber;
    }

    public synchronized void setReceiveSequenceNumber(long segmentNumber) {
        this.mReceiveSequenceNumber = segmentNumber;
    }

    public void clear() {
        if (mShareKey != null) {
            // Zeroes the current array in place without replacing it; copies handed out earlier
            // keep their bytes.
            Arrays.fill(mShareKey, (byte) 0);
        }
    }
}
