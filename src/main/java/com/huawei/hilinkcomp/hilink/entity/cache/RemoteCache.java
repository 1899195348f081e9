/*
 * Keeps the client details for remote control in one lazily created, shared instance and turns
 * them into a Base64 authorization header. The no-argument getAuthHead builds that header once
 * from the stored HMS login info, copying its device ID and type into the instance first. The
 * header is then cached until setAuthHead replaces it.
 */
package com.huawei.hilinkcomp.hilink.entity.cache;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.HmsLoginInfoTable;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

/**
 * 远控用到的客户端相关信息.
 */
public class RemoteCache {
    private static final byte[] lock = new byte[0];

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built instance.
     */
    private static volatile RemoteCache sCache;

    /**
     * Runs when the single instance is built, so the first getCache call needs the app context to
     * be available.
     */
    private String appId = App.getAppContext().getPackageName();

    private String deviceId = "";

    private boolean isControlByWan = true;

    private String deviceType = "0";

    private String authHead = "";

    /**
     * constructor.
     */
    private RemoteCache() {
        // empty constructor
    }

    /**
     * get Cache.
     *
     * @return RemoteCache
     */
    public static RemoteCache getCache() {
        // The unlocked check skips locking once the instance exists, and the recheck inside the
        // lock stops two racing threads from each creating one.
        if (sCache == null) {
            synchronized (lock) {
                if (sCache == null) {
                    sCache = new RemoteCache();
                }
            }
        }

        return sCache;
    }

    /**
     * get appId.
     *
     * @return appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * get authHead.
     *
     * @return authHead
     */
    public String getAuthHead() {
        // A non-empty cached header is returned as is; setting it to null or "" makes the next
        // call rebuild it.
        if (!TextUtils.isEmpty(authHead)) {
            return authHead;
        }
        String serviceToken = "";
        HmsLoginInfoTable loginInfo = ProxyCommonUtil.getHmsLoginInfo();
        if (loginInfo != null) {
            serviceToken = loginInfo.getServiceToken();
            // These must be stored before the header is built, because getAuthHead(String) reads
            // the device type and ID from the instance.
            RemoteCache.getCache().setDeviceId(loginInfo.getDeviceId());
            RemoteCache.getCache().setDeviceType(loginInfo.getDeviceType());
        }
        authHead = getAuthHead(serviceToken);
        return authHead;
    }

    /**
     * get deviceId.
     *
     * @return deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * getDeviceType.
     *
     * @return deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * isControlByWan.
     *
     * @return boolean isControlByWan
     */
    public boolean isControlByWan() {
        return isControlByWan;
    }

    /**
     * set AppId.
     *
     * @param appId appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * set AuthHead.
     *
     * @param authHead authHead
     */
    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    /**
     * set ControlByWan.
     *
     * @param controlByWan controlByWan
     */
    public void setControlByWan(boolean controlByWan) {
        isControlByWan = controlByWan;
    }

    /**
     * set DeviceId.
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * set DeviceType.
     *
     * @param deviceType deviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * get Auth Head.
     *
     * @param serviceToken serviceToken.
     * @return Auth Head.
     */
    public String getAuthHead(String serviceToken) {
        // Joins device type, device ID, app ID and token with colons; e.g. defaults "0" and "",
        // package "pkg" and an empty token give "0::pkg:" before encoding.
        StringBuffer sb = new StringBuffer(256);
        sb.append(RemoteCache.getCache().getDeviceType());
        sb.append(':');
        sb.append(RemoteCache.getCache().getDeviceId());
        sb.append(':');
        sb.append(RemoteCache.getCache().getAppId());
        sb.append(':');
        if (!TextUtils.isEmpty(serviceToken)) {
            sb.append(serviceToken);
        }
        return CommonLibUtil.base64Encode(sb.toString());
    }
}
