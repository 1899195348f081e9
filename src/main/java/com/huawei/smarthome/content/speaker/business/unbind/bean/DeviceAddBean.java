/*
 * Data bean for one addable device: name, online and offline URLs, product id, help text and type,
 * each with a plain getter and setter. The default URL is the exception: its getter does not
 * return the stored value but reads the cloud root path from the host manager singleton on every
 * call and stores that result.
 */
package com.huawei.smarthome.content.speaker.business.unbind.bean;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

public class DeviceAddBean implements IDataBean {
    private static final String TAG = DeviceAddBean.class.getSimpleName();
    private String mDevName;
    private String mDevOnlineUrl;
    private String mDevOfflineUrl;

    // default url
    private String mDefaultUrl;
    private String mProId;
    private String mDevHelp;
    private String mDevType;

    /**
     * Whatever setDefaultUrl stored is overwritten here; an empty root path is only logged, then
     * still stored and returned, so callers must handle an empty result.
     */
    public String getDefaultUrl() {
        final String baseUrl = IotHostManager.getInstance().getCloudUrlRootPath();
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "getDefaultUrl baseUrl is empty");
        }
        mDefaultUrl = baseUrl;
        return baseUrl;
    }

    public String getDevHelp() {
        return mDevHelp;
    }

    public String getDevName() {
        return mDevName;
    }

    public String getDevOfflineUrl() {
        return mDevOfflineUrl;
    }

    public String getDevOnlineUrl() {
        return mDevOnlineUrl;
    }

    public String getDevType() {
        return mDevType;
    }

    public String getProId() {
        return mProId;
    }

    /**
     * A value set here lasts only until the next getDefaultUrl call replaces it.
     */
    public void setDefaultUrl(String defaultUrl) {
        mDefaultUrl = defaultUrl;
    }

    public void setDevHelp(String devHelp) {
        mDevHelp = devHelp;
    }

    public void setDevName(String devName) {
        mDevName = devName;
    }

    public void setDevOfflineUrl(String devOfflineUrl) {
        mDevOfflineUrl = devOfflineUrl;
    }

    public void setDevOnlineUrl(String devOnlineUrl) {
        mDevOnlineUrl = devOnlineUrl;
    }

    public void setDevType(String devType) {
        mDevType = devType;
    }

    public void setProId(String proId) {
        mProId = proId;
    }
}
