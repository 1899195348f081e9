// Stand-in for the maker's device-authentication (trust circle) service UserInfo: whose credentials an operation is about.
package com.huawei.security.deviceauth;

public class UserInfo {
    private byte[] authId;
    private int userType;
    private String serviceType;

    public byte[] getAuthId() {
        return authId == null ? null : authId.clone();
    }

    public void setAuthId(byte[] authId) {
        this.authId = authId == null ? null : authId.clone();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
