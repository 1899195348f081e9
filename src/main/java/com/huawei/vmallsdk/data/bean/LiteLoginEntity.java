/*
 * Login response bean extending ResponseBean. It adds a flag defaulting to false, a refresh token
 * string and a UserInfo, each with a plain getter and setter.
 */
package com.huawei.vmallsdk.data.bean;

import com.huawei.vmallsdk.framework.base.ResponseBean;

/**
 * 轻应用登录bean
 *
 */
public class LiteLoginEntity extends ResponseBean
{
    /**
     * Fixed serialization version ID; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 5419561416276604977L;

    /**
     * 粘性登录标记
     */
    private boolean isTimeOut = false;

    /**
     * 刷新的token
     */
    private String refreshToken;

    private UserInfo userInfo;

    public boolean isTimeOut()
    {
        return isTimeOut;
    }

    public String getRefreshToken()
    {
        return refreshToken;
    }

    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setTimeOut(boolean timeOut)
    {
        isTimeOut = timeOut;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }
}
