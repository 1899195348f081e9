package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.LogUtil4;

/**
 * A row of the event log info table.
 *
 */
public class HiLinkEventLogInfoTable implements Cloneable {
    /**
     * Row key; only setId fills it, the manager's read leaves it at 0.
     */
    private int mId;

    private String mMessageNumber;

    private String mHappenTime;

    private long mSuccessTimes;

    private String mDeviceNet;

    private long mTimeout;

    private String mErrorCode;

    private String mDeviceTypeId;

    /**
     *  get mId
     *
     * @return mId
     */
    public int getId() {
        return mId;
    }

    /**
     *  set mId
     *
     * @param mId id
     */
    public void setId(int mId) {
        this.mId = mId;
    }

    /**
     *  get mMessageNumber
     *
     * @return mMessageNumber
     */
    public String getMessageNumber() {
        return mMessageNumber;
    }

    /**
     *  set mMessageNumber
     *
     * @param mMessageNumber mMessageNumber
     */
    public void setMessageNumber(String mMessageNumber) {
        this.mMessageNumber = mMessageNumber;
    }

    /**
     * get mHappenTime
      *
     * @return mHappenTime
     */
    public String getHappenTime() {
        return mHappenTime;
    }

    /**
     * set mHappenTime
     *
     * @param mHappenTime mHappenTime
     */
    public void setHappenTime(String mHappenTime) {
        this.mHappenTime = mHappenTime;
    }

    /**
     * get mSuccessTimes
     *
     * @return mSuccessTimes
     */
    public long getSuccessTimes() {
        return mSuccessTimes;
    }

    /**
     * set mSuccessTimes
     *
     * @param mSuccessTimes mSuccessTimes
     */
    public void setSuccessTimes(long mSuccessTimes) {
        this.mSuccessTimes = mSuccessTimes;
    }

    /**
     * get mDeviceNet
     *
     * @return mDeviceNet
     */
    public String getDeviceNet() {
        return mDeviceNet;
    }

    /**
     *set mDeviceNet
     *
     * @param mDeviceNet mDeviceNet
     */
    public void setDeviceNet(String mDeviceNet) {
        this.mDeviceNet = mDeviceNet;
    }

    /**
     * get mTimeout
     *
     * @return mTimeout
     */
    public long getTimeout() {
        return mTimeout;
    }

    /**
     * set mTimeout
     *
     * @param mTimeout mTimeout
     */
    public void setTimeout(long mTimeout) {
        this.mTimeout = mTimeout;
    }

    /**
     * get mErrorCode
     *
     * @return mErrorCode
     */
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * set mErrorCode
     *
     * @param mErrorCode mErrorCode
     */
    public void setErrorCode(String mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    /**
     * Device TypeId
     *
     * @return Device TypeId
     */
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    /**
     * Set Device TypeId
     *
     * @param mDeviceTypeId Device TypeId
     */
    public void setDeviceTypeId(String mDeviceTypeId) {
        this.mDeviceTypeId = mDeviceTypeId;
    }

    /**
     * The numeric fields are quoted like strings here, so mSuccessTimes=5 prints as
     * mSuccessTimes='5'.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append("EventLogInfoTable")
                .append("{")
                .append("mId=")
                .append(mId)
                .append(", mHappenTime='")
                .append(mHappenTime)
                .append('\'')
                .append(", mMessageNumber='")
                .append(mMessageNumber)
                .append('\'')
                .append(", mDeviceTypeId='")
                .append(mDeviceTypeId)
                .append('\'')
                .append(", mDeviceNet='")
                .append(mDeviceNet)
                .append('\'')
                .append(", mSuccessTimes='")
                .append(mSuccessTimes)
                .append('\'')
                .append(", mTimeout='")
                .append(mTimeout)
                .append('\'')
                .append(", mErrorCode='")
                .append(mErrorCode)
                .append('\'')
                .append('}');
        return builder.toString();
    }

    /**
     * Shallow copy: all fields are primitives or immutable Strings, so the copy shares no mutable
     * state with the original.
     */
    @Override
    public HiLinkEventLogInfoTable clone() {
        try {
            Object object = super.clone();
            // super.clone() returns the runtime class, so this check only fails for a subclass
            // that overrides clone to return some other type.
            if (object instanceof HiLinkEventLogInfoTable) {
                return (HiLinkEventLogInfoTable) object;
            }
        } catch (CloneNotSupportedException exp) {
            // Unreachable while the class implements Cloneable; if it did occur, the original
            // object is returned, so callers may receive the same instance rather than a copy.
            LogUtil4.error(true, "HiLinkEventLogInfoTable ", new Object[] {"Clone Not Supported Exception"});
        }
        return this;
    }
}
