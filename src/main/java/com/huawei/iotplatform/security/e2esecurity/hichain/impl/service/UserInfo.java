package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

/**
 * Define user data
 *
 */
public class UserInfo {
    /**
     * Null until set; the constructor stores serviceType as given, null included.
     */
    private String mServiceType;
    private int mUserType;
    /**
     * Never null: it starts empty and both the constructor and setAuthId keep the empty array when
     * given null, so getAuthId can clone without a check.
     */
    private byte[] mAuthId = new byte[0];

    public UserInfo() {
    }

    /**
     * Construction method
     *
     * @param serviceType service type
     * @param authId authentication ID
     * @param userType user type
     */
    public UserInfo(String serviceType, byte[] authId, int userType) {
        this();
        this.mServiceType = serviceType;
        if (authId != null) {
            // Stores a copy, so later changes to the caller's array do not reach this object.
            this.mAuthId = authId.clone();
        }
        this.mUserType = userType;
    }

    /**
     * To get service type
     *
     * @return service type
     */
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * To set service type
     *
     * @param serviceType service type
     */
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    /**
     * To get authentication ID
     *
     * @return authentication ID
     */
    public byte[] getAuthId() {
        // Returns a copy so callers cannot change the stored ID.
        return mAuthId.clone();
    }

    /**
     * To set authentication ID
     *
     * @param authId authentication ID
     */
    public void setAuthId(byte[] authId) {
        if (authId != null) {
            this.mAuthId = authId.clone();
        } else {
            this.mAuthId = new byte[0];
        }
    }

    /**
     * To get user type
     *
     * @return user type
     */
    public int getUserType() {
        return mUserType;
    }

    /**
     * To set user type
     *
     * @param userType user type
     */
    public void setUserType(int userType) {
        this.mUserType = userType;
    }
}
