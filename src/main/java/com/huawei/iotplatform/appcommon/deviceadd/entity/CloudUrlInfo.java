package com.huawei.iotplatform.appcommon.deviceadd.entity;

/**
 * CloudUrlInfo
 *
 */
public class CloudUrlInfo {
    /**
     * appName
     */
    private String mAppName = "";

    /**
     * cloudPrimaryUrlKey
     */
    private String mCloudPrimaryUrlKey;

    /**
     * cloudStandbyUrlKey
     */
    private String mCloudStandbyUrlKey;

    /**
     * countryCode
     */
    private String mCountryCode;

    /**
     * serviceName
     */
    private String mServiceName = "";

    /**
     * getAppName
     *
     * @return appName
     */
    public String getAppName()
    {
        // Starts as an empty string rather than null, so callers can use it without a null check
        // unless a setter passed null.
        return mAppName;
    }

    /**
     * getCloudPrimaryUrlKey
     *
     * @return cloudPrimaryUrlKey
     */
    public String getCloudPrimaryUrlKey()
    {
        // Has no default, so it is null until it is set.
        return mCloudPrimaryUrlKey;
    }

    /**
     * getCloudStandbyUrlKey
     *
     * @return cloudStandbyUrlKey
     */
    public String getCloudStandbyUrlKey()
    {
        // Has no default, so it is null until it is set, like the primary key.
        return mCloudStandbyUrlKey;
    }

    /**
     * getCountryCode
     *
     * @return countryCode
     */
    public String getCountryCode()
    {
        // Has no default, so it is null until it is set.
        return mCountryCode;
    }

    /**
     * getServiceName
     *
     * @return serviceName
     */
    public String getServiceName()
    {
        // Starts as an empty string, like the app name, until a setter replaces it.
        return mServiceName;
    }

    /**
     * setAppName
     *
     * @param appName 参数
     */
    public void setAppName(String appName)
    {
        this.mAppName = appName;
    }

    /**
     * setCloudPrimaryUrlKey
     *
     * @param cloudPrimaryUrlKey 参数
     */
    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey)
    {
        this.mCloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    /**
     * setCloudStandbyUrlKey
     *
     * @param cloudStandbyUrlKey 参数
     */
    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey)
    {
        this.mCloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    /**
     * setCountryCode
     *
     * @param countryCode 参数
     */
    public void setCountryCode(String countryCode)
    {
        this.mCountryCode = countryCode;
    }

    /**
     * setServiceName
     *
     * @param serviceName 参数
     */
    public void setServiceName(String serviceName)
    {
        // Overwrites the empty default. Passing null here drops the no-null guarantee of the
        // getter.
        this.mServiceName = serviceName;
    }
}
